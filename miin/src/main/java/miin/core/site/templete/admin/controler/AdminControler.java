/*
 * Handles the admin entry point according to the "act" request parameter. "admin" redirects to the
 * admin home and "login" checks the posted credentials. Any other value forwards to the login
 * page. A successful login replaces the session and stores the matched user before redirecting. A
 * failed one puts an error message on the request and shows the login page again.
 */
package miin.core.site.templete.admin.controler;

import com.galvano.miin.baseweb.dao.SysAdminUser;
import com.galvano.miin.baseweb.service.SysAdminUserEntryService;
import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class AdminControler extends MiinBaseContraler {
	private String controlerUrl = "/MyApp/Core/SysConfigValiday/admin/SystemManage/superUserHome/controller.jsp";
	private String loginjsp = "/MyApp/Core/SysConfigValiday/admin/login.jsp";
	private String admin_index = "/MyApp/Core/SysConfigValiday/admin/SystemManage/superUserHome/index.jsp";

	private SecurityControler securityControler;

	public AdminControler(HttpServletRequest request,
			HttpServletResponse response) {
		super(request, response);
		securityControler = new SecurityControler(request, response);
	}

	/**
	 * A missing act, or any value other than "admin" or "login", falls through to the login page.
	 */
	public void excute() {
		securityControler.checkPermission();
		
		String cjsp = "/MyApp/Core/SysConfigValiday/admin/SystemManage/superUserHome/controller.jsp";
		String act = getParam("act");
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

	public void gotoLogin() {
		forwardUrl(loginjsp);
	}

	public void gotoAdmin() {
		securityControler.checkPermission();
		// admin_index is relative to the web application, so the context path is put in front of
		// it before the redirect.
		String adminurl = getContentPath() + this.admin_index;
		redirectURL(adminurl);
	}

	public void login() {
		String userName = getParam("userName");
		String pwd = getParam("pwd");
		checkLogin(userName, pwd);
		System.out.print("login check ,user: " + userName);
		
	}
	public void checkLogin(String userName, String pwd) {
		SysAdminUserEntryService udao =SysAdminUserEntryService.getInstance();
		String sql_condation=" where userName="+userName+" and pwd="+pwd;
		int max=1;
		
		// A null result means no admin user matches both the name and the password, which selects
		// the error branch below.
		SysAdminUser sysUser=udao.getByUserNamePwd(userName, pwd);
		if (sysUser == null) {
			System.out.print("login error!  can`t find this user: " + userName);
			this.getRequest().setAttribute("info", "用户名或密码错误！无法登录。");
			forwardUrl(loginjsp);
		} else {
			System.out.print("login success! welcome " + userName );
			// Invalidating first drops every attribute of the old session, and the next
			// getSession() call then creates a fresh session to hold the logged-in user.
			getRequest().getSession().invalidate();
			// The same user object is stored under two attribute names, so code reading either key
			// finds it.
			getRequest().getSession().setAttribute("SysAdminUserSession",
					sysUser);
			getRequest().getSession().setAttribute(
					"MiinSysAdminUserSession", sysUser);
			gotoAdmin();
		}
	}

	public void checkPermission() {
		SysAdminUser user = (SysAdminUser) getRequest().getSession()
				.getAttribute("SysAdminUser");

	}

}
