/*
 * Handles the admin sign-in flow: excute checks permission, then reads the "act" parameter to
 * redirect to the admin home, check submitted credentials, or forward to the login page. login
 * passes userName and pwd to checkLogin, which looks the pair up through SysAdminUserEntryService.
 * On success the session is replaced and holds the user before the redirect.
 */
package miin.core.docIo.database.jdbc.mysql.admin.controler;

import com.galvano.miin.baseweb.dao.SysAdminUser;
import com.galvano.miin.baseweb.service.SysAdminUserEntryService;
import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class AdminControler  extends MiinBaseContraler{

	private String controlerUrl="/MyApp/Core/SysConfigValiday/admin/SystemManage/superUserHome/controller.jsp";
	
	
	/**
	 * Forwarded to for the login form, both by default and after a failed check.
	 */
	private String loginjsp="/MyApp/Core/SysConfigValiday/admin/login.jsp";
	/**
	 * Relative to the web context; gotoAdmin prefixes the context path because the browser
	 * resolves a redirect.
	 */
	private String admin_index="/MyApp/Core/SysConfigValiday/admin/SystemManage/superUserHome/index.jsp";
	
	private SecurityControler securityControler; 
	public AdminControler(HttpServletRequest request,HttpServletResponse response) {
		super(request, response);
		
		securityControler=new SecurityControler(request, response);

	}
	public void excute(){
		securityControler.checkPermission();//检查权限
		
		
		
		String act=getParam("act");
	
		
		// Any act other than "admin" or "login", including none, shows the login page.
		if(act!=null&&act.equals("admin")){
			System.out.print("to admin page ! ");
			
			gotoAdmin();
		}else if(act!=null&&act.equals("login")){
			System.out.print("login check ,user: ");
			
			login();
		}else {
			System.out.print("to login page ,error url! ");
			gotoLogin();
		}
	}
	public void gotoLogin(){
		forwardUrl(loginjsp);			

	}
	public void gotoAdmin(){
		securityControler.checkPermission();//检查权限
		String adminurl=getContentPath()+admin_index;
		redirectURL(adminurl);//启动进入后台页面		
	}
	public void login(){
		String userName=getParam("userName");
		String pwd=getParam("pwd");
		 checkLogin(userName, pwd);
		System.out.print("login check ,user: "+userName);
				
	}
	public void checkLogin(String userName,String pwd){

		SysAdminUserEntryService udao=SysAdminUserEntryService.getInstance();

		
		// A null result means no user matches this name and password pair.
		SysAdminUser sysUser=udao.getByUserNamePwd(userName, pwd);
		if(sysUser==null){
			System.out.print("login error!  can`t find this user: "+userName);
			
			getRequest().setAttribute("info", "用户名或密码错误！无法登录。");
			forwardUrl(loginjsp);
		}else{
			System.out.print("login success! welcome "+userName);
			
			// Invalidating first discards every attribute of the old session; the following
			// getSession() call then creates a fresh session to hold the user under both keys.
			getRequest().getSession().invalidate();
			getRequest().getSession().setAttribute("SysAdminUserSession", sysUser);
			getRequest().getSession().setAttribute("MiinSysAdminUserSession", sysUser);
			gotoAdmin();
		}
		
		
	}

	
	
	
	public void checkPermission(){
		SysAdminUser user=(SysAdminUser)(getRequest().getSession().getAttribute("SysAdminUser"));
		
	}
}
