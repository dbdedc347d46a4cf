/*
 * Turns HTTP form parameters into ShopSmallProductCat entries for the add and update paths. Both
 * builders first copy every request parameter into a map and echo each name and value to standard
 * output. They then set the text fields and the self-template flag from that map. The update
 * builder starts from the stored entry loaded by catid through ShopSmallProductCatEntryService, so
 * the result keeps the stored catid. validaty accepts every request.
 */
package velritix.entryDomain.dao;

import com.galvano.miin.util.WebFormFacadeIf;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import velritix.entryDomain.service.ShopSmallProductCatEntryService;

public class ShopSmallProductCatFormFacade implements WebFormFacadeIf {

    public boolean validaty(HttpServletRequest request) {
        return true;
    }    
    
    public ShopSmallProductCat formToEntry_add(HttpServletRequest request){
        
        //  将form数据存储到一个map里面先
        HashMap map = new HashMap();
        Enumeration<String> parameterNames = request.getParameterNames();
        while(parameterNames.hasMoreElements()){
        String pamName = parameterNames.nextElement();
        // getParameter returns only the first value of a repeated parameter, so multi-valued
        // fields collapse to one string.
        String value = request.getParameter(pamName);
        System.out.print(pamName+"  :  "+value);
         map.put(pamName, value);
        }
        //  将map数据转化到 entry
        ShopSmallProductCat entry = new ShopSmallProductCat();
        // The new entry gets no catid, and a field missing from the form leaves its property null.
        entry.setCatName((String) map.get("catName"));
    entry.setHtmlTitle((String) map.get("htmlTitle"));
    entry.setHtmlKeyWord((String) map.get("htmlKeyWord"));
    entry.setHtmlDescription((String) map.get("htmlDescription"));
    entry.setTempletePath((String) map.get("templetePath"));
    // parseBoolean returns true only for the text true in any letter case; a missing field or any
    // other text gives false.
    Boolean buseSelfTemplete = Boolean .parseBoolean((String) map.get("buseSelfTemplete"));
    entry.setBuseSelfTemplete(buseSelfTemplete);
    
      return entry;
    }
    
    public ShopSmallProductCat formToEntry_update(HttpServletRequest request){

    //  将form数据存储到一个map里面先
        HashMap map = new HashMap();
        Enumeration<String> parameterNames = request.getParameterNames();
        while(parameterNames.hasMoreElements()){
        String pamName = parameterNames.nextElement();
        String value = request.getParameter(pamName);
        System.out.print(pamName+"  :  "+value);
         map.put(pamName, value);
        }
        //  update 的时候要先把数据从数据库里面查询出来
        ShopSmallProductCatEntryService dao = ShopSmallProductCatEntryService.getInstance();
        // A missing or non-numeric catid throws NumberFormatException. If the service returns null
        // for an unknown id, the first setter below throws NullPointerException.
        int catid = Integer.parseInt((String)map.get("catid"));
        ShopSmallProductCat entry = (ShopSmallProductCat)dao.get(catid);
        //  将map数据转化到 entry
        entry.setCatName((String) map.get("catName"));
    entry.setHtmlTitle((String) map.get("htmlTitle"));
    entry.setHtmlKeyWord((String) map.get("htmlKeyWord"));
    entry.setHtmlDescription((String) map.get("htmlDescription"));
    entry.setTempletePath((String) map.get("templetePath"));
    Boolean buseSelfTemplete = Boolean .parseBoolean((String) map.get("buseSelfTemplete"));
    entry.setBuseSelfTemplete(buseSelfTemplete);
    
      return entry;
    
    }
    
}
