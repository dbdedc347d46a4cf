/*
 * Wraps one servlet request/response pair so install handlers can set a message and move to a view
 * page. The URL constants are JSP paths that subclasses pass to forward or redirect. setMsg stores
 * text under the "Msg" request attribute. A forwarded page can read it because a forward reuses
 * the same request, while a redirect starts a new request and the attribute is lost.
 */
package net.bribenex.webapp.core.install.controller;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class RequestInstallAction {

    public static String Url_info = "/install/view/info.jsp";
    public static String Url_Site_index = "/index.jsp";
    static String Url_Install_db_Form = "/install/view/install_db_Form.jsp";
    public static String Url_Install_db_Sucess = "/install/view/install_db_sucess.jsp";
    public static String Url_Install_Zip_Sucess = "/install/view/install_zip_sucess.jsp";
    static String Url_Install_config_appfile_Sucess = "/install/view/Install_config_appfile_Sucess.jsp";
    static String Url_Install_addLocked_Sucess = "/install/view/Install_addLocked_sucess.jsp";
    public static String Url_Install_configFileUpdate_Sucess = "/install/view/Url_Install_configFileUpdate_Sucess.jsp";
    public static String Url_install_sucess = "/install/view/install_sucess.jsp";
    public static String Url_Install_WaitingPage = "/install/view/install_WaitingPage.jsp";
    public static String Url_Install_error_lockInstall_info = "/install/view/Install_error_lockInstall_info.jsp";
    static String Url_Install_Init_sucess = "/install/view/Install_init_sucess.jsp";
    static String URL_Install_copyAppInitFIle_sucess = "/install/view/Install_copyAppInitFIle_sucess.jsp";
    /**
     * Both are fixed at construction and every method acts on this pair, so an instance serves
     * only the request it was built for.
     */
    private HttpServletRequest request;
    private HttpServletResponse response;

    public void setMsg(String msg) {
        this.request.setAttribute("Msg", msg);
    }

    public RequestInstallAction(HttpServletRequest request, HttpServletResponse response) {
        this.request = request;
        this.response = response;
    }


    /**
     * 页面跳转
     *
     * @param url
     * @throws ServletException
     * @throws IOException
     */

    public void forwardURL(String url) throws ServletException, IOException {
        // Unlike forward, this does not check isCommitted, so calling it after the response is
        // committed makes the container throw IllegalStateException.
        this.request.getRequestDispatcher(url).forward(this.request, this.response);
    }

    /**
     * 重定向
     *
     * @param url
     * @throws IOException
     */
    public void redirectURL(String url) throws IOException {
        this.response.sendRedirect(url);
    }

    /**
     * web forward
     *
     * @param urlkey
     * @throws ServletException
     * @throws IOException
     */
    public void forward(String urlkey) throws ServletException, IOException {
        // Skips silently when the response is already committed, since forwarding then would throw
        // IllegalStateException. A completed forward leaves the response committed, so later
        // forward calls in the same request do nothing.
        if (!this.response.isCommitted()) {
            this.request.getRequestDispatcher(urlkey).forward(this.request, this.response);
            return;
        }

    }


    /**
     * Web redirect
     *
     * @param urlkey
     * @throws IOException
     */
    public void redirect(String urlkey) throws IOException {
        // Same guard for sendRedirect, which also throws IllegalStateException on a committed
        // response.
        if (!this.response.isCommitted()) {
            this.response.sendRedirect(urlkey);
            return;
        }
    }

}
