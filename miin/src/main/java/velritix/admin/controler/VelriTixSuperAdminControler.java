/*
 * Runs the super-admin login flow. excute reads the "act" parameter and then does one of three
 * things: it checks permission and redirects to the admin index, it validates a user name and
 * password, or it forwards to the login page. A successful login replaces the session, stores the
 * user and then takes the same checked redirect as "admin". A failed login forwards back to the
 * login page with an "info" message.
 */
package velritix.admin.controler;

import com.galvano.miin.baseweb.dao.SysAdminUser;
import com.galvano.miin.baseweb.service.SysAdminUserEntryService;
import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class VelriTixSuperAdminControler extends MiinBaseContraler {
	
	private String controlerUrl = "/MyApp/velritix/admin/SystemManage/superUserHome/controller.jsp"; // 默认控制器出口URL
    /**
     * This page is forwarded to, not redirected to, when the act is missing or unknown and after a
     * failed login.
     */
    private String loginjsp = "/MyApp/velritix/admin/login.jsp";
    /**
     * The path is relative to the web application, so gotoAdmin prefixes it with getContentPath()
     * before redirecting.
     */
    private String admin_index = "/MyApp/velritix/admin/SystemManage/superUserHome/index.jsp";
     private SecurityControler securityControler;
    public VelriTixSuperAdminControler(HttpServletRequest request, HttpServletResponse response) {
        super(request,response);
         securityControler = new SecurityControler(request,response);
    }
    public void excute() {
    	
        
        // Any act other than "admin" or "login", including no act at all, goes to the login page
        // through gotoLogin().
        String act = getParam("act");
        if (act != null && act.equals("admin")) {
        	System.out.print("to admin page ! ");
            this.gotoAdmin();
        }
         else if (act != null && act.equals("login")) {
        	 System.out.print("login check ,user: ");
              login();
          }
        else {
        	System.out.print("to login page ,error url! ");
            this.gotoLogin();
        }

    }
    public void gotoLogin(){
        forwardUrl(this.loginjsp);
    }
    public void gotoAdmin(){
    	// The check runs before the redirect, so the "admin" act and a successful login both pass
    	// the same permission check.
    	this.securityControler.checkPermission();
    	String adminurl = this.getContentPath()+this.admin_index;
        // This is a client redirect, unlike the forward in gotoLogin, so the browser makes a new
        // request for the admin index.
        redirectURL(adminurl);
    }
  
    public void login() {
        String userName = getParam("userName");
        String pwd = getParam("pwd");
            checkLogin(userName, pwd);
            System.out.print("login check ,user: "+userName);
    }


    public void checkLogin(String userName,String pwd) {
          SysAdminUserEntryService udao = SysAdminUserEntryService.getInstance();
          SysAdminUser sysUser = udao.getByUserNamePwd(userName, pwd);
      	
          if (sysUser == null)
          {
        	  System.out.print("login error!  can`t find this user: "+userName);
              this.getRequest()
                  .setAttribute("info", "用户名或密码错误！无法登录。");
              this.forwardUrl(this.loginjsp);
          } 
             else {
                 System.out.print("login success! welcome "+userName);
                 // The old session is discarded first, so getSession() on the next line returns a
                 // new session and no earlier attribute carries into the logged-in one.
                 this.getRequest().getSession().invalidate();
                 // The same user object is stored under two keys.
                 this.getRequest().getSession().setAttribute("SysAdminUserSession", sysUser);
                 this.getRequest().getSession().setAttribute("MiinSysAdminUserSession", sysUser);
                 this.gotoAdmin();
              }
    }

    public void checkPermission() {
       SysAdminUser user= (SysAdminUser)this.getRequest().getSession().getAttribute("SysAdminUser");
    }

}
