/*
 * Holds one entry of a menu as a display name, a URL path and a target value, each read and
 * written through plain getters and setters.
 */
package com.bribenex.org.view;

public class MenuItem {
    private String menuItemName;
    private String urlPath;
    /**
     * Defaults to "_self" until setTargetValue replaces it, unlike the name and path, which stay
     * null until set.
     */
    private String targetValue = "_self";

    public MenuItem() {
        super();
    }

    public void setMenuItemName(String menuItemName) {
        this.menuItemName = menuItemName;
    }

    public String getMenuItemName() {
        return menuItemName;
    }

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }

    public String getUrlPath() {
        return urlPath;
    }

    public void setTargetValue(String targetValue) {
        this.targetValue = targetValue;
    }

    public String getTargetValue() {
        return targetValue;
    }
}
