/*
 * Receives multipart uploads in a servlet request and writes the files under the web application's
 * directory on disk. doPost fills a FileUploadDataBean from request parameters or session
 * attributes, calls SecurityControler.checkPermission and then uploadFileItem. uploadFileItem
 * streams each file part, checks its extension against WebUserUploadUtil's list, saves it in a
 * dated folder under a time-stamped name and leaves the outcome in request attributes. upload is a
 * separate handler that saves files under /WEB-INF/uploadFile/ and forwards to /message.jsp.
 * toForward flushes after forwarding, so a second toForward in the same request does not forward
 * again.
 */
package com.galvano.miin.webUpload;

import com.galvano.core.util.TimeUtil;
import com.galvano.miin.secury.SecurityControler;
import com.galvano.miin.util.FileUploadIoUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileItemIterator;
import org.apache.commons.fileupload.FileItemStream;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;

public class UploadFileProcessor {

	/**  
	 * 显示上传成功的文件目录  
	 */   
    private static String upladSucessJsp="/storeFile/userUpload/uploadSucess.jsp";
    /**
     * doPost forwards here after uploadFileItem returns; when a rejected type has already
     * forwarded to the info view, the response is committed and this forward is skipped.
     */
    private static String upladSucessReturnJsp="/storeFile/userUpload/uploadReturnView.jsp";
    /**
     * uploadFileItem forwards here when a file's extension is not allowed, with the message in the
     * "info" attribute.
     */
    private static String upladInfoJsp="/storeFile/userUpload/info.jsp";
    private static final long serialVersionUID = 1L;  

    public void doPost(HttpServletRequest request,  
            HttpServletResponse response) throws ServletException, IOException {  
    	  //user dir select info
    	  FileUploadDataBean fileUploadDataBean =new FileUploadDataBean();
    	  // Each of the five settings takes the request parameter when present, even if empty, and
    	  // otherwise the session attribute of the same name; getSession(true) creates a session
    	  // if needed, so a missing value becomes null.
    	  if(request.getParameter("StoreSystemType")!=null){
    		  fileUploadDataBean.setStoreSystemType(request.getParameter("StoreSystemType"));
    	  }else{
    		  fileUploadDataBean.setStoreSystemType((String)request.getSession(true).getAttribute("StoreSystemType"));
    	  }
    	  if(request.getParameter("page_Div_TagName_update_js")!=null){
    		  fileUploadDataBean.setPage_Div_TagName_update_js(request.getParameter("page_Div_TagName_update_js"));
    	  }else{
    		  fileUploadDataBean.setPage_Div_TagName_update_js((String)request.getSession(true).getAttribute("page_Div_TagName_update_js"));
    	  }
    	  if(request.getParameter("SaveIoType")!=null){
    		   fileUploadDataBean.setSaveIoType(request.getParameter("SaveIoType"));
    	  }else{
    		   fileUploadDataBean.setSaveIoType((String)request.getSession(true).getAttribute("SaveIoType"));
    	  }
    	  if(request.getParameter("Form_inputID")!=null){
    		   fileUploadDataBean.setForm_inputID(request.getParameter("Form_inputID"));
	      }else{
	    	   fileUploadDataBean.setForm_inputID((String)request.getSession(true).getAttribute("Form_inputID"));
	      }
    	  
    	  if(request.getParameter("callbakFunction")!=null){
    		   fileUploadDataBean.setCallbakFunction(request.getParameter("callbakFunction"));
	      }else{
	    	   fileUploadDataBean.setCallbakFunction((String)request.getSession(true).getAttribute("callbakFunction"));
	      }
    	  	
    	  	 //存储为系统还是用户的目录
    	  	 String uploadPermissionSystemKey=fileUploadDataBean.getStoreSystemType();
    	  	 System.out.println("写入方式："+uploadPermissionSystemKey);
    	  	 
     	  	 // Runs before the multipart body is read; the upload goes ahead unless
     	  	 // checkPermission throws.
     	  	 SecurityControler securityControler=new SecurityControler(request,response);
     	  	 securityControler.checkPermission();
  	 
		   	 StringBuffer logUpload=new StringBuffer();
		   	 uploadFileItem(fileUploadDataBean,logUpload, request, response);
    	  
	      // Copies the tagUpdate parameter into a request attribute for the return view.
	      String tagUpdate=request.getParameter("tagUpdate");
	      request.setAttribute("tagUpdate", tagUpdate);
	      String viewjsp=request.getParameter("viewjsp");
		  toForward(upladSucessReturnJsp,request,response); 
    }

