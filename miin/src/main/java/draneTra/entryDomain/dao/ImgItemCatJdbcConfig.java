/*
 * Describes the category entity to the base bean: the name of its id property and column, its
 * entity name, its table, and one validity config for each field, pairing a Java property name
 * with an SQL column name. The constructor runs initEntryValidaty, so a new instance is configured
 * as soon as it is built. IdName, IdName_Sql, entryName, tableName and validatyEntryList are not
 * declared here, so they come from EntryBeanBase.
 */
package draneTra.entryDomain.dao;

import com.galvano.miin.util.EntryBeanBase;
import com.galvano.miin.util.EntryValidatyConfigBean;

import java.util.ArrayList;
import java.util.List;

public class ImgItemCatJdbcConfig extends EntryBeanBase {

    /**
     * Column names as used in SQL; each one has the same text as its ClASS_ property-name twin
     * below, so renaming only one side would decouple a property from its column.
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

    //初始化
    public ImgItemCatJdbcConfig() {
        initEntryValidaty();
    }

     /**
      * Overwrites the base fields and replaces validatyEntryList with a new list rather than
      * appending, so calling it again does not duplicate entries; entries keep the order they are
      * added in.
      */
     public void initEntryValidaty() {
        this.IdName = "catid";
        this.IdName_Sql = "catid";
        this.entryName="ShopProductCat";
        this.tableName="shop_product_cat";
        List<EntryValidatyConfigBean> validatyEntryList = new ArrayList<EntryValidatyConfigBean>();

        // catid is the only entry with its last two flags true; it and catName are the only ones
        // with the third argument false, while the other five use true.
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
