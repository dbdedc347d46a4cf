/*
 * Fills the mapping metadata that EntryBeanBase holds for the category entry: its id property and
 * column, entry name, table name, and one validation config per field pairing a Java property with
 * its SQL column and Java type. The constructor calls initEntryValidaty, so every instance is
 * configured when built.
 */
package miin.core.miinSysConfigValiday.entryDomain.dao;

import com.galvano.miin.util.EntryBeanBase;
import com.galvano.miin.util.EntryValidatyConfigBean;

import java.util.ArrayList;
import java.util.List;

public class MiinSysConfigValidatyCatJdbcConfig extends EntryBeanBase {
    public static String SQLCOL_catid = "catid";
    public static String SQLCOL_catName = "catName";
    public static String SQLCOL_htmlTitle = "htmlTitle";

    public static String ClASS_catid = "catid";
    public static String ClASS_catName = "catName";


    public MiinSysConfigValidatyCatJdbcConfig() {
        initEntryValidaty();
    }

    public void initEntryValidaty() {
        IdName="catid";
        IdName_Sql="catid";
        entryName="MiinSysConfigValidatyCat";
        tableName="miin_sys_config_validatyCat";

        // A fresh list replaces the inherited one, so calling this again resets the configs
        // instead of appending duplicates.
        List<EntryValidatyConfigBean> validatyEntryList = new ArrayList();
        // The catid config differs from the catName config only in its type and its last two
        // flags, both true here.
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_catid, SQLCOL_catid, false, EntryValidatyConfigBean.Type_JAVA_Int, true, true));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_catName, SQLCOL_catName, false, EntryValidatyConfigBean.Type_JAVA_String, false, false));
        this.validatyEntryList = validatyEntryList ;
    }

}
