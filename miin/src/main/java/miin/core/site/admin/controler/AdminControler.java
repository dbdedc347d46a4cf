/*
 * Handles admin login. excute sends act=admin to a redirect to the admin index, act=login to a
 * credential check, and any other act, including none, to the login page. A successful check
 * replaces the session, stores the user and redirects through gotoAdmin. A failed check forwards
 * back to the login page with an error message.
 */
package miin.core.site.admin.controler;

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

	public void excute() {
		// Runs before the act is read, so it applies to every act, including login.
		securityControler.checkPermission();
		String cjsp = "/MyApp/Core/SysConfigValiday/admin/SystemManage/superUserHome/controller.jsp";
		String act = this.getParam("act");
			if (act != null && act.equals("admin")) {
				System.out.print("to admin page ! ");
				this.gotoAdmin();
			} else if (act != null && act.equals("login")) {
				System.out.print("login check ,user: ");
				this.login();
			} else {
				System.out.print("to login page ,error url! ");
				this.gotoLogin();
			}

	}

	public void gotoLogin() {
		forwardUrl(loginjsp);
	}

	public void gotoAdmin() {
		securityControler.checkPermission();
		   
		// The redirect target is prefixed with getContentPath(), whereas the forward targets in
		// this class use the bare path.
		String adminurl = getContentPath() + admin_index;
		this.redirectURL(adminurl);
	}

	public void login() {
		String userName = this.getParam("userName");
		String pwd = this.getParam("pwd");
		checkLogin(userName, pwd);
		System.out.print("login check ,user: " + userName);

	}

	public void checkLogin(String userName, String pwd) {
		SysAdminUserEntryService udao = SysAdminUserEntryService.getInstance();
		String sql_condation=" where userName="+userName+ " and pwd="+pwd;
		int max=1;
		SysAdminUser sysUser = udao.getByUserNamePwd(userName, pwd);
		if (sysUser== null) {
			System.out.print("login error!  can`t find this user: " + userName);
			 this.getRequest().setAttribute("info","用户名或密码错误！无法登录。");
			forwardUrl(loginjsp);
		} else {
			System.out.print("login success! welcome " + userName);
			// Under the Servlet API, invalidating first makes the following getSession() calls
			// create a new session, so no attribute from the pre-login session carries over. The
			// user is then stored under two attribute names.
			this.getRequest().getSession().invalidate();
			this.getRequest().getSession().setAttribute("SysAdminUserSession", sysUser);
			this.getRequest().getSession().setAttribute("MiinSysAdminUserSession", sysUser);
			gotoAdmin();
		}
	}

	public void checkPermission() {
		SysAdminUser user = (SysAdminUser) this.getRequest().getSession()
				.getAttribute("SysAdminUser");
	}
	

}
