/*
 * Drives the administrator login pages. gotoLogin forwards to the login JSP, and checkLogin looks
 * the user up by name and password through SysAdminUserEntryService. A failed lookup puts an error
 * message in the request attribute "info" and forwards back to the login page. A match starts a
 * new session holding the user and continues to gotoAdmin, which calls
 * SecurityControler.checkPermission before forwarding to the admin index.
 */
package miin.core.docIo.database.jdbc.mysql.entryControler;

import com.galvano.miin.baseweb.dao.SysAdminUser;
import com.galvano.miin.baseweb.service.SysAdminUserEntryService;
import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 系统管理员登录控制模块
 * 
 */
public class MiinWebDocControler extends MiinBaseContraler {

    private SecurityControler securityControler;

    public MiinWebDocControler(HttpServletRequest request, HttpServletResponse response) {
        super(request, response);
        // Built from the same request and response as this controller, so its permission check
        // sees the session that checkLogin writes.
        securityControler = new SecurityControler(request, response);
    }

    private String controlerUrl = "/gcms/entryControler/CmsArticleCatControler.jsp";
    private String loginjsp = "/gcms/admin/login.jsp";
    private String adminIndex = "/gcms/admin/SystemManage/index.jsp";

    public void gotoLogin() throws IOException, ServletException {
        forwardUrl(loginjsp);
    }

    public void gotoAdmin() throws IOException, ServletException {
        securityControler.checkPermission();
        forwardUrl(adminIndex);
    }

    public void checkLogin(String userName, String pwd) throws IOException, ServletException {
        SysAdminUserEntryService udao = SysAdminUserEntryService.getInstance();
        SysAdminUser sysUser = udao.getByUserNamePwd(userName, pwd);
        if (sysUser == null) {
            this.getRequest().setAttribute("info", "用户名或密码错误！无法登录。");
            forwardUrl(loginjsp);
        } else {
            // Invalidating first makes the next getSession() call create a fresh session, so
            // nothing stored before login carries over.
            this.getRequest().getSession().invalidate();
            this.getRequest().getSession().setAttribute("SysAdminUserSession", sysUser);
            gotoAdmin();
        }
    }

    /**
     * 读取会话中的管理员用户
     */
    public void checkPermission() {
        SysAdminUser user = (SysAdminUser) this.getRequest().getSession().getAttribute("SysAdminUser");
    }
}
