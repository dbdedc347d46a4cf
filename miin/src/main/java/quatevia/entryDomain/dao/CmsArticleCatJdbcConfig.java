/*
 * Describes the CmsArticleCat entity to the EntryBeanBase machinery: it pairs each SQL column name
 * with a Java property name, sets the id column and table name, and builds one
 * EntryValidatyConfigBean per field. The constructor runs initEntryValidaty, so every new instance
 * already carries these fields and the filled list, and nothing else must be called first.
 */
package quatevia.entryDomain.dao;

import com.galvano.miin.util.EntryBeanBase;
import com.galvano.miin.util.EntryValidatyConfigBean;

import java.util.ArrayList;
import java.util.List;

public class CmsArticleCatJdbcConfig extends EntryBeanBase {
 
   	
    
    /**
     * Column names as used in SQL; each one holds the same string as the ClASS_ field with the
     * same suffix.
     */
    public static  String  SQLCOL_catid="catid";//列名
    public static  String  SQLCOL_catName="catName";//列名
    public static  String  SQLCOL_htmlTitle="htmlTitle";//列名
    public static  String  SQLCOL_htmlKeyWord="htmlKeyWord";//列名
    public static  String  SQLCOL_htmlDescription="htmlDescription";//列名
    public static  String  SQLCOL_templetePath="templetePath";//列名
    public static  String  SQLCOL_buseSelfTemplete="buseSelfTemplete";//列名
    
    /**
     * Property names on the entity; paired one-to-one with the SQLCOL_ fields when the validation
     * list is built.
     */
    public static  String  ClASS_catid="catid";//类的属性驼峰风格
    public static  String  ClASS_catName="catName";//类的属性驼峰风格
    public static  String  ClASS_htmlTitle="htmlTitle";//类的属性驼峰风格
    public static  String  ClASS_htmlKeyWord="htmlKeyWord";//类的属性驼峰风格
    public static  String  ClASS_htmlDescription="htmlDescription";//类的属性驼峰风格
    public static  String  ClASS_templetePath="templetePath";//类的属性驼峰风格
    public static  String  ClASS_buseSelfTemplete="buseSelfTemplete";//类的属性驼峰风格
         

    public CmsArticleCatJdbcConfig() {
       this.initEntryValidaty();
    }
    
    @Override
    public void initEntryValidaty() {
        // Both the property id and the SQL id are catid, the same field that is listed first below
        // and is the only one given true, true as its last two arguments.
        this.IdName="catid";
        this.IdName_Sql="catid";
        this.entryName="CmsArticleCat";
        this.tableName="cms_article_cat";
       
                // One entry per column, in the same order as the constants; catid and catName pass
                // false as the third argument, and the other five pass true.
                List<EntryValidatyConfigBean>  validatyEntryList=new ArrayList<EntryValidatyConfigBean>();
                  validatyEntryList.add(new EntryValidatyConfigBean(ClASS_catid, SQLCOL_catid, false, EntryValidatyConfigBean.Type_JAVA_Int,
                             true, true)
                  );
                   validatyEntryList.add(new EntryValidatyConfigBean(ClASS_catName, SQLCOL_catName, false, EntryValidatyConfigBean.Type_JAVA_String,
                                        false, false)
                  );         
                   validatyEntryList.add(new EntryValidatyConfigBean(ClASS_htmlTitle, SQLCOL_htmlTitle, true, EntryValidatyConfigBean.Type_JAVA_String,
                                        false, false)
                  ); 
                   validatyEntryList.add(new EntryValidatyConfigBean(ClASS_htmlKeyWord, SQLCOL_htmlKeyWord, true, EntryValidatyConfigBean.Type_JAVA_String,
                                        false, false)
                   ); 
                   validatyEntryList.add(new EntryValidatyConfigBean(ClASS_htmlDescription, SQLCOL_htmlDescription, true, EntryValidatyConfigBean.Type_JAVA_String,
                                      false, false)
                    ); 
                   validatyEntryList.add(new EntryValidatyConfigBean(ClASS_templetePath, SQLCOL_templetePath, true, EntryValidatyConfigBean.Type_JAVA_String,
                                    false, false)
                    ); 
                   validatyEntryList.add(new EntryValidatyConfigBean(ClASS_buseSelfTemplete, SQLCOL_buseSelfTemplete, true, EntryValidatyConfigBean.Type_JAVA_String,
                                     false, false)
                     ); 
                  this.validatyEntryList=validatyEntryList;
                  
                  
    }


 }
