/*
 * Declares the ShopOrder entry's mapping to the shop_order table for the entry framework. It holds
 * pairs of class-property and SQL-column name constants and a list of EntryValidatyConfigBean
 * records built from them. The constructor fills the inherited IdName, IdName_Sql, entryName,
 * tableName and validatyEntryList fields, so an instance is configured as soon as it exists.
 * orderid is the identifier on both the class side and the SQL side.
 */
package velritix.entryDomain.dao;

import com.galvano.miin.util.EntryBeanBase;
import com.galvano.miin.util.EntryValidatyConfigBean;

import java.util.ArrayList;
import java.util.List;

public class ShopOrderJdbcConfig extends EntryBeanBase {

    /**
     * Calling initEntryValidaty here means callers never see the inherited fields unset. A
     * subclass that overrides that method would have its override run from this constructor before
     * its own fields are initialised.
     */
    public ShopOrderJdbcConfig() {
        initEntryValidaty();
    }
    /**
     * Each sql_ column constant has the same text as its class_ twin, so property and column names
     * coincide for every field. These are public static and not final, so reassigning one changes
     * the names used by any ShopOrderJdbcConfig constructed afterwards.
     */
    public static String sql_orderid = "orderid";
    public static String sql_orderProductName = "orderProductName";
    public static String sql_orderProductid = "orderProductid";
    public static String sql_orderMember = "orderMember";
    public static String sql_orderUserName = "orderUserName";
    public static String sql_sendAddress = "sendAddress";
    public static String sql_tel = "tel";
    public static String sql_orderComments = "orderComments";
    public static String sql_payMethod = "payMethod";
    public static String sql_orderState = "orderState";
    public static String sql_orderTime = "orderTime";
    public static String sql_bcheckout = "bcheckout";
    public static String sql_price = "price";
    /**
     * Property names, passed as the first argument of each EntryValidatyConfigBean; the matching
     * sql_ constant goes second.
     */
    public static String class_orderid = "orderid";
    public static String class_orderProductName = "orderProductName";
    public static String class_orderProductid = "orderProductid";
    public static String class_orderMember = "orderMember";
    public static String class_orderUserName = "orderUserName";
    public static String class_sendAddress = "sendAddress";
    public static String class_tel = "tel";
    public static String class_orderComments = "orderComments";
    public static String class_payMethod = "payMethod";
    public static String class_orderState = "orderState";
    public static String class_orderTime = "orderTime";
    public static String class_bcheckout = "bcheckout";
    public static String class_price = "price";

    public void initEntryValidaty() {
        // The id is given as literals rather than through class_orderid and sql_orderid, so
        // renaming the id means changing both places.
        this.IdName = "orderid";
        this.IdName_Sql = "orderid";
        this.entryName = "ShopOrder";
        this.tableName = "shop_order";
        // There is one record per field, thirteen in all. Without orderid, the order of the other
        // twelve matches the parameter indexes 1 to 12 bound in ShopOrderUpdateUtil.
        List<EntryValidatyConfigBean> validatyEntryList = new ArrayList<EntryValidatyConfigBean>();
        // orderid is the only entry whose fifth argument is true, while every entry passes false
        // third and true last. Its Type_JAVA_Int matches the Integer cast in ShopOrderJdbcConvert.
        validatyEntryList.add(new EntryValidatyConfigBean(class_orderid, sql_orderid, false, EntryValidatyConfigBean.Type_JAVA_Int, true, true));
        validatyEntryList.add(new EntryValidatyConfigBean(class_orderProductName, sql_orderProductName, false, EntryValidatyConfigBean.Type_JAVA_String, false, true));
        validatyEntryList.add(new EntryValidatyConfigBean(class_orderProductid, sql_orderProductid, false, EntryValidatyConfigBean.Type_JAVA_Int, false, true));
        validatyEntryList.add(new EntryValidatyConfigBean(class_orderMember, sql_orderMember, false, EntryValidatyConfigBean.Type_JAVA_String, false, true));
        validatyEntryList.add(new EntryValidatyConfigBean(class_orderUserName, sql_orderUserName, false, EntryValidatyConfigBean.Type_JAVA_String, false, true));
        validatyEntryList.add(new EntryValidatyConfigBean(class_sendAddress, sql_sendAddress, false, EntryValidatyConfigBean.Type_JAVA_String, false, true));
        validatyEntryList.add(new EntryValidatyConfigBean(class_tel, sql_tel, false, EntryValidatyConfigBean.Type_JAVA_String, false, true));
        validatyEntryList.add(new EntryValidatyConfigBean(class_orderComments, sql_orderComments, false, EntryValidatyConfigBean.Type_JAVA_String, false, true));
        validatyEntryList.add(new EntryValidatyConfigBean(class_payMethod, sql_payMethod, false, EntryValidatyConfigBean.Type_JAVA_String, false, true));
        validatyEntryList.add(new EntryValidatyConfigBean(class_orderState, sql_orderState, false, EntryValidatyConfigBean.Type_JAVA_String, false, true));
        validatyEntryList.add(new EntryValidatyConfigBean(class_orderTime, sql_orderTime, false, EntryValidatyConfigBean.Type_JAVA_DateTime, false, true));
        // The bcheckout and price types match ShopOrderJdbcConvert, which reads these columns as
        // java.lang.Boolean and java.lang.Float.
        validatyEntryList.add(new EntryValidatyConfigBean(class_bcheckout, sql_bcheckout, false, EntryValidatyConfigBean.Type_JAVA_Boolean, false, true));
        validatyEntryList.add(new EntryValidatyConfigBean(class_price, sql_price, false, EntryValidatyConfigBean.Type_JAVA_float, false, true));
        // The list is assigned only after it is complete, so the inherited field never holds a
        // partial list.
        this.validatyEntryList = validatyEntryList;
    }
}
