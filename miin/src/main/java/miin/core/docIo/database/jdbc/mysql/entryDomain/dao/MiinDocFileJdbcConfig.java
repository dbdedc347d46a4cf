/*
 * Describes how a MiinDocFile entry maps onto the miin_doc_file table. It pairs each of seven Java
 * property names with its SQL column name and type. It also fills the id, entry and table names
 * that come from EntryBeanBase. The constructor runs this setup, so every instance is ready as
 * soon as it is created.
 */
package miin.core.docIo.database.jdbc.mysql.entryDomain.dao;

import com.galvano.miin.util.EntryBeanBase;
import com.galvano.miin.util.EntryValidatyConfigBean;

import java.util.ArrayList;
import java.util.List;

public class MiinDocFileJdbcConfig extends EntryBeanBase {

    /**
     * Column names in miin_doc_file; each string equals the matching ClASS_ property name below,
     * so column and property names coincide.
     */
    public static String SQLCOL_fileid="fileid";
    public static String SQLCOL_filekey="filekey";
    public static String SQLCOL_content="content";
    public static String SQLCOL_filepath="filepath";
    public static String SQLCOL_docCatDir="docCatDir";
    public static String SQLCOL_addTime="addTime";
    public static String SQLCOL_addTimeLong="addTimeLong";

    public static String ClASS_fileid="fileid";
    public static String ClASS_filekey="filekey";
    public static String ClASS_content="content";
    public static String ClASS_filepath="filepath";
    public static String ClASS_docCatDir="docCatDir";
    public static String ClASS_addTime="addTime";
    public static String ClASS_addTimeLong="addTimeLong";
    
    public MiinDocFileJdbcConfig(){
         initEntryValidaty();
    }
    
    /**
     * Builds a fresh list and replaces validatyEntryList wholesale, so calling this again leaves
     * exactly seven entries rather than appending more.
     */
    public void initEntryValidaty() {
        IdName = "fileid";
        IdName_Sql="fileid";

        entryName = "MiinWebDoc";
        tableName = "miin_doc_file";
        List<EntryValidatyConfigBean> validatyEntryList = new ArrayList<EntryValidatyConfigBean>();
        // Only fileid, the id column set above, has its last two flags true; the six other fields
        // pass false for every flag.
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_fileid,SQLCOL_fileid, false, EntryValidatyConfigBean.Type_JAVA_long, true,true));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_filekey,SQLCOL_filekey, false, EntryValidatyConfigBean.Type_JAVA_String, false,false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_content,SQLCOL_content, false, EntryValidatyConfigBean.Type_JAVA_String, false,false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_filepath,SQLCOL_filepath, false, EntryValidatyConfigBean.Type_JAVA_String, false,false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_docCatDir,SQLCOL_docCatDir, false, EntryValidatyConfigBean.Type_JAVA_String, false,false));
        // addTime is the only field typed as a date-time; addTimeLong is typed long.
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_addTime,SQLCOL_addTime, false, EntryValidatyConfigBean.Type_JAVA_DateTime, false,false));
        validatyEntryList.add(new EntryValidatyConfigBean(ClASS_addTimeLong,SQLCOL_addTimeLong, false, EntryValidatyConfigBean.Type_JAVA_long, false,false));
        this.validatyEntryList = validatyEntryList;
     }
}
