/*
 * Describes how the config validity entity maps to the database. It sets the id name (for both
 * bean and SQL) to "aid", the entry name, the table name, and seven field descriptors pairing each
 * bean property with its column and Java type. The constructor builds all of this at once, so an
 * instance is ready for the DAO to read. In this mapping every property name equals its column
 * name.
 */
package miin.core.imgLib.entryDomain.dao;

import com.galvano.miin.util.EntryBeanBase;
import com.galvano.miin.util.EntryValidatyConfigBean;

import java.util.ArrayList;
import java.util.List;

public class MiinSysConfigValidatyJdbcConfig extends EntryBeanBase {

    public MiinSysConfigValidatyJdbcConfig() {

        initEntryValidaty();
    }

    /**
     * Only the aid descriptor uses the flag pattern false/true/true; the other six descriptors all
     * use true/false/false.
     */
    public void initEntryValidaty() {
        this.IdName = "aid";
        this.IdName_Sql = "aid";
        this.entryName = "MiinSysConfigValidaty";
        this.tableName = "miin_sys_config_validaty";
        List<EntryValidatyConfigBean> validatyEntryList = new ArrayList<EntryValidatyConfigBean>();
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_aid, SQLCOL_aid, false, EntryValidatyConfigBean.Type_JAVA_Int, true, true));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_name, SQLCOL_name, true, EntryValidatyConfigBean.Type_JAVA_String, false, false));

        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_catid, SQLCOL_catid, true, EntryValidatyConfigBean.Type_JAVA_Int, false, false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_catName, SQLCOL_catName, true, EntryValidatyConfigBean.Type_JAVA_String, false, false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_entryValue, SQLCOL_entryValue, true, EntryValidatyConfigBean.Type_JAVA_String, false, false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_charLength, SQLCOL_charLength, true, EntryValidatyConfigBean.Type_JAVA_Int, false, false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_type, SQLCOL_type, true, EntryValidatyConfigBean.Type_JAVA_String, false, false));

        this.validatyEntryList = validatyEntryList;
    }

    /**
     * These names are public static and not final, so assigning one changes the names used by
     * every config built afterwards.
     */
    public static String SQLCOL_aid = "aid";
    public static String SQLCOL_catid = "catid";
    public static String SQLCOL_name = "name";
    public static String SQLCOL_catName = "catName";
    /**
     * These are instance fields, but Java runs their initialisers before the constructor body, so
     * `initEntryValidaty` already sees them set when the constructor calls it.
     */
    private String SQLCOL_entryValue = "entryValue";
    private String SQLCOL_type = "type";
    private String SQLCOL_charLength = "charLength";

    public static String ClASS_aid = "aid";
    public static String ClASS_catid = "catid";

    public static String ClASS_name = "name";
    public static String ClASS_catName = "catName";

    private String ClASS_entryValue = "entryValue";
    private String ClASS_type = "type";
    private String ClASS_charLength = "charLength";

}
