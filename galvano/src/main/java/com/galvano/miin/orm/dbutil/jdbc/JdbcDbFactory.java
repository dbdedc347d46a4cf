/*
 * Keeps one shared registry of JdbcDbFatoryItem objects so several database links can be started
 * and stopped together. getInstance creates the registry on first use with an empty list; items
 * come from outside through setDbInstanceList or the live list that getDbInstanceList returns.
 * getDbUtil runs init on every registered item and close runs close on each in list order.
 */
package com.galvano.miin.orm.dbutil.jdbc;

import java.util.ArrayList;
import java.util.List;

/**
 * Jdbc的数据连接工程，单实例，多数据库，多数据库连接
 * 单线程，没有加锁控制，如果需要多线程环境，需要另外加对应的锁方法
 */
public class JdbcDbFactory {

    private int maxDbCount = 3;
    private List<JdbcDbFatoryItem> dbInstanceList = new ArrayList<JdbcDbFatoryItem>();
    private static JdbcDbFactory instance;

    private JdbcDbFactory() {
    }

    public int getMaxDbCount() {
        return maxDbCount;
    }

    public void setMaxDbCount(int maxDbCount) {
        this.maxDbCount = maxDbCount;
    }

    public void init() {
    }

    public JdbcDbFatoryItem getDbUtil(String dbName) {
        JdbcDbFatoryItem db = null;
        List<JdbcDbFatoryItem> list = this.dbInstanceList;
        for (int i = 0; i < list.size(); i++) {
            JdbcDbFatoryItem d = list.get(i);
            d.init();

        }

        return db;
    }

    public static JdbcDbFactory getInstance() {
        if (instance == null) {
            instance = new JdbcDbFactory();
        }
        return instance;
    }

    public List<JdbcDbFatoryItem> getDbInstanceList() {
        return dbInstanceList;
    }

    /**
     * Stores the caller's list object itself, so later changes the caller makes to it are seen
     * here.
     */
    public void setDbInstanceList(List<JdbcDbFatoryItem> dbInstanceList) {
        this.dbInstanceList = dbInstanceList;
    }

    public void close() {
        List<JdbcDbFatoryItem> list = this.dbInstanceList;
        for (int i = 0; i < list.size(); i++) {
            JdbcDbFatoryItem d = list.get(i);
            d.close();

        }

    }
}
