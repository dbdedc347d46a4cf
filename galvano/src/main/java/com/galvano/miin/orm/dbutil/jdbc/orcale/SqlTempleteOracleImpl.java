/*
 * Builds statement text for one table from a table name, an id column and a list of column
 * descriptors, using the same templates as the MySQL variant. The fixed templates concatenate
 * fields on each call. The three getDefaultPreparedStatement builders walk the descriptor list in
 * order, skip primary-key entries and stop separators at the final list position. Afterwards they
 * trim any separator left at the end. The constructor leaves the descriptor list and entryConfig
 * null, so setValidatyEntryList must run before those builders and setEntryConfig before
 * getTsql_update().
 */
package com.galvano.miin.orm.dbutil.jdbc.orcale;

import com.galvano.miin.orm.dbutil.jdbc.DbSQLTempleteIf;
import com.galvano.miin.util.EntryConfigIf;
import com.galvano.miin.util.EntryValidatyConfigBean;

import java.util.List;

public class SqlTempleteOracleImpl implements DbSQLTempleteIf {

    private String tableName;
    private String EntryName;
    private String IdName;
    private String catalogName;

    private List<EntryValidatyConfigBean> validatyEntryList;

    public String tsql_add;
    public String tsql_del;
    public String tsql_update;
    public String tsql_getlist;
    public String tsql_get;

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    private EntryConfigIf entryConfig;

    public EntryConfigIf getEntryConfig() {
        return entryConfig;
    }

    @Override
    public void setEntryConfig(EntryConfigIf entryConfig) {
        this.entryConfig = entryConfig;
    }

    public List<EntryValidatyConfigBean> getValidatyEntryList() {
        return validatyEntryList;
    }

    @Override
    public void setValidatyEntryList(List<EntryValidatyConfigBean> validatyEntryList) {
        this.validatyEntryList = validatyEntryList;
    }

    /**
     * 表的ID标记名称，这个是数据表的id字段名称
     *
     * @return
     */
    @Override
    public String getIdName() {
        return IdName;
    }

    /**
     * 表的ID标记名称，这个是数据表的id字段名称
     *
     * @param IdName
     */
    @Override
    public void setIdName(String IdName) {
        this.IdName = IdName;
    }

    public SqlTempleteOracleImpl(String entryName, String tableName, String IdName) {
        this.tableName = tableName;
        this.EntryName = entryName;
        this.IdName = IdName;

    }

    @Override
    public String getTableName() {
        return tableName;
    }

    @Override
    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    @Override
    public String getEntryName() {
        return EntryName;
    }

    @Override
    public void setEntryName(String EntryName) {
        this.EntryName = EntryName;
    }

    @Override
    public String getTsql_add() {
        return "insert into " + tableName + "(@colNameList)" + " values(@ValueList)";
    }

    @Override
    public String getTsql_del(String paramCondation) {
        return "delete from  " + tableName + " where " + paramCondation;
    }

    @Override
    public String getTsql_update(String paramCondation) {
        return "update " + tableName + "   " + paramCondation; //update persons set column_name = new_value where
    }

    @Override
    public String getTsql_getlist_All() {
        return "select * from  " + tableName;
    }

    @Override
    public String getTsql_getlist(String paramCondation) {
        return "select * from  " + tableName + "  where  " + paramCondation;
    }

    @Override
    public String getTsql_getlist(String paramCondation, String orderBycol, String px_esc, int max) {
        return "select * from  " + tableName + "  where  " + paramCondation;
    }

    @Override
    public String getTsql_getlist(String colName, String condation, Object value) {
        // value is appended through string conversion with no quotes, so ("age", ">=", 18) gives
        // "select * from  t  where  age >= 18".
        return "select * from  " + tableName + "  where  " + colName + " " + condation + " " + value;
    }

    @Override
    public String getTsql_get(String id) {
        // id is concatenated unquoted, so IdName "id" and id "42" give "select * from  t  where
        // id=42".
        return "select * from  " + tableName + "  where  " + IdName + "=" + id;
    }

