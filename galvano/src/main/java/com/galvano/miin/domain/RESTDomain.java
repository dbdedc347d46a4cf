/*
 * Empty domain type with a no-argument constructor and no fields or behavior.
 */
package com.galvano.miin.domain;

/**
 * 对象REST架构类
 */
public class RESTDomain {

    public RESTDomain() {
    }
}
