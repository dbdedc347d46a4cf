package com.galvano.miin.webUtil.fenyue.DatePage.core;

/**
 * Abstract class that declares no members.
 */
public abstract class DateListUtilIf {
}
