/*
 * Inserts and updates SysAdminUser rows through JDBC using SQL templates supplied by the dao. Each
 * method reads a template from dao.getDbSqlTempletIf(), fills its placeholders with the template's
 * parameter lists, prepares it through dao.getDbUtil(), binds the entry's fields by position and
 * returns the executeUpdate row count. setDao must be called first, since both methods dereference
 * dao. SQL and runtime errors are printed and logged, not rethrown, so a failure shows up as a
 * return of 0.
 */
package com.galvano.miin.baseweb.dao;

import com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SysAdminUserUpdateUtil {
    private SysAdminUserDao dao;
 
	public SysAdminUserDao getDao() {
		return dao;
	}
	public void setDao(SysAdminUserDao dao) {
		this.dao = dao;
	}	
	/**
	 * Logger named after DefaultJdbcDbUtil, so these errors appear under that class's log
	 * category.
	 */
	private static final Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);	
   
    public int  add(SysAdminUser entry) {        
		int rsv=0;
		PreparedStatement pstm =null;
    	try {	    		
    		DefaultJdbcDbUtil home=dao.getDbUtil();
    		
    		String sql=dao.getDbSqlTempletIf().getTsql_add(); 
    		System.out.println("insert source sql:"+sql);
	    		String colNameList=dao.getDbSqlTempletIf().getDefaultPreparedStatementColNameParam_add();
	    		String ValueList=dao.getDbSqlTempletIf().getDefaultPreparedStatementColValueParam_add();
	    		 // Plain text replacement: if the template lacks a placeholder, the SQL keeps it
	    		 // unchanged.
	    		 sql=sql.replace("@colNameList", colNameList);
	    		 sql=sql.replace("@ValueList", ValueList);       		 
	  
    		   System.out.println("insert sql:"+sql);
    		pstm=home.getPreparedStatementert(sql);    		    		    			
    		    				        		    			
  	   			// Positions 1 to 4 must follow the column order in colNameList: userName, pwd,
  	   			// lastLoginTime, loginIp; userId is not bound here.
  	   			pstm.setObject(1, entry.getUserName());
  	   			pstm.setObject(2, entry.getPwd());
  	   			pstm.setObject(3, entry.getLastLoginTime());
  	   			pstm.setObject(4, entry.getLoginIp());
        		   	
       	
	    // Row count of the insert, normally 1; it stays 0 if any step above throws.
	    rsv=pstm.executeUpdate();
	     
	    pstm.close();
	    	
        }
      catch(java.sql.SQLException e) {
	    	  e.printStackTrace();
    	  System.out.println(e.getMessage());
    	  System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,SysAdminUser,SQLException.");
    	  log.error("dao error failed", e);  
      }catch(RuntimeException e) {
    	  e.printStackTrace();
    	  System.out.println(e.getMessage());
    	  System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,SysAdminUser,RuntimeException.");
    	  log.error("dao error failed", e);  
      }
    	finally{
    	    try {
				// Covers the exception paths; on success the statement was already closed, and
				// closing a closed JDBC statement is a no-op.
				if(pstm!=null)pstm.close();
			} catch (SQLException ex) {
   
                Logger.getLogger(SysAdminUserDao.class.getName()).log(Level.SEVERE, null, ex);
			}    	 
          // Returning from finally also discards any other throwable, such as an Error, so callers
          // always get rsv.
          return rsv; 
    	}
    }
    
    
    
    public int update(SysAdminUser entry) {        
		int rsv=0;
		PreparedStatement pstm =null;
	    try {
    		DefaultJdbcDbUtil home=dao.getDbUtil();
    		
    		String sql=dao.getDbSqlTempletIf().getTsql_update(); 
    		System.out.println("update source sql:"+sql);
	    		String colNameList=dao.getDbSqlTempletIf().getDefaultPreparedStatementColNameParam_update();
	    		 // One placeholder carries the whole SET list, whose order must match the
	    		 // setObject positions below.
	    		 sql=sql.replace("@colName_ValueList_update_param", colNameList);		
	    		 System.out.println("update sql:"+sql);
        pstm=home.getPreparedStatementert(sql);    		    		    			 	        	    			
		    				        		    			
    	   		pstm.setObject(1, entry.getUserId());
    	           			// Positions 1 to 4 take the column values in the same order as add,
    	           			// and position 5 takes userId, which the built SQL must place last.
    	           			pstm.setObject(1, entry.getUserName());
    	           			pstm.setObject(2, entry.getPwd());
    	           			pstm.setObject(3, entry.getLastLoginTime());
    	           			pstm.setObject(4, entry.getLoginIp());
        	   		pstm.setObject(5, entry.getUserId());
	    		    	
		       	
		    rsv=pstm.executeUpdate();	    
		   
		    pstm.close();
		    	
	    }catch(java.sql.SQLException e) {
	    	  e.printStackTrace();
	    	  System.out.println(e.getMessage());
	    	  System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,SysAdminUser,SQLException.");
	    	  log.error("dao error failed", e);  
	   }catch(RuntimeException e) {
	    	  e.printStackTrace();
	    	  System.out.println(e.getMessage());
	    	  System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,SysAdminUser,RuntimeException.");
	    	  log.error("dao error failed", e);  
	   }
	    finally{
	    	
			try {
				if(pstm!=null)pstm.close();
			} catch (SQLException ex) {
 
                Logger.getLogger(SysAdminUserDao.class.getName()).log(Level.SEVERE, null, ex);
			}
	    	 
        return rsv; 
	    }
    }
    
    
    
    public static void main(String[] argv){
      SysAdminUser e  =new SysAdminUser();
      SysAdminUserDao dao=new SysAdminUserDao();
      
      SysAdminUserDao dao2=new SysAdminUserDao();
     SysAdminUserUpdateUtil updatU=new SysAdminUserUpdateUtil();
      updatU.add(e);
    }
 
}
