/*
 * Describes the shop_product_cat mapping for the generic JDBC layer: the id column catid, the
 * entity name ShopProductCat, and one validity entry per field that pairs the Java property name
 * with its SQL column. The DAO builds one of these to construct its SQL template.
 */
package velritix.entryDomain.dao;

import com.galvano.miin.util.EntryBeanBase;
import com.galvano.miin.util.EntryValidatyConfigBean;

import java.util.ArrayList;
import java.util.List;

public class ShopProductCatJdbcConfig extends EntryBeanBase {

    /**
     * SQL column names. Each equals the matching ClASS_ property name below.
     */
    public static String SQLCOL_catid = "catid";
    public static String SQLCOL_catName = "catName";
    public static String SQLCOL_htmlTitle = "htmlTitle";
    public static String SQLCOL_htmlKeyWord = "htmlKeyWord";
    public static String SQLCOL_htmlDescription = "htmlDescription";
    public static String SQLCOL_templetePath = "templetePath";
    public static String SQLCOL_buseSelfTemplete = "buseSelfTemplete";

    /**
     * Java property names, also used as the map keys the converter reads.
     */
    public static String ClASS_catid = "catid";
    public static String ClASS_catName = "catName";
    public static String ClASS_htmlTitle = "htmlTitle";
    public static String ClASS_htmlKeyWord = "htmlKeyWord";
    public static String ClASS_htmlDescription = "htmlDescription";
    public static String ClASS_templetePath = "templetePath";
    public static String ClASS_buseSelfTemplete = "buseSelfTemplete";

    /**
     * Fills the inherited id, entity, table and validity fields when the object is built, so a new
     * instance is ready to pass to SqlTempleteMySqlImpl.
     */
    public ShopProductCatJdbcConfig() {
        initEntryValidaty();
    }

    public void initEntryValidaty() {
        this.IdName = "catid";
        this.IdName_Sql = "catid";
        this.entryName = "ShopProductCat";
        this.tableName = "shop_product_cat";
        // Seven entries, one per column. Only catid has the last two flags true, and only catid
        // and catName have a false third argument; the other five all use true, false, false.
        List<EntryValidatyConfigBean> validatyEntryList = new ArrayList<>();
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_catid, SQLCOL_catid, false, EntryValidatyConfigBean.Type_JAVA_Int, true, true));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_catName, SQLCOL_catName, false, EntryValidatyConfigBean.Type_JAVA_String, false, false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_htmlTitle, SQLCOL_htmlTitle, true, EntryValidatyConfigBean.Type_JAVA_String, false, false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_htmlKeyWord, SQLCOL_htmlKeyWord, true, EntryValidatyConfigBean.Type_JAVA_String, false, false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_htmlDescription, SQLCOL_htmlDescription, true, EntryValidatyConfigBean.Type_JAVA_String, false, false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_templetePath, SQLCOL_templetePath, true, EntryValidatyConfigBean.Type_JAVA_String, false, false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_buseSelfTemplete, SQLCOL_buseSelfTemplete, true, EntryValidatyConfigBean.Type_JAVA_String, false, false));
        this.validatyEntryList = validatyEntryList;
    }

}
