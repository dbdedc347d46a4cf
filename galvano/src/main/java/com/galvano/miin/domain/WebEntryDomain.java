/*
 * Empty domain type with just a no-argument constructor and no state.
 */
package com.galvano.miin.domain;

public class WebEntryDomain {

    public WebEntryDomain() {
    }

}
