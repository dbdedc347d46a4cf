/*
 * Describes how ShopProduct maps onto the shop_product table for the base entry class. It has two
 * groups of string constants. The SQLCOL_ group holds column names and the ClASS_ group holds bean
 * property names, and both groups use the same strings. The constructor calls initEntryValidaty,
 * which sets the key name, entity name and table name. It then builds one EntryValidatyConfigBean
 * per field, pairing property name, column name, a Java type code and three flags. The finished
 * list is stored in the inherited validatyEntryList.
 */
package velritix.entryDomain.dao;

import com.galvano.miin.util.EntryBeanBase;
import com.galvano.miin.util.EntryValidatyConfigBean;

import java.util.ArrayList;
import java.util.List;

public class ShopProductJdbcConfig extends EntryBeanBase {

    /**
     * Column names in shop_product, used as the second argument of each EntryValidatyConfigBean
     * built below.
     */
    public static String SQLCOL_aid = "aid";  //文章编号
    public static String SQLCOL_catid = "catid";
    public static String SQLCOL_title = "title";
    public static String SQLCOL_contentfilePath = "contentfilePath";
    public static String SQLCOL_catName = "catName";
    public static String SQLCOL_htmlTitle = "htmlTitle";
    public static String SQLCOL_htmlKeyWord = "htmlKeyWord";
    public static String SQLCOL_htmlDescription = "htmlDescription";
    public static String SQLCOL_templetePath = "templetePath";
    public static String SQLCOL_buseSelfTemplete = "buseSelfTemplete";
    public static String SQLCOL_authorName = "authorName";
    public static String SQLCOL_tagsName = "tagsName";
    public static String SQLCOL_viewCount = "viewCount";
    public static String SQLCOL_bcheck = "bcheck";
    public static String SQLCOL_bpassed = "bpassed";
    public static String SQLCOL_bcmdIndex = "bcmdIndex";
    public static String SQLCOL_bcmsCat = "bcmsCat";

    public static String SQLCOL_addTime = "addTime";
    public static String SQLCOL_updateTime = "updateTime";
    public static String SQLCOL_inputUserId = "inputUserId";
    public static String SQLCOL_inputUserName = "inputUserName";
    public static String SQLCOL_price="price";
    //bean
    public static String ClASS_aid = "aid";  //文章编号
    public static String ClASS_catid = "catid";
    public static String ClASS_title = "title";
    public static String ClASS_contentfilePath = "contentfilePath";
    public static String ClASS_catName = "catName";
    public static String ClASS_htmlTitle = "htmlTitle";
    public static String ClASS_htmlKeyWord = "htmlKeyWord";
    public static String ClASS_htmlDescription = "htmlDescription";
    public static String ClASS_templetePath = "templetePath";
    public static String ClASS_buseSelfTemplete = "buseSelfTemplete";
    public static String ClASS_authorName = "authorName";
    public static String ClASS_tagsName = "tagsName";
    public static String ClASS_viewCount = "viewCount";
    public static String ClASS_bcheck = "bcheck";
    public static String ClASS_bpassed = "bpassed";
    public static String ClASS_bcmdIndex = "bcmdIndex";
    public static String ClASS_bcmsCat = "bcmsCat";

    public static String ClASS_addTime = "addTime";
    public static String ClASS_updateTime = "updateTime";
    public static String ClASS_inputUserId = "inputUserId";
    public static String ClASS_inputUserName = "inputUserName";
     public static String ClASS_price="price";    
    

    /**
     * Runs initEntryValidaty at construction, so a new instance already has its key, table name
     * and field list filled in before any caller reads them.
     */
    public ShopProductJdbcConfig() {
        this.initEntryValidaty();
    }