    /**
     * Uses FileItemIterator, so file parts are read once, in order, while the request is parsed.
     * Results go out as request attributes (fielPathUpload and fileUploadDataBean on success, plus
     * infoUpload and bSucess), not as a return value. An IOException while reading parts or
     * getting the writer propagates to doPost and skips that report.
     */
    public void uploadFileItem(FileUploadDataBean fileUploadDataBean,StringBuffer logUpload,HttpServletRequest request, HttpServletResponse response) throws IOException{
    	 
	     WebUserUploadUtil upu=new WebUserUploadUtil();
		 String fileType_enable_uplaod_list=upu.getEnableUploadFieType();//支持的文件类型。
		   
	     //Create a factory for disk-based file items   
	     DiskFileItemFactory factory = new DiskFileItemFactory();  
	     String wwwPath=request.getSession().getServletContext().getRealPath("/");  
	     String tempPath=wwwPath+"/uploadFile/tmp";
	     System.out.println("临时文件的存放目录："+tempPath);
	     factory.setRepository(new File(tempPath));
	     //Set the size threshold, above which content will be stored on disk   
	     factory.setSizeThreshold(1024 * 4); //4 KB   
	     //Create a new file upload handler   
	       
	     ServletFileUpload upload = new ServletFileUpload(factory);  
	     upload.setHeaderEncoding("UTF-8"); 
	     // Each file part's write overwrites this, so the report reflects the last file written;
	     // it stays false when no file part arrives.
	     boolean sucess=false;
	     //Set file size limit.  
	     upload.setSizeMax(1024*1024*1024); 
	        
	     // Stored in the session under "UploadProcessorLisinter" before parsing starts, so another
	     // request in the same session can find this upload's progress listener while it streams.
	     UploadProcessorLisinter listener=new UploadProcessorLisinter();
	     upload.setProgressListener(listener);
	     request.getSession().setAttribute("UploadProcessorLisinter", listener);
	  	 
	     WebUserUploadUtil storDirUtil=new  WebUserUploadUtil();
	     String fileUPloadSite="uploadfiles";
	     
	     // getUserUPlaodDir returns the default directory, so the "uploadfiles" fallback applies
	     // only if it returns null.
	     String dirSys=storDirUtil.getUserUPlaodDir();
	     if(dirSys!=null){
	     	fileUPloadSite=dirSys;
	    	 
	     }
	     
    	 String fileNameUPload="";
    	 PrintWriter out=response.getWriter();

    	  StringBuffer info=new StringBuffer();
          TimeUtil timebean=TimeUtil.getInstance();
          // The dated folder from TimeUtil is computed once, so every file of this request goes
          // into the same folder.
          String timepath =timebean.getTimeFilePath_YYYY_Data();
          boolean isexcitUplaodFile=false;//是否有上传文件。
          try {    
	            //Parse the request 
	        	 
	            FileItemIterator iter = upload.getItemIterator(request);  
	            while (iter.hasNext()) {  
	              FileItemStream item = iter.next(); 
	               
	              // Form fields in the body are skipped; only file parts are checked and written.
	              if (!item.isFormField()) {  
	           
	                isexcitUplaodFile=true;
	                String name = item.getName();
	        
	                // Wrapping the client-supplied name in File lets the type check and getName
	                // below use only its last segment, split by the platform separator.
	                File file=new File(name); 
	                System.out.println("upload file:"+file.getPath());
	                // One disallowed file ends the whole upload: files already written stay on
	                // disk, the info view is forwarded and the result attributes are never set.
	                boolean isCheckUplaod=isCheckUplaodFileType(file, fileType_enable_uplaod_list, logUpload);
	                if(!isCheckUplaod){
	                	//只允许上传允许的文件格式，不允许越界呀。
	                	request.setAttribute("info","error, this file can`t upload !"+file.getPath());
	                	toForward(upladInfoJsp, request, response); 
	                	System.out.println("不许可上传类型。");
	                	return;
	                }
	              
	                name=file.getName(); 
	                fileNameUPload =name;
	                System.out.println("name===="+name);
		            // The extension is cut at the last dot and keeps its case, so "Photo.JPG"
		            // gives ".JPG"; a dot always exists here because the type check passes only
		            // names ending in "." plus a type.
		            int typeStart=name.lastIndexOf(".");
		            String fileType=name.substring(typeStart,name.length());
		            // In SimpleDateFormat "yyy" prints the full year and "hh" is the 12-hour
		            // clock, so 2 AM and 2 PM both print 02.
		            SimpleDateFormat ft=new SimpleDateFormat("yyy_MM_dd_hhmmssSSS");
		            String timepathpase=ft.format(new Date(System.currentTimeMillis()));
		            String timestr=timepathpase+"_"+(int)(Math.random()*1000);
		            String timeFileName=timestr+""+fileType;
		            fileNameUPload =timeFileName;
	                	    
	                String uploadFilePath = wwwPath + "/"+fileUPloadSite+"/"+ timepath + "/" + timeFileName;  
	                System.out.println("上传文件(create )："+uploadFilePath); 
	                uploadFilePath = uploadFilePath.replace("\\", "/");  
	                //组合一下名称、、然后保存到磁盘上，显示回到 html上。
	                File fileSaved = new File(uploadFilePath);  
	                System.out.println("获取上传文件："+uploadFilePath);  
	                if (fileSaved.getParentFile() != null && !fileSaved.getParentFile().exists()) {  
	                        out.write("创建目录！");
	                        fileSaved.getParentFile().mkdirs();  
	                    }  
	                
	                // An existing file is not refused; only a note is written, and the write below
	                // goes to the same path.
	                if (fileSaved.exists()) {  
	                    out.write("文件已存在，覆盖。");
	                }

	                // write
	                InputStream ins=item.openStream();
	                  //io 写入方式
	                String saveIoType=fileUploadDataBean.getSaveIoType();
		    	  	// The item stream must be read here, before hasNext() is called again, because
		    	  	// the streaming iterator cannot go back to an earlier part; writeFileToLocal's
		    	  	// boolean becomes sucess.
		    	  	FileUploadIoUtil fu=new FileUploadIoUtil();
		    	  	sucess=fu.writeFileToLocal(saveIoType, fileSaved, ins);
	           
                }  
            } 
    	  	   
          } catch (FileUploadException e) {   
               // A parse error is only printed, so the method still reaches the report below, with
               // sucess as it was last set.
               e.printStackTrace();
          } 
          String bScucess="true";
    	  if(sucess){
    		  // Web-relative path of the last saved file, such as /MyApp/Store/upload/<dated
    		  // folder>/<name>, for the result view.
    		  String fielPath="/"+fileUPloadSite+"/"+ timepath + "/" + fileNameUPload;
    		   request.setAttribute("fielPathUpload", fielPath);
    		   System.out.println("上传成功，上传路径："+fielPath); 
    		   
    		  String tag=fileUploadDataBean.getPage_Div_TagName_update_js();
        	  System.out.println("上传成功,更新前端网页显示，标签："+tag);
        	  info.append("上传成功,更新前端网页显示，标签："+tag);
        	  // The bean is put in the request for the result view only on success.
        	  request.setAttribute("fileUploadDataBean", fileUploadDataBean);
    		 
    	  }else{
    		  bScucess="false";
    		  
    		  info.append("上传失败,更新前端网页显示");
    		  System.out.println("上传失败,更新前端网页显示");
    		  // On failure the info text ends with a script that calls parent.setFilePathUPladed
    		  // with an empty path, for the result view to emit into the page.
    		  info.append("<script>parent.setFilePathUPladed('','上传失败')</script>");
    		  
    	  }
    	  
    	  request.setAttribute("infoUpload", info);
    	  request.setAttribute("bSucess", bScucess);
      
     }
    /**
     * A separate handler that uses parseRequest, which reads every part before any is saved. It
     * saves each non-blank file part under /WEB-INF/uploadFile/ with its client name, and its
     * finally block always attempts a forward to /message.jsp with a "message" attribute.
     */
    public void upload( HttpServletRequest request, HttpServletResponse response) {  

    	// 1.创建一个Disk文件项目工厂
        DiskFileItemFactory  factory = new  DiskFileItemFactory();

        // 设置上传文件的存储临时目录，这里放到/WEB-INF/temp目录下。
        String tpmDir = request.getServletContext().getRealPath("/WEB-INF/temp");
        factory.setRepository(new File(tpmDir));


        // 2.创建一个ServletFileUpload解析器,这里负责解析文件上传请求
        ServletFileUpload load = new ServletFileUpload(factory);
        // 设置到解码格式，处理中文问题
        load.setHeaderEncoding("UTF-8");

        try {
			    // 4.对request请求进行解析，获取解析后的每个携带数据项FileItem,放到List中
			    List list = load.parseRequest(request);
			    for (int i = 0; i < list.size(); i++) {
			            FileItem item = (FileItem) list.get(i);
			        // 4.1判断携带数据项是否是文件数据
			        if (!item.isFormField()) {
			            // 获取上传的文件名
			            String  name = item.getName();
			            // Parts whose file name is blank are skipped without error.
			            if (!name.trim().equals("")) {
			                // 该操作防止恶意文件名如：../../aa.txt
			                name = name.substring(Math.max(name.lastIndexOf("\\"), name.lastIndexOf("/")) + 1);
			                // 输入流,文件项目的输入流，读取携带数据的
			                InputStream inputStream = item.getInputStream();
			                try {
			                // 设置上传数据存储的路径。这里放到/WEB-INF/uploadFile/下
			                String path = request.getServletContext().getRealPath("/WEB-INF/uploadFile/");
			                // The target directory is checked, and created if missing, for every
			                // file part; FileOutputStream on new File(path, name) then replaces
			                // any earlier file of the same name.
			                File file = new File(path);
			                // 不存在这个目录结构,就创建它 
			                if (!file.exists()) {
			                    file.mkdirs();
			                }
			    
			                // 文件输出流，输出到指定目录下的指定目录,注意区分windows和linux操作系统下的路径“\”和"/"的表示问题
			                OutputStream outputStream = new FileOutputStream(new File(path, name));
			                try {
			                // Copies in 1024-byte chunks until read returns -1; writing only len
			                // bytes keeps a short last chunk from carrying stale bytes.
			                int len = 0;
			                byte[] data = new byte[1024];
			                while ((len = inputStream.read(data)) != -1) {
			                    outputStream.write(data, 0, len);
			                }
			    
		                    //刷新输出流到指定目标
		                    outputStream.flush();
			                } finally {
		                    outputStream.close();
			                }
			                } finally {
		                inputStream.close();
			                }
			                //文件上传后删除临时目录下的文件
			                item.delete();
			            }
			        }
			    }
			 //返回上传的信息
			 request.setAttribute("message", "上传成功");
        	} catch (Exception e) {
            // Any failure, such as a parse error or an IOException while saving, switches the
            // message; files saved before it stay on disk.
            e.printStackTrace();
            request.setAttribute("message", "上传失败");
        	} finally {
            try {
                // Forwarding in finally shows /message.jsp on success and on failure; a forwarding
                // error is only printed.
                request.getRequestDispatcher("/message.jsp").forward(request, response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        	}
   
   }  

  /**
   * Accepts a file when its lower-cased name ends with "." plus one of the "|"-separated types.
   * For example, "Photo.JPG" matches "jpg", but "a.jpg.exe" does not, and "x.jpeg" does not match
   * a token "peg" because the dot is required.
   */
  public boolean isCheckUplaodFileType(File uplaodfile,String fileTypeListOk,StringBuffer log){
	  String fileName=uplaodfile.getName();
  	  fileName=fileName.toLowerCase();
  	  boolean isok=false;
	  StringTokenizer st=new StringTokenizer(fileTypeListOk,"|");
	  while(st.hasMoreTokens()){
		 String type="."+st.nextToken();
		 type=type.toLowerCase();
		 if(fileName.endsWith(type)){
			 	isok=true; 
			 	break;
			 
		 }
	  }		
	  if(!isok){
		  log.append("\n系统不许可上传该类型文件："+fileName);  
	  }
	  return isok; 
  }
  
  /**
   * Sets UTF-8 on the response, forwards only if nothing is committed yet, then flushes the
   * buffer, which commits the response. A later toForward in the same request therefore only
   * flushes, and forward errors are printed, not thrown.
   */
  public void toForward(String path,HttpServletRequest request, HttpServletResponse response){
	   response.setCharacterEncoding("utf-8");   
      try {
				if (!response.isCommitted()){
					request.getRequestDispatcher(path).forward(request, response);
		       	}
			} catch (ServletException e) {
			   e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		
			try {
				response.flushBuffer();
			} catch (IOException e) {
				e.printStackTrace();
			}
	}
}
