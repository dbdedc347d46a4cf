/*
 * Another concrete paging-settings holder that adds nothing to the inherited DataPageConfigAb
 * state.
 */
package com.galvano.miin.webUtil.fenyue.DatePage.Listdata;

import com.galvano.miin.webUtil.fenyue.DatePage.core.DataPageConfigAb;

public class MysqlDataPageConfig extends DataPageConfigAb{

}
