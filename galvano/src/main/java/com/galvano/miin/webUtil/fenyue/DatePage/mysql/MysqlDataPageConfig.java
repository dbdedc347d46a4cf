/*
 * Declares a MySQL paging config class that adds nothing to DataPageConfigAb.
 */
package com.galvano.miin.webUtil.fenyue.DatePage.mysql;

import com.galvano.miin.webUtil.fenyue.DatePage.core.DataPageConfigAb;

public class MysqlDataPageConfig extends DataPageConfigAb {
}
