/*
 * Admin login flow for the article-category pages: checkLogin looks the user up by name and
 * password, then either forwards back to the login page with a message or starts a fresh session
 * holding the user and goes to the admin index through a permission check.
 */
package quatevia.entryControler;

import com.galvano.miin.baseweb.dao.SysAdminUser;
import com.galvano.miin.baseweb.service.SysAdminUserEntryService;
import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class CmsArticleCatControler  extends MiinBaseContraler {

   private String controlerUrl = "/gcms/entryControler/CmsArticleCatControler.jsp";
   
   private String loginjsp ="/gcms/admin/login.jsp";
   private String admin_index ="/gcms/admin/SystemManage/index.jsp";
   private SecurityControler securityControler ;
    public CmsArticleCatControler(HttpServletRequest request, HttpServletResponse response) {
        super(request, response);
        securityControler = new  SecurityControler(request,response);
    }
    
    public void gotoLogin() throws IOException, ServletException{
       forwardUrl(loginjsp);
    }
   
     public void gotoAdmin() throws IOException, ServletException{
         securityControler.checkPermission();
       forwardUrl(admin_index);
    }
   
   public void checkLogin(String userName,String pwd) throws IOException, ServletException{
      SysAdminUserEntryService udao = SysAdminUserEntryService.getInstance();
      SysAdminUser sysUser = udao.getByUserNamePwd(userName, pwd);
      if(sysUser==null){
          getRequest().setAttribute("info","用户名或密码错误！无法登录。");
          forwardUrl(this.loginjsp);
      }else{
          // The old session is dropped and getSession makes a new one, so no attribute from before
          // login survives and the logged-in user gets a new session id.
          getRequest().getSession().invalidate();
          getRequest().getSession().setAttribute("SysAdminUserSession", sysUser);
          // Runs after the user is stored, so it is in the session when the permission check runs.
          gotoAdmin();
      }
   }
    
    public void checkPermission(){
       SysAdminUser user =(SysAdminUser) getRequest().getSession().getAttribute("SysAdminUser");
       
   }
    
    
}
