/*
 * Handles admin login and navigation by forwarding to fixed JSP paths. checkLogin looks the user
 * up by name and password. On success it stores the user in a fresh session and goes through
 * gotoAdmin, which runs the security check before forwarding to the admin index. On failure it
 * forwards back to the login page with an error message.
 */
package miin.core.comments.entryControler;

import com.galvano.miin.baseweb.dao.SysAdminUser;
import com.galvano.miin.baseweb.service.SysAdminUserEntryService;
import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class CmsArticleCatControler extends MiinBaseContraler {

    private String controlerUrl = "/gcms/entryControler/CmsArticleCatControler.jsp";
    private String loginjsp = "/gcms/admin/login.jsp";
    private String admin_index = "/gcms/admin/SystemManage/index.jsp";
    /**
     * Created in the constructor from the same request and response that this controller uses.
     */
    private SecurityControler securityControler;

    public CmsArticleCatControler(HttpServletRequest request, HttpServletResponse response) {
        super(request, response);
        securityControler = new SecurityControler(request, response);
    }

    public void gotoLogin() throws IOException, ServletException {
        forwardUrl(loginjsp);
    }

    public void gotoAdmin() throws IOException, ServletException {
        // Called first, so the permission check runs before the forward to the admin index.
        securityControler.checkPermission();
        forwardUrl(admin_index);
        
    }

    public void checkLogin(String userName, String pwd) throws IOException, ServletException {
        SysAdminUserEntryService udao = SysAdminUserEntryService.getInstance();
        String sql_condation = " where userName=" + userName + " and pwd=" + pwd;

        int max = 1;
        SysAdminUser sysUser = udao.getByUserNamePwd(userName,pwd);
        if (sysUser == null) {
            //跳转的登录页面。
            getRequest().setAttribute("info", "用户名或密码错误！无法登录。");
            forwardUrl(loginjsp);
        } else {
            // The old session is invalidated before the user is stored, so getSession creates a
            // new session and no attribute from before login carries over.
            getRequest().getSession().invalidate();
            getRequest().getSession().setAttribute("SysAdminUserSession", sysUser);
            gotoAdmin();
        }
    }

    public void checkPermission() {
        SysAdminUser user = (SysAdminUser) getRequest().getSession().getAttribute("SysAdminUser");
    }
}
