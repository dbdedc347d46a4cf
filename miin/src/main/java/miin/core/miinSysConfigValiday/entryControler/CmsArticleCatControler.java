/*
 * Handles admin login for the gcms pages. checkLogin looks up the user by name and password
 * through SysAdminUserEntryService. A failed lookup goes back to the login page with a message. A
 * match replaces the session, stores the user in it and continues to gotoAdmin, which checks
 * permission before forwarding to the admin index.
 */
package miin.core.miinSysConfigValiday.entryControler;

import com.galvano.miin.baseweb.dao.SysAdminUser;
import com.galvano.miin.baseweb.service.SysAdminUserEntryService;
import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class CmsArticleCatControler extends MiinBaseContraler
{

    private String controlerUrl = "/gcms/entryControler/CmsArticleCatControler.jsp";
    private String loginjsp = "/gcms/admin/login.jsp";
    private String admin_index = "/gcms/admin/SystemManage/index.jsp";
    private SecurityControler securityControler;

    public CmsArticleCatControler(HttpServletRequest request
            , HttpServletResponse response)
    {
        super(request, response);
        securityControler = new SecurityControler(request, response);
    }

    public void gotoLogin() throws IOException, ServletException
    {
        // No permission check here, so users who are not logged in can reach the login page.
        forwardUrl(loginjsp);
    }

    public void gotoAdmin() throws IOException, ServletException
    {
        securityControler.checkPermission();
        forwardUrl(this.admin_index);
    }

    public void checkLogin(String userName, String pwd) throws IOException, ServletException
    {
        SysAdminUserEntryService udao = SysAdminUserEntryService.getInstance();
        // 1. 数据库中找到用户
        SysAdminUser sysUser = udao.getByUserNamePwd(userName, pwd);
        // 2. 无法找到匹配的用户信息  直接重定向到登陆页面
        if (sysUser == null)
        {
            // The message is set on the request, so only the login page rendered by this forward
            // sees it.
            this.getRequest().setAttribute("info", "用户名或密码错误！无法登录。");
            this.forwardUrl(loginjsp);
            return;
        }
        // 3. 数据库里的找到匹配的用户，写入session 登陆登陆后的首页
        getRequest().getSession().invalidate();
        // getSession after invalidate returns a new session, so the user is stored in a fresh
        // session and no attributes from the old one carry over.
        getRequest().getSession().setAttribute("SysAdminUserSession", sysUser);
        // The permission check in gotoAdmin now runs with the user already stored in the new
        // session.
        gotoAdmin();
    }

    public void checkPermission()
    {
        SysAdminUser user = (SysAdminUser) getRequest().getSession().getAttribute("SysAdminUser");
    }
}
