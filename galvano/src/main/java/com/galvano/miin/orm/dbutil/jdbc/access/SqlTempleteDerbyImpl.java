/*
 * Builds SQL text for one table. Each template method joins the table name, and where needed the
 * id column name, with fragments supplied by the caller, and quotes or binds no values itself. The
 * insert and update templates leave the tokens @colNameList, @ValueList and
 * @colName_ValueList_update_param in place. These tokens correspond to the column list, the ? list
 * and the set clause that the getDefaultPreparedStatement helpers derive from validatyEntryList,
 * skipping each primary-key entry. Call setValidatyEntryList before those helpers and
 * setEntryConfig before getTsql_update(), because each of them reads a field the constructor
 * leaves null.
 */
package com.galvano.miin.orm.dbutil.jdbc.access;

import com.galvano.miin.orm.dbutil.jdbc.DbSQLTempleteIf;
import com.galvano.miin.util.EntryConfigIf;
import com.galvano.miin.util.EntryValidatyConfigBean;

import java.util.List;

public class SqlTempleteDerbyImpl implements  DbSQLTempleteIf {

    private String tableName;
    private String EntryName;
    private String IdName;
    private String catalogName;
    private List<EntryValidatyConfigBean> validatyEntryList;
    private EntryConfigIf entryConfig;

  public  String tsql_add;
  public  String tsql_del;
  public  String tsql_update;
  public  String tsql_getlist;
  public  String tsql_get;
    /**
     * Sets only the entry, table and id names; validatyEntryList and entryConfig stay null until
     * their setters run.
     */
    public SqlTempleteDerbyImpl(String entryName, String tableName, String IdName) {
        this.tableName = tableName;
        this.EntryName = entryName;
        this.IdName=IdName;
    }

    /**
     * @return the tableName
     */
    public String getTableName() {
        return  tableName;
    }

    /**
     * @param tableName the tableName to set
     */
    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    /**
     * @return the EntryName
     */
    public String getEntryName() {
        return EntryName;
    }

    /**
     * @param EntryName the EntryName to set
     */
    public void setEntryName(String EntryName) {
        this.EntryName = EntryName;
    }

    /**
     * @return the tsql_add
     */
    @Override
    public String getTsql_add() {
        // For table cms_article this gives "insert into cms_article(@colNameList)
        // values(@ValueList)". The two tokens line up with what the _add column-name and
        // column-value helpers return.
        return "insert into " + tableName + "(@colNameList)" + " values" + "(" + "@ValueList" + ")";
    }

    /**
     * @return the tsql_del
     */
    @Override
    public String getTsql_del(String paramCondation) {
        // The condition is pasted after where exactly as given, so an empty condition leaves a
        // bare where.
        return "delete from  " + tableName + " where " + paramCondation;
    }

    /**
     * @return the tsql_update
     */
    @Override
    public String getTsql_update(String paramCondation) {
        // No set keyword or where is added: the argument must carry the whole set clause and any
        // condition, e.g. "set title='x' where aid=1".
        return "update " + tableName + "   " + paramCondation;
    }
    @Override
    public String getTsql_getlist_All() {
        return "select" + " *" + " from  " + tableName ;
    }
    /**
     * @return the tsql_getlist
     */
    @Override
    public String getTsql_getlist(String paramCondation) {
        return "select" + " *" + " from  " + tableName + "  where  " + paramCondation;
    }
    /**
     * 排序列、排序方式和条数参数目前未使用
     * @return the tsql_getlist
     */
    @Override
    public String getTsql_getlist(String paramCondation, String orderBycol,String px_esc,int max) {

        return "select" + " *" + " from  " + tableName + "  where  " + paramCondation;
    }

     /**
     * 根据不同的属性值查询不同表的值
     * @return the tsql_getlist
     */
    @Override
    public String getTsql_getlist(String colName,String condation,Object value) {
        // Parts are joined with single spaces, and value goes in through its toString without
        // quotes. colName "aid", condation ">" and value 3 give "select * from  t  where  aid >
        // 3"; a text value must bring its own quotes.
        return "select" + " *" + " from  " + tableName + "  where  " + colName + " " + condation+" " + value;
    }

    /**
     * @return the tsql_get
     */
    @Override
    public String getTsql_get(String id) {
        // id is pasted unquoted after IdName, so IdName aid and id "5" give "select * from  t
        // where  aid=5".
        return "select" + " *" + " from  " + tableName +"  where  "+IdName+"="+id;
    }

