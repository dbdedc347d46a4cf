/*
 * Holds the charset names utf-8 and GBK as static string fields.
 */
package net.bribenex.webapp.core.install;

class MTOServerConstants {

    public static String CODE_UTF_8 = "utf-8";
    static String CODE_GBK = "GBK";

}
