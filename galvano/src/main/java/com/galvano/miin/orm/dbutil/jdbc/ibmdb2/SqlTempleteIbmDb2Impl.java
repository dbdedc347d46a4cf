/*
 * Produces SQL text for one table from a table name, an id column name and a list of
 * EntryValidatyConfigBean column descriptors, without running anything. Plain statements join the
 * table name, the id column and condition text from the caller. Prepared insert and update
 * templates from getTsql_add and getTsql_update carry @-prefixed tokens. The
 * getDefaultPreparedStatement builders supply the matching column list, ? list and set clause,
 * skipping primary-key descriptors and trimming any separator left at the end when the last
 * descriptor is a skipped key.
 */
package com.galvano.miin.orm.dbutil.jdbc.ibmdb2;

import com.galvano.miin.orm.dbutil.jdbc.DbSQLTempleteIf;
import com.galvano.miin.util.EntryConfigIf;
import com.galvano.miin.util.EntryValidatyConfigBean;

import java.util.List;

public class SqlTempleteIbmDb2Impl implements DbSQLTempleteIf {

    private String tableName;
    private String EntryName;
    private String IdName;
    private String catalogName;

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }
    /**
     * Column descriptors in statement order; has to be set before any getDefaultPreparedStatement
     * builder runs, as each calls size() on it. Descriptors whose isIsPrimaryKey is true are left
     * out of every insert and update list.
     */
    private List<EntryValidatyConfigBean> validatyEntryList;
    public EntryConfigIf getEntryConfig() {
        return entryConfig;
    }

    public void setEntryConfig(EntryConfigIf entryConfig) {
        this.entryConfig = entryConfig;
    }
    /**
     * Used only by the no-argument getTsql_update for the id column, in place of IdName, so it
     * must be set before that call.
     */
    private EntryConfigIf entryConfig;

    public List<EntryValidatyConfigBean> getValidatyEntryList() {
        return validatyEntryList;
    }

    public void setValidatyEntryList(List<EntryValidatyConfigBean> validatyEntryList) {
        this.validatyEntryList = validatyEntryList;
    }

    public String getIdName() {
        return IdName;
    }

    public void setIdName(String IdName) {
        this.IdName = IdName;
    }

    /**
     * Catalog name, descriptor list and entry config remain null until their setters are called.
     */
    public SqlTempleteIbmDb2Impl(String entryName, String tableName, String IdName) {

        
        this.tableName = tableName;
        this.EntryName = entryName;
        this.IdName=IdName;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getEntryName() {
        return EntryName;
    }

    public void setEntryName(String EntryName) {
        this.EntryName = EntryName;
    }
    public String tsql_add;
    public String tsql_del;
    public String tsql_update;
    public String tsql_getlist;
    public String tsql_get;

    public String getTsql_add() {
        // @colNameList and @ValueList stay as literal tokens here and must be replaced before
        // execution; the two _add builders supply lists that match, with the same non-key columns
        // in the same order and one ? each.
        return "insert into " + tableName + "(@colNameList) values(@ValueList)";

    }
 
    public String getTsql_del(String paramCondation) {
        return "delete from  " + tableName + " where " + paramCondation;

    }

    /**
     * paramCondation must hold all text after the table name, set part and where part included.
     */
    public String getTsql_update(String paramCondation) {
        return "update " + tableName + "   " + paramCondation; //attention the prefix"update " has one space


    }

    public String getTsql_getlist_All() {
        return "select * from  " + tableName;


    }

    public String getTsql_getlist(String paramCondation) {
        return "select * from  " + tableName + "  where  " + paramCondation;


    }
    public String getTsql_getlist(String paramCondation,String orderBycol,String px_esc,int max) {
        return "select * from  " + tableName + "  where  " + paramCondation;


    }

    public String getTsql_getlist(String colName,String condation, Object value) {
        // value enters through its string form with no quoting, so colName qty, condation <= and
        // value 5 give select * from  T  where  qty <= 5 for table T.
        return "select * from  " + tableName + "  where  " + colName +" "+condation+" "+value;


    }
    public String getTsql_get(String id) {
        // id follows the equals sign verbatim, so a text key must already carry its quotes.
        return "select * from  " + tableName + "  where  " + IdName + "=" + id;
    }



    public String getTsql_del_byId() {
        // The one ? is bound to the id when the statement is prepared.
        return "delete from  " + tableName + "  where  " + IdName + "=?";
    }

    /**
     * Joins the column names of non-key descriptors with commas. For name, age, id with id as key,
     * neither name nor age sits at index size - 1, so the loop builds name,age, and the trim after
     * it leaves name,age.
     */
    public String getDefaultPreparedStatementColNameParam_add() {
        StringBuffer paramColNameListBf = new StringBuffer();
        int size = getValidatyEntryList().size();
        int i = 0;
        for (i = 0; i < size; i++) {
            EntryValidatyConfigBean v = getValidatyEntryList().get(i);
            if (v.isIsPrimaryKey()) {
                continue;
            }
            String colName = v.getSqlColName();
            // size - 1 is the position of the last descriptor, key or not; the trim after the loop
            // handles the case where that descriptor is a skipped key.
            int last = size - 1;
            if (size > 1) {
                if (size > 1 && i == last) {
                    paramColNameListBf.append(colName);
                } else {
                    paramColNameListBf.append(colName + ",");
                }
            } else {
                paramColNameListBf.append(colName);
            }


        }
        // Removes the single comma left when the last descriptor is a key; when the last
        // descriptor is a column nothing trails and nothing is cut.
        if (paramColNameListBf.toString().endsWith(",")) {
            paramColNameListBf.setLength(paramColNameListBf.length() - 1);
        }
        return paramColNameListBf.toString();
    }

    /**
     * One ? per non-key descriptor, in the same order as the column list; name, age, id with id as
     * key gives ?,?, in the loop and ?,? after the trim.
     */
    public String getDefaultPreparedStatementColValueParam_add() {
        StringBuffer paramColNameListBf = new StringBuffer();
        int size = getValidatyEntryList().size();
        int i = 0;
        for (i = 0; i < size; i++) {
            EntryValidatyConfigBean v = getValidatyEntryList().get(i);
            if (v.isIsPrimaryKey()) {
                continue;
            }
            String param = "?";
            int last = size - 1;
            if (size > 1) {
                if (size > 1 && i == last) {

                    paramColNameListBf.append(param);
                } else {
                    paramColNameListBf.append(param + ",");
                }
            } else {
                paramColNameListBf.append(param);
            }


        }
        if (paramColNameListBf.toString().endsWith(",")) {
            paramColNameListBf.setLength(paramColNameListBf.length() - 1);
        }
        return paramColNameListBf.toString();
    }

    public String getTsql_update() {
        // The literal token @colName_ValueList_update_param is left for the caller; the set clause
        // from getDefaultPreparedStatementColNameParam_update fits there, and the last ? binds the
        // id after the set values.
        return "update  " + tableName+" @colName_ValueList_update_param where " +entryConfig.getIdName()+"=?";
    }

    /**
     * Builds the set clause. For name, age, id with id as key the loop appends ' name=? , ' and '
     * age=? , ', and the trim leaves ' set  name=? ,  age=?'. A list holding only the key yields '
     * set ', and an empty list yields an empty string.
     */
    public String getDefaultPreparedStatementColNameParam_update() {
         StringBuffer paramColNameListBf = new StringBuffer();
        int size = getValidatyEntryList().size();
        int i = 0;
        if(size>=1){
            paramColNameListBf.append(" set ");
        }
        for (i = 0; i < size; i++) {
            EntryValidatyConfigBean v = getValidatyEntryList().get(i);
            if (v.isIsPrimaryKey()) {
                continue;
            }
            String param = v.getSqlColName() ;
            int last = size - 1;
            if (size > 1) {
                if (size > 1 && i == last) {

                    paramColNameListBf.append("  "+param+"=?");
                } else {
                    paramColNameListBf.append(" "+param + "=? , ");
                }
            } else {
                paramColNameListBf.append(" "+param+"=?");
            }


        }
        // The three characters cut are the space, comma and space that close the last ' col=? , '
        // entry, which leaves that entry ending at its ?.
        if (paramColNameListBf.toString().endsWith(", ")) {
            paramColNameListBf.setLength(paramColNameListBf.length() - 3);
        }
        return paramColNameListBf.toString();
    }

    public String getsql_query() {
        // Same text as getTsql_getlist_All.
        return "select * from  " + tableName;
    }

      
}
