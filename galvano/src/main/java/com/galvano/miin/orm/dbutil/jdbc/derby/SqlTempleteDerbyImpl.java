/*
 * Builds Derby SQL strings for one table, each one naming the table as catalogName.tableName (APP
 * unless set otherwise). The simple statements join the table name, the id column and condition
 * text from the caller. The insert and update templates keep @-tokens in their text. The three
 * getDefaultPreparedStatement* methods walk validatyEntryList to build the matching column lists
 * and ? markers, skipping primary-key entries. validatyEntryList must be set before those three
 * methods run, and entryConfig must be set before the no-argument getTsql_update.
 */
package com.galvano.miin.orm.dbutil.jdbc.derby;

import com.galvano.miin.orm.dbutil.jdbc.DbSQLTempleteIf;
import com.galvano.miin.util.EntryConfigIf;
import com.galvano.miin.util.EntryValidatyConfigBean;

import java.util.List;

public class SqlTempleteDerbyImpl implements DbSQLTempleteIf{
  private String tableName;
  private String EntryName;
  private String IdName;
  /**
   * Schema prefix for every statement; a later setCatalogName changes all strings built after it.
   */
  private String catalogName = "APP";
  
   private List<EntryValidatyConfigBean> validatyEntryList;
   private  EntryConfigIf entryConfig;
    

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }
  
  
  
    public String tsql_add ;
    public String tsql_del ;
    public String tsql_update ;
    public String tsql_getlist ;
    public String tsql_get;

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

      @Override
    public String getIdName() {
        return IdName;
    }

    @Override
    public void setIdName(String IdName) {
        this.IdName = IdName;
    }
    
    
    
    public SqlTempleteDerbyImpl(String entryName,String tableName,String IdName ) {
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
    public  String getTsql_add(){
       // The @colNameList and @ValueList tokens come back unchanged. The _add methods below build
       // text of the same shape, for example name,email and ?,?.
       return "insert into "+catalogName+"."+tableName+ "(@colNameList) values(@ValueList)";
    }
    
     @Override
    public  String getTsql_del(String paramCondation){
       // paramCondation is appended as it stands after where, so it must be a complete condition
       // such as userId=3.
       return "delete from  "+catalogName+"."+tableName+ " where "+paramCondation;
    }
    
    @Override
    public  String getTsql_update(String paramCondation){
       // Unlike the delete form, no keyword is added here: paramCondation must bring its own set
       // clause and any where clause.
       return "update "+catalogName+"."+tableName+ "   "+paramCondation;
    }
    
    /**
     * 获取所有的数据列表
     * @return 
     */
    @Override
    public  String getTsql_getlist_All(){
       return "select * from  "+catalogName+"."+tableName;
    }
 
    
    /**
     * 获取一定条件的数据
     * @param paramCondation sql语句条件
     * @return 
     */
    @Override
    public  String getTsql_getlist(String paramCondation){
       return "select * from  "+catalogName+"."+tableName + "  where  "+paramCondation;
       
    }
    
    @Override
    public  String getTsql_getlist(String paramCondation,String orderBycol,String px_esc ,int max){
       return "select * from  "+catalogName+"."+tableName + "  where  "+paramCondation;
       
    }
    
     @Override
    public  String getTsql_getlist(String colName,String condation,Object value){
       // value is joined through its string form with no quoting, so ("age", ">", 3) gives select
       // * from  APP.t  where  age > 3. A text value needs its quotes from the caller.
       return "select * from  "+catalogName+"."+tableName + "  where  "+colName+" "+condation+" " +value;
       
    }
    
    /**
     * 获取一个相应的实体对象
     * @param id 主键编号
     * @return 实体对象内容
     */
    @Override
    public  String getTsql_get(String id){
       // id is appended bare: with IdName userId and id 5 the result ends in where userId=5.
       return "select * from  "+catalogName+"."+tableName+ "  where "+IdName+"="+id;
    }
    
    @Override
    public  String getTsql_del_byId(){
     // Single-? form for a PreparedStatement, so the id is bound rather than joined into the text.
     return "delete from  "+catalogName+"."+tableName+ "  where "+IdName+"=?";
    }
     
    
    
     /**
     * 通过配置产生PreparedStatement 语句中列的字段(跳过主键)
     * @return 
     */
     
    @Override
    public String getDefaultPreparedStatementColNameParam_add(){
          StringBuffer paramColNameListBf = new StringBuffer();
          // For entries [id (primary key), name, email] the loop skips id and yields name,email.
          // No comma follows the entry at lastNonPrimaryIndex, so a primary key placed last leaves
          // no trailing comma.
          int size = getValidatyEntryList().size();
          for(int i=0;i<size;i++){
             EntryValidatyConfigBean v = getValidatyEntryList().get(i);
             if(v.isIsPrimaryKey())
             {
                 continue;
             }
             else{
                String colName = v.getSqlColName();
                int last = lastNonPrimaryIndex();
                if(size > 1){
                    if(size > 1 && i == last){
                       paramColNameListBf.append(colName );
                    }
                    else{
                            paramColNameListBf.append(colName +",");
                    }
                }
                else{
                     paramColNameListBf.append(colName );
                }
             }
        }
		return paramColNameListBf.toString();
    }
 
     @Override
    public String getDefaultPreparedStatementColValueParam_add(){
        
          StringBuffer paramColNameListBf = new StringBuffer();
         // Same walk as the column list, with one ? per non-key entry, so [id, name, email] gives
         // ?,? and the marker count matches the column count.
         int size = getValidatyEntryList().size();
          for(int i=0;i<size;i++){
              EntryValidatyConfigBean v = getValidatyEntryList().get(i);
             if(v.isIsPrimaryKey())
             {
                  continue;
             }
             else{
                String param = "?";
                int last = lastNonPrimaryIndex();
                if(size > 1){
                    if(size > 1 && i == last){
                       paramColNameListBf.append(param );
                    }
                    else{
                            paramColNameListBf.append(param +",");
                    }
                }
                else{
                     paramColNameListBf.append(param );
                }
             }
        }
		return paramColNameListBf.toString();
    }
 
    @Override
    public String getTsql_update() {
      // The id column comes from entryConfig, not from the IdName field. Its ? follows every
      // set-clause ?, so it is bound last.
      return "update  "+catalogName+"."+tableName+ " @colName_ValueList_update_param where "+entryConfig.getIdName()+"=?";
    }
 
    /**
     * 产生 PreparedStatement 形式的 set 语句, 如  set name=? , email=?
     * @return 
     */
     
    @Override
    public String getDefaultPreparedStatementColNameParam_update() {
          StringBuffer paramColNameListBf = new StringBuffer();
          // For [id (primary key), name, email] this returns " set  name=? ,   email=?". The id
          // column is left for the where ? of getTsql_update.
          int size = getValidatyEntryList().size();
          if(size >=1)
              paramColNameListBf.append(" set ");
          for(int i=0;i<size;i++){
             EntryValidatyConfigBean v = getValidatyEntryList().get(i);
             if(v.isIsPrimaryKey())
             {
                 continue;
             }
             else{
                String param = v.getSqlColName();
                int last = lastNonPrimaryIndex();
                if(size > 1){
                    if(size > 1 && i == last){
                       paramColNameListBf.append("  "+param +"=?");
                    }
                    else{
                            paramColNameListBf.append(" "+param +"=? , ");
                    }
                }
                else{
                     paramColNameListBf.append(" "+param +"=?");
                }
             }
        }
		return paramColNameListBf.toString();
    
    }
    
    @Override
     public String getsql_query(){
        return "select * from  "+catalogName+"."+ tableName;
    }

    /**
     * Gives the index of the last entry that is not a primary key; the loops above use it to drop
     * the final separator. It returns -1 when the list is empty or holds only keys, and then those
     * loops append no columns.
     */
    private int lastNonPrimaryIndex(){
        List<EntryValidatyConfigBean> list = getValidatyEntryList();
        for(int i=list.size()-1;i>=0;i--){
            if(!list.get(i).isIsPrimaryKey()){
                return i;
            }
        }
        return -1;
    }
}
