/*
 * Handles admin login. checkLogin looks up a user by name and password through
 * SysAdminUserEntryService. On a match it replaces any existing session with a new one holding the
 * user under "SysAdminUserSession", then forwards to the admin index through gotoAdmin, which runs
 * the security controller's permission check first. On no match an error message is set as a
 * request attribute and the login page is shown.
 */
package miin.core.site.templete.entryControler;

import com.galvano.miin.baseweb.dao.SysAdminUser;
import com.galvano.miin.baseweb.service.SysAdminUserEntryService;
import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * web 入口处理控制器CmsArticleCat类
 * @see com.galvano.miin.mvc.controler.MiinBaseContraler
 */

public class CmsArticleCatControler extends MiinBaseContraler{
	private String controlerUrl = "/gcms/entryControler/CmsArticleCatControler.jsp";
	private String loginjsp = "/gcms/admin/login.jsp";
	private String admin_index = "/gcms/admin/SystemManage/index.jsp";
	private SecurityControler securityControler;
	
	public CmsArticleCatControler(HttpServletRequest request , HttpServletResponse response){
		super(request,response);
		// The security controller works on the same request and response as this controller.
		securityControler =new SecurityControler(request, response);
	}
	public void gotoLogin() throws IOException,ServletException{
		forwardUrl(loginjsp);
	}
	public void gotoAdmin() throws IOException,ServletException{
		securityControler.checkPermission();
		forwardUrl(admin_index);
	}
	public void checkLogin(String userName,String pwd) throws IOException,ServletException{
		//检查用户名和口令。如果通过，跳到后台管理的首页，否侧，打印错误消息
		SysAdminUserEntryService udao = SysAdminUserEntryService.getInstance();
		String sql_condation=" where userName="+userName+" and pwd="+pwd;
		int max=1;
		SysAdminUser sysUser = udao.getByUserNamePwd(userName, pwd);
		if(sysUser==null){
			this.getRequest().setAttribute("info", "用户名或密码错误！无法登录。");
			forwardUrl(loginjsp);
		}else{
			// getSession(false) returns null when there is no session, so invalidate runs only on
			// an existing one and the user is stored in a session created at login.
			HttpSession oldSession = this.getRequest().getSession(false);
			if(oldSession!=null){
				oldSession.invalidate();
			}
			this.getRequest().getSession(true).setAttribute("SysAdminUserSession", sysUser);
			// gotoAdmin runs checkPermission after the session attribute is set.
			gotoAdmin();
		}
	}
	public void checkPermission(){
		SysAdminUser user = (SysAdminUser) this.getRequest().getSession().getAttribute("SysAdminUser");
	}
}
