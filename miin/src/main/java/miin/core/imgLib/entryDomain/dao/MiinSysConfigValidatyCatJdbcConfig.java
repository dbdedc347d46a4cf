/*
 * Maps the MiinSysConfigValidatyCat entry onto the miin_sys_config_validatyCat table. The
 * constructor fills the inherited id names, entry name, table name and field list, so every
 * instance is ready to use as soon as it is built.
 */
package miin.core.imgLib.entryDomain.dao;

import com.galvano.miin.util.EntryBeanBase;
import com.galvano.miin.util.EntryValidatyConfigBean;

import java.util.ArrayList;
import java.util.List;

public class MiinSysConfigValidatyCatJdbcConfig extends EntryBeanBase {

    /**
     * Column names used in SQL; htmlTitle has no class-side constant and is not in the field list.
     */
    public static String SQLCOL_catid = "catid";
    public static String SQLCOL_catName = "catName";
    public static String SQLCOL_htmlTitle = "htmlTitle";

    public static String ClASS_catid = "catid";
    public static String ClASS_catName = "catName";

    public MiinSysConfigValidatyCatJdbcConfig() {
        this.initEntryValidaty();
    }

    public void initEntryValidaty() {
        // The id property and its column share the name catid.
        this.IdName = "catid";
        this.IdName_Sql = "catid";

        this.entryName = "MiinSysConfigValidatyCat";
        this.tableName = "miin_sys_config_validatyCat";

        List<EntryValidatyConfigBean> validatyEntryList = new ArrayList();
        // catid is registered as a Java int and catName as a String; the last two flags are true
        // for the id and false for the name.
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_catid, SQLCOL_catid, false, EntryValidatyConfigBean.Type_JAVA_Int, true, true));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_catName, SQLCOL_catName, false, EntryValidatyConfigBean.Type_JAVA_String, false, false));

        this.validatyEntryList = validatyEntryList;

    }
    
    
}
