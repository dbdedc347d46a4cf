/*
 * Describes, for the shared entry base class, how MiinSysConfigValidatyCat maps onto the
 * miin_sys_config_validatyCat table. It sets the identifier names, the entry and table names, and
 * one validation record per field. The constructor fills all of these in, so a new instance is
 * ready to use.
 */
package miin.core.site.templete.entryDomain.dao;

import com.galvano.miin.util.EntryBeanBase;
import com.galvano.miin.util.EntryValidatyConfigBean;

import java.util.ArrayList;
import java.util.List;

public class MiinSysConfigValidatyCatJdbcConfig extends EntryBeanBase {

    /**
     * SQLCOL_ constants name table columns and ClASS_ constants name entry properties; htmlTitle
     * gets no validation record below.
     */
    public static String SQLCOL_catid = "catid";
    public static String SQLCOL_catName = "catName";
    public static String SQLCOL_htmlTitle = "htmlTitle";
    public static String ClASS_catid = "catid";
    public static String ClASS_catName = "catName";

    public MiinSysConfigValidatyCatJdbcConfig() {
        initEntryValidaty();
    }

    public void initEntryValidaty() {
        this.IdName = "catid";
        this.IdName_Sql = "catid";
        this.entryName = "MiinSysConfigValidatyCat";
        this.tableName = "miin_sys_config_validatyCat";
        List<EntryValidatyConfigBean> validatyEntryList = new ArrayList<EntryValidatyConfigBean>();
        // catid is registered as an int and catName as a String; the two records differ only in
        // their last two flags, which are set for catid alone.
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_catid, SQLCOL_catid, false, EntryValidatyConfigBean.Type_JAVA_Int, true, true));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_catName, SQLCOL_catName, false, EntryValidatyConfigBean.Type_JAVA_String, false, false));
        this.validatyEntryList = validatyEntryList;
    }
}
