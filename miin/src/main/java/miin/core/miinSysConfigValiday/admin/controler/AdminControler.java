/*
 * Handles the admin login flow. The "act" parameter chooses between checking credentials and going
 * to the admin home page; anything else, including a missing act, forwards to the login page. A
 * successful login replaces the session, stores the user and then follows the same path as
 * act=admin.
 */
package miin.core.miinSysConfigValiday.admin.controler;

import com.galvano.miin.baseweb.dao.SysAdminUser;
import com.galvano.miin.baseweb.service.SysAdminUserEntryService;
import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class AdminControler extends MiinBaseContraler {

    private String loginjsp = "/MyApp/Core/SysConfigValiday/admin/login.jsp";
    private String admin_index = "/MyApp/Core/SysConfigValiday/admin/SystemManage/superUserHome/index.jsp";
    private SecurityControler securityControler;

    public AdminControler(HttpServletRequest request, HttpServletResponse response) {
        super(request, response);
        securityControler = new SecurityControler(request, response);
    }


    public void excute() {


        String act = getParam("act");
        // act is checked for null first, so a request without it falls through to gotoLogin
        // instead of throwing.
        if (act != null && act.equals("admin")) {
            System.out.print("to admin page ! ");
            gotoAdmin();
        } else if (act != null && act.equals("login")) {
            System.out.print("login check ,user: ");
            login();
        } else {
            System.out.print("to login page ,error url! ");
            gotoLogin();
        }
    }

    /**
     * 登录
     */
    public void gotoLogin() {

        forwardUrl(loginjsp);
    }

    public void gotoAdmin() {
        //验证用户是否拥有权限，不然重定向到登录页面
        securityControler.checkPermission();

        //验证通过则重定向到后台首页
        String adminurl = getContentPath() + admin_index;
        // The redirect target is prefixed with getContentPath(), while gotoLogin passes loginjsp
        // to forwardUrl without a prefix.
        redirectURL(adminurl);
    }

    public void login() {
        String userName = this.getParam("userName");
        String pwd = this.getParam("pwd");
        checkLogin(userName, pwd);
        System.out.print("login check ,user: " + userName);
    }

    /**
     * 判断输入的用户数据正确性
     *
     * @param userName
     * @param pwd
     */
    public void checkLogin(String userName, String pwd) {

        SysAdminUserEntryService udao = SysAdminUserEntryService.getInstance();


        SysAdminUser sysUser = udao.getByUserNamePwd(userName, pwd);

        // A null result from getByUserNamePwd means no matching user. The request gets an "info"
        // attribute and is forwarded back to the login page.
        if (sysUser == null) {
            System.out.print("login error!  can`t find this user: " + userName);
            this.getRequest().setAttribute("info", "用户名或密码错误！无法登录。");
            forwardUrl(loginjsp);
        } else {
            System.out.print("login success! welcome " + userName);


            // After invalidate, getSession() creates a fresh session, so no attribute from before
            // the login carries over. The user is then stored under two keys.
            this.getRequest().getSession().invalidate();
            this.getRequest().getSession().setAttribute("SysAdminUserSession", sysUser);
            this.getRequest().getSession().setAttribute("MiinSysAdminUserSession", sysUser);
            gotoAdmin();
        }

    }

    public void checkPermission() {
        SysAdminUser user = (SysAdminUser) this.getRequest().getSession().getAttribute("SysAdminUser");
    }
}
