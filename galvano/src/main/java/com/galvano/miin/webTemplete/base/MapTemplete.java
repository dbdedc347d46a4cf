/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.galvano.miin.webTemplete.base;

public class MapTemplete {}
