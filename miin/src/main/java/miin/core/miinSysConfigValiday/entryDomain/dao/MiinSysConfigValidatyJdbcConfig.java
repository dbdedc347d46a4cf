/*
 * Describes the metadata for one table-backed entry: its id column, entry name, table name and
 * seven field entries, each pairing a class field name with an SQL column name, a Java type and
 * three flags. The constructor fills all of this by calling initEntryValidaty, which writes to
 * fields inherited from EntryBeanBase.
 */
package miin.core.miinSysConfigValiday.entryDomain.dao;

import com.galvano.miin.util.EntryBeanBase;
import com.galvano.miin.util.EntryValidatyConfigBean;

import java.util.ArrayList;
import java.util.List;

public class MiinSysConfigValidatyJdbcConfig extends EntryBeanBase {

    /**
     * The four public static names are shared by every instance and can be reassigned, while the
     * three private names below are held per instance.
     */
    public static String SQLCOL_aid = "aid";
    public static String SQLCOL_catid = "catid";
    public static String SQLCOL_name = "name";
    public static String SQLCOL_catName = "catName";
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

    /**
     * Instance field initializers run before this body, so the private column and class names are
     * already set when the list is built.
     */
    public MiinSysConfigValidatyJdbcConfig() {
        this.initEntryValidaty();
    }

    public void initEntryValidaty() {
        IdName = "aid";
        IdName_Sql = "aid";
        entryName = "MiinSysConfigValidaty";
        tableName = "miin_sys_config_validaty";

        List<EntryValidatyConfigBean> validatyEntryList = new ArrayList<EntryValidatyConfigBean>();

        // The id is the only entry whose flags read false, true, true; every other entry reads
        // true, false, false.
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_aid, SQLCOL_aid, false, EntryValidatyConfigBean.Type_JAVA_Int, true, true));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_name, SQLCOL_name, true, EntryValidatyConfigBean.Type_JAVA_String, false, false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_catid, SQLCOL_catid, true, EntryValidatyConfigBean.Type_JAVA_Int, false, false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_catName, SQLCOL_catName, true, EntryValidatyConfigBean.Type_JAVA_String, false, false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_entryValue, SQLCOL_entryValue, true, EntryValidatyConfigBean.Type_JAVA_String, false, false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_charLength, SQLCOL_charLength, true, EntryValidatyConfigBean.Type_JAVA_Int, false, false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_type, SQLCOL_type, true, EntryValidatyConfigBean.Type_JAVA_String, false, false));
        // The list is assigned only once complete, so each call replaces any earlier list with a
        // fresh one of seven entries.
        this.validatyEntryList = validatyEntryList;
    }
}
