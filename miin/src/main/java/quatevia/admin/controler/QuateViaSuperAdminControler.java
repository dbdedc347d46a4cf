/*
 * Handles a super-admin request by reading the "act" parameter and choosing between the admin
 * page, a login check and the login page. A login looks up a user by name and password through
 * SysAdminUserEntryService. On a miss it sets an error message in the "info" request attribute and
 * forwards back to login.jsp. On a hit it replaces the session, stores the user under two session
 * keys and goes to the admin page. gotoAdmin always runs the SecurityControler permission check
 * first. The SecurityControler is built in the constructor, right after the base class receives
 * the request and response.
 */
package quatevia.admin.controler;

import com.galvano.miin.baseweb.dao.SysAdminUser;
import com.galvano.miin.baseweb.service.SysAdminUserEntryService;
import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class QuateViaSuperAdminControler extends MiinBaseContraler{
    public QuateViaSuperAdminControler(HttpServletRequest request, HttpServletResponse response){	
		
	super(request, response);
        securityControler=new SecurityControler(request, response);
        
    }
	
  private String controlerUrl = "/MyApp/quatevia/admin/SystemManage/superUserHome/controller.jsp";
  private  String loginjsp ="/MyApp/quatevia/admin/login.jsp";
  private String admin_index ="/MyApp/quatevia/admin/SystemManage/superUserHome/index.jsp";
  private SecurityControler securityControler;
   
   
   /**
    * act=admin redirects to the admin page. act=login runs the login check; any other or missing
    * value just shows login.jsp.
    */
   public void excute(){
		
        String act = getParam("act");
        
		
        if (act != null && act.equals("admin")){
            System.out.print("to admin page ! ");
            gotoAdmin();
        }else if (act != null && act.equals("login")){
            System.out.print("login check ,user: ");
            login();
        }
        else{
            System.out.print("to login page ,error url! ");
            gotoLogin();
        } 
    }
   
	public void gotoLogin(){
		forwardUrl(loginjsp);
	}
	public void gotoAdmin(){ 
        this.securityControler.checkPermission(); 
        // The redirect target is the context path followed by admin_index, whereas gotoLogin hands
        // loginjsp to forwardUrl with no such prefix.
        String adminurl = getContentPath() + admin_index;		
	redirectURL(adminurl);
    }
   public void login(){
      String userName = getParam("userName");
      String pwd = getParam("pwd");
      
      // The log line after this call is printed after checkLogin has already forwarded or
      // redirected.
      this.checkLogin(userName, pwd);
      
      System.out.print("login check ,user: " + userName);
   }
   
   public void checkLogin(String userName, String pwd){
        SysAdminUserEntryService udao = SysAdminUserEntryService.getInstance();

        SysAdminUser sysUser = udao.getByUserNamePwd(userName, pwd);
        if (sysUser == null){
            System.out.print("login error!  can`t find this user: " + userName);
            this.getRequest().setAttribute("info", "用户名或密码错误！无法登录。");
            forwardUrl(loginjsp);
        }
        else{
            System.out.print("login success! welcome " + userName);            
            // Invalidating first means the following getSession() calls create a fresh session, so
            // nothing stored before login carries over.
            getRequest().getSession().invalidate();
            getRequest().getSession().setAttribute("SysAdminUserSession", sysUser);
            // The same user object is stored under two keys, so code reading either key finds the
            // logged-in user.
            getRequest().getSession().setAttribute("MiinSysAdminUserSession", sysUser);
            this.gotoAdmin();
        }
    }
   
   public void checkPermission(){
        SysAdminUser user = (SysAdminUser) this.getRequest().getSession().getAttribute("SysAdminUser");
    }
   
}
