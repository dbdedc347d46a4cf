/*
 * Routes requests for the admin area by the request parameter 'act': 'admin' goes to the admin
 * home, 'login' checks credentials, and anything else shows the login page. excute runs the
 * security permission check before dispatching. login reads userName and pwd, and checkLogin looks
 * the pair up through the admin user service. On success the session is renewed and holds the user
 * object before a redirect to the admin index; on failure an error message is set and the request
 * is forwarded back to the login page.
 */
package miin.core.comments.admin.controler;

import com.galvano.miin.baseweb.dao.SysAdminUser;
import com.galvano.miin.baseweb.service.SysAdminUserEntryService;
import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class AdminControler extends MiinBaseContraler {

   private String controlerUrl = "/MyApp/Core/SysConfigValiday/admin/SystemManage/superUserHome/controller.jsp";
   private String loginjsp="/MyApp/Core/SysConfigValiday/admin/login.jsp";
   private String admin_index="/MyApp/Core/SysConfigValiday/admin/SystemManage/superUserHome/index.jsp";
  

    /**
     * Built in the constructor from the same request and response pair, then used in excute and
     * again in gotoAdmin.
     */
    private SecurityControler securityControler;

    public AdminControler(HttpServletRequest request, HttpServletResponse response) {
        super(request,response);
        securityControler=new SecurityControler(request,response);
    }

    @Override
    public void excute(){
        //web security check :
        //all request by param 'act' 

        // vaild the user permission to visit the url
         securityControler.checkPermission();

         String cjsp ="/MyApp/Core/SysConfigValiday/admin/SystemManage/superUserHome/controller.jsp";
                 
         String act=this.getParam("act");
        // act is null-checked before equals, so a missing parameter does not throw; any other act,
        // including none, is forwarded to the plain login page.
        if(act!=null && act.equals("admin")){
                    System.out.print("to admin page ! ");
                    gotoAdmin();
        }else if(act!=null && act.equals("login")){
             System.out.print("login check ,user: ");
            //by check user name password
            login();
      }else {
        System.out.print("to login page ,error url! ");
        gotoLogin();
      }

    }


    public void gotoLogin() {
        this.forwardUrl(this.loginjsp);
    }

    /**
     * Reached both from the 'admin' act and after a successful login, so in the login case the
     * permission check runs once the new session holds the user.
     */
    public void gotoAdmin() {
        //web security check :
        // vaild the user permission to visit the url
         securityControler.checkPermission();

        // redirectURL gets a path prefixed with getContentPath(), whereas the forwardUrl calls in
        // this class pass their paths unprefixed.
        String adminurl=this.getContentPath()+this.admin_index;
           redirectURL(adminurl);
    }

    public void login() {
        String userName =this.getParam("userName");
        String pwd= this.getParam("pwd");
              
        checkLogin( userName,pwd);
            System.out.print("login check ,user: "+ userName);
    }

    public void checkLogin(String userName, String pwd) {
       SysAdminUserEntryService udao=SysAdminUserEntryService.getInstance();
       String sql_condation=" where userName="+userName+" and pwd="+pwd;
       int max=1;
       // A null result means no user matched this name and password pair, which selects the error
       // branch below.
       SysAdminUser sysUser=udao.getByUserNamePwd(userName, pwd);
       if (sysUser==null){
        System.out.print("login error!  can`t find this user: "+ userName);
        // Stored as a request attribute so the message travels with the forward to the login page.
        this.getRequest().setAttribute("info", "用户名或密码错误！无法登录。");
         forwardUrl(loginjsp);
       }else{
           System.out.print("login success! welcome " +userName);
           // Invalidating first drops every attribute of the old session, so the next getSession()
           // call creates a fresh session that holds only the user stored under the two keys
           // below.
           this.getRequest().getSession().invalidate();
           this.getRequest().getSession().setAttribute("SysAdminUserSession", sysUser);
           this.getRequest().getSession().setAttribute("MiinSysAdminUserSession", sysUser);
           this.gotoAdmin();
       }

           
    }

    public void checkPermission() {
        SysAdminUser user=(SysAdminUser)this.getRequest().getSession().getAttribute("SysAdminUser");
    }
   

}
