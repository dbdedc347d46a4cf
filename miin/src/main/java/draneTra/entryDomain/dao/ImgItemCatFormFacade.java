/*
 * Turns an HTTP form into an ImgItemCat: both builders copy every request parameter into a map,
 * printing each name and value, then set the category's name, page metadata, template path and
 * flag from it. The add builder creates a new category with catid left at 0, while the update
 * builder loads the stored one through ImgItemCatEntryService by the catid parameter and
 * overwrites those fields. validaty accepts every request.
 */
package draneTra.entryDomain.dao;

import com.galvano.miin.util.WebFormFacadeIf;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import draneTra.entryDomain.service.ImgItemCatEntryService;

public class ImgItemCatFormFacade implements WebFormFacadeIf {

    public boolean validaty(HttpServletRequest request) {
        return true;

    }
  @Override
  public ImgItemCat formToEntry_add(HttpServletRequest  request){
     
    HashMap map = new HashMap();
     Enumeration<String> parameterNames = request.getParameterNames();
        while(parameterNames.hasMoreElements()){
            String pamName = parameterNames.nextElement();
               String value = request.getParameter(pamName);
            // print adds no newline, so all name and value pairs run together on one output line.
            System.out.print(pamName+"  :  "+value);
            map.put(pamName,value);
        }
    ImgItemCat  imgItemCat =  new ImgItemCat();
         imgItemCat.setCatName((String)map.get("catName"));
        imgItemCat.setHtmlTitle((String)map.get("htmlTitle"));
        imgItemCat.setHtmlKeyWord((String)map.get("htmlKeyWord"));
        imgItemCat.setHtmlDescription((String)map.get("htmlDescription"));
        imgItemCat.setTempletePath((String)map.get("templetePath"));      
        // Boolean.parseBoolean yields true only for "true" in any letter case; a missing or other
        // value gives false.
        Boolean buseSelfTemplete  = Boolean.parseBoolean((String)map.get("buseSelfTemplete"));
         imgItemCat.setBuseSelfTemplete(buseSelfTemplete);  
        
        
        return imgItemCat;
    }
  @Override
  public ImgItemCat formToEntry_update(HttpServletRequest  request){
     
    HashMap map = new HashMap();
     Enumeration<String> parameterNames = request.getParameterNames();
        while(parameterNames.hasMoreElements()){
            String pamName = parameterNames.nextElement();
               String value = request.getParameter(pamName);
            System.out.print(pamName+"  :  "+value);
            map.put(pamName,value);
        }
    ImgItemCatEntryService  dao = ImgItemCatEntryService.getInstance();
     // Integer.parseInt throws NumberFormatException when catid is missing or not a number, and
     // nothing here catches it.
     int  catid  = Integer.parseInt((String)map.get("catid"));
     ImgItemCat  imgItemCat = (ImgItemCat) dao.get(catid);
         // A parameter absent from the request sets its field to null, overwriting the stored
         // value.
         imgItemCat.setCatName((String)map.get("catName"));
        imgItemCat.setHtmlTitle((String)map.get("htmlTitle"));
        imgItemCat.setHtmlKeyWord((String)map.get("htmlKeyWord"));
        imgItemCat.setHtmlDescription((String)map.get("htmlDescription"));
        imgItemCat.setTempletePath((String)map.get("templetePath"));      
        Boolean buseSelfTemplete  = Boolean.parseBoolean((String)map.get("buseSelfTemplete"));
         imgItemCat.setBuseSelfTemplete(buseSelfTemplete);  
        
        
        return imgItemCat;
    }
}
