/*
 * Describes the property-to-column mapping and the validation settings for the entity, in the form
 * EntryBeanBase expects. Each pair of static names gives a column name and a class field name,
 * which are identical here. The constructor builds the validation list from these pairs, so
 * validatyEntryList is filled before the DAO hands the config to a SQL template. The DAO reads
 * that list, together with the entity, table and id names, from this object.
 */
package draneTra.entryDomain.dao;

import com.galvano.miin.util.EntryBeanBase;
import com.galvano.miin.util.EntryValidatyConfigBean;

import java.util.ArrayList;
import java.util.List;

public class ShopProductCommentsJdbcConfig extends EntryBeanBase {

    /**
     * 数据库格式和类字段一致性代码段
     */
    public static String SQLCOL_catid = "catid";
    public static String SQLCOL_catName = "catName";
    public static String SQLCOL_htmlTitle = "htmlTitle";
    public static String SQLCOL_htmlKeyWord = "htmlKeyWord";
    public static String SQLCOL_htmlDescription = "htmlDescription";
    public static String SQLCOL_templetePath = "templetePath";
    public static String SQLCOL_buseSelfTemplete = "buseSelfTemplete";
    public static String ClASS_catid = "catid";
    public static String ClASS_catName = "catName";
    public static String ClASS_htmlTitle = "htmlTitle";
    public static String ClASS_htmlKeyWord = "htmlKeyWord";
    public static String ClASS_htmlDescription = "htmlDescription";
    public static String ClASS_templetePath = "templetePath";
    public static String ClASS_buseSelfTemplete = "buseSelfTemplete";

    /**
     * 初始化参数列表
     */
    public ShopProductCommentsJdbcConfig() {
        this.initEntryValidaty();
    }

    /**
     * 初始化验证配置列表
     */
    public void initEntryValidaty() {
        List<EntryValidatyConfigBean> validatyEntryList = new ArrayList<EntryValidatyConfigBean>();
        // catid is the only entry typed as Int and the only one with both trailing flags true; the
        // other six are Strings with both flags false. The third argument is false for catid and
        // catName and true for the remaining five.
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_catid, SQLCOL_catid, false, EntryValidatyConfigBean.Type_JAVA_Int, true, true));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_catName, SQLCOL_catName, false, EntryValidatyConfigBean.Type_JAVA_String, false, false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_htmlTitle, SQLCOL_htmlTitle, true, EntryValidatyConfigBean.Type_JAVA_String, false, false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_htmlKeyWord, SQLCOL_htmlKeyWord, true, EntryValidatyConfigBean.Type_JAVA_String, false, false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_htmlDescription, SQLCOL_htmlDescription, true, EntryValidatyConfigBean.Type_JAVA_String, false, false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_templetePath, SQLCOL_templetePath, true, EntryValidatyConfigBean.Type_JAVA_String, false, false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_buseSelfTemplete, SQLCOL_buseSelfTemplete, true, EntryValidatyConfigBean.Type_JAVA_String, false, false));
        // The inherited field is assigned only after all seven entries are added, so it replaces
        // any earlier list as a whole.
        this.validatyEntryList = validatyEntryList;
    }
}
