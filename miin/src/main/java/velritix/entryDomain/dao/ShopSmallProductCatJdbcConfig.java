/*
 * Describes how ShopSmallProductCat maps onto the shop_small_product_cat table. It holds one
 * constant per column name and one per property name, spelled the same, plus the id, entry and
 * table names. The constructor runs initEntryValidaty, which fills the inherited name fields and
 * builds the list of seven EntryValidatyConfigBean entries. The DAO passes that list to its SQL
 * template. Renaming a column means changing its SQLCOL_ constant, while the ClASS_ constant keeps
 * naming the entry property.
 */
package velritix.entryDomain.dao;

import com.galvano.miin.util.EntryBeanBase;
import com.galvano.miin.util.EntryValidatyConfigBean;

import java.util.ArrayList;
import java.util.List;

public class ShopSmallProductCatJdbcConfig extends EntryBeanBase{
    
    
    /**
     * Table column names; each pairs with the ClASS_ constant of the same suffix in the beans
     * below.
     */
    public static String SQLCOL_catid = "catid";
    public static String SQLCOL_catName = "catName";
    public static String SQLCOL_htmlTitle = "htmlTitle";
    public static String SQLCOL_htmlKeyWord = "htmlKeyWord";
    public static String SQLCOL_htmlDescription = "htmlDescription";
    public static String SQLCOL_templetePath = "templetePath";
    public static String SQLCOL_buseSelfTemplete = "buseSelfTemplete";
    
    
    
    /**
     * Entry property names, paired by suffix with the column constants above.
     */
    public static String ClASS_catid = "catid";
    public static String ClASS_catName = "catName";
    public static String ClASS_htmlTitle = "htmlTitle";
    public static String ClASS_htmlKeyWord = "htmlKeyWord";
    public static String ClASS_htmlDescription = "htmlDescription";
    public static String ClASS_templetePath = "templetePath";
    public static String ClASS_buseSelfTemplete = "buseSelfTemplete";

    
    
    
    
    
    
    public ShopSmallProductCatJdbcConfig() {
        super();
        // Runs initialization in the constructor, so a config is complete as soon as it is built.
        this.initEntryValidaty();
    }

    public  void initEntryValidaty() {
        
        // IdName holds the entry's id property and IdName_Sql the id column; the DAO looks rows up
        // by IdName_Sql.
        this.IdName = "catid";
        this.IdName_Sql = "catid";
        this.entryName = "ShopSmallProductCat";
        this.tableName = "shop_small_product_cat";
        List<EntryValidatyConfigBean> validatyEntryList
                = new ArrayList<EntryValidatyConfigBean>();
        // catid is the only bean declared as a Java int and the only one with both trailing flags
        // true. Besides it, only catName has false as its third argument.
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_catid,
            SQLCOL_catid,
            false,
            EntryValidatyConfigBean.Type_JAVA_Int,true,true));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_catName,
            SQLCOL_catName,
            false,
            EntryValidatyConfigBean.Type_JAVA_String,false,false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_htmlTitle,
            SQLCOL_htmlTitle,
            true,
            EntryValidatyConfigBean.Type_JAVA_String,false,false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_htmlKeyWord,
            SQLCOL_htmlKeyWord,
            true,
            EntryValidatyConfigBean.Type_JAVA_String,false,false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_htmlDescription,
            SQLCOL_htmlDescription,
            true,
            EntryValidatyConfigBean.Type_JAVA_String,false,false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_templetePath,
            SQLCOL_templetePath,
            true,
            EntryValidatyConfigBean.Type_JAVA_String,false,false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_buseSelfTemplete,
            SQLCOL_buseSelfTemplete,
            true,
            EntryValidatyConfigBean.Type_JAVA_String,false,false));
        
        // Replaces the inherited list in one assignment, after it is fully built.
        this.validatyEntryList = validatyEntryList;
        
    }

   
   
  
}
