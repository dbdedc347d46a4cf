/*
 * Dispatches a super-admin request on its "act" parameter: "admin" redirects to the admin home
 * page, "login" looks the user up by name and password, and any other value or a missing one
 * forwards to the login page. A successful login replaces the session with a new one that holds
 * the found user under two attribute keys, then redirects to the admin page. excute runs the
 * security controller's permission check before it dispatches.
 */
package draneTra.admin.controler;

import com.galvano.miin.baseweb.dao.SysAdminUser;
import com.galvano.miin.baseweb.service.SysAdminUserEntryService;
import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class VelriTixSuperAdminControler extends MiinBaseContraler{
	private String controlerUrl = "/MyApp/velritix/admin/SystemManage/superUserHome/controller.jsp";
	//登录页面
	private String loginjsp = "/MyApp/velritix/admin/login.jsp";
	
	/**
	 * gotoAdmin prefixes this path with getContentPath(), so it is written relative to the web
	 * application, not as a full URL.
	 */
	private String admin_index = "/MyApp/velritix/admin/SystemManage/superUserHome/index.jsp";
	
	private SecurityControler securityControler;
	
	public VelriTixSuperAdminControler(HttpServletRequest request,HttpServletResponse response){
		super(request,response);

		securityControler = new SecurityControler(request,response);
	}
	public void excute(){
		securityControler.checkPermission();  
		String cjsp = controlerUrl;   //控制器地址，用于转向地址
		//获取的act参数是动作类别，根据该参数的不同来执行各种动作
		String act = this.getParam("act");
		// act!=null is tested first so that a missing parameter falls through to the login page
		// instead of throwing NullPointerException.
		if(act!=null && act.equals("admin")){
			System.out.print("to admin page ! ");
			gotoAdmin();
		}else if(act!=null && act.equals("login")){
			System.out.print("login check ,user: ");
			login();
		}else{
			System.out.print("to login page ,error url! ");
			gotoLogin(); 
		}
	}
	
	public void gotoLogin(){
		this.forwardUrl(loginjsp);
	}
	public void gotoAdmin(){
		securityControler.checkPermission();  
		String adminurl = this.getContentPath()+admin_index;   //登陆后的admin_index地址
		this.redirectURL(adminurl);
	}
	public void login(){
		String userName = this.getParam("userName"); //用户名  
		String pwd = this.getParam("pwd"); //密码  
		this.checkLogin(userName,pwd);
		System.out.print("login check ,user: "+userName);
	}
	
	public void checkLogin(String userName,String pwd){
		SysAdminUserEntryService udao = SysAdminUserEntryService.getInstance();
		String sql_condation = " where userName="+userName+" and pwd="+pwd;
		int max =1;
		//用用户名和密码查找用户
		SysAdminUser sysUser = udao.getByUserNamePwd(userName,pwd);
		// null means no user matched both name and password; the info message set on the request
		// is what the login page receives after the forward.
		if(sysUser==null){
			System.out.print("login error!  can`t find this user: "+userName);
			getRequest().setAttribute("info", "用户名或密码错误！无法登录。");
			this.forwardUrl(loginjsp);
		}else{
			System.out.print("login success! welcome "+userName);
			// The old session is invalidated first, so the getSession() calls below create a new
			// session and nothing stored before login carries over.
			getRequest().getSession().invalidate();
			getRequest().getSession().setAttribute("SysAdminUserSession", sysUser);
			getRequest().getSession().setAttribute("MiinSysAdminUserSession", sysUser);
			gotoAdmin();
		}
	}
	
	public void checkPermission(){
		SysAdminUser user = (SysAdminUser)getRequest().getSession().getAttribute("SysAdminUser");

		
	}

}
