/*
 * Handles admin sign-in: checkLogin looks up an admin user by name and password, and on a match
 * starts a fresh session holding that user and goes on to gotoAdmin. gotoAdmin asks the
 * SecurityControler for a permission check before forwarding to the admin index page. On a failed
 * lookup the login page is shown again with an "info" request attribute. The SecurityControler is
 * built from the same request and response as the base controller.
 */
package velritix.entryControler;

import com.galvano.miin.baseweb.dao.SysAdminUser;
import com.galvano.miin.baseweb.service.SysAdminUserEntryService;
import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class CmsArticleCatControler extends MiinBaseContraler {

	private String controlerUrl = "/gcms/entryControler/CmsArticleCatControler.jsp";
	private String loginjsp = "/gcms/admin/login.jsp";
	private String admin_index;
	{
		admin_index = "/gcms/admin/SystemManage/index.jsp";
	}

	private SecurityControler securityControler;

	public CmsArticleCatControler(HttpServletRequest request,
			HttpServletResponse response) {
		super(request, response);
		this.securityControler = new SecurityControler(request, response);
	}

	public void gotoLogin() throws IOException, ServletException {
		this.forwardUrl(loginjsp);
	}

	public void gotoAdmin() throws IOException, ServletException {
		this.securityControler.checkPermission();
		this.forwardUrl(admin_index);
	}

	public void checkLogin(String userName, String pwd) throws IOException,
			ServletException {
		SysAdminUserEntryService udao = SysAdminUserEntryService.getInstance();
		
		SysAdminUser sysUser =udao.getByUserNamePwd(userName, pwd);
		if (sysUser==null) {
			this.getRequest().setAttribute("info", "用户名或密码错误！无法登录。");
			forwardUrl(loginjsp);
		} else {
			// The old session is invalidated first, so the user attribute lands in a new session
			// rather than in one that existed before login.
			getRequest().getSession().invalidate();
			getRequest().getSession().setAttribute("SysAdminUserSession",
					sysUser);
			this.gotoAdmin();
		}
	}

	public void checkPermission() {
		SysAdminUser user = (SysAdminUser) this.getRequest().getSession()
				.getAttribute("SysAdminUser");
	}
}
