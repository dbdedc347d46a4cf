/*
 * Accepts every path it is given, so a listing filtered by it keeps all entries.
 */
package com.galvano.core.util;

import java.io.File;
import java.io.FileFilter;

class MyFileFilter implements FileFilter {

    /*
     * (non-Javadoc)
     * 
     * @see java.io.FileFilter#accept(java.io.File)
     */
    public boolean accept(File pathname) {
	return true;
    }

}
