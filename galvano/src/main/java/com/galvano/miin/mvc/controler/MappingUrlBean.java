/*
 * Binds a mapping name to a URL path and to a flag that chooses between redirecting the client and
 * forwarding within the server. MiinBaseContraler stores these beans by name in addMapping and
 * reads them back in goTo.
 */
package com.galvano.miin.mvc.controler;

public class MappingUrlBean {

	private String mappingName;
    private String urlpath;
    private boolean isRedirect;
    public MappingUrlBean(String mappingName ,String urlpath ,boolean isRedirect){
        this.mappingName=mappingName;
        this.urlpath=urlpath;
        this.isRedirect=isRedirect;
    }
	public String getMappingName() {
		return mappingName;
	}
	public void setMappingName(String mappingName) {
		this.mappingName = mappingName;
	}
	public String getUrlpath() {
		return urlpath;
	}
	public void setUrlpath(String urlpath) {
		this.urlpath = urlpath;
	}
	public boolean isIsRedirect() {
		return isRedirect;
	}
	public void setIsRedirect(boolean isRedirect) {
		this.isRedirect = isRedirect;
	}
	
}
