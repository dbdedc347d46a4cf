/*
 * Describes how MiinSysConfigValidatyCat maps to table miin_sys_config_validatyCat. The
 * constructor fills the inherited id names, entry name and table name, plus a validation list with
 * one EntryValidatyConfigBean per field: catid as a Java int and catName as a String.
 */
package miin.core.friendLink.entryDomain.dao;

import com.galvano.miin.util.EntryBeanBase;
import com.galvano.miin.util.EntryValidatyConfigBean;

import java.util.ArrayList;
import java.util.List;

public class MiinSysConfigValidatyCatJdbcConfig extends EntryBeanBase
{

    public MiinSysConfigValidatyCatJdbcConfig()
    {
        this.initEntryValidaty();
    }

    public void initEntryValidaty()
    {
        IdName = "catid";
        IdName_Sql = "catid";
        entryName = "MiinSysConfigValidatyCat";

        tableName = "miin_sys_config_validatyCat";


        List<EntryValidatyConfigBean> validatyEntryList = new ArrayList<EntryValidatyConfigBean>();

        // catid passes true for the last two flags and catName passes false;
        // EntryValidatyConfigBean defines what those flags mean.
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_catid, SQLCOL_catid, false, EntryValidatyConfigBean.Type_JAVA_Int, true, true));

        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_catName, SQLCOL_catName, false, EntryValidatyConfigBean.Type_JAVA_String, false, false));


        this.validatyEntryList = validatyEntryList;

    }

    /**
     * Each SQLCOL_ constant pairs with the ClASS_ constant that names the same field in the Java
     * class.
     */
    public static String SQLCOL_catid = "catid";
    public static String SQLCOL_catName = "catName";
    public static String SQLCOL_htmlTitle = "htmlTitle";

    public static String ClASS_catid = "catid";
    public static String ClASS_catName = "catName";
}
