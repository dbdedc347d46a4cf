/*
 * Adds no members of its own; all behaviour comes from BaseTempletUtil1.
 */
package com.galvano.miin.webTemplete;

import com.galvano.miin.webTemplete.base.BaseTempletUtil1;

public class TempletUtil extends BaseTempletUtil1{

}
