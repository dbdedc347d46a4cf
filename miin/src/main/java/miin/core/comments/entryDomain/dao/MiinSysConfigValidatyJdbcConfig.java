/*
 * Describes the miin_sys_config_validaty table to the EntryBeanBase machinery. The constructor
 * calls initEntryValidaty, which sets the inherited id, entry and table names. It then builds one
 * EntryValidatyConfigBean per column, pairing a field name with its SQL column and a Java type,
 * and stores the list in validatyEntryList.
 */
package miin.core.comments.entryDomain.dao;

import com.galvano.miin.util.EntryBeanBase;
import com.galvano.miin.util.EntryValidatyConfigBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 配置项目，用来储存系统运行参数；
 * @TODO { 主要数据定制是验证数据类型,以及浮点数的小数长度等，没有实现；}
 * Type: MiinSysConfigValidaty
 */

public class MiinSysConfigValidatyJdbcConfig extends EntryBeanBase {
    //只支持id为int的表；
	public static String SQLCOL_aid = "aid";
	public static String SQLCOL_catid = "catid";
	public static String SQLCOL_name = "name";
	public static String SQLCOL_catName = "catName";	
	/**
	 * Only the first four column names are public static; this one and the next two are private
	 * instance fields, reachable only inside this class.
	 */
	private String SQLCOL_entryValue = "entryValue";
	private String SQLCOL_type = "type";
	private String SQLCOL_charLength = "charLength";

	/**
	 * Field names match the column names one to one here, so each bean maps a column to the
	 * same-named field.
	 */
	public static String ClASS_aid = "aid";
	public static String ClASS_catid = "catid";
	public static String ClASS_name = "name";
	public static String ClASS_catName = "catName";
	private String ClASS_entryValue = "entryValue";
	private String ClASS_type = "type";
	private String ClASS_charLength = "charLength";

    public MiinSysConfigValidatyJdbcConfig() {
        super();
        // Runs after super(), so the values set here are what the object holds once construction
        // ends.
        initEntryValidaty();
    }

    public void initEntryValidaty() {
        this.IdName = SQLCOL_aid;
        this.IdName_Sql = SQLCOL_aid;
        this.entryName = "MiinSysConfigValidaty";
        this.tableName = "miin_sys_config_validaty";

        // A fresh list on each call, so calling this again replaces the earlier configuration
        // instead of appending to it.
        List<EntryValidatyConfigBean> validatyEntryList = new ArrayList<EntryValidatyConfigBean>();
        
        // aid differs from the six other entries in all three trailing flags.
        EntryValidatyConfigBean bean = new EntryValidatyConfigBean(ClASS_aid, SQLCOL_aid, false, EntryValidatyConfigBean.Type_JAVA_Int, true, true);
        validatyEntryList.add(bean);

        bean = new EntryValidatyConfigBean(ClASS_name, SQLCOL_name, true, EntryValidatyConfigBean.Type_JAVA_String, false, false);
        validatyEntryList.add(bean);

        bean = new EntryValidatyConfigBean(ClASS_catid, SQLCOL_catid, true, EntryValidatyConfigBean.Type_JAVA_Int, false, false);
        validatyEntryList.add(bean);

        bean = new EntryValidatyConfigBean(ClASS_catName, SQLCOL_catName, true, EntryValidatyConfigBean.Type_JAVA_String, false, false);
        validatyEntryList.add(bean);
        
        bean = new EntryValidatyConfigBean(ClASS_entryValue, SQLCOL_entryValue, true, EntryValidatyConfigBean.Type_JAVA_String, false, false);
        validatyEntryList.add(bean);

        bean = new EntryValidatyConfigBean(ClASS_charLength, SQLCOL_charLength, true, EntryValidatyConfigBean.Type_JAVA_Int, false, false);
        validatyEntryList.add(bean);
        
        bean = new EntryValidatyConfigBean(ClASS_type, SQLCOL_type, true, EntryValidatyConfigBean.Type_JAVA_String, false, false);
        validatyEntryList.add(bean);
        
        // Published only after all seven entries are added.
        this.validatyEntryList = validatyEntryList;
    }
}
