/*
 * Turns servlet request parameters into MiinSysConfigValidatyItem objects for the add and update
 * paths. Both paths first copy every request parameter into a map and then read fixed keys from
 * it. The add path fills a new item, while the update path loads the stored item by "aid" through
 * the entry service and overwrites its fields.
 */
package miin.core.friendLink.entryDomain.dao;

import com.galvano.miin.util.WebFormFacadeIf;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import miin.core.friendLink.entryDomain.service.MiinSysConfigValidatyEntryService;

/**
 * 表单转换类。表单变量名须与实体字段名一致才能赋值
 */
public class MiinSysConfigValidatyFormFacade  implements WebFormFacadeIf{

    public MiinSysConfigValidatyFormFacade() {
    }

    /**
     * Returns true for every request, so it rejects nothing.
     */
    public boolean validaty(HttpServletRequest request) {
        boolean flag = true;
        return flag;
    }
    @Override
    public MiinSysConfigValidatyItem formToEntry_add(HttpServletRequest request){
        HashMap map = new HashMap();
        Enumeration enu = request.getParameterNames();
     
     
        // Each parameter keeps only the first value getParameter returns, and each pair is also
        // printed to standard output.
        while(enu.hasMoreElements()) {
           String pamName=  (String)enu.nextElement();
           String value = request.getParameter(pamName);
           System.out.print(pamName+"  :  "+value);
           map.put(pamName, value);
        }
        MiinSysConfigValidatyItem item= new MiinSysConfigValidatyItem(); 
    
                // catid is required: parseInt throws NumberFormatException when it is missing or
                // not numeric.
                Integer  catid = Integer.parseInt((String)map.get("catid"));
                item.setCatid(catid);    
                item.setCatName((String)map.get("catName"));    
                item.setName((String)map.get("name"));    
                item.setType((String)map.get("type"));    
                String charLength = (String) map.get("charLength");
                // charLength is optional. A missing or blank value leaves the item's length unset,
                // and " 12 " is trimmed to 12.
                if (charLength != null && charLength.trim().length() > 0) {
                    item.setCharLength(Integer.parseInt(charLength.trim()));
                }
                item.setEntryValue((String)map.get("entryValue"));    
    
        return item;
    }


    @Override
    public MiinSysConfigValidatyItem formToEntry_update(HttpServletRequest request){
        HashMap map = new HashMap();
        Enumeration enu = request.getParameterNames();
        while(enu.hasMoreElements()) {
           String pamName=  (String)enu.nextElement();
           String value = request.getParameter(pamName);
           System.out.print(pamName+"  :  "+value);
           map.put(pamName, value);
        }
        MiinSysConfigValidatyEntryService dao =  MiinSysConfigValidatyEntryService.getInstance();
        // aid must be numeric. It selects the stored item, which is edited in place and returned,
        // so fields not read here keep their stored values.
        Integer article_aid = Integer.parseInt((String)map.get("aid"));
        MiinSysConfigValidatyItem item = dao.get(article_aid);
                Integer  catid = Integer.parseInt((String)map.get("catid"));
                item.setCatid(catid);    
                item.setCatName((String)map.get("catName"));    
                item.setName((String)map.get("name"));    
                item.setType((String)map.get("type"));    
                String charLength = (String) map.get("charLength");
                // A blank or missing charLength keeps the stored length rather than clearing it.
                if (charLength != null && charLength.trim().length() > 0) {
                    item.setCharLength(Integer.parseInt(charLength.trim()));
                }
                item.setEntryValue((String)map.get("entryValue"));    
    
        return item;

    }
}
