/*
 * Turns a submitted category form into an ImgItemCat. Both methods copy every request parameter
 * into a map, printing each to standard output, then read the named fields from it. The update
 * form differs only in also parsing catid. validaty accepts every request.
 */
package draneTra.entryDomain.controller;

import com.galvano.miin.util.WebFormFacadeIf;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import draneTra.entryDomain.dao.ImgItemCat;

public class ProductCatFormFacade implements WebFormFacadeIf{

    @Override
    public Object formToEntry_add(HttpServletRequest request) {
            // getParameter gives one value per name, so a parameter sent several times keeps only
            // that one value here.
            HashMap  map=new HashMap();
            Enumeration<String> parameterNames = request.getParameterNames();
            while(parameterNames.hasMoreElements()){
               String  pamName=parameterNames.nextElement();
               String value = request.getParameter(pamName);
               System.out.print(pamName+"  :  "+value);
               map.put(pamName, value);
            }
         ImgItemCat entry =new ImgItemCat();
       

        // parseBoolean is true only for "true" in any letter case; an absent or other value gives
        // false.
        entry.setBuseSelfTemplete(Boolean.parseBoolean((String)map.get("buseSelfTemplete")));
        // Absent text fields are set to null.
        entry.setCatName((String)map.get("catName")); 
        entry.setHtmlTitle((String)map.get("htmlTitle"));
        entry.setHtmlKeyWord((String)map.get("htmlKeyWord"));
        entry.setHtmlDescription((String)map.get("htmlDescription"));
        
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
         ImgItemCat entry =new ImgItemCat();
        // catid must be present and numeric; for null or "abc", parseInt throws
        // NumberFormatException and no entry is returned.
        entry.setCatid(Integer.parseInt((String)map.get("catid")));

        entry.setBuseSelfTemplete(Boolean.parseBoolean((String)map.get("buseSelfTemplete")));
        entry.setCatName((String)map.get("catName")); 
        entry.setHtmlTitle((String)map.get("htmlTitle"));
        entry.setHtmlKeyWord((String)map.get("htmlKeyWord"));
        entry.setHtmlDescription((String)map.get("htmlDescription"));
        
           return entry;
    }

    public boolean validaty(HttpServletRequest request) {
       return true;
    }
    
}
