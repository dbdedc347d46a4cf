/*
 * Concrete paging-settings holder; all its state is inherited from DataPageConfigAb, and
 * createConfig builds it.
 */
package com.galvano.miin.webUtil.fenyue.DatePage.Listdata;

import com.galvano.miin.webUtil.fenyue.DatePage.core.DataPageConfigAb;

public class ListDataConfig extends DataPageConfigAb{
}
