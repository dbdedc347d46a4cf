/*
 * Writes MiinSysConfigValidatyCat entries to the database through a MiinSysConfigValidatyCatDao,
 * which must be set with setDao before add or update is called. Each method takes an SQL template
 * from the dao's template object and swaps its placeholder tokens for the column and value lists
 * the dao supplies. It then prepares the statement through the dao's DefaultJdbcDbUtil, binds the
 * entry's fields by position and runs it. Errors are printed and logged and give a return value of
 * 0; otherwise the method returns the row count the driver reports.
 */
package miin.core.friendLink.entryDomain.dao;

import com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MiinSysConfigValidatyCatUpdateUtil
{

    private MiinSysConfigValidatyCatDao dao;

    public MiinSysConfigValidatyCatDao getDao()
    {
        return dao;
    }

    public void setDao(MiinSysConfigValidatyCatDao dao)
    {
        this.dao = dao;
    }












    /**
     * The logger is named after DefaultJdbcDbUtil, so these errors are filed under that category.
     */
    private static final Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);

    /**
     * Returns the number of rows inserted, or 0 when an SQLException or RuntimeException is
     * raised; that includes the NullPointerException thrown when no dao has been set.
     */
    public int add(MiinSysConfigValidatyCat entry)
    {

        PreparedStatement pstm = null;
        int rsv = 0;
        try
        {

            DefaultJdbcDbUtil home = dao.getDbUtil();
            String sql = dao.getDbSqlTempletIf().getTsql_add();
            System.out.println("insert source sql:" + sql);

            String colNameList = dao.getDbSqlTempletIf().getDefaultPreparedStatementColNameParam_add();
            String ValueList = dao.getDbSqlTempletIf().getDefaultPreparedStatementColValueParam_add();
            // String.replace changes every occurrence of the token and leaves the SQL unchanged if
            // the token is absent, so the template must contain both placeholders.
            sql = sql.replace("@colNameList", colNameList);
            sql = sql.replace("@ValueList", ValueList);
            System.out.println("insert sql:" + sql);
            pstm = home.getPreparedStatementert(sql);



            // Only catName is bound, at index 1, so the value list must hold exactly one parameter
            // marker; catid is not bound here.
            pstm.setObject(1, entry.getCatName());


            rsv = pstm.executeUpdate();
            // Closing here and again in finally has no extra effect, because closing a JDBC
            // Statement that is already closed does nothing.
            pstm.close();

        } catch (SQLException e)
        {
            e.printStackTrace();
            System.out.println(e.getMessage());
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat,SQLException.");
            log.error("dao error failed", e);
        } catch (RuntimeException e)
        {
            e.printStackTrace();
            System.out.println(e.getMessage());
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat,RuntimeException.");
            log.error("dao error failed", e);

        } finally
        {

            try
            {
                if (pstm != null)
                {
                    pstm.close();
                }
            } catch (SQLException ex)
            {
                Logger.getLogger(MiinSysConfigValidatyCatDao.class.getName()).log(Level.SEVERE, null, ex);
            }
            // returning here also swallows any other Throwable
            return rsv;
        }
    }

    /**
     * Follows the same steps as add, with a single placeholder for the SET list. A return of 0
     * also means that no row matched catid.
     */
    public int update(MiinSysConfigValidatyCat entry)
    {

        PreparedStatement pstm = null;
        int rsv = 0;
        try
        {

            DefaultJdbcDbUtil home = dao.getDbUtil();
            String sql = dao.getDbSqlTempletIf().getTsql_update();
            System.out.println("update source sql:" + sql);

            String colNameList = dao.getDbSqlTempletIf().getDefaultPreparedStatementColNameParam_update();
            sql = sql.replace("@colName_ValueList_update_param", colNameList);
            System.out.println("update sql:" + sql);
            
            

            pstm = home.getPreparedStatementert(sql);



            // Binding follows the template's marker order: catName fills index 1 in the SET list
            // and catid fills index 2 for the key, so changing the template's column list requires
            // matching these indexes.
            pstm.setObject(1, entry.getCatName());


            pstm.setObject(2, entry.getCatid());


            rsv = pstm.executeUpdate();
            pstm.close();
        } catch (SQLException e)
        {
            e.printStackTrace();
            System.out.println(e.getMessage());
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat,SQLException.");
            log.error("dao error failed", e);
        } catch (RuntimeException e)
        {
            e.printStackTrace();
            System.out.println(e.getMessage());
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat,RuntimeException.");
            log.error("dao error failed", e);

        } finally
        {

            try
            {
                if (pstm != null)
                {
                    pstm.close();
                }
            } catch (SQLException ex)
            {
                Logger.getLogger(MiinSysConfigValidatyCatDao.class.getName()).log(Level.SEVERE, null, ex);
            }
            // returning here also swallows any other Throwable
            return rsv;
        }
    }

    /**
     * Builds two sample entries and passes only e to add; esaved, with catid 2 and name catffbbbb,
     * is never written.
     */
    public static void main(String[] argv)
    {
        MiinSysConfigValidatyCat e = new MiinSysConfigValidatyCat();
        e.setCatName("cat");

        new MiinSysConfigValidatyCatDao();




        MiinSysConfigValidatyCat esaved = new MiinSysConfigValidatyCat();
        esaved.setCatid(2);
        esaved.setCatName("catffbbbb");

        new MiinSysConfigValidatyCatDao();

        MiinSysConfigValidatyCatUpdateUtil updatU = new MiinSysConfigValidatyCatUpdateUtil();
        updatU.add(e);
       

    }
}