    @Override
    public void initEntryValidaty() {
        // The key is aid on both the bean side (IdName) and the column side (IdName_Sql).
        IdName = "aid";
        IdName_Sql = "aid";
        entryName = "ShopProduct";
        tableName = "shop_product";
        // Built as a local list and assigned only at the end, so each call replaces the inherited
        // list instead of appending to it; calling initEntryValidaty twice does not duplicate
        // entries.
        List<EntryValidatyConfigBean> validatyEntryList = new ArrayList<EntryValidatyConfigBean>();
        // aid is the only entry built with the flags false, true, true; every other entry uses
        // true, false, false.
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_aid, SQLCOL_aid, false, EntryValidatyConfigBean.Type_JAVA_Int, true, true));

        // From title down to price, entries follow the same order as positional parameters 1 to 21
        // bound by ShopProductUpdateUtil.add and update, with title first and price last.
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_title, SQLCOL_title, true, EntryValidatyConfigBean.Type_JAVA_String, false, false));


        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_contentfilePath, SQLCOL_contentfilePath, true, EntryValidatyConfigBean.Type_JAVA_String, false, false));
        // catid is typed as Java int here, matching the Integer cast in ShopProductJdbcConvert.
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_catid, SQLCOL_catid, true, EntryValidatyConfigBean.Type_JAVA_Int, false, false));
        //关联 ，catName 只是供显示用
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_catName, SQLCOL_catName, true, EntryValidatyConfigBean.Type_JAVA_String, false, false));

        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_htmlTitle, SQLCOL_htmlTitle, true, EntryValidatyConfigBean.Type_JAVA_String, false, false));


        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_htmlKeyWord, SQLCOL_htmlKeyWord, true, EntryValidatyConfigBean.Type_JAVA_String, false, false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_htmlDescription, SQLCOL_htmlDescription, true, EntryValidatyConfigBean.Type_JAVA_String, false, false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_templetePath, SQLCOL_templetePath, true, EntryValidatyConfigBean.Type_JAVA_String, false, false));
        // The four b-prefixed flags below and buseSelfTemplete are Boolean-typed, and the
        // converter casts each of them to Boolean.
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_buseSelfTemplete, SQLCOL_buseSelfTemplete, true, EntryValidatyConfigBean.Type_JAVA_Boolean, false, false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_authorName, SQLCOL_authorName, true, EntryValidatyConfigBean.Type_JAVA_String, false, false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_tagsName, SQLCOL_tagsName, true, EntryValidatyConfigBean.Type_JAVA_String, false, false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_viewCount, SQLCOL_viewCount, true, EntryValidatyConfigBean.Type_JAVA_Int, false, false));

        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_bcheck, SQLCOL_bcheck, true, EntryValidatyConfigBean.Type_JAVA_Boolean, false, false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_bpassed, SQLCOL_bpassed, true, EntryValidatyConfigBean.Type_JAVA_Boolean, false, false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_bcmdIndex, SQLCOL_bcmdIndex, true, EntryValidatyConfigBean.Type_JAVA_Boolean, false, false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_bcmsCat, SQLCOL_bcmsCat, true, EntryValidatyConfigBean.Type_JAVA_Boolean, false, false));

        // addTime uses the DateTime code and updateTime the TimeStamp code;
        // ShopProductUpdateUtil.add binds a java.util.Date and a java.sql.Timestamp for them.
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_addTime, SQLCOL_addTime, true, EntryValidatyConfigBean.Type_JAVA_DateTime, false, false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_updateTime, SQLCOL_updateTime, true, EntryValidatyConfigBean.Type_JAVA_TimeStamp, false, false));

        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_inputUserId, SQLCOL_inputUserId, true, EntryValidatyConfigBean.Type_JAVA_String, false, false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_inputUserName, SQLCOL_inputUserName, true, EntryValidatyConfigBean.Type_JAVA_String, false, false));
         // price is the only float-typed field, and the converter reads it back with a Float cast.
         validatyEntryList.add(new EntryValidatyConfigBean(ClASS_price, SQLCOL_price, true, EntryValidatyConfigBean.Type_JAVA_float, false, false));

        // Fills the field list the base class holds; everything above must finish before this
        // assignment for the list to be complete.
        this.validatyEntryList = validatyEntryList;
    }
}
