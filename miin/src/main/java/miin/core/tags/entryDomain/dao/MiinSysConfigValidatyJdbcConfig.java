/*
 * Describes how MiinSysConfigValidatyItem maps onto the miin_sys_config_validaty table. The
 * constructor fills in the id, entry and table names held by EntryBeanBase, along with a list of
 * seven EntryValidatyConfigBean entries, each pairing a property name with a column name and a
 * Java type. MiinSysConfigValidatyDao reads these values to build its MySQL SQL template.
 */
package miin.core.tags.entryDomain.dao;

import com.galvano.miin.util.EntryBeanBase;
import com.galvano.miin.util.EntryValidatyConfigBean;

import java.util.ArrayList;
import java.util.List;

/**
 * JDBC mapping configuration for the miin_sys_config_validaty table:
 * maps the entry's properties to the table's columns.
 */
public class MiinSysConfigValidatyJdbcConfig extends EntryBeanBase{


/**
     * sql column names
     */
public static String SQLCOL_aid="aid";

public static String SQLCOL_catid="catid";

    
    public static String SQLCOL_name="name";

    public static String SQLCOL_catName="catName";


		private String SQLCOL_entryValue ="entryValue";

    private String SQLCOL_type ="type";

    private String SQLCOL_charLength ="charLength";


    /**
    java entry property names
     */
    public static String ClASS_aid="aid";

    public static String ClASS_catid="catid";

    public static String ClASS_name="name";

    public static String ClASS_catName="catName";

    private String ClASS_entryValue="entryValue";

    private String ClASS_type="type";
    private String ClASS_charLength="charLength";

    public MiinSysConfigValidatyJdbcConfig(){

        // Runs in the constructor so the names and the list are ready before
        // MiinSysConfigValidatyDao reads getEntryName, getTableName and getIdName.
        initEntryValidaty();

    }

    /**
     * Sets the id, entry and table names and the list of
     * column validations.
     */
    public void initEntryValidaty(){

        this.IdName="aid"; 

        // IdName_Sql is the column the DAO's getObjectMapValue uses to find a row by id.
        this.IdName_Sql="aid";  

        this.entryName="MiinSysConfigValidaty"; 

        this.tableName="miin_sys_config_validaty";

        List<EntryValidatyConfigBean> validatyEntryList=new ArrayList<EntryValidatyConfigBean>();

        EntryValidatyConfigBean validaty;
        // values
        validaty=new EntryValidatyConfigBean(ClASS_aid,SQLCOL_aid,false,EntryValidatyConfigBean.Type_JAVA_Int,true,true);
        // aid is the only entry with the flags false, true, true; the other six use true, false,
        // false.
        validatyEntryList.add(validaty);

        validaty=new EntryValidatyConfigBean(ClASS_name,SQLCOL_name,true,EntryValidatyConfigBean.Type_JAVA_String,false,false);
        validatyEntryList.add(validaty);

		validaty=new EntryValidatyConfigBean(ClASS_catid,SQLCOL_catid,true,EntryValidatyConfigBean.Type_JAVA_Int,false,false);
        validatyEntryList.add(validaty);

		validaty=new EntryValidatyConfigBean(ClASS_catName,SQLCOL_catName,true,EntryValidatyConfigBean.Type_JAVA_String,false,false); 
        validatyEntryList.add(validaty);

        validaty=new EntryValidatyConfigBean(ClASS_entryValue,SQLCOL_entryValue,true,EntryValidatyConfigBean.Type_JAVA_String,false,false);
        validatyEntryList.add(validaty);

		validaty=new EntryValidatyConfigBean(ClASS_charLength,SQLCOL_charLength,true,EntryValidatyConfigBean.Type_JAVA_Int,false,false);
        validatyEntryList.add(validaty);

		validaty=new EntryValidatyConfigBean(ClASS_type,SQLCOL_type,true,EntryValidatyConfigBean.Type_JAVA_String,false,false);
        validatyEntryList.add(validaty);

        // For every entry the property name and the column name are the same string, for example
        // catName to catName; the list order is aid, name, catid, catName, entryValue, charLength,
        // type.
        this.validatyEntryList=validatyEntryList;
    }










}
