/*
 * Handles admin login and navigation: excute runs a permission check, reads the act parameter and
 * dispatches to gotoAdmin, login or gotoLogin. login passes userName and pwd to checkLogin, which
 * looks the user up through SysAdminUserEntryService. A failed lookup forwards back to the login
 * page with an error message. A match resets the session, stores the user in it and calls
 * gotoAdmin, which checks permission again and redirects to the admin index.
 */
package miin.core.friendLink.admin.controler;

import com.galvano.miin.baseweb.dao.SysAdminUser;
import com.galvano.miin.baseweb.service.SysAdminUserEntryService;
import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class AdminControler  extends MiinBaseContraler{
	private String controlerUrl="/MyApp/Core/SysConfigValiday/admin/SystemManage/superUserHome/controller.jsp";
	private String loginjsp="/MyApp/Core/SysConfigValiday/admin/login.jsp";
	private String admin_index="/MyApp/Core/SysConfigValiday/admin/SystemManage/superUserHome/index.jsp";
	private SecurityControler securityControler;
	
	public AdminControler(HttpServletRequest request, HttpServletResponse response) {
		super(request, response);
		this.securityControler=new SecurityControler(request,response);
	}
	
	/**
	 * checkPermission runs before act is read, so it covers every action, login included. A
	 * missing act, or any value other than admin or login, shows the login page.
	 */
	public void excute(){
		securityControler.checkPermission();
		String cjsp="/MyApp/Core/SysConfigValiday/admin/SystemManage/superUserHome/controller.jsp";
		String act=getParam("act");
		if(act!=null&&act.equals("admin")){
			System.out.print("to admin page ! ");
			gotoAdmin();
		}else if(act!=null&&act.equals("login")){
			System.out.print("login check ,user: ");
			login();
		}else{
			System.out.print("to login page ,error url! ");
			gotoLogin();
		}
	}
	public void gotoLogin(){
		forwardUrl(this.loginjsp);
	}
	
	public void gotoAdmin(){
		securityControler.checkPermission();
		// Only the redirect target is prefixed with getContentPath(); loginjsp is passed to
		// forwardUrl without it.
		String adminurl=getContentPath()+this.admin_index;
		redirectURL(adminurl);
	}
	public void login(){
		String userName = getParam("userName");
		String pwd = getParam("pwd");
		checkLogin(userName,pwd);
		System.out.print("login check ,user: "+userName);
	}
	public void checkLogin(String userName,String pwd){
		SysAdminUserEntryService udao = SysAdminUserEntryService.getInstance();
		String sql_condation=" where userName="+userName+" and pwd="+pwd;
		int max = 1;
		SysAdminUser sysUser=udao.getByUserNamePwd(userName,pwd);
		// No matching user: the message is set on the request before forwarding, so it goes along
		// with the forwarded request.
		if(sysUser==null){
			System.out.print("login error!  can`t find this user: "+userName);
			getRequest().setAttribute("info",
					"用户名或密码错误！无法登录。");
			forwardUrl(loginjsp);
		}else{
			System.out.print("login success! welcome "+userName);
			 // Invalidating first means the following getSession() calls get a fresh session,
			 // dropping earlier attributes; setting the user before this line would lose it.
			 getRequest().getSession().invalidate();
			 getRequest().getSession().setAttribute("SysAdminUserSession", sysUser);
			 getRequest().getSession().setAttribute("MiinSysAdminUserSession", sysUser);
			 gotoAdmin();
		}
	}
	
	/**
	 * 权限控制，认证，authenticate
	 */
	public void checkPermission(){
		SysAdminUser user=(SysAdminUser)getRequest().getSession().getAttribute("SysAdminUser");
	}
}
