/*
 * Holds upload settings as mutable strings: four category directories, a default directory and the
 * allowed extension list, each with a getter and setter. UploadFileProcessor creates a new
 * instance each time and reads only the extension list and getUserUPlaodDir, so values set on
 * another instance do not reach it.
 */
package com.galvano.miin.webUpload;

public class WebUserUploadUtil {

	private String htmlDirUpload="MyApp/Store/html";
	private String imgDirUpload="MyApp/Store/img";
	private String docDirUpload="MyApp/Store/doc";
	private String mediaDirUpload="MyApp/Store/media";
	private String defaultDirUpload="MyApp/Store/upload";
	/**
	 * Extensions without dots, split by "|"; each is matched as "." plus the token in lower case,
	 * so "mpeg4" is allowed here but "mp4" is not.
	 */
	private String enableUploadFieType="jpg|jpeg|swf|zip|gif|doc|html|mpeg4|flv|png|tif";
	public String getEnableUploadFieType() {
		return enableUploadFieType;
	}

	public void setEnableUploadFieType(String enableUploadFieType) {
		this.enableUploadFieType = enableUploadFieType;
	}

	/**
	 * Returns defaultDirUpload whatever the category fields hold.
	 */
	public String getUserUPlaodDir(){
		return defaultDirUpload;
	}
	
	public String getHtmlDirUpload() {
		return htmlDirUpload;
	}
	public void setHtmlDirUpload(String htmlDirUpload) {
		this.htmlDirUpload = htmlDirUpload;
	}
	public String getImgDirUpload() {
		return imgDirUpload;
	}
	public void setImgDirUpload(String imgDirUpload) {
		this.imgDirUpload = imgDirUpload;
	}
	public String getDocDirUpload() {
		return docDirUpload;
	}
	public void setDocDirUpload(String docDirUpload) {
		this.docDirUpload = docDirUpload;
	}
	public String getMediaDirUpload() {
		return mediaDirUpload;
	}
	public void setMediaDirUpload(String mediaDirUpload) {
		this.mediaDirUpload = mediaDirUpload;
	}
	public String getDefaultDirUpload() {
		return defaultDirUpload;
	}
	public void setDefaultDirUpload(String defaultDirUpload) {
		this.defaultDirUpload = defaultDirUpload;
	}
	

}
