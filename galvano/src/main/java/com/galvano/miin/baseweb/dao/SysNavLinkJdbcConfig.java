/*
 * Describes seven fields for the JDBC layer. Each has a Java field name and a SQL column name,
 * here identical strings, and initEntryValidaty wraps each pair with a Java type and three flags
 * into an EntryValidatyConfigBean. The resulting list is stored in the inherited
 * validatyEntryList, which the constructor fills so a new instance is ready to use at once.
 */
package com.galvano.miin.baseweb.dao;

import com.galvano.miin.util.EntryBeanBase;
import com.galvano.miin.util.EntryValidatyConfigBean;

import java.util.ArrayList;
import java.util.List;

public class SysNavLinkJdbcConfig extends EntryBeanBase {
/**
 * SQLCOL_ names give database column names and ClASS_ names the matching Java field names; they
 * are used in pairs below.
 */
public static String SQLCOL_catid="catid";//栏目id
public static String SQLCOL_catName="catName";//栏目名称
public static String SQLCOL_htmlTitle="htmlTitle";//网页标题
public static String SQLCOL_htmlKeyWord="htmlKeyWord";//关键词
public static String SQLCOL_htmlDescription="htmlDescription";//网页描述信息
public static String SQLCOL_templetePath="templetePath";//模板路径
public static String SQLCOL_buseSelfTemplete="buseSelfTemplete";//是否使用模板
public static String ClASS_catid="catid";//栏目id
public static String ClASS_catName="catName";//栏目名称
public static String ClASS_htmlTitle="htmlTitle";//网页标题
public static String ClASS_htmlKeyWord="htmlKeyWord";//关键词
public static String ClASS_htmlDescription="htmlDescription";//网页描述信息
public static String ClASS_templetePath="templetePath";//模板路径
public static String ClASS_buseSelfTemplete="buseSelfTemplete";//是否使用模板
/**
 * Fills the list at construction, so it is ready before SysNavLinkDao passes a new instance to
 * createSqlTemplete.
 */
public SysNavLinkJdbcConfig(){
 //初始化参数
 initEntryValidaty();
}

//初始化字段的相关参数设置
    public void initEntryValidaty() {
        List<EntryValidatyConfigBean> validatyEntryList = new ArrayList();
                                        // catid is the only entry with the Java int type and with
                                        // the last two flags set; catid and catName are also the
                                        // only ones whose first flag is false.
                                        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_catid, SQLCOL_catid, false, 
                        com.galvano.miin.util.EntryValidatyConfigBean.Type_JAVA_Int,true, true));
                                        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_catName, SQLCOL_catName, false, 
                        com.galvano.miin.util.EntryValidatyConfigBean.Type_JAVA_String,false, false));
                                        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_htmlTitle, SQLCOL_htmlTitle, true, 
                        com.galvano.miin.util.EntryValidatyConfigBean.Type_JAVA_String,false, false));
                                        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_htmlKeyWord, SQLCOL_htmlKeyWord, true, 
                        com.galvano.miin.util.EntryValidatyConfigBean.Type_JAVA_String,false, false));
                                        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_htmlDescription, SQLCOL_htmlDescription, true, 
                        com.galvano.miin.util.EntryValidatyConfigBean.Type_JAVA_String,false, false));
                                        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_templetePath, SQLCOL_templetePath, true, 
                        com.galvano.miin.util.EntryValidatyConfigBean.Type_JAVA_String,false, false));
                                        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_buseSelfTemplete, SQLCOL_buseSelfTemplete, true, 
                        com.galvano.miin.util.EntryValidatyConfigBean.Type_JAVA_String,false, false));
 // Assignment replaces any earlier list, so calling this again rebuilds the seven entries instead
 // of appending to them.
 this.validatyEntryList= validatyEntryList;
    }
}
