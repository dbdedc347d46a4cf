/*
 * Describes how the MiinSysConfigValidatyCat entity maps onto table miin_sys_config_validatyCat.
 * The constructor fills inherited fields with the id property and column names, the entity name,
 * the table name and a per-field validation list. The public constants pair Java property names
 * with SQL column names for building those entries.
 */
package miin.core.tags.entryDomain.dao;

import com.galvano.miin.util.EntryBeanBase;
import com.galvano.miin.util.EntryValidatyConfigBean;

import java.util.ArrayList;
import java.util.List;

/**
 * MiinSysConfigValidatyCat.class:实体验证性配置 A.对于新增，修改功能起作用。而JSP视图只有在对于JAVA泛型标签中对于property方式有效时
 * 即：用java静态方式可以不需要建立JSP,而user模式时需要建立JSP并把相应字段加入 B.基本上只对于默认插入和更新方式有效
 * 如：validatyEntryList中即对应其相关字段属性
 *
 */
public class MiinSysConfigValidatyCatJdbcConfig extends EntryBeanBase {

    public static String SQLCOL_catid = "catid";
    public static String SQLCOL_catName = "catName";
    public static String SQLCOL_htmlTitle = "htmlTitle";   

    public static String ClASS_catid = "catid";
    public static String ClASS_catName = "catName";
 
    public MiinSysConfigValidatyCatJdbcConfig() {
        super();
        // Runs after super(), so the values set here replace whatever the base constructor left in
        // these fields.
        initEntryValidaty();
    }

    public void initEntryValidaty() {
        this.IdName = "catid";
        this.IdName_Sql = "catid";
        this.entryName = "MiinSysConfigValidatyCat";
        this.tableName = "miin_sys_config_validatyCat";
        List<EntryValidatyConfigBean> validatyEntryList = new ArrayList();      
        // catid is declared as the Java int field bound to the catid column and is the only entry
        // with both trailing flags true.
        validatyEntryList.add(new EntryValidatyConfigBean( ClASS_catid,
                SQLCOL_catid, false, EntryValidatyConfigBean.Type_JAVA_Int,  true,true));           
         validatyEntryList.add(new EntryValidatyConfigBean( ClASS_catName,
                SQLCOL_catName, false, EntryValidatyConfigBean.Type_JAVA_String,  false,false));
         
        // Assigns a new list rather than appending, so any list inherited from the base is
        // discarded.
        this.validatyEntryList = validatyEntryList;
    }
}
