/*
 * Pages SQL query results from a MySQL database over JDBC by supplying the two database-specific
 * steps that the inherited paging base class needs: a total row count and one page of rows. A web
 * handler reads the navigation flag and target page from the request, stores them on the
 * ListDataConfig kept in the session, and puts the resulting PageDateBean on the request. Both
 * queries prepare their statements through one shared JDBC helper and return each row as a map
 * from column name to value.
 */
package com.galvano.miin.webUtil.fenyue.DatePage.mysql;

import com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil;
import com.galvano.miin.webUtil.fenyue.DatePage.Listdata.ListDataConfig;
import com.galvano.miin.webUtil.fenyue.DatePage.core.DataPageListUtilAbstract;
import com.galvano.miin.webUtil.fenyue.DatePage.hibernate.PageDateBean;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;

public class MySQLDateListPageUtil extends DataPageListUtilAbstract {

    /**
     * Taken from the helper's getInstance, so both query methods prepare statements through it.
     */
    private DefaultJdbcDbUtil dbUtil = DefaultJdbcDbUtil.getInstance();

    public void getpagePageResult(HttpServletRequest request) {
        String pageFlag = request.getParameter("pageFlag");
        String currentPageTemp = request.getParameter("currentPages");
        // The config must already be in the session under "ListDataConfig"; if it is missing,
        // config is null and the next line throws NullPointerException.
        ListDataConfig config = (ListDataConfig) request.getSession().getAttribute("ListDataConfig");
        config.setCurrentPageTemp(currentPageTemp);
        config.setPageFlag(pageFlag);

        System.out.println("总记录数:" + config.getRowsTemp() + "总页数:" + config.getPagesTemp() + "每页显示:" + config.getMaxPageRows());

        PageDateBean page = getPageDateList(config);
        request.setAttribute("PageDateBean", page);
    }

    /**
     * 查询总记录数
     *
     * @param HQL
     */
    @Override
    public long queryCoutnTotalRow(String HQL) {
        // Replaces everything before the first lowercase "from" with a count: "select *  from
        // cms_article" becomes "select count(*) from cms_article"; if "from" is absent, indexOf
        // gives -1 and substring throws.
        String HQL_rows = "select count(*) " + HQL.substring(HQL.indexOf("from"));
        System.out.println("HQL_rows=" + HQL_rows);
        long rows = 0;
        ResultSet rs = null;
        PreparedStatement psmt = null;
        try {

            psmt = dbUtil.getPreparedStatementert(HQL_rows);
            rs = psmt.executeQuery();

            // The count query yields a single row; with no row, or after a logged SQLException,
            // the method returns 0.
            if (rs.next()) {
                rows = rs.getLong(1);
            }
        } catch (SQLException ex) {
            Logger.getLogger(MySQLDateListPageUtil.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            // The result set is only closed inside this check, because it can be non-null only
            // once the statement was prepared.
            if (psmt != null) {
                try {
                    if (rs != null) {
                        rs.close();
                    }
                    psmt.close();
                } catch (SQLException ex) {
                    Logger.getLogger(MySQLDateListPageUtil.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
        return rows;
    }

    @Override
    public List<Map> queryPageDataList(String HQL, int firstResult, int maxResults) {

        List listData = new ArrayList();

        ResultSet rs = null;
        PreparedStatement psmt = null;
        try {
            //通过limit@firstResult@maxResults 关键词获得分页列表
            int sql_start_rs_mysql = (firstResult - 1);
            int sql_maxResults_mysql = maxResults;
            // The query text is used unchanged, with the LIMIT clause appended at its very end.
            String sql_limit = HQL + " limit " + sql_start_rs_mysql + "," + sql_maxResults_mysql;
            System.out.println("sql_limit:" + sql_limit);
            psmt = dbUtil.getPreparedStatementert(sql_limit);
            rs = psmt.executeQuery();

            ResultSetMetaData metaData = rs.getMetaData();
            int msize = metaData.getColumnCount();
            int recordCount = 0;
            while (rs.next()) {
                Map objectm = new HashMap();
                // JDBC column indexes start at 1, so the loop runs from 1 to the column count
                // inclusive.
                for (int i = 1; i <= msize; i++) {
                    String key = metaData.getColumnName(i);
                    // Values are read by column name, so two columns with the same name produce
                    // only one map entry.
                    Object value = rs.getObject(key);
                    objectm.put(key, value);
                }
                recordCount++;
                listData.add(objectm);
            }

            System.out.println("page count:" + recordCount);
        } catch (SQLException ex) {
            Logger.getLogger(MySQLDateListPageUtil.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            if (psmt != null) {
                try {
                    if (rs != null) {
                        rs.close();
                    }
                    psmt.close();
                } catch (SQLException ex) {
                    Logger.getLogger(MySQLDateListPageUtil.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }

        return listData;
    }

    /**
     * Demonstrates the paging flow against cms_article with 10 rows per page: it jumps to page 1,
     * then to the last page, then to the first.
     */
    public static void main(String argvs[]) {
        List<String> rowsDataListSrc = new ArrayList();
        for (int i = 0; i < 100; i++) {
            rowsDataListSrc.add("测试数据:" + i);
        }
        MySQLDateListPageUtil u = new MySQLDateListPageUtil();

        String HQL = "select *  from cms_article";

        int maxrowsPage = 10;
        int pageids = 8;
        ListDataConfig config = u.createConfig(HQL, maxrowsPage, pageids);

        System.out.println("总记录数:" + config.getRowsTemp() + "总页数:" + config.getPagesTemp() + "每页显示:" + config.getMaxPageRows());
//        首页：pageFlag=first 
//        尾页：pageFlag=end
//        上一页：pageFlag=up
//        下一页：pageFlag=next
//        自选页：pageFlag=goto 
        config.setCurrentPageTemp("1");//跳到1页
        config.setPageFlag("goto");//===首页(first),上一页(up),下一页(next),尾页(end),跳转(goto)
        PageDateBean page = u.getPageDateList(config);
        // get(0) throws IndexOutOfBoundsException if the page has no rows.
        System.out.println("自选页:  页面第一行:" + page.getRowDataBeanList().get(0));

//      同样通过  config.setPageFlag 改变值 ，调用u.getPageDateList(config) 随意的跳到某页
        System.out.println("最后:  页面第一行:" + page.getRowDataBeanList().get(0));
        config.setPageFlag("end");//===首页(first),上一页(up),下一页(next),尾页(end),跳转(goto)
        page = u.getPageDateList(config);
        System.out.println("最后页:  页面第一行:" + page.getRowDataBeanList().get(0));

        config.setPageFlag("first");//===首页(first),上一页(up),下一页(next),尾页(end),跳转(goto)
        page = u.getPageDateList(config);
    }

}
