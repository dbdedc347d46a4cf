/*
 * Declares an empty class in the MySQL paging package; it has no members.
 */
package com.galvano.miin.webUtil.fenyue.DatePage.mysql;

public class MysqlDataPage {

}
