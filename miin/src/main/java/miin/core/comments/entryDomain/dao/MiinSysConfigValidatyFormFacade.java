/*
 * Turns HTTP form parameters into MiinSysConfigValidatyItem objects for adding and updating. Both
 * methods copy each parameter into a map and set the item's fields from it. Update starts from the
 * stored record fetched by aid through MiinSysConfigValidatyEntryService, while add starts from a
 * new item. validaty accepts every request without checking any field.
 */
package miin.core.comments.entryDomain.dao;

import com.galvano.miin.util.WebFormFacadeIf;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import miin.core.comments.entryDomain.service.MiinSysConfigValidatyEntryService;

/**
 * 配置项目，用来储存系统运行参数；
 * @TODO { 主要数据定制是验证数据类型,以及浮点数的小数长度等，没有实现；}
 * Type: MiinSysConfigValidaty
 */

public class MiinSysConfigValidatyFormFacade implements WebFormFacadeIf{

    public boolean validaty(HttpServletRequest request) {
        return true;
    }
    
    @Override
    public MiinSysConfigValidatyItem formToEntry_add(HttpServletRequest request) {
        HashMap map = new HashMap();
        Enumeration<String> parameterNames = request.getParameterNames();
        while(parameterNames.hasMoreElements())
        {
            String pamName = (String) parameterNames.nextElement();
            // getParameter returns only the first value of a repeated parameter, so any later
            // values are dropped from the map.
            String value =  request.getParameter(pamName);
            System.out.print(pamName+"  :  "+value);
            map.put(pamName, value);
        }
        MiinSysConfigValidatyItem entry = new MiinSysConfigValidatyItem();
        
        // catid is required here. A missing or non-numeric value makes Integer.parseInt throw
        // NumberFormatException, and the value is not trimmed, so " 3" also fails.
        Integer catid = Integer.parseInt((String) map.get("catid")) ;
        entry.setCatid(catid);
        
        entry.setCatName((String)map.get("catName"));        
        entry.setName((String)map.get("name"));       
        entry.setType((String)map.get("type"));        
        String charLength = (String)map.get("charLength");
        // charLength is optional. A blank or absent value leaves the item's length unset, " 7 " is
        // trimmed and stored as 7, and non-numeric text throws NumberFormatException.
        if (charLength != null && charLength.trim().length() > 0) {
            int lenghtc = Integer.parseInt(charLength.trim());
            entry.setCharLength(lenghtc);
        }
        entry.setEntryValue((String)map.get("entryValue"));
        
        return entry;
    }
    
    @Override
    public MiinSysConfigValidatyItem formToEntry_update(HttpServletRequest request) {
        HashMap map = new HashMap();
        Enumeration<String> parameterNames = request.getParameterNames();
        while(parameterNames.hasMoreElements())
        {
            String pamName = (String) parameterNames.nextElement();
            String value =  request.getParameter(pamName);
            System.out.print(pamName+"  :  "+value);
            map.put(pamName, value);
        }
        MiinSysConfigValidatyEntryService dao = MiinSysConfigValidatyEntryService.getInstance();
        // aid must be present and numeric. It selects the stored record that the form values are
        // laid over.
        Integer aid = Integer.parseInt((String)map.get("aid"));
        MiinSysConfigValidatyItem entry = dao.get(aid);
        
        String catidStr = (String) map.get("catid");
        // Unlike add, a blank or absent catid keeps the stored category id, and the value is
        // trimmed before parsing.
        if (catidStr != null && catidStr.trim().length() > 0) {
            Integer catid = Integer.parseInt(catidStr.trim()) ;
            entry.setCatid(catid);
        }
        // These four text fields are always overwritten, so a parameter missing from the form
        // passes null to its setter.
        entry.setCatName((String)map.get("catName"));        
        entry.setName((String)map.get("name"));      
                
        entry.setType((String)map.get("type"));
        
        String charLength = (String)map.get("charLength");
        if (charLength != null && charLength.trim().length() > 0) {
            int lenghtc = Integer.parseInt(charLength.trim());
            entry.setCharLength(lenghtc);
        }
        
        entry.setEntryValue((String)map.get("entryValue"));
        
        return entry;
    }
}
