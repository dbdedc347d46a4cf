/*
 * Builds MySQL statement text for one table from the table name, the id column and a list of
 * column descriptors held in fields. The fixed templates are concatenated fresh on each call. The
 * three getDefaultPreparedStatement builders walk the descriptor list in order, skip primary-key
 * entries and emit comma-separated column names, "?" markers or "col=?" pairs. The constructor
 * leaves the descriptor list and entryConfig null. So setValidatyEntryList must run before those
 * builders, and setEntryConfig before getTsql_update(); otherwise they throw NullPointerException.
 */
package com.galvano.miin.orm.dbutil.jdbc.mysql;

import com.galvano.miin.orm.dbutil.jdbc.DbSQLTempleteIf;
import com.galvano.miin.util.EntryConfigIf;
import com.galvano.miin.util.EntryValidatyConfigBean;

import java.util.List;

public class SqlTempleteMySqlImpl implements DbSQLTempleteIf {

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

    public SqlTempleteMySqlImpl(String entryName, String tableName, String IdName) {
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
        // The literal markers @colNameList and @ValueList are never filled here; the two _add
        // builders below produce lists of the shape those spots expect, e.g. title,content and
        // ?,?.
        return "insert into " + tableName + "(@colNameList)" + " values(@ValueList)";
    }

    @Override
    public String getTsql_del(String paramCondation) {
        return "delete from  " + tableName + " where " + paramCondation;
    }

    @Override
    public String getTsql_update(String paramCondation) {
        return "update " + tableName + "   " + paramCondation;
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

    /**
     * SELECT user FROM db_interface.user WHERE id >123;
     *
     * @param colName
     * @param condation
     * @param value
     * @return
     */
    @Override
    public String getTsql_getlist(String colName, String condation, Object value) {
        // value is appended through string conversion with no quoting, so ("id", ">", 123) yields
        // "select * from  user  where  id > 123", and a null value yields the text null.
        return "select * from  " + tableName + "  where  " + colName + " " + condation + " " + value;
    }

    @Override
    public String getTsql_get(String id) {
        // id is concatenated unquoted, so IdName "id" and id "7" give "select * from  t  where
        // id=7".
        return "select * from  " + tableName + "  where  " + IdName + "=" + id;
    }

    /**
     * 获取删除的sql
     *
     * @return
     */
    @Override
    public String getTsql_del_byId() {
        String sql = "delete  from  " + tableName + " where " + IdName + "= ?";
        // Prints the text to standard output on every call; the single ? is where the id is bound.
        System.out.println("templete sql delete:" + sql);
        return sql;
    }

    /**
     * 如果表格的字段都有给直接一致的那么，我按字段名称创建和赋值对象
     * insert("insert into blog (title,content) values(?,?)");
     *
     * @return
     */
    @Override
    public String getDefaultPreparedStatementColNameParam_add() {

        StringBuffer paramColNameListBf = new StringBuffer();
        // An empty descriptor list gives size 0, so the loop never runs and an empty string is
        // returned.
        int size = getValidatyEntryList().size();

        for (int i = 0; i < size; i++) {
            EntryValidatyConfigBean v = getValidatyEntryList().get(i);
            if (v.isIsPrimaryKey()) {
                continue;
            }

            String colName = v.getSqlColName();
            // Comma placement depends on lastNonKeyIndex. With [id(key), title, content] it
            // returns 2, so title gets a comma and content none, giving "title,content". With the
            // key last, [title, content, id(key)], it returns 1 and the result is the same. A
            // one-entry list skips the index test and appends the bare name.
            int last = lastNonKeyIndex();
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

        return paramColNameListBf.toString();
    }

    /**
     * 获取一个query语句的基本预编译用标记参数 insert into user (Id,acNum,Name,Desc) values(?,?,?,?);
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
            // Same comma rule as the name builder, so the count of ? marks equals the count of
            // non-key columns; three non-key entries give "?,?,?".
            int last = lastNonKeyIndex();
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

        return paramColNameListBf.toString();
    }

    @Override
    public String getTsql_update() {

        // The id column is read from entryConfig, not from the IdName field. The literal
        // @colName_ValueList_update_param marks where the set clause from
        // getDefaultPreparedStatementColNameParam_update belongs.
        return "update  " + tableName + " @colName_ValueList_update_param where " + entryConfig.getIdName() + "=?";
    }

    /**
     * 获取一个query语句的基本预编译用标记参数 update user set Id=?,acNum=?,Name=?,Desc=? where
     * id=?;
     *
     * @return
     */
    @Override
    public String getDefaultPreparedStatementColNameParam_update() {
        StringBuffer paramColNameListBf = new StringBuffer();
        int size = getValidatyEntryList().size();
        // " set " is added for any non-empty list, so a list holding only key entries returns just
        // " set ".
        if (size >= 1) {
            paramColNameListBf.append(" set ");

        }

        for (int i = 0; i < size; i++) {
            EntryValidatyConfigBean v = getValidatyEntryList().get(i);

            if (v.isIsPrimaryKey()) {
                continue;
            }

            String param = v.getSqlColName();

            // For [id(key), title, content] this builds " set  title=? ,   content=?". Earlier
            // entries end in " , ", and the last non-key entry gets a two-space lead with no
            // separator.
            int last = lastNonKeyIndex();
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

        return paramColNameListBf.toString();
    }

    /**
     * Scans from the end and returns the list index of the last entry that is not a primary key,
     * or -1 when the list is empty or all keys. The builders compare it with their loop index to
     * decide where separators stop.
     */
    private int lastNonKeyIndex() {
        List<EntryValidatyConfigBean> list = getValidatyEntryList();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (!list.get(i).isIsPrimaryKey()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public String getsql_query() {
        return "select * from  " + tableName;
    }

}
