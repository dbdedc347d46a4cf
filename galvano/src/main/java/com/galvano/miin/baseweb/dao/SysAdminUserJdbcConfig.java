/*
 * Holds the mapping metadata for SysAdminUser: the table name, the id field, and for each of the
 * five fields its Java property name, SQL column name, type and flags. The constructor fills these
 * in at once, so SysAdminUserDao can build its SQL template straight from a new instance.
 */
package com.galvano.miin.baseweb.dao;

import com.galvano.miin.util.EntryBeanBase;
import com.galvano.miin.util.EntryValidatyConfigBean;

import java.util.ArrayList;
import java.util.List;

public class SysAdminUserJdbcConfig extends EntryBeanBase {

    /**
     * The SQL column names and the matching ClASS_ property names below have identical values, so
     * no name translation happens between bean and table.
     */
    public static String SQLCOL_userId = ("userId");
    public static String SQLCOL_userName = ("userName");
    public static String SQLCOL_pwd = ("pwd");
    public static String SQLCOL_lastLoginTime = ("lastLoginTime");
    public static String SQLCOL_loginIp = ("loginIp");
    public static String ClASS_userId =("userId");
    public static String ClASS_userName = ("userName");
    public static String ClASS_pwd = ("pwd");
    public static String ClASS_lastLoginTime = ("lastLoginTime");
    public static String ClASS_loginIp = ("loginIp");

    public SysAdminUserJdbcConfig() {
        this.initEntryValidaty();
    }

    /**
     * Sets the inherited fields that the template builder reads, with userId as the key on both
     * the Java and the SQL side.
     */
    public void initEntryValidaty() {
        this.IdName = "userId";
        this.IdName_Sql = "userId";
        this.entryName = "SysAdminUser";
        this.tableName = "sys_admin_user";
        List<EntryValidatyConfigBean> validatyEntryList = new ArrayList();

        // userId's three boolean flags are the opposite of those on the other four fields.
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_userId, SQLCOL_userId, false, EntryValidatyConfigBean.Type_JAVA_Int, true, true));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_userName, SQLCOL_userName, true, EntryValidatyConfigBean.Type_JAVA_String, false, false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_pwd, SQLCOL_pwd, true, EntryValidatyConfigBean.Type_JAVA_String, false, false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_lastLoginTime, SQLCOL_lastLoginTime, true, EntryValidatyConfigBean.Type_JAVA_DateTime, false, false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_loginIp, SQLCOL_loginIp, true, EntryValidatyConfigBean.Type_JAVA_String, false, false));
        this.validatyEntryList = validatyEntryList;
    }
}
