/*
 * Maps submitted form fields onto a MiinSysConfigValidatyItem for add or update, setting only
 * catName on add and catid plus catName on update. Both methods gather all request parameters into
 * a map first. Each pair is echoed to standard output without a line break, so successive pairs
 * run together on one line.
 */
package miin.core.imgLib.entryDomain.controller;

import com.galvano.miin.util.WebFormFacadeIf;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import miin.core.imgLib.entryDomain.dao.MiinSysConfigValidatyItem;

public class ProductFormFacade implements WebFormFacadeIf{
    
    //add
    @Override
    public Object formToEntry_add(HttpServletRequest request){
	HashMap map=new HashMap();  
				
	Enumeration<String>	pams = request.getParameterNames();
	while(pams.hasMoreElements()){
	    String pamName=pams.nextElement();
	    String value=request.getParameter(pamName);
	    System.out.print(pamName+"  :  "+value);
	    map.put(pamName, value);
				
	}
	MiinSysConfigValidatyItem entry=new MiinSysConfigValidatyItem();
	
		
	// catName stays null when the form did not send it, and the entry takes it as is.
	entry.setCatName((String)map.get("catName"));				       
	
    
	return entry;
    }
    
    @Override
    public Object formToEntry_update(HttpServletRequest request){
	HashMap map=new HashMap();  
				
	Enumeration<String>	pams = request.getParameterNames();
	while(pams.hasMoreElements()){
	    String pamName=pams.nextElement();
	    String value=request.getParameter(pamName);
	    System.out.print(pamName+"  :  "+value);
	    map.put(pamName, value);
				
	}
	MiinSysConfigValidatyItem entry=new MiinSysConfigValidatyItem();	
		
	// Integer.parseInt rejects a missing or non-numeric catid with NumberFormatException.
	entry.setCatid(Integer.parseInt((String)map.get("catid")));				       
	entry.setCatName((String)map.get("catName"));				       
	
    
	return entry;
    }
    
    public boolean validaty(HttpServletRequest request){
	return true;
    }
}
