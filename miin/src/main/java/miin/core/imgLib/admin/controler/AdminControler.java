/*
 * Handles the admin entry point: excute checks permission, reads the act parameter and then
 * redirects to the admin index, checks a submitted user name and password, or forwards to the
 * login page. checkLogin looks the pair up through SysAdminUserEntryService. A miss forwards back
 * to the login page with an info message. A hit replaces the session, stores the user and
 * redirects to the admin index. The securityControler set in the constructor is shared by excute
 * and gotoAdmin.
 */
package miin.core.imgLib.admin.controler;

import com.galvano.miin.baseweb.dao.SysAdminUser;
import com.galvano.miin.baseweb.service.SysAdminUserEntryService;
import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class AdminControler extends MiinBaseContraler{

	/**
	 * The securityControler field has no initializer, so it must be set here; excute and gotoAdmin
	 * dereference it and would throw NullPointerException without it.
	 */
	public AdminControler(HttpServletRequest request,HttpServletResponse response){
		super(request,response);
		securityControler=new SecurityControler(request,response);
	}
	/**
	 * act=login runs login(); any other act than "admin", including a missing or unknown one,
	 * shows the login page.
	 */
	public void excute() {
		
		this.securityControler.checkPermission();//检查权限
		
		
		String cjsp = controlerUrl;                  //controler地址
		String act = getParam("act");//请求参数act 的获取
		
		// Checking for null first keeps equals from being called when the act parameter is
		// missing.
		if (act != null && act.equals("admin")) {
			System.out.print("to admin page ! ");
			gotoAdmin();
		} else if (act != null && act.equals("login")) {
			System.out.print("login check ,user: ");
			login();
		} else {
			System.out.print("to login page ,error url! " );
			gotoLogin();
		}
	}
	private SecurityControler securityControler; 
	
	private String controlerUrl="/MyApp/Core/SysConfigValiday/admin/SystemManage/superUserHome/controller.jsp";
	
	private String  loginjsp="/MyApp/Core/SysConfigValiday/admin/login.jsp";
	
	private String admin_index="/MyApp/Core/SysConfigValiday/admin/SystemManage/superUserHome/index.jsp" ;//首页
	
	public void gotoLogin() {
		forwardUrl(loginjsp);
	}
	
	public void gotoAdmin() {
       
		
		this.securityControler.checkPermission();//检查权限
		
		  // The path from getContentPath() is put in front of the index path before redirecting,
		  // whereas gotoLogin passes loginjsp to forwardUrl without it.
		  String adminurl=getContentPath()+admin_index;//根路径+首页地址
		  
		  redirectURL(adminurl);
		 
	}
	
	public void login() {
		String userName = getParam("userName");
		String pwd = getParam("pwd");
		checkLogin(userName, pwd);
		 System.out.print("login check ,user: " + userName);
	}
	
	public void checkLogin(String userName, String pwd) {
		SysAdminUserEntryService  udao=SysAdminUserEntryService.getInstance();
		String sql_condation=" where userName="+userName+ " and " + "pwd="+pwd;
		int max=1;
		
		        
		SysAdminUser  sysUser=udao.getByUserNamePwd(userName, pwd);
		if (sysUser==null) {
			System.out.print("login error!  can`t find this user: " + userName);
			
			getRequest().setAttribute("info", "用户名或密码错误！无法登录。");
			forwardUrl(this.loginjsp);
		}else{
			 System.out.print("login success! welcome " + userName);
			 // Invalidating first drops whatever the earlier session held; the next getSession()
			 // call then creates a fresh session to receive the user.
			 this.getRequest().getSession().invalidate();
			 this.getRequest().getSession().setAttribute("SysAdminUserSession", sysUser);
			 this.getRequest().getSession().setAttribute("MiinSysAdminUserSession", sysUser);
			 gotoAdmin();
		}
		
	}
	
	public void checkPermission() {
		//读取会话中的管理员用户
		SysAdminUser user =(SysAdminUser) this.getRequest().getSession().getAttribute("SysAdminUser");
		
	}
}
