/*
 * Runs the insert and update statements through an injected ShopProductCommentsDao. Each method
 * takes the SQL template from the dao's template source and replaces its placeholders with the
 * column and parameter lists. It then prepares the statement through the dao's DefaultJdbcDbUtil
 * and executes it. setDao must be called first: otherwise dao.getDbUtil() throws
 * NullPointerException, which the RuntimeException handler catches. All failures are printed and
 * logged, and 0 is returned, so callers see 0 both for "no rows" and for "error".
 */
package velritix.entryDomain.dao;

import com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ShopProductCommentsUpdateUtil
{
	private ShopProductCommentsDao dao;

	public ShopProductCommentsDao getDao()
	{
		return dao;
	}

	public void setDao(ShopProductCommentsDao dao)
	{
		this.dao = dao;
	}
	/**
	 * The logger is named after DefaultJdbcDbUtil, so these messages appear under that class's
	 * category rather than this one.
	 */
	private static final Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);

	public int add(ShopProductComments entry)
	{
		int rsv = 0;

		PreparedStatement pstm = null;

		try
		{
			DefaultJdbcDbUtil home = dao.getDbUtil();
			String sql = dao.getDbSqlTempletIf().getTsql_add();
			System.out.println("insert source sql:" + sql);
			String colNameList = dao.getDbSqlTempletIf().getDefaultPreparedStatementColNameParam_add();
			String ValueList = dao.getDbSqlTempletIf().getDefaultPreparedStatementColValueParam_add();
			// 把模板中的占位符换成列名和参数列表
			sql = sql.replace("@colNameList", colNameList);
			// Both placeholders must appear in the template text; replace leaves the template
			// unchanged when a marker is absent.
			sql = sql.replace("@ValueList", ValueList);
			System.out.println("insert sql:" + sql);
			pstm = home.getPreparedStatementert(sql);
			rsv = pstm.executeUpdate();
			// The finally block closes the statement again. A second close on an already closed
			// JDBC statement has no effect, so this line and that block can coexist.
			pstm.close();
		} catch (SQLException e)
		{
			e.printStackTrace();
			System.out.println(e.getMessage());
			System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments,SQLException.");
			log.error("dao error failed", e);
		} catch (RuntimeException e)
		{
			e.printStackTrace();
			System.out.println(e.getMessage());
			System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments,RuntimeException.");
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
				Logger.getLogger(ShopProductCommentsDao.class.getName()).log(Level.SEVERE, null, ex);
			}
		}
		// This is the affected-row count from executeUpdate, for example 1 for one inserted row,
		// or 0 when any exception was caught.
		return rsv;
	}

	public int update(ShopProductComments entry)
	{
		int rsv = 0;

		PreparedStatement pstm = null;

		try
		{
			DefaultJdbcDbUtil home = dao.getDbUtil();
			String sql = dao.getDbSqlTempletIf().getTsql_update();
			System.out.println("update source sql:" + sql);
			String colNameList = dao.getDbSqlTempletIf().getDefaultPreparedStatementColNameParam_update();
			// Unlike add, the update template has a single placeholder, which receives the
			// combined column and parameter list.
			sql = sql.replace("@colName_ValueList_update_param", colNameList);
			System.out.println("update sql:" + sql);
			pstm = home.getPreparedStatementert(sql);
			rsv = pstm.executeUpdate();
			pstm.close();
		} catch (SQLException e)
		{
			e.printStackTrace();
			System.out.println(e.getMessage());
			System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments,SQLException.");
			log.error("dao error failed", e);
		} catch (RuntimeException e)
		{
			e.printStackTrace();
			System.out.println(e.getMessage());
			System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments,RuntimeException.");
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
				Logger.getLogger(ShopProductCommentsDao.class.getName()).log(Level.SEVERE, null, ex);
			}
		}
		return rsv;

	}

	/**
	 * No dao is set here, so add reaches dao.getDbUtil() with a null dao. The NullPointerException
	 * is caught, printed and logged, and add returns 0.
	 */
	public static void main(String argv[])
	{
		ShopProductComments e = new ShopProductComments();
		new ShopProductCommentsDao();
		new ShopProductComments();
		new ShopProductCommentsDao();
		ShopProductCommentsUpdateUtil updatU = new ShopProductCommentsUpdateUtil();
		updatU.add(e);
	}
}
