/*
 * Declares a package-private interface with no methods, visible only inside this package.
 */
package com.galvano.miin.baseweb.dao;

interface EntryJdbcConvertIf {

}
