/*
 * Builds MiinSysConfigValidatyCat entries from a submitted HTTP form. Both conversion methods
 * first copy every request parameter into a map keyed by parameter name, printing each pair to
 * standard output, and then read entity fields from that map. The add path creates a fresh entry
 * that carries only catName. The update path parses "catid", loads the stored entry through the
 * service singleton and overwrites its catName. validaty accepts every request.
 */
package miin.core.tags.entryDomain.dao;

import com.galvano.miin.util.WebFormFacadeIf;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import miin.core.tags.entryDomain.service.MiinSysConfigValidatyCatEntryService;

/**
 * MiinSysConfigValidatyCat.class:自定义表单验证类 对于不同数据处理选择过程，作为更新和新增 A.MiinSysConfigValidatyCat.
 * Entry:自定义表单输入的对应实体 B.高度灵活，特殊的验证可以在此处增加
 */
public class MiinSysConfigValidatyCatFormFacade implements WebFormFacadeIf {

    /**
     * Returns true for every request and reads nothing from it, so no form is rejected here.
     */
    public boolean validaty(javax.servlet.http.HttpServletRequest request) {
        /**
         * 自定义特殊验证部分，用户自己编写！！（CMS中可以不写任何代码）。
         */
        return true;
    } 
    
    @Override
    public MiinSysConfigValidatyCat formToEntry_add(javax.servlet.http.HttpServletRequest request) {
        // getParameter yields only the first value of a repeated parameter, so the map holds one
        // string per name.
        HashMap map = new HashMap();
        // getParameters ，根据接口所有字符参数以map方式封存。。方便进一步处理。
        Enumeration pamEnumeration = request.getParameterNames();
        String pamName = "";
        String value = "";
        while (pamEnumeration.hasMoreElements()) {
            pamName = (String) pamEnumeration.nextElement();
            value = request.getParameter(pamName);
            // print adds no line break, so all name/value pairs run together on one output line.
            System.out.print(pamName + "  :  " + value);
            map.put(pamName, value);
        }
        // catid stays unset on a new entry; catName is null when the form has no catName field.
        MiinSysConfigValidatyCat entry = new MiinSysConfigValidatyCat();
            entry.setCatName((String) map.get("catName"));
            return entry;
    }

    @Override
    public MiinSysConfigValidatyCat formToEntry_update(javax.servlet.http.HttpServletRequest request) {
        HashMap map = new HashMap();
        // getParameters ，根据接口所有字符参数以map方式封存。。方便进一步处理。
        Enumeration pamEnumeration = request.getParameterNames();
        String pamName = "";
        String value = "";
        while (pamEnumeration.hasMoreElements()) {
            pamName = (String) pamEnumeration.nextElement();
            value = request.getParameter(pamName);
            System.out.print(pamName + "  :  " + value);
            map.put(pamName, value);
        }
        MiinSysConfigValidatyCatEntryService dao = MiinSysConfigValidatyCatEntryService.getInstance();
        // parseInt throws NumberFormatException when "catid" is absent (null) or not numeric: "12"
        // gives 12, "" fails.
        int catid = Integer.parseInt((String) map.get("catid"));
        MiinSysConfigValidatyCat entry = (MiinSysConfigValidatyCat) dao.get(catid);
            // Requires dao.get to have returned an entry for this id, since the setter is called
            // on it directly.
            entry.setCatName((String) map.get("catName"));
            return entry;
    }
}