    @Override
    public String getTsql_del_byId() {
        // Unlike getTsql_get, the id is left as a single ? to be bound.
        return "delete from  " + tableName + " where " + IdName + "=?";
    }

    @Override
    public String getDefaultPreparedStatementColNameParam_add() {

        StringBuffer paramColNameListBf = new StringBuffer();
        int size = getValidatyEntryList().size();

        for (int i = 0; i < size; i++) {
            EntryValidatyConfigBean v = getValidatyEntryList().get(i);
            if (v.isIsPrimaryKey()) {
                continue;
            }

            String colName = v.getSqlColName();
            // last is the final list index, not the last non-key index. When the key is the final
            // entry, the previous column keeps its comma: [title, content, id(key)] builds
            // "title,content," before the trim below.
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
        // Drops one trailing comma, so that case ends as "title,content". With the key first,
        // [id(key), title, content], no comma is left and nothing is trimmed. An empty or all-key
        // list returns an empty string.
        if (paramColNameListBf.length() > 0 && paramColNameListBf.charAt(paramColNameListBf.length() - 1) == ',') {
            paramColNameListBf.setLength(paramColNameListBf.length() - 1);
        }

        return paramColNameListBf.toString();
    }

    /**
     * 获取一个query语句的基本预编译用标记参数
     *
     * @return
     */
    @Override
    public String getDefaultPreparedStatementColValueParam_add() {

        StringBuffer paramColNameListBf = new StringBuffer();
        int size = getValidatyEntryList().size();

        for (int i = 0; i < size; i++) {
            EntryValidatyConfigBean v = getValidatyEntryList().get(i);

            if (v.isIsPrimaryKey()) {
                continue;
            }

            String param = "?";
            // Same rule for the markers: [title, content, id(key)] builds "?,?," and the trim
            // below leaves "?,?", one per column in the name list.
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
        if (paramColNameListBf.length() > 0 && paramColNameListBf.charAt(paramColNameListBf.length() - 1) == ',') {
            paramColNameListBf.setLength(paramColNameListBf.length() - 1);
        }

        return paramColNameListBf.toString();
    }

    @Override
    public String getTsql_update() {

        // The id column comes from entryConfig, not the IdName field. The literal
        // @colName_ValueList_update_param marks where the set clause from
        // getDefaultPreparedStatementColNameParam_update belongs.
        return "update  " + tableName + " @colName_ValueList_update_param where " + entryConfig.getIdName() + "=?";
    }

    /**
     * 获取一个query语句的基本预编译用标记参数
     *
     *
     * @return
     */
    @Override
    public String getDefaultPreparedStatementColNameParam_update() {
        StringBuffer paramColNameListBf = new StringBuffer();
        int size = getValidatyEntryList().size();
        // The set keyword is added for any non-empty list, so a list holding only key entries
        // returns just " set ".
        if (size >= 1) {
            paramColNameListBf.append(" set ");

        }

        for (int i = 0; i < size; i++) {
            EntryValidatyConfigBean v = getValidatyEntryList().get(i);

            if (v.isIsPrimaryKey()) {
                continue;
            }

            String param = v.getSqlColName();

            int last = size - 1;
            if (size > 1) {
                if (size > 1 && i == last) {
                    paramColNameListBf.append("  " + param + "=?");

                } else {
                    paramColNameListBf.append(" " + param + "=? , ");
                }
            } else {
                paramColNameListBf.append(" " + param + "=?");
            }

        }
        // For [title, content, id(key)] the loop builds " set  title=? ,  content=? , ", and this
        // drops the final three characters to leave " set  title=? ,  content=?". With the key
        // first, the last column already has no separator and nothing is removed.
        if (paramColNameListBf.toString().endsWith(" , ")) {
            paramColNameListBf.setLength(paramColNameListBf.length() - 3);
        }

        return paramColNameListBf.toString();
    }

    @Override
    public String getsql_query() {
        return "select * from  " + tableName;
    }

}
