/*
 * Describes how the MiinSysConfigValidatyCat entity maps onto the miin_sys_config_validatyCat
 * table. It sets the id name on both the Java and the SQL side, the entity and table names, and
 * one EntryValidatyConfigBean per mapped field, all stored in fields inherited from EntryBeanBase.
 */
package miin.core.comments.entryDomain.dao;

import com.galvano.miin.util.EntryBeanBase;
import com.galvano.miin.util.EntryValidatyConfigBean;

import java.util.ArrayList;
import java.util.List;

public class MiinSysConfigValidatyCatJdbcConfig extends EntryBeanBase
   {
       
   // sql列字段的名字与java对应的信息
     public static String SQLCOL_catid="catid";
     public static String SQLCOL_catName="catName";
     public static String SQLCOL_htmlTitle="htmlTitle";
     public static String ClASS_catid="catid";
     public static String ClASS_catName="catName";

       
     public MiinSysConfigValidatyCatJdbcConfig()
     {
            // The metadata is filled in at construction, so every instance is ready without a
            // separate init call.
            initEntryValidaty();
     }
   
    public  void  initEntryValidaty()
    {
        //初始化数据表信息
        IdName="catid";
        this.IdName_Sql="catid";
        entryName="MiinSysConfigValidatyCat";
        tableName="miin_sys_config_validatyCat";
        //初始化数据表字段信息
         List<EntryValidatyConfigBean> validatyEntryList=new ArrayList<EntryValidatyConfigBean>();
         
         // Each bean pairs a Java property name with its SQL column and Java type; catid passes
         // true for the last two flags, while catName passes false.
         validatyEntryList.add(new EntryValidatyConfigBean(ClASS_catid,SQLCOL_catid,false,EntryValidatyConfigBean.Type_JAVA_Int,true,true));
       validatyEntryList.add(new EntryValidatyConfigBean(ClASS_catName,SQLCOL_catName,false,EntryValidatyConfigBean.Type_JAVA_String,false,false));
        
         
         this.validatyEntryList=validatyEntryList;
    }
  
  
}
