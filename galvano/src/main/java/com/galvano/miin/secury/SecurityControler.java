/*
 * Guards admin pages by checking the session for a logged-in SysAdminUser and sending requests
 * without one to the login page. An instance holds the request and response it is built with, so
 * it serves a single request. checkPermission relies on redirectURL, which prefixes the context
 * path and redirects only while the response is still uncommitted.
 */
package com.galvano.miin.secury;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import com.galvano.miin.baseweb.dao.SysAdminUser;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class SecurityControler {

    private String controlerUrl = "/gcms/entryControler/CmsArticleCatControler.jsp"; //控制器url  

    private HttpServletRequest request;

    private HttpServletResponse response;

    private String loginURLPath = "/MyApp/quatevia/admin/login.jsp";

    private String msg = "非授权操作，请登录系统后使用。";

    public SecurityControler(HttpServletRequest request,
            HttpServletResponse response) {
        this.request = request;
        this.response = response;
    }

    public void checkPermission() {

        // getSession() creates a session when none exists, so a first-time visitor reaches the
        // null branch rather than an exception.
        SysAdminUser user = (SysAdminUser) request.getSession().getAttribute("MiinSysAdminUserSession");

        if (user == null) {

            request.setAttribute("info", msg);
            try {
                // If the response is already committed, no redirect happens and the method returns
                // normally, the same as for a logged-in user.
                redirectURL(loginURLPath);
            } catch (IOException ex) {
                Logger.getLogger(SecurityControler.class.getName()).log(Level.SEVERE, null, ex);
                // Redirect failures surface as an unchecked SecurityException carrying msg, with
                // the original exception as cause.
                throw new SecurityException(msg, ex);
            } catch (ServletException ex) {
                Logger.getLogger(SecurityControler.class.getName()).log(Level.SEVERE, null, ex);
                throw new SecurityException(msg, ex);
            }

        }

    }

    public void forward(String mappingName) throws IOException, ServletException {
        String path = "";
        request.getRequestDispatcher(path).forward(request, response);
    }

    public void forwardUrl(String url) throws IOException, ServletException {
        String path = url;
        // The path goes to the dispatcher as given: a leading "/" resolves it against the context
        // root, and otherwise against the current request. It is not prefixed the way redirectURL
        // prefixes.
        request.getRequestDispatcher(path).forward(request, response);
    }

    public void redirect(String mappingName) throws IOException, ServletException {
        String path = "";
        path = request.getContextPath() + path;
        if (!response.isCommitted()) {
            response.sendRedirect(path);
        }
    }

    public void redirectURL(String url) throws IOException, ServletException {
        // For example, context path "/app" and url "/admin/login.jsp" give "/app/admin/login.jsp".
        // sendRedirect on a committed response throws IllegalStateException, hence the check.
        String path = request.getContextPath() + url;
        if (!response.isCommitted()) {
            response.sendRedirect(path);
        }
    }
}
