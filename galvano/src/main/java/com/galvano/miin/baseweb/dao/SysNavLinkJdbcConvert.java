/*
 * Converts navigation-link data into SysNavLink objects, either from one row map read by fixed
 * keys or from a whole ResultSet through the base class.
 */
package com.galvano.miin.baseweb.dao;

import com.galvano.miin.orm.dbutil.jdbc.BaseEntryJdbcCovert;
import com.galvano.miin.util.EntryConfigIf;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SysNavLinkJdbcConvert extends BaseEntryJdbcCovert {

    /**
     * Left null by the constructor until setEntryConfigIf is called.
     */
    private EntryConfigIf entryConfigIf;

    public SysNavLinkJdbcConvert() {
    }

    @Override
    public EntryConfigIf getEntryConfigIf() {
        return entryConfigIf;
    }

    @Override
    public void setEntryConfigIf(EntryConfigIf entryConfigIf) {
        this.entryConfigIf = entryConfigIf;
    }

    @Override
    public Object coverMapToEntry(Map m) {
        // A null map and an empty map both mean no row, so get in the DAO returns null for either.
        if (m == null || m.size() == 0) {
            return null;
        }
        SysNavLink entry = new SysNavLink();

                // Keys must match the map's keys exactly, and a value of another type throws
                // ClassCastException, for example a Long stored under navid.
                entry.setNavid((Integer)m. get("navid"));
                entry.setParentId((String)m. get("parentId"));
                entry.setNavName((String)m. get("navName"));
                entry.setNavLinkUrl((String)m. get("navLinkUrl"));
                entry.setBroot((Boolean)m. get("broot"));
                entry.setBhasChildNode((Boolean)m. get("bhasChildNode"));
        return entry;
    }

    /**
     * 结果集数据 转换为List&lt;SysNavLink&gt; 集合
     *
     * @param resultSet ResultSet,把结果集转化为对象
     * @return 对象集合
     */
    public List<SysNavLink> coverToEntryList(ResultSet resultSet) {
        List<SysNavLink> listnew=new ArrayList<SysNavLink>();
        // The base class reads the rows; each element is cast to SysNavLink, so the base class
        // must produce that type.
        List<Object> list = super.coverRsToEntryList(resultSet);
        for(int i=0;i<list.size();i++){
            listnew.add((SysNavLink)list.get(i));
        }
        return listnew;
    }
}
