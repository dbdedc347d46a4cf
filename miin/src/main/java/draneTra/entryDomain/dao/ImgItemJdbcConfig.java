/*
 * Describes how an image item maps between a bean and table columns, using two parallel sets of
 * name constants plus the identity, naming and per-field type rules built when an instance is
 * made. The constructor fills the inherited fields IdName, IdName_Sql, entryName, tableName and
 * validatyEntryList by calling initEntryValidaty, so each instance is ready as soon as it exists.
 * Every SQLCOL_ constant holds the same text as its ClASS_ partner, so each bean property pairs
 * with a column of the same name.
 */
package draneTra.entryDomain.dao;

import com.galvano.miin.util.EntryBeanBase;
import com.galvano.miin.util.EntryValidatyConfigBean;

import java.util.ArrayList;
import java.util.List;

public class ImgItemJdbcConfig extends EntryBeanBase {


    /**
     * Column names as they appear in SQL; each is passed as the second argument of an
     * EntryValidatyConfigBean below. The fields are public, static and not final, so assigning one
     * anywhere changes the rules built by every instance constructed afterwards.
     */
    public static String SQLCOL_aid = "aid";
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




///用于javabean
    public static String ClASS_aid = "aid";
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
    public  static String ClASS_inputUserName = "inputUserName";

    /**
     * Building the rule list in the constructor means no caller has to call initEntryValidaty
     * before use.
     */
    public  ImgItemJdbcConfig() {
     initEntryValidaty();
    }


   /**
    * Each call builds a new list and assigns it at the end, so calling it again replaces the
    * earlier rules instead of adding duplicate entries.
    */
   public void initEntryValidaty() {
      // aid names the identifier on both the bean side and the SQL side.
      IdName = "aid";
      IdName_Sql = "aid";
      entryName = "ShopProduct";
      tableName = "shop_product";
      // Twenty-one entries follow, one per column constant, each giving the bean name, the column
      // name, a flag, the Java type and two more flags.
      List<EntryValidatyConfigBean> validatyEntryList = new ArrayList<EntryValidatyConfigBean>();

        // aid is the only entry whose first flag is false and whose last two flags are true; every
        // other entry uses true, false, false.
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_aid,SQLCOL_aid,false,EntryValidatyConfigBean.Type_JAVA_Int,true,true));

        // From title to inputUserName the entries follow the same order in which ImgItemUpdateUtil
        // binds its statement parameters 1 to 20.
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_title,SQLCOL_title,true,EntryValidatyConfigBean.Type_JAVA_String,false,false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_contentfilePath,SQLCOL_contentfilePath,true,EntryValidatyConfigBean.Type_JAVA_String,false,false));

        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_catid,SQLCOL_catid,true,EntryValidatyConfigBean.Type_JAVA_Int,false,false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_catName,SQLCOL_catName,true,EntryValidatyConfigBean.Type_JAVA_String,false,false));

       validatyEntryList.add(new EntryValidatyConfigBean(ClASS_htmlTitle,SQLCOL_htmlTitle,true,EntryValidatyConfigBean.Type_JAVA_String,false,false));
       validatyEntryList.add(new EntryValidatyConfigBean(ClASS_htmlKeyWord,SQLCOL_htmlKeyWord,true,EntryValidatyConfigBean.Type_JAVA_String,false,false));
       validatyEntryList.add(new EntryValidatyConfigBean(ClASS_htmlDescription,SQLCOL_htmlDescription,true,EntryValidatyConfigBean.Type_JAVA_String,false,false));


        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_templetePath,SQLCOL_templetePath,true,EntryValidatyConfigBean.Type_JAVA_String,false,false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_buseSelfTemplete,SQLCOL_buseSelfTemplete,true,EntryValidatyConfigBean.Type_JAVA_Boolean,false,false));


        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_authorName,SQLCOL_authorName,true,EntryValidatyConfigBean.Type_JAVA_String,false,false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_tagsName,SQLCOL_tagsName,true,EntryValidatyConfigBean.Type_JAVA_String,false,false));

        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_viewCount,SQLCOL_viewCount,true,EntryValidatyConfigBean.Type_JAVA_Int,false,false));


        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_bcheck,SQLCOL_bcheck,true,EntryValidatyConfigBean.Type_JAVA_Boolean,false,false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_bpassed,SQLCOL_bpassed,true,EntryValidatyConfigBean.Type_JAVA_Boolean,false,false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_bcmdIndex,SQLCOL_bcmdIndex,true,EntryValidatyConfigBean.Type_JAVA_Boolean,false,false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_bcmsCat,SQLCOL_bcmsCat,true,EntryValidatyConfigBean.Type_JAVA_Boolean,false,false));

        // The two times differ in declared type: addTime is DateTime and updateTime is TimeStamp,
        // matching the Date and Timestamp values that ImgItemUpdateUtil.add binds for them.
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_addTime,SQLCOL_addTime,true,EntryValidatyConfigBean.Type_JAVA_DateTime,false,false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_updateTime,SQLCOL_updateTime,true,EntryValidatyConfigBean.Type_JAVA_TimeStamp,false,false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_inputUserId,SQLCOL_inputUserId,true,EntryValidatyConfigBean.Type_JAVA_String,false,false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_inputUserName,SQLCOL_inputUserName,true,EntryValidatyConfigBean.Type_JAVA_String,false,false));

     // The list stays local until every entry is added, so the inherited field never holds a
     // partly built list.
     this.validatyEntryList = validatyEntryList;

    }



    
}
