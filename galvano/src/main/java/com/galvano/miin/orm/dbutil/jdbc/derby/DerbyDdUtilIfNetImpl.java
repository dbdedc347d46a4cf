/*
 * Implements DataBaseInterface over JDBC with the Derby network client driver. One Connection is
 * opened lazily from the DbConfig host, port and database name, then cached and reused by every
 * method until close() clears it. SQL for deletes, lookups and lists comes from a per-thread
 * DbSQLTempleteIf, so setDbTempletIf must be called on the same thread first, or getDbTempletIf
 * returns null. Results come back as a raw ResultSet, as a JdbcSession holding the open ResultSet,
 * statement and connection for the caller, or as rows copied into Maps keyed by column name with
 * the statement closed here.
 */
package com.galvano.miin.orm.dbutil.jdbc.derby;

import com.galvano.miin.orm.dbutil.jdbc.DataBaseInterface;
import com.galvano.miin.orm.dbutil.jdbc.DbConfig;
import com.galvano.miin.orm.dbutil.jdbc.DbSQLTempleteIf;
import com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil;
import com.galvano.miin.orm.dbutil.jdbc.JdbcSession;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DerbyDdUtilIfNetImpl implements DataBaseInterface {
  /**
   * Cached connection shared by every caller of this instance. It is null until the first
   * getConnection, and again after close(); setConnection can replace it directly.
   */
  private  Connection connection;
  /**
   * Each thread sees only the template it set itself, so a template set on one thread is invisible
   * to another.
   */
  private final ThreadLocal<DbSQLTempleteIf> dbTempletIf = new ThreadLocal<DbSQLTempleteIf>();
  private DbConfig dbConfig;

    public DerbyDdUtilIfNetImpl(DbConfig dbConfig) {
        super();
        this.dbConfig = dbConfig;
    }
    
    
        @Override
    public DbConfig getDbConfig() {
        return dbConfig;
    }

    @Override
    public void setDbConfig(DbConfig dbConfig) {
        this.dbConfig = dbConfig;
    }

	@Override
	public Connection getConnection(){
		// Reusing the cached connection means the config is read only on the first call after
		// construction or after close().
		if(connection!=null)
			return connection;
		Connection conn =null;
		
		try {
			// Loading the class registers the client driver with DriverManager. A failure here is
			// only logged, so getConnection below then throws SQLException when no driver accepts
			// the URL.
			Class.forName("org.apache.derby.jdbc.ClientDriver");
                    
                    
		} catch (ClassNotFoundException ex) {
			Logger.getLogger(DerbyDdUtilIfNetImpl.class.getName()).log(Level.SEVERE, null, ex);
		}
		
		try {
                String url=  "jdbc:derby://"+dbConfig.getDbHost()+":"+dbConfig.getDbPort()+"/"+dbConfig.getDbName()+";create=false;";
                System.out.println("url:"+url);
                String user =  dbConfig.getDbUser();
                String psw =  dbConfig.getDbpwd();
                
                conn = DriverManager.getConnection(url,user,psw);
                 // The connection is cached only on success; after a failure the field stays null
                 // and the next call tries again.
                 connection= conn;
                    
		} catch (SQLException ex) {
                  ex.printStackTrace();
			   Logger.getLogger(DerbyDdUtilIfNetImpl.class.getName()).log(Level.SEVERE, null, ex);
			   // Rethrown unchecked, so callers that declare only SQLException still get
			   // connection failures as runtime exceptions.
			   throw new IllegalStateException(ex);
		}
		
		
		return conn;
		
	}

    @Override
    public DbSQLTempleteIf getDbTempletIf() {
        return dbTempletIf.get();
    }

    @Override
    public void setDbTempletIf(DbSQLTempleteIf dbTempletIf) {
        this.dbTempletIf.set(dbTempletIf);
    }
    
    
    

	/**
	 * Returns the flag from execute(): true when the first result is a ResultSet, false for an
	 * update count or no result. It is also false when the SQL fails, because the exception is
	 * logged, not thrown.
	 */
	@Override
	public boolean excuteSql(String sql) {
		Connection cnn = getConnection();
                 boolean b = false ;
		PreparedStatement prepareStatement=null;
		  
           
		try {
			prepareStatement = cnn.prepareStatement(sql);
			b = prepareStatement.execute();
			prepareStatement.close();
	      
		} catch (SQLException ex) {
			Logger.getLogger(DefaultJdbcDbUtil.class.getName()).log(Level.SEVERE, null, ex);
		}
		finally{
			
			// The statement may already be closed at this point; closing a closed JDBC statement
			// has no effect, and this close also covers the path where execute threw.
			if(prepareStatement!=null)
			try {
				prepareStatement.close();
			} catch (SQLException ex) {
				Logger.getLogger(DefaultJdbcDbUtil.class.getName()).log(Level.SEVERE, null, ex);
			}
			
		}
		
		return b;
	}

	/**
	 * Returns the open ResultSet, or null when preparing or executing fails. The caller must close
	 * it, and its statement can be reached through getStatement().
	 */
	public ResultSet excuteQuery(String sql) {
		Connection cnn = getConnection();
                 ResultSet rs = null ;
		PreparedStatement prepareStatement=null;
		  
           
		try {
			prepareStatement = cnn.prepareStatement(sql);
			rs = prepareStatement.executeQuery();
	      
		} catch (SQLException ex) {
			Logger.getLogger(DefaultJdbcDbUtil.class.getName()).log(Level.SEVERE, null, ex);
		}
		finally{
			
			// The statement is closed only when no ResultSet came back, because closing it would
			// also close the ResultSet being returned.
			if(prepareStatement!=null && rs==null)
			try {
				prepareStatement.close();
			} catch (SQLException ex) {
				Logger.getLogger(DerbyDdUtilIfNetImpl.class.getName()).log(Level.SEVERE, null, ex);
			}
			
		}
		
		return rs;
	}

	/**
	 * Runs the query and prints every column name and value to standard output. The per-row map is
	 * built and then dropped, nothing is returned, and SQL errors are only logged.
	 */
	@Override
	public void excuteQueryTest(String sql) {
		System.out.println("excuteQueryTest() :"+sql);
		Connection cnn = getConnection();
		ResultSet rs = null ;
		PreparedStatement prepareStatement=null;
		try {
			prepareStatement = cnn.prepareStatement(sql);
			rs = prepareStatement.executeQuery();

			ResultSetMetaData metaData = rs.getMetaData();
			int cols =  metaData.getColumnCount();
			// map   key : colName, value : value
			
			while(rs.next()){
				Map mapObject = new HashMap();
				for(int i=1; i<=cols;i++){
					String colName = metaData.getColumnName(i);
					Object value = rs.getObject(i);
					mapObject.put(colName, value);
					System.out.print(colName +" : "+value   );
				}
				
			}
			// Closed here and again in finally; the second close has no effect, and the finally
			// block alone handles the exception path.
			rs.close();
			prepareStatement.close();
			
		} catch (SQLException ex) {
                  ex.printStackTrace();
			Logger.getLogger(DefaultJdbcDbUtil.class.getName()).log(Level.SEVERE, null, ex);
		}
		finally{
			try {
				if(rs!=null)
					rs.close();
				if(prepareStatement!=null)
					prepareStatement.close();
			} catch (SQLException ex) {
				Logger.getLogger(DefaultJdbcDbUtil.class.getName()).log(Level.SEVERE, null, ex);
			}
		}
		
	}

   
   @Override
    public PreparedStatement getPreparedStatementert(String sql) throws SQLException {
    Connection cnn = getConnection();
    return cnn.prepareStatement(sql);
}
    
    /**
     * Returns the affected-row count from executeUpdate. The steps match update(), so either one
     * runs any DML it is given.
     */
    @Override
    public int insert(String sql) throws SQLException{
         Connection cnn = getConnection();
         PreparedStatement  prepareStatement = cnn.prepareStatement(sql);
         int rsv = prepareStatement.executeUpdate();
         prepareStatement.close();
         return rsv;
    }
    
    @Override
    public int update(String sql) throws SQLException{
         Connection cnn = getConnection();
         PreparedStatement  prepareStatement = cnn.prepareStatement(sql);
         int rsv = prepareStatement.executeUpdate();
         prepareStatement.close();
         return rsv;
    }

    /**
     * Deletes using the template's delete-by-id statement, with its single placeholder bound to
     * id. It returns true when at least one row was removed. A null id throws NullPointerException
     * at toString before any SQL runs.
     */
    @Override
    public boolean delete(Object id) throws SQLException {
    Connection cnn = getConnection();
     DbSQLTempleteIf  dbTempletIf  = getDbTempletIf();
     String sql = id.toString();
     sql = dbTempletIf.getTsql_del_byId();
     System.out.println("########delete enttry,sql:"+sql);
     PreparedStatement  pstm = cnn.prepareStatement(sql);
     pstm.setObject(1, id);
     int rsv = 0;
     rsv=pstm.executeUpdate();
    pstm.close();
    if(rsv>0)
            return true;
    return false;
    }

    
    @Override
    public boolean delete_sql(String sql) throws SQLException {
        Connection cnn = getConnection();
         PreparedStatement  prepareStatement = cnn.prepareStatement(sql);
         boolean rsv = prepareStatement.execute();
         prepareStatement.close();
         return rsv;
         
    }
    


    /**
     * Appends a where clause to the select-all template. The key is concatenated as a column name
     * and id is bound as the parameter. For example, template "select * from t" and key aid give
     * "select * from t where aid=?". The ResultSet, statement and shared connection are left open
     * in the returned JdbcSession.
     */
    @Override
    public JdbcSession findById(String primariyKey, Object id) throws SQLException {
        Connection conn = getConnection();
        
        DbSQLTempleteIf  dbTempletIf  = getDbTempletIf();
        String sql =  dbTempletIf.getTsql_getlist_All();
         sql += " where "+primariyKey+"=?";

        PreparedStatement prepareStatement = conn.prepareStatement(sql);
        prepareStatement.setObject(1, id);
        ResultSet rs = prepareStatement.executeQuery();
        JdbcSession dataList = new JdbcSession();
        dataList.setResultSet(rs);
        dataList.setPrepareStatement(prepareStatement);
        dataList.setConnection(conn);
        return  dataList;
     }

 

    /**
     * get all list
     * @return
     * @throws SQLException 
     */
    @Override
    public JdbcSession getList() throws SQLException {
        Connection conn = getConnection();
         DbSQLTempleteIf  dbTempletIf  = getDbTempletIf();
         String sql =  dbTempletIf.getTsql_getlist_All();
        PreparedStatement prepareStatement = conn.prepareStatement(sql);
        ResultSet rs = prepareStatement.executeQuery();

        // wrap model
        JdbcSession dataList = new JdbcSession();
        dataList.setResultSet(rs);
        dataList.setPrepareStatement(prepareStatement);
        dataList.setConnection(conn);
        return dataList;

    }
    
    /**
     * Same steps and result as getList().
     */
    @Override
    public  JdbcSession getListResultSet() throws SQLException{
     Connection conn = getConnection();
     DbSQLTempleteIf  dbTempletIf  = getDbTempletIf();
     String sql =  dbTempletIf.getTsql_getlist_All();
     PreparedStatement prepareStatement = conn.prepareStatement(sql);
     ResultSet rs = prepareStatement.executeQuery();
     // wrap model
     JdbcSession dataList = new JdbcSession();
     dataList.setResultSet(rs);
     dataList.setPrepareStatement(prepareStatement);
     dataList.setConnection(conn);
      return  dataList;
    }

    /**
     * A plain Statement runs the SQL without parameters. The Statement can be reached only through
     * the returned ResultSet's getStatement(), and closing it is up to the caller.
     */
    @Override
    public  ResultSet queryDataListStatement(String sql) throws SQLException{
      Connection conn = getConnection();
        Statement stmt = conn.createStatement();
      
        return stmt.executeQuery(sql);
      
    }
 
    /**
     * Runs the select-all template through a plain Statement, leaving closing to the caller as in
     * queryDataListStatement.
     */
    @Override
    public  ResultSet queryDataListAllStatement() throws SQLException{
       Connection conn = getConnection();
       DbSQLTempleteIf  dbTempletIf  = getDbTempletIf();
       String sql =  dbTempletIf.getTsql_getlist_All();
       Statement stmt = conn.createStatement();
       return stmt.executeQuery(sql);
        
    }
   
   
    /**
     * Walks every row with an empty column loop, so rows are fetched but no values are read.
     * Nothing is returned or printed.
     */
    @Override
      public void testQueryStatement(String sql)  throws SQLException{
       Connection conn = getConnection();
       Statement stmt = conn.createStatement();
       ResultSet rs =  stmt.executeQuery(sql);
       int c = rs.getMetaData().getColumnCount();
       while (rs.next()) {
            for (int i = 1; i <= c; i++) {}
        }
 
       rs.close();
       stmt.close();
       
    }

    /**
     * Same row walk as testQueryStatement, but with a PreparedStatement.
     */
    @Override
      public void testQueryPreparedStatement(String sql)  throws SQLException{
       Connection conn = getConnection();
      
      PreparedStatement prepareStatement = conn.prepareStatement(sql);
     ResultSet rs =   prepareStatement.executeQuery();
       int c = rs.getMetaData().getColumnCount();
       while (rs.next()) {
            for (int i = 1; i <= c; i++) {}
        }
 
       rs.close();
       prepareStatement.close();
       
    }

    
    /**
     * Copies each row into a new HashMap keyed by getColumnName, keeping ResultSet order in the
     * list. An empty table gives an empty list. Two columns reporting the same name leave only the
     * later value in the map. Each pair is also printed.
     */
    @Override
    public List<Map> getListMapObjectList() throws SQLException {
        Connection conn = getConnection();
         List list = new ArrayList();
         DbSQLTempleteIf dbTempletIf = getDbTempletIf();
         String sql =  dbTempletIf.getTsql_getlist_All();
                 
        PreparedStatement prepareStatement = conn.prepareStatement(sql);
        ResultSet rs = null;
        try {
        rs = prepareStatement.executeQuery();
        ResultSetMetaData metaData = rs.getMetaData();
        int cols = metaData.getColumnCount();
            // map   key : colName, value : value
            while (rs.next()) {
                Map mapObject = new HashMap();
                for (int i = 1; i <= cols; i++) {
                    String colName = metaData.getColumnName(i);
                    Object value = rs.getObject(i);
                    mapObject.put(colName, value);
                    System.out.print(colName + " : " + value);
                }
                list.add(mapObject);
            }
            // Closed before the finally block; closing again there has no effect, and the finally
            // block alone covers a failing query or read.
            rs.close();
            prepareStatement.close();
        } finally {
            if (rs != null)
                rs.close();
            prepareStatement.close();
        }

        return list;
    }
    
   
    /**
     * Uses the getsql_query template rather than select-all, plus "where key=?" with id bound. It
     * returns only the first matching row as a Map, or null when none matches.
     */
    @Override
    public Map getObject(String primariyKey, Object id) throws SQLException {
         Connection conn = getConnection();
        DbSQLTempleteIf dbTempletIf = getDbTempletIf();
        String sql =  dbTempletIf.getsql_query();
         sql += "  where "+primariyKey+"=?";

        PreparedStatement prepareStatement = conn.prepareStatement(sql);
        prepareStatement.setObject(1, id);
            ResultSet rs = prepareStatement.executeQuery();
        ResultSetMetaData metaData = rs.getMetaData();
        int cols = metaData.getColumnCount();
        int count_rs = rs.getRow();
        // map   key : colName, value : value
        Map mapObject = null;
        // Only one next() call, so further matching rows are ignored.
        if (rs.next()) {
                mapObject = new HashMap();
            for (int i = 1; i <= cols; i++) {
                String colName = metaData.getColumnName(i);
                Object value = rs.getObject(i);
                mapObject.put(colName, value);
            }
        }
        rs.close();
        prepareStatement.close();

        return mapObject;
    }

    /**
     * The field is cleared before closing, so even if close throws, the next getConnection opens a
     * fresh connection. JdbcSessions returned earlier share this connection and are affected too.
     */
    @Override
    public void close() {
         System.out.println("释放数据库连接资源!");
         Connection conn = connection;
         if(conn==null)
             return;
         connection = null;
        try {
           conn.close();
        } catch (SQLException ex) {
            Logger.getLogger(DefaultJdbcDbUtil.class.getName()).log(Level.SEVERE, null, ex);
        }
        

    }

    /**
     * Replaces the cached connection without closing the old one. Passing null makes the next
     * getConnection reconnect.
     */
    @Override
    public void setConnection(Connection connection) {
        this. connection = connection;
    }

    
    /**
     * The order column and direction are appended as raw text. limit stays empty, so the row cap
     * comes only from setMaxRows. Example: max 10, "aid", "desc" give "... order by aid desc" with
     * at most 10 rows. A max of -1 sets no cap, and other negatives reach setMaxRows, which throws
     * SQLException.
     */
    @Override
    public JdbcSession getListMax(int max, String orderByValidaty, String orderType) throws SQLException {
        Connection conn = getConnection();
         DbSQLTempleteIf dbTempletIf = getDbTempletIf();
        String limit="";
        String sql = dbTempletIf.getsql_query()+ " order by "+orderByValidaty+" "+orderType+limit;
        System.out.println("getListMax() query sql:"+sql);
        PreparedStatement prepareStatement = conn.prepareStatement(sql);
        
        if(max!=-1)
            prepareStatement.setMaxRows(max);
        
        ResultSet rs = prepareStatement.executeQuery();
        JdbcSession dataList = new JdbcSession();
        dataList.setResultSet(rs);
        dataList.setPrepareStatement(prepareStatement);
        dataList.setConnection(conn);
        return  dataList;
   }
    

    /**
     * Builds the filter from the column name, the operator text and a bound value. For example,
     * "age", ">=" and 18 give " where age >= ? order by ..." with 18 bound to the placeholder. max
     * follows the same -1 rule as getListMax.
     */
    @Override
    public JdbcSession getList_qeury_Byvalidaty(String vName, Object vValue,String condation, int max, String orderByValidaty, String orderType) throws SQLException {
        Connection conn = getConnection();
        DbSQLTempleteIf dbTempletIf = getDbTempletIf();
        String limit ="";
        String wheresql = " where "+vName+" "+condation+" ?";
        String orderSql = " order by "+orderByValidaty+" "+orderType;
        String sql = dbTempletIf.getsql_query()+ wheresql+orderSql+limit ;
        PreparedStatement prepareStatement = conn.prepareStatement(sql);
        prepareStatement.setObject(1, vValue);
        if(max!=-1)
             prepareStatement.setMaxRows(max);              
        ResultSet rs = prepareStatement.executeQuery();
        JdbcSession dataList = new JdbcSession();
        dataList.setResultSet(rs);
        dataList.setPrepareStatement(prepareStatement);
        dataList.setConnection(conn);
        return  dataList;
    }
    
     /**
      * The condition is inserted verbatim after where and no parameters are bound, so it must be a
      * complete predicate with its own literals.
      */
     @Override
    public JdbcSession getList_qeury(String sqlCondation,int max, String orderByValidaty, String orderType) throws SQLException {
        Connection conn = getConnection();
        DbSQLTempleteIf  dbTempletIf = getDbTempletIf();
        String limit="";
        String wheresql = " where "+sqlCondation;
        String orderSql = " order by "+orderByValidaty+" "+orderType;
        String sql = dbTempletIf.getsql_query()+  wheresql+orderSql+limit ;
        PreparedStatement prepareStatement = conn.prepareStatement(sql);
        if(max!=-1)
            prepareStatement.setMaxRows(max);
         ResultSet rs = prepareStatement.executeQuery();
        // wrap model
        JdbcSession dataList = new JdbcSession();
        dataList.setResultSet(rs);
        dataList.setPrepareStatement(prepareStatement);
        dataList.setConnection(conn);
        return  dataList;
    }

    /**
     * Like getObject, but takes a raw condition instead of a bound key. When no row matches it
     * prints a notice without a newline and returns null.
     */
    @Override
    public Map getObjectBySQL(String sqlCondaction) throws SQLException {
         Connection conn = getConnection();
        DbSQLTempleteIf dbTempletIf = getDbTempletIf();
        String sql =  dbTempletIf.getsql_query();
         sql += "  where "+sqlCondaction;

        PreparedStatement prepareStatement = conn.prepareStatement(sql);
            ResultSet rs = prepareStatement.executeQuery();
        ResultSetMetaData metaData = rs.getMetaData();
        int cols = metaData.getColumnCount();
        int count_rs = rs.getRow();
        // map   key : colName, value : value
        Map mapObject = null;
        if (rs.next()) {
                mapObject = new HashMap();
            for (int i = 1; i <= cols; i++) {
                String colName = metaData.getColumnName(i);
                Object value = rs.getObject(i);
                mapObject.put(colName, value);
            }
        }
        else{
        
      
            System.out.append("无记录。");
        }
        rs.close();
        prepareStatement.close();

        return mapObject;
    }
      
       /**
        * Loads DbConfig through DefaultJdbcDbUtil from a properties file, builds a template for
        * one table and sets it on this thread before any template-based query. It then reads all
        * rows into maps and closes the connection.
        */
       public static  void  main(String[] argvs) throws SQLException{
        DefaultJdbcDbUtil dbi = DefaultJdbcDbUtil.getInstance("miin_core.properties");
         DefaultJdbcDbUtil.loadDbConfig();
         DbConfig config1 = dbi.getDbConfig();
         DerbyDdUtilIfNetImpl impl = new DerbyDdUtilIfNetImpl(config1);
        String entryName="SysAdminUser";
         String tableName ="sys_admin_user";
         String IdName = "aid";
         
         
         SqlTempleteDerbyImpl sqlTemplete = new SqlTempleteDerbyImpl(entryName,tableName, IdName);
    
        
        impl.setDbTempletIf(sqlTemplete);
        System.out.print("catalog:"+impl.getConnection().getCatalog());

       // Returns the same cached connection that the catalog line just opened.
       Connection cnn  = impl.getConnection();
        List<Map> listMapObjectList =  impl.getListMapObjectList();
             impl.close();
       }
	
}
