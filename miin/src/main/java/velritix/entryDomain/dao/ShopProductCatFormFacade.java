/*
 * Builds ShopProductCat entities from HTTP form parameters for add and update requests. Each
 * parameter is first copied into a map, and the entity's fields are then set from fixed parameter
 * names. Update starts from the stored category, which it loads through ShopProductCatEntryService
 * by catid.
 */
package velritix.entryDomain.dao;

import com.galvano.miin.util.WebFormFacadeIf;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import velritix.entryDomain.service.ShopProductCatEntryService;

public class ShopProductCatFormFacade implements WebFormFacadeIf {

    /**
     * Makes no checks and reports every request as valid.
     */
    public boolean validaty(HttpServletRequest request) {
        
        return true;
    }

    @Override
    public ShopProductCat formToEntry_add(HttpServletRequest request) {
        // getParameter yields only the first value of a repeated parameter, and each name/value
        // pair is echoed to standard output with no line break.
        HashMap map = new HashMap<>();
        Enumeration<String> parameterNames = request.getParameterNames();

        while (parameterNames.hasMoreElements()) {
            String pamName = parameterNames.nextElement();
            String value = request.getParameter(pamName);
            System.out.print(pamName + "  :  " + value);
            map.put(pamName, value);
        }
        ShopProductCat entry = new ShopProductCat();
        entry.setCatName((String) map.get("catName"));
        entry.setHtmlTitle((String) map.get("htmlTitle"));
        entry.setHtmlKeyWord((String) map.get("htmlKeyWord"));
        entry.setHtmlDescription((String) map.get("htmlDescription"));
        entry.setTempletePath((String) map.get("templetePath"));
        // parseBoolean is true only for the text "true", in any letter case, so a missing
        // parameter or a checkbox value such as "on" gives false.
        Boolean buseSelfTemplete = Boolean.parseBoolean((String) map.get("buseSelfTemplete"));
        entry.setBuseSelfTemplete(buseSelfTemplete);
        return entry;
    }

    @Override
    public ShopProductCat formToEntry_update(HttpServletRequest request) {
        HashMap map = new HashMap<>();
        Enumeration<String> parameterNames = request.getParameterNames();

        while (parameterNames.hasMoreElements()) {
            String pamName = parameterNames.nextElement();
            String value = request.getParameter(pamName);
            System.out.print(pamName + "  :  " + value);
            map.put(pamName, value);
        }
        ShopProductCatEntryService dao=ShopProductCatEntryService.getInstance();
        // A missing or non-numeric catid makes parseInt throw NumberFormatException.
        int catid = Integer.parseInt((String) map.get("catid"));
        ShopProductCat entry = dao.get(catid);
        // Every form field is overwritten, so a parameter absent from the request sets that field
        // to null, or buseSelfTemplete to false.
        entry.setCatName((String) map.get("catName"));
        entry.setHtmlTitle((String) map.get("htmlTitle"));
        entry.setHtmlKeyWord((String) map.get("htmlKeyWord"));
        entry.setHtmlDescription((String) map.get("htmlDescription"));
        entry.setTempletePath((String) map.get("templetePath"));
        Boolean buseSelfTemplete = Boolean.parseBoolean((String) map.get("buseSelfTemplete"));
        entry.setBuseSelfTemplete(buseSelfTemplete);
        return entry;
    }

}
