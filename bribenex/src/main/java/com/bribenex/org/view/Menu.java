/*
 * Holds one menu's display data as a mutable bean: id, name, icon, large image, description and
 * URL path, plus MenuItem entries and child Menu objects that let menus nest into a tree. Each
 * field is read and written only through its own getter and setter, with no checks or derived
 * values.
 */
package com.bribenex.org.view;

import java.util.List;

public class Menu {
    private int menuId;
    private String menuName;
    private String menuICon;
    private String menuBigImg;
    private String menuDescription;
    /**
     * Null until setMenuItemList runs; the setter keeps the caller's list reference, so later
     * changes to that list show through here.
     */
    private List<MenuItem> menuItemList;
    /**
     * bopen, countItem and menuURLPath start as false, 0 and an empty string, so their getters
     * return those before any setter runs, while the unset String and list fields return null.
     */
    private boolean bopen = false;
    private int countItem = 0;
    private String menuURLPath= "";
    private List<Menu> childeMenuList;
    /**
     * Not kept in step with childeMenuList: setting either one leaves the other unchanged, so
     * callers must set both.
     */
    private boolean bhashChildMenuList;
    /**
     * Starts at 1 and changes only through setMenuLevel, never from the nesting of childeMenuList.
     */
    private int menuLevel=1;

    public Menu() {
        super();
    }

    public void setMenuItemList(List<MenuItem> menuItemList) {
        this.menuItemList = menuItemList;
    }

    public List<MenuItem> getMenuItemList() {
        return menuItemList;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setBopen(boolean bopen) {
        this.bopen = bopen;
    }

    public boolean isBopen() {
        return bopen;
    }

    public void setCountItem(int countItem) {
        this.countItem = countItem;
    }

    public int getCountItem() {
        return countItem;
    }

    public void setMenuURLPath(String menuURLPath) {
        this.menuURLPath = menuURLPath;
    }

    public String getMenuURLPath() {
        return menuURLPath;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public int getMenuId() {
        return menuId;
    }

    public void setChildeMenuList(List<Menu> childeMenuList) {
        this.childeMenuList = childeMenuList;
    }

    public List<Menu> getChildeMenuList() {
        return childeMenuList;
    }

    public void setBhashChildMenuList(boolean bhashChildMenuList) {
        this.bhashChildMenuList = bhashChildMenuList;
    }

    public boolean isBhashChildMenuList() {
        return bhashChildMenuList;
    }

    public void setMenuLevel(int menuLevel) {
        this.menuLevel = menuLevel;
    }

    public int getMenuLevel() {
        return menuLevel;
    }

    public void setMenuICon(String menuICon) {
        this.menuICon = menuICon;
    }

    public String getMenuICon() {
        return menuICon;
    }

    public void setMenuBigImg(String menuBigImg) {
        this.menuBigImg = menuBigImg;
    }

    public String getMenuBigImg() {
        return menuBigImg;
    }

    public void setMenuDescription(String menuDescription) {
        this.menuDescription = menuDescription;
    }

    public String getMenuDescription() {
        return menuDescription;
    }
}
