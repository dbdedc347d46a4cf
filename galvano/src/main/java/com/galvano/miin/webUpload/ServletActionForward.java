/*
 * Declares an empty public class in the upload package with no members.
 */
package com.galvano.miin.webUpload;

public class ServletActionForward {
}
