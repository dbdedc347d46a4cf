/*
 * Serves the document-store admin pages: init registers named view paths that goTo later resolves,
 * and excute picks an action from the "act" parameter. Each action calls
 * securityControler.checkPermission, works on files under getRealPath(), stores results as request
 * attributes and then moves to a mapped view. admin lists the backup folder, the document store
 * and the web root; filedirview lists a requested folder only inside the web root; delete removes
 * one backup file; zipfile archives the document store into the backup folder.
 */
package miin.core.docManage.mvc;

import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import miin.core.docIo.zip.DocZiputil;
import miin.core.miinSysConfigValiday.entryDomain.dao.MiinSysConfigValidatyFormFacade;
import miin.core.miinSysConfigValiday.entryDomain.service.MiinSysConfigValidatyEntryService;

public class DocFileAdminControler extends MiinBaseContraler {
	private MiinSysConfigValidatyFormFacade formFacede=new MiinSysConfigValidatyFormFacade();
	private SecurityControler securityControler; 
	private MiinSysConfigValidatyEntryService entryService=new MiinSysConfigValidatyEntryService();	
	
	public DocFileAdminControler(HttpServletRequest request,HttpServletResponse response){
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
		String filedirview="/MyApp/Core/DocCenter/"+prefix+"/filedirview.jsp";
		addMapping("filedirview", filedirview, false);
		
		String list="/MyApp/Core/DocCenter/"+prefix+"/list.jsp";
		addMapping("list", list, false);
		String view="/MyApp/Core/DocCenter/"+prefix+"/view.jsp";
		addMapping("view", view, false);
		
		String addInit_cat_selectjsp="/MyApp/Core/DocCenter/"+prefix+"/addInit_cat_select.jsp";
		addMapping("addInit_cat_select", addInit_cat_selectjsp, false);
		
		
		
		String sysmsgjsp="/MyApp/Core/DocCenter/base/info.jsp";
		addMapping("info", sysmsgjsp, false);
		
		

		// Describes this controller to the base class: its class name, entry page and display
		// name.
		setControllerClassType("miin.core.docManage.mvc.DocFileAdminControler");
		 setControllerUrl("/MyApp/Core/DocCenter/DocFileAdmin/index.jsp");
			setControllerName("DocFile管理控制器");
			
	}
	public void excute() throws Exception{
		securityControler.checkPermission();//检查权限
	
		
		String act=getParam("act");
		// A missing act shows the admin page; a value matching no branch runs no action and
		// chooses no view.
		if(act==null){
			admin();
		}else if(act.equals("zipfile")){
			zipfile();
		}else if(act.equals("admin")){
			admin();
		}else if(act.equals("delete")){
			delete();	
		}else if(act.equals("filedirview")){
			filedirview();	
		}
	}
	
	public void admin() throws ServletException{
		securityControler.checkPermission();//检查权限
		String doczipfile=getRealPath()+"/MyApp/DocfileBack";
		
		File files=new File(doczipfile);
		// listFiles returns null when the folder is missing or unreadable, so the page can receive
		// null for any of these three lists.
		File[] listFiles = files.listFiles();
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
	/**
	 * 文件文件夹查看器
	 */
	public void filedirview() throws ServletException{
		securityControler.checkPermission();//检查权限
		
		// dir is taken as a file-system path; without it the listing starts at the web root.
		String docdir=getParam("dir");
		if(docdir==null){
			docdir=getRealPath();
		}
		
		File docdirf=new File(docdir);
		// When the path is not a folder or lies outside the web root, docdirlist is left unset but
		// the view is still shown.
		if(docdirf.isDirectory()&&isInsideDir(new File(getRealPath()), docdirf)){
			File[] docdirlist = docdirf.listFiles();
			setAttribute("docdirlist", docdirlist);
		}
		goTo("filedirview");
	}
	/**
	 * Canonical paths resolve ".." and links before comparing; the separator suffix stops a
	 * sibling from matching, e.g. base /app and target /app2 gives "/app2".startsWith("/app/")
	 * false. An IOException counts as outside.
	 */
	private boolean isInsideDir(File base, File target){
		try{
			String basePath=base.getCanonicalPath();
			String targetPath=target.getCanonicalPath();
			String prefix=basePath.endsWith(File.separator)?basePath:basePath+File.separator;
			return targetPath.equals(basePath)||targetPath.startsWith(prefix);
		}catch(IOException e){
			return false;
		}
	}
	public void delete() throws ServletException, Exception{
		securityControler.checkPermission();//检查权限
		String docdir=getRealPath()+"/MyApp/DocfileBack/";
		String file=docdir+getParam("fname");
		// Collapses the double slash from a leading slash in fname, e.g. "DocfileBack//a.zip"
		// becomes "DocfileBack/a.zip".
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
		// admin_controler maps to controller.jsp?act=admin, so the page reloads with the refreshed
		// backup list.
		goTo("admin_controler");
	}
	private void zipfile() throws Exception{
		securityControler.checkPermission();//检查权限
		String docdir=getRealPath()+"/MyApp/DocStore";
		long time=System.currentTimeMillis();
		SimpleDateFormat f=new SimpleDateFormat("yyyy_MM_dd");
		String timef=f.format(new Date(time));
		// The name carries only the day, e.g. pattern yyyy_MM_dd gives
		// site_doc_<year>_<month>_<day>.zip, so two runs on one day share one name.
		String fnewcacahe="site_doc_"+timef+".zip";
		String doczipfile=getRealPath()+"/MyApp/DocfileBack/"+fnewcacahe;
		new DocZiputil();
		DocZiputil.zipdir(docdir, doczipfile);
		
		
		// Web-relative path of the same archive, for the success page's download link.
		String downzipfile="/MyApp/DocfileBack/"+fnewcacahe;
		setAttribute("downzipfile",downzipfile);
		goTo("zipfile_success");
	}
}
