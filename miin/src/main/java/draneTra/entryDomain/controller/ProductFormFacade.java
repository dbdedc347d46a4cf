/*
 * Builds an ImgItem from the product add and edit forms. Each method gathers the request
 * parameters into a map, sets the category and HTML meta fields, then calls formFieldsToItem for
 * the item fields. Add starts from a new ImgItem. Update loads the stored item by aid and
 * overwrites it. catid, viewCount and inputUserId must all be numeric, or parseInt throws before
 * anything is returned.
 */
package draneTra.entryDomain.controller;

import com.galvano.miin.util.WebFormFacadeIf;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import draneTra.entryDomain.dao.ImgItem;
import draneTra.entryDomain.service.ImgItemEntryService;

public class ProductFormFacade implements WebFormFacadeIf{

    @Override
    public Object formToEntry_add(HttpServletRequest request) {
            HashMap  map=new HashMap();
            Enumeration<String> parameterNames = request.getParameterNames();
            while(parameterNames.hasMoreElements()){
               String  pamName=parameterNames.nextElement();
               String value = request.getParameter(pamName);
               System.out.print(pamName+"  :  "+value);
               map.put(pamName, value);
            }
         ImgItem entry =new ImgItem();
        // A missing or non-numeric catid throws NumberFormatException.
        entry.setCatid(Integer.parseInt((String)map.get("catid")));

        // Only "true", in any letter case, gives true; an absent parameter gives false.
        entry.setBuseSelfTemplete(Boolean.parseBoolean((String)map.get("buseSelfTemplete")));
        entry.setCatName((String)map.get("catName"));
        entry.setHtmlTitle((String)map.get("htmlTitle"));
        entry.setHtmlKeyWord((String)map.get("htmlKeyWord"));
        entry.setHtmlDescription((String)map.get("htmlDescription"));
        formFieldsToItem(map, entry);

           return entry;
    }

    @Override
    public Object formToEntry_update(HttpServletRequest request) {
          HashMap  map=new HashMap();
            Enumeration<String> parameterNames = request.getParameterNames();
            while(parameterNames.hasMoreElements()){
               String  pamName=parameterNames.nextElement();
               String value = request.getParameter(pamName);
               System.out.print(pamName+"  :  "+value);
               map.put(pamName, value);
            }
        // The stored item is edited, so its aid and the fields the form leaves out stay.
         ImgItem entry =ImgItemEntryService.getInstance().get(Integer.parseInt((String)map.get("aid")));
        entry.setCatid(Integer.parseInt((String)map.get("catid")));

        entry.setBuseSelfTemplete(Boolean.parseBoolean((String)map.get("buseSelfTemplete")));
        entry.setCatName((String)map.get("catName"));
        entry.setHtmlTitle((String)map.get("htmlTitle"));
        entry.setHtmlKeyWord((String)map.get("htmlKeyWord"));
        entry.setHtmlDescription((String)map.get("htmlDescription"));
        formFieldsToItem(map, entry);

           return entry;
    }

    public boolean validaty(HttpServletRequest request) {
       return true;
    }
    
    /**
     * Copies the item's own fields, which the add and the update form both send.
     */
    private void formFieldsToItem(HashMap map, ImgItem entry) {
        entry.setTempletePath((String)map.get("templetePath"));
        entry.setTitle((String)map.get("title"));
        // The form value replaces the stored path. If it is null or empty, ProductContentFileUtil
        // makes a new content path on the next load or save.
        entry.setContentfilePath((String)map.get("contentfilePath"));
        entry.setAuthorName((String)map.get("authorName"));
        entry.setTagsName((String)map.get("tagsName"));
        // "12" gives 12; an absent or blank viewCount throws NumberFormatException.
        entry.setViewCount(Integer.parseInt((String) map.get("viewCount")));
        // The four flags each become false when their parameter is absent.
        entry.setBcheck(Boolean.parseBoolean((String)map.get("bcheck")));
        entry.setBpassed(Boolean.parseBoolean((String)map.get("bpassed")));
        entry.setBcmdIndex(Boolean.parseBoolean((String)map.get("bcmdIndex")));
        entry.setBcmsCat(Boolean.parseBoolean((String)map.get("bcmsCat")));
        entry.setInputUserId(Integer.parseInt((String) map.get("inputUserId")));
        entry.setInputUserName((String)map.get("inputUserName"));
    }

}
