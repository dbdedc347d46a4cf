/*
 * Reads the product comment form. Both methods gather and print the request parameters. They then
 * return a newly constructed ShopProductComments without copying any map value onto it. validaty
 * accepts every request.
 */
package draneTra.entryDomain.controller;

import com.galvano.miin.util.WebFormFacadeIf;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import draneTra.entryDomain.dao.ShopProductComments;

public class ProductCommentsFormFacade implements WebFormFacadeIf{

    @Override
    public Object formToEntry_add(HttpServletRequest request) {
      HashMap  map=new HashMap();
            Enumeration<String> parameterNames = request.getParameterNames();
            while(parameterNames.hasMoreElements()){
               String  pamName=parameterNames.nextElement();
               String value = request.getParameter(pamName);
               // The pairs are printed with print and no separator, so they run together on one
               // output line.
               System.out.print(pamName+"  :  "+value);
               map.put(pamName, value);
            }
        ShopProductComments entry=new ShopProductComments();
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
        ShopProductComments entry=new ShopProductComments();
        return entry;
    }

    /**
     * Returns true for any request.
     */
    public boolean validaty(HttpServletRequest request) {
       return true;
    }

}
