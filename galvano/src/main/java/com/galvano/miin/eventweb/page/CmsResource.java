/*
 * Empty class with no fields or methods, usable only as a type.
 */
package com.galvano.miin.eventweb.page;

public class CmsResource {
}
