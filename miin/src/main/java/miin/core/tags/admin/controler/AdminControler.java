/*
 * Routes an admin request by its act parameter: "admin" redirects to the admin index, "login"
 * checks the submitted user name and password, and any other value, or none, forwards to the login
 * page. The SecurityControler made for each request runs its permission check at the start of
 * excute and again in gotoAdmin. A successful login replaces the session with a new one that holds
 * the user under both SysAdminUserSession and MiinSysAdminUserSession, then redirects to the admin
 * index.
 */
package miin.core.tags.admin.controler;

import com.galvano.miin.baseweb.dao.SysAdminUser;
import com.galvano.miin.baseweb.service.SysAdminUserEntryService;
import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class AdminControler  extends  MiinBaseContraler {
	private String controlerUrl = "/MyApp/Core/SysConfigValiday/admin/SystemManage/superUserHome/controller.jsp";
	private String loginjsp = "/MyApp/Core/SysConfigValiday/admin/login.jsp";
	private String admin_index = "/MyApp/Core/SysConfigValiday/admin/SystemManage/superUserHome/index.jsp";

	private SecurityControler securityControler;
	public AdminControler(HttpServletRequest request,HttpServletResponse response) {
		super(request,response);
		 securityControler=new SecurityControler (request,response);
	}

	public void excute() {
		
		securityControler.checkPermission();/** 权限检查 */
		String cjsp = "/MyApp/Core/SysConfigValiday/admin/SystemManage/superUserHome/controller.jsp";
		String act = getParam("act");
		if (act!=null && act.equals("admin")) {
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
		 forwardUrl(loginjsp);
	}

	public void gotoAdmin(){
		 securityControler.checkPermission();/** 权限检查 */
		 // The context path is prepended only here, for redirectURL; gotoLogin passes the bare
		 // path to forwardUrl.
		 String adminurl=getContentPath()+admin_index;
		 redirectURL(adminurl);
	}

	public void login(){
		  //获得表单数据 
		 String userName=getParam("userName");
		  String pwd=getParam("pwd");
		   //在此方法中封装  
		checkLogin(userName,pwd);
		System.out.print( "login check ,user: "+userName);
	}						
		
	public void checkLogin(String userName,String pwd){
		//通过用户名和密码得到用户实体
		SysAdminUserEntryService udao=SysAdminUserEntryService.getInstance();
		String sql_condation=" where userName="+userName+" and pwd="+pwd;
		int max =1;
		SysAdminUser sysUser =udao.getByUserNamePwd(userName, pwd);
		if(sysUser==null){//没有找到 ，登陆信息错误
			System.out.print( "login error!  can`t find this user: "+userName);
			// A failed lookup keeps the message in a request attribute, so only the login page
			// reached by the forward in this same request can show it.
			getRequest().setAttribute("info","用户名或密码错误！无法登录。"); 
			forwardUrl(loginjsp);
		}else{//登陆成功 
			System.out.print( "login success! welcome "+userName);
			// Invalidating first makes the next getSession call create a fresh session, so nothing
			// stored before login carries over into the logged-in session.
			getRequest().getSession().invalidate();
			getRequest().getSession().setAttribute("SysAdminUserSession",sysUser);
			getRequest().getSession().setAttribute("MiinSysAdminUserSession",sysUser);
			gotoAdmin();
		} 
		
	}
	
	public void checkPermission(){
		SysAdminUser user=(SysAdminUser)getRequest().getSession().getAttribute("SysAdminUser");
		 
	}
}
