/*
 * Empty class with no fields or methods; it adds no behaviour.
 */
package com.galvano.miin.orm;

public class MoreToMore {
	
}
