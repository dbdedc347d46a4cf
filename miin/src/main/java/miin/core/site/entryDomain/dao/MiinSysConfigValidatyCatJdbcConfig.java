/*
 * Describes how the MiinSysConfigValidatyCat entry maps onto the miin_sys_config_validatyCat
 * table. It sets the id names, the entry name and the table name, and adds one
 * EntryValidatyConfigBean per field, pairing the Java property with its SQL column and Java type.
 * The constructor fills these inherited fields at once.
 */
package miin.core.site.entryDomain.dao;

import com.galvano.miin.util.EntryBeanBase;
import com.galvano.miin.util.EntryValidatyConfigBean;

import java.util.ArrayList;
import java.util.List;

public class MiinSysConfigValidatyCatJdbcConfig extends EntryBeanBase {

    /**
     * Property and column names are spelled the same, matching the keys that coverMapToEntry
     * reads.
     */
    public static String SQLCOL_catid = "catid";
    public static String SQLCOL_catName = "catName";
    public static String SQLCOL_htmlTitle = "htmlTitle";
    public static String ClASS_catid = "catid";
    public static String ClASS_catName = "catName";

    public MiinSysConfigValidatyCatJdbcConfig(){
        initEntryValidaty();
    }
    public void initEntryValidaty() {
        IdName = "catid";
        IdName_Sql = "catid";
        entryName = "MiinSysConfigValidatyCat";
        tableName = "miin_sys_config_validatyCat";
        List<EntryValidatyConfigBean> validatyEntryList = new ArrayList<EntryValidatyConfigBean>();
        //id
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_catid, SQLCOL_catid, false,
                EntryValidatyConfigBean.Type_JAVA_Int,true,true));
        // catName differs from catid only in type and in its last two flags, which are false here.
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_catName, SQLCOL_catName, false,
                EntryValidatyConfigBean.Type_JAVA_String,false,false));
        
        this.validatyEntryList = validatyEntryList;
    }
}
