/*
 * Manages document-store backups as tar.gz archives: init registers the DocFileAdmin view paths
 * under fixed names, and excute dispatches on the "act" parameter. Each action calls
 * securityControler.checkPermission, works under getRealPath(), sets request attributes and moves
 * to a mapped view through goTo. admin lists the backup folder, document store and web root;
 * delete removes one backup file; zipfile writes the dated archive into the backup folder.
 */
package miin.core.docManage.mvc;

import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import miin.core.docIo.zip.DocDirtarutil;
import miin.core.miinSysConfigValiday.entryDomain.dao.MiinSysConfigValidatyFormFacade;
import miin.core.miinSysConfigValiday.entryDomain.service.MiinSysConfigValidatyEntryService;

public class DocTARControler extends MiinBaseContraler {
	private MiinSysConfigValidatyFormFacade formFacede=new MiinSysConfigValidatyFormFacade();
	private SecurityControler securityControler; 
	private MiinSysConfigValidatyEntryService entryService=new MiinSysConfigValidatyEntryService();	
	
	public DocTARControler(HttpServletRequest request,HttpServletResponse response){
		 super(request, response);
		 securityControler=new SecurityControler(request, response);
		 init();
	 }
	/**
	 * 所有配置都准备好 all config prepare for system runing in the part
	 */
	public void init(){
		
		String prefix="DocFileAdmin";
		String admin_index="/MyApp/Core/DocCenter/"+prefix+"/index.jsp?act=admin";
		addMapping("admin_index", admin_index, false);
		String controlerUrl="/MyApp/Core/DocCenter/"+prefix+"/controller.jsp";
		addMapping("controlerUrl", controlerUrl, false);
		
		String admin_controler="/MyApp/Core/DocCenter/"+prefix+"/controller.jsp?act=admin";
		addMapping("admin_controler", admin_controler, false);
		String zipfile="/MyApp/Core/DocCenter/"+prefix+"/zipfile.jsp";
		addMapping("zipfile", zipfile, false);
		String zipfile_success="/MyApp/Core/DocCenter/"+prefix+"/zipfile_success.jsp";
		addMapping("zipfile_success", zipfile_success, false);
		
		String list="/MyApp/Core/DocCenter/"+prefix+"/list.jsp";
		addMapping("list", list, false);
		String view="/MyApp/Core/DocCenter/"+prefix+"/view.jsp";
		addMapping("view", view, false);
		
		String addInit_cat_selectjsp="/MyApp/Core/DocCenter/"+prefix+"/addInit_cat_select.jsp";
		addMapping("addInit_cat_select", addInit_cat_selectjsp, false);
		
		
		
		String sysmsgjsp="/MyApp/Core/DocCenter/base/info.jsp";
		addMapping("info", sysmsgjsp, false);
		
		

		setControllerClassType("miin.core.docManage.mvc.DocFileAdminControler");
		 setControllerUrl("/MyApp/Core/DocCenter/DocFileAdmin/index.jsp");
			setControllerName("DocFile管理控制器");
			
	}
	public void excute() throws Exception{
		securityControler.checkPermission();//检查权限
	
		
		String act=getParam("act");
		// No act shows the admin page; any other unmatched value, including filedirview, runs
		// nothing.
		if(act==null){
			admin();
		}else if(act.equals("zipfile")){
			zipfile();
		}else if(act.equals("admin")){
			admin();
		}else if(act.equals("delete")){
			delete();
		}
	}
	
	public void admin() throws ServletException{
		securityControler.checkPermission();//检查权限
		String doczipfile=getRealPath()+"/MyApp/DocfileBack";
		
		File files=new File(doczipfile);
		File[] listFiles = files.listFiles();
		// Any of the three listFiles results is null when its folder is missing or unreadable.
		setAttribute("listFiles", listFiles);
		
		String docdir=getRealPath()+"/MyApp/DocStore";
		File docdirf=new File(docdir);
		File[] docdirlist = docdirf.listFiles();
		setAttribute("docdirlist", docdirlist);
		
		
		String realdir=getRealPath();
		File realdirf=new File(realdir);
		File[] realdirfdirlist = realdirf.listFiles();
		setAttribute("realdirfdirlist", realdirfdirlist);
		
		
		
		goTo("admin_index");
	}
	public void delete() throws ServletException, Exception{
		securityControler.checkPermission();//检查权限
		String docdir=getRealPath()+"/MyApp/DocfileBack/";
		String file=docdir+getParam("fname");
		// Turns the double slash left by a leading slash in fname into one, e.g.
		// "DocfileBack//b.tar.gz" to "DocfileBack/b.tar.gz".
		file=file.replace("//", "/");
		// getCanonicalPath resolves "..", so a name like ../x that leaves the backup folder fails
		// the check below; the separator suffix also keeps the folder itself and siblings such as
		// DocfileBackup out.
		File filed=new File(file);
		// only delete files inside the backup directory
		if(filed.exists()&&filed.getCanonicalPath().startsWith(new File(docdir).getCanonicalPath()+File.separator)){
			filed.delete();
		}
		System.out.println("fname"+file);
		// Returns through controller.jsp?act=admin so the backup list is read again.
		goTo("admin_controler");
	}
	private void zipfile(){
		securityControler.checkPermission();//检查权限
		String docdir=getRealPath()+"/MyApp/DocStore/";
		long time=System.currentTimeMillis();
		SimpleDateFormat f=new SimpleDateFormat("yyyy_MM_dd");
		String timef=f.format(new Date(time));
		// Dated by day only, e.g. site_doc_<year>_<month>_<day>.tar, so runs on one day share a
		// name.
		String fnewcacahe="site_doc_"+timef+".tar";
		String doczipfile=getRealPath()+"/MyApp/DocfileBack/"+fnewcacahe;
		new DocDirtarutil();
		DocDirtarutil.WriteToTarGzip(docdir, doczipfile);
		
		
		
		
		// The link adds ".gz" to the name passed to WriteToTarGzip, so the page points at
		// site_doc_<...>.tar.gz relative to the web root.
		String downzipfile="/MyApp/DocfileBack/"+fnewcacahe+".gz";
		setAttribute("downzipfile",downzipfile);
		goTo("zipfile_success");
	}
}
