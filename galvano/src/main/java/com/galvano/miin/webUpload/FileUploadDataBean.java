/*
 * Carries seven upload settings as strings through plain getters and setters with no checks.
 * UploadFileProcessor.doPost fills five of them from request parameters or session attributes.
 * While handling the upload it reads the store type, the save I/O type and the page tag. On
 * success it places the whole bean in the request for the result view.
 */
package com.galvano.miin.webUpload;

public class FileUploadDataBean {

	
	 private String StoreSystemType;
	 private String page_Div_TagName_update_js;
	 /**
	  * Passed unchanged to FileUploadIoUtil.writeFileToLocal as its first argument.
	  */
	 private String SaveIoType;
	 private String Form_inputID;
	 private String loacalFile;	
	 private String uploadSaveFile;
	 private String callbakFunction;
	public String getStoreSystemType() {
		return StoreSystemType;
	}

	public void setStoreSystemType(String storeSystemType) {
		StoreSystemType = storeSystemType;
	}

	public String getPage_Div_TagName_update_js() {
		return page_Div_TagName_update_js;
	}

	public void setPage_Div_TagName_update_js(String page_Div_TagName_update_js) {
		this.page_Div_TagName_update_js = page_Div_TagName_update_js;
	}

	public String getSaveIoType() {
		return SaveIoType;
	}

	public void setSaveIoType(String saveIoType) {
		SaveIoType = saveIoType;
	}

	public String getForm_inputID() {
		return Form_inputID;
	}

	public void setForm_inputID(String form_inputID) {
		Form_inputID = form_inputID;
	}

	public String getLoacalFile() {
		return loacalFile;
	}

	public void setLoacalFile(String loacalFile) {
		this.loacalFile = loacalFile;
	}

	public String getUploadSaveFile() {
		return uploadSaveFile;
	}

	public void setUploadSaveFile(String uploadSaveFile) {
		this.uploadSaveFile = uploadSaveFile;
	}

	public String getCallbakFunction() {
		return callbakFunction;
	}

	public void setCallbakFunction(String callbakFunction) {
		this.callbakFunction = callbakFunction;
	}

}
