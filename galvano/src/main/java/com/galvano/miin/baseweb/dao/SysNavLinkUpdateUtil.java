/*
 * Builds SysNavLink insert and update SQL by filling placeholder tokens in templates taken from
 * the injected dao's template object, then runs the SQL through a prepared statement from the
 * dao's DefaultJdbcDbUtil. The dao must be set through setDao before add or update is called; a
 * null dao raises a NullPointerException, which the RuntimeException branch catches, so the call
 * returns 0. Both methods print the template and the final SQL, log any failure, close the
 * statement in finally and return the affected row count, or 0 when anything fails.
 */
package com.galvano.miin.baseweb.dao;

import com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SysNavLinkUpdateUtil {


    /**
     * Supplies the JDBC helper and the SQL templates; the constructor leaves it null, so setDao
     * must run before add or update.
     */
    private SysNavLinkDao dao;
    public SysNavLinkDao getDao() {
        return dao;
    }
    public void setDao(SysNavLinkDao dao) {
        this.dao = dao;
    }
    public SysNavLinkUpdateUtil() {
       
    }
    /**
     * Commons Logging logger that receives the exception in both catch blocks of add and update.
     */
    private static final Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);    

    //返回受影响行数，失败时返回0
    public int add(SysNavLink entry) {
        // Stays 0 unless executeUpdate completes, so an exception at any earlier step leaves 0 as
        // the result.
        int rsv = 0;
        PreparedStatement  pstm= null;
        try {
            DefaultJdbcDbUtil home = dao.getDbUtil();
            String sql =dao.getDbSqlTempletIf().getTsql_add();
            System.out.println("insert source sql:"+sql);
            String colNameList = dao.getDbSqlTempletIf().getDefaultPreparedStatementColNameParam_add();
            String ValueList = dao.getDbSqlTempletIf().getDefaultPreparedStatementColValueParam_add();
            // fill the column and value placeholders of the insert template
            sql = sql.replace("@colNameList", colNameList);
            sql = sql.replace("@ValueList", ValueList);
            System.out.println("insert sql:"+sql);
            pstm = home.getPreparedStatementert(sql);

            // By the JDBC contract executeUpdate returns the number of rows changed, for example 1
            // when a single row is inserted.
            rsv = pstm.executeUpdate();
            pstm.close();
        } catch (SQLException e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,SysNavLink,SQLException.");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,SysNavLink,RuntimeException.");
            log.error("dao error failed", e);
        } finally {
            // Closes the statement whenever one was created; a failure to close is logged at
            // SEVERE through java.util.logging and does not change the returned count.
            try {
                if (pstm != null) {
                    pstm.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(SysNavLinkDao.class.getName()).log(Level.SEVERE, null, ex);
            }
            // always returns rsv, any other throwable is swallowed
            return rsv;
        }
    }


    //返回受影响行数，失败时返回0
    public int update(SysNavLink entry) {
        int rsv = 0;
        PreparedStatement  pstm= null;
        try {
            DefaultJdbcDbUtil home =  dao.getDbUtil();
            String sql =dao.getDbSqlTempletIf().getTsql_update();
            System.out.println("update source sql:"+sql);
            String colNameList = dao.getDbSqlTempletIf().getDefaultPreparedStatementColNameParam_update();
 
            // The update template has a single token, which is replaced with the column assignment
            // list built by the template object.
            sql = sql.replace("@colName_ValueList_update_param", colNameList);

            System.out.println("update sql:"+sql);
            pstm  = home.getPreparedStatementert(sql);

            rsv = pstm.executeUpdate();
            pstm.close();
        } catch (SQLException e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,SysNavLink,SQLException.");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,SysNavLink,RuntimeException.");
            log.error("dao error failed", e);
        } finally {
            try {
                if (pstm != null) {
                    pstm.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(SysNavLinkDao.class.getName()).log(Level.SEVERE, null, ex);
            }
            // always returns rsv, any other throwable is swallowed
            return rsv;
        }
    }
    /**
     * Manual run: gives a new dao to a new helper and inserts an empty SysNavLink, printing the
     * generated SQL.
     */
    public static void main(String argv[]){
  
    SysNavLink e = new SysNavLink();
    SysNavLinkDao dao=new SysNavLinkDao();
    SysNavLinkDao dp=new SysNavLinkDao();
    SysNavLinkUpdateUtil updatU = new SysNavLinkUpdateUtil();
    updatU.setDao(dao);
    updatU.add(e);

    }
}
