/*
 * Writes ShopOrder rows through the ShopOrderDao given to setDao: add inserts a row and update
 * rewrites one identified by orderid. Both take an SQL template from the dao's templet object and
 * substitute column and value lists from that same object for @ placeholders. They then prepare
 * the statement through the dao's DefaultJdbcDbUtil and bind entry fields by position. setDao must
 * be called first. Neither method throws: errors are printed and logged, and the method returns 0
 * instead of an affected-row count.
 */
package velritix.entryDomain.dao;

import com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ShopOrderUpdateUtil {

    public ShopOrderDao getDao() {
        return dao;
    }

    public void setDao(ShopOrderDao dao) {
        this.dao = dao;
    }
    /**
     * Required by add and update. When it is unset, the first dao call throws
     * NullPointerException, which the RuntimeException branch catches, so the method returns 0.
     */
    private ShopOrderDao dao;
    /**
     * This commons-logging logger is created under DefaultJdbcDbUtil's name, so errors land in
     * that class's category. Close failures go instead to a java.util.logging logger named after
     * ShopOrderDao.
     */
    private static final Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);

    /**
     * Returns the count from executeUpdate, normally 1 for a single insert, or 0 when any step
     * fails.
     */
    public int add(ShopOrder entry) {
        int rsv = 0;
        PreparedStatement pstm = null;
        try {
            DefaultJdbcDbUtil home = dao.getDbUtil();
            String sql = dao.getDbSqlTempletIf().getTsql_add();
            System.out.println("insert source sql:" + sql);
            String colNameList = dao.getDbSqlTempletIf().getDefaultPreparedStatementColNameParam_add();
            String ValueList = dao.getDbSqlTempletIf().getDefaultPreparedStatementColValueParam_add();
            // String.replace substitutes every occurrence. If the template lacks the placeholder,
            // the SQL passes through unchanged and fails later when prepared or executed.
            sql = sql.replace("@colNameList", colNameList);
            sql = sql.replace("@ValueList", ValueList);
            System.out.println("insert sql:" + sql);
            pstm = home.getPreparedStatementert(sql);
            // orderid is not bound. These twelve positions must line up with the markers in the
            // substituted value list, or setObject or executeUpdate raises SQLException.
            pstm.setObject(1, entry.getOrderProductName());//orderProductName
            pstm.setObject(2, entry.getOrderProductid());//orderProductid
            pstm.setObject(3, entry.getOrderMember());//orderMember
            pstm.setObject(4, entry.getOrderUserName());//orderUserName
            pstm.setObject(5, entry.getSendAddress());//sendAddress
            pstm.setObject(6, entry.getTel());//tel
            pstm.setObject(7, entry.getOrderComments());//orderComments
            pstm.setObject(8, entry.getPayMethod());//payMethod
            pstm.setObject(9, entry.getOrderState());//orderState
            // Every insert stores the current date as orderTime and false as bcheckout, whatever
            // the entry holds.
            java.sql.Date orderTime = new java.sql.Date(System.currentTimeMillis());
            pstm.setObject(10, orderTime);//orderTime
            boolean bcheckout = false;
            pstm.setObject(11, bcheckout);//bcheckout
            pstm.setObject(12, entry.getPrice());//price
            rsv = pstm.executeUpdate();
            // The statement is also closed in finally, which covers paths where an exception skips
            // this line. Closing an already closed JDBC statement has no effect.
            pstm.close();

        } catch (SQLException e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat,SQLException.");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat,RuntimeException.");
            log.error("dao error failed", e);
        } finally {
            try {
                if (pstm != null) {
                    pstm.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(ShopOrderDao.class.getName()).log(Level.SEVERE, null, ex);
            }

        }
        return rsv;
    }

    /**
     * Follows the same flow as add with the update template. It returns 0 both when no row has the
     * given orderid and when an error is caught.
     */
    public int update(ShopOrder entry) {
        int rsv = 0;
        PreparedStatement pstm = null;
        try {
            DefaultJdbcDbUtil home = dao.getDbUtil();
            String sql = dao.getDbSqlTempletIf().getTsql_update();
            System.out.println("update source sql:" + sql);
            String colNameList = dao.getDbSqlTempletIf().getDefaultPreparedStatementColNameParam_update();
            // Only this one placeholder is replaced, so the template itself must already hold the
            // marker for the orderid bound at position 13.
            sql = sql.replace("@colName_ValueList_update_param", colNameList);
            System.out.println("update sql:" + sql);
            pstm = home.getPreparedStatementert(sql);
            pstm.setObject(1, entry.getOrderProductName());//orderProductName
            pstm.setObject(2, entry.getOrderProductid());//orderProductid
            pstm.setObject(3, entry.getOrderMember());//orderMember
            pstm.setObject(4, entry.getOrderUserName());//orderUserName
            pstm.setObject(5, entry.getSendAddress());//sendAddress
            pstm.setObject(6, entry.getTel());//tel
            pstm.setObject(7, entry.getOrderComments());//orderComments
            pstm.setObject(8, entry.getPayMethod());//payMethod
            pstm.setObject(9, entry.getOrderState());//orderState
            // Unlike add, orderTime and bcheckout come from the entry rather than being set to now
            // and false.
            pstm.setObject(10, entry.getOrderTime());//orderTime
            pstm.setObject(11, entry.isBcheckout());//bcheckout
            pstm.setObject(12, entry.getPrice());//price
            // orderid goes last, after the twelve columns in the same order as add, so it must
            // match the last marker in the final SQL.
            pstm.setObject(13, entry.getOrderid());//orderid
            rsv = pstm.executeUpdate();
            pstm.close();

        } catch (SQLException e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat,SQLException.");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat,RuntimeException.");
            log.error("dao error failed", e);
        } finally {
            try {
                if (pstm != null) {
                    pstm.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(ShopOrderDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return rsv;
    }

    /**
     * Neither dao built here is passed to updatU, so add runs with a null dao. It catches the
     * NullPointerException and returns 0 without reaching the database.
     */
    public static void main(String[] argv) {
        ShopOrder e = new ShopOrder();
        ShopOrderDao entryDao = new ShopOrderDao();
        final ShopOrderDao dao = new ShopOrderDao();
        ShopOrderUpdateUtil updatU = new ShopOrderUpdateUtil();
        updatU.add(e);
    }
}