    /**
     * @return the tsql_del_byId
     */
    @Override
    public String getTsql_del_byId() {
        // The single ? is left for the caller to bind to the id, as DerbyDdUtilIfImpl.delete does.
        return "delete" + " from  " + tableName + "  where  "+ IdName + "=?";
    }

     /**
     * @return the getDefaultColNameParam_add
     */
    public String getDefaultPreparedStatementColNameParam_add() {
        StringBuffer paramColNameListBf = new StringBuffer();
        int size = getValidatyEntryList().size();
        // Entries [aid primary key, title, body] give "title,body": aid is skipped, title is not
        // last so it takes a comma, and body is last so it takes none.
        for (int i = 0; i < size; i++) {
            EntryValidatyConfigBean v = getValidatyEntryList().get(i);
            if (!v.isIsPrimaryKey()) {
                String colName = v.getSqlColName();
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

        }
        // A primary key in last position leaves a trailing comma; [title, body, aid key] builds
        // "title,body,", so the final comma is cut here. An empty or all-key list returns "".
        if (paramColNameListBf.length() > 0 && paramColNameListBf.charAt(paramColNameListBf.length() - 1) == ',') {
            paramColNameListBf.setLength(paramColNameListBf.length() - 1);
        }

        return paramColNameListBf.toString();
    }

    /**
     * Walks the list like the column-name helper but emits a ? for each non-key entry, so [aid
     * key, title, body] gives "?,?", with count and order matching the column list.
     */
    public String getDefaultPreparedStatementColValueParam_add() {
        StringBuffer paramColNameListBf = new StringBuffer();
        int size = getValidatyEntryList().size();
        for (int i = 0; i < size; i++) {
            EntryValidatyConfigBean v = getValidatyEntryList().get(i);
            if (!v.isIsPrimaryKey()) {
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

        }
        if (paramColNameListBf.length() > 0 && paramColNameListBf.charAt(paramColNameListBf.length() - 1) == ',') {
            paramColNameListBf.setLength(paramColNameListBf.length() - 1);
        }

        return paramColNameListBf.toString();
    }

    /**
     * 更新语句模板，@colName_ValueList_update_param 由调用方替换为 set 子句
     * @return
     */
    @Override
    public String getTsql_update() {

       // The id column comes from entryConfig, not from IdName. Its ? is bound last, after one ?
       // per set column, e.g. "update  cms_article  set  title=? ,   body=? where aid=?".
       return "update  " + tableName +" @colName_ValueList_update_param where " +entryConfig.getIdName()+"=?";

    }

     public String getDefaultPreparedStatementColNameParam_update() {
        StringBuffer paramColNameListBf = new StringBuffer();
        int size = getValidatyEntryList().size();
         // " set " is added whenever the list is non-empty, so a list holding only primary-key
         // entries returns just " set ".
         if(size >= 1){
             paramColNameListBf.append(" set ");
         }
        for (int i = 0; i < size; i++) {
            EntryValidatyConfigBean v = getValidatyEntryList().get(i);
            if (!v.isIsPrimaryKey()) {
                String param = v.getSqlColName();
                int last = size - 1;
                if (size > 1) {
                    // [aid key, title, body] gives " set  title=? ,   body=?": title takes "
                    // title=? , " and the last entry takes "  body=?".
                    if (size > 1 && i == last) {
                        paramColNameListBf.append("  " + param + "=?");
                    } else {
                        paramColNameListBf.append(" " + param + "=? , ");
                    }
                } else {
                    paramColNameListBf.append(" " + param + "=?");
                }

            }

        }
        // A key in last position leaves " , " at the end; these three characters are removed so
        // the clause ends in "=?".
        if (paramColNameListBf.toString().endsWith(" , ")) {
            paramColNameListBf.setLength(paramColNameListBf.length() - 3);
        }
       return paramColNameListBf.toString();

    }

    public String getIdName() {
        return IdName;
    }

    public void setIdName(String IdName) {
        this.IdName = IdName;
    }

    public List<EntryValidatyConfigBean> getValidatyEntryList() {
        return validatyEntryList;
    }

    public void setValidatyEntryList(List<EntryValidatyConfigBean> validatyEntryList) {
        this.validatyEntryList = validatyEntryList;
    }

    public EntryConfigIf getEntryConfig() {
        return entryConfig;
    }

    @Override
    public void setEntryConfig(EntryConfigIf entryConfig) {
        this.entryConfig = entryConfig;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

     @Override
    public String getsql_query() {
        return "select" + " *" + " from  " + tableName;
    }
}
