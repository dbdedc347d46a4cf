/*
 * Stores and fetches a menu list in the HTTP session under a changeable attribute name, through
 * one shared instance.
 */
package com.galvano.core.util;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * 类讲述：会话中菜单数据的存取
 * 
 */
public class SessionValidaty {

    private String menuSessionStr = "menuListSession";

    /**
     * Created when the class loads; because the field is public and not final, getInstance
     * rebuilds it if it has been set to null.
     */
    public static SessionValidaty instance = new SessionValidaty();

    private SessionValidaty() {

    }

    /**
     * 得到会话验证单例
     * @return
     */
    static public SessionValidaty getInstance() {
	if (instance == null) {
	    return instance = new SessionValidaty();
	} else {
	    return instance;
	}
    }

    /**
     * 将MenuList放入到会话中
     * @param request
     * @param ml
     */
    public void setMenuList(HttpServletRequest request, List<Object> ml) {
	// getSession(true) creates a session when none exists, so there is a session to hold the list;
	// getMenuList returns null when nothing is stored under the current name.
	request.getSession(true).setAttribute(this.getMenuSessionStr(), ml);
    }

    public List<Object> getMenuList(HttpServletRequest request) {
	return (List) request.getSession(true).getAttribute(
		this.getMenuSessionStr());
    }

    /**
     * @param menuSessionStr
     *            the menuSessionStr to set
     */
    public void setMenuSessionStr(String menuSessionStr) {
	// After a change, lists stored under the old name are no longer found by getMenuList.
	this.menuSessionStr = menuSessionStr;
    }

    /**
     * @return the menuSessionStr
     */
    public String getMenuSessionStr() {
	return menuSessionStr;
    }

}
