/*
 * Turns an HTTP form submission into a MiinSysConfigValidatyItem. Both conversion methods copy
 * each request parameter into a map and then set catid, catName, name, type, charLength and
 * entryValue from it; add builds a new item, while update first loads the stored item by aid
 * through MiinSysConfigValidatyEntryService and overwrites its fields.
 */
package miin.core.tags.entryDomain.dao;

import com.galvano.miin.util.WebFormFacadeIf;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import miin.core.tags.entryDomain.service.MiinSysConfigValidatyEntryService;

public class MiinSysConfigValidatyFormFacade implements WebFormFacadeIf {


public MiinSysConfigValidatyFormFacade(){


}


		  /**
		   * Accepts every request; no field is checked before conversion.
		   */
		  public boolean validaty(HttpServletRequest request){

			  return true;

		  }



/**
     * Reads the request parameters into a new entry object.
     */
    @Override
    public MiinSysConfigValidatyItem formToEntry_add(HttpServletRequest request) {

		HashMap map=new HashMap();
	    Enumeration<String> parameterNames = request.getParameterNames();
        while(parameterNames.hasMoreElements() ){
			String pamName= parameterNames.nextElement();
			// getParameter yields only the first value of a repeated parameter, so the map holds
			// one string per name.
			String value=request.getParameter(pamName);

			System.out.print(pamName+"  :  "+value);
			map.put(pamName,value);
				}
			MiinSysConfigValidatyItem item =new MiinSysConfigValidatyItem();
			// A missing or non-numeric catid makes parseInt throw NumberFormatException.
			Integer catid=Integer.parseInt((String)map.get("catid"));
			  item.setCatid(catid);
			  item.setCatName((String)map.get("catName"));

			  item.setName((String)map.get("name"));
			  item.setType((String)map.get("type"));
			  String charLength = (String) map.get("charLength");
			  // A blank or absent charLength leaves the field unset; " 32 " is trimmed and stored
			  // as 32.
			  if (charLength != null && charLength.trim().length() > 0) {
			      item.setCharLength(Integer.parseInt(charLength.trim()));
			  }
			  item.setEntryValue((String)map.get("entryValue"));


		return item;

         }

	   @Override
	   public MiinSysConfigValidatyItem formToEntry_update(HttpServletRequest request) {
		HashMap map=new HashMap();
	    Enumeration<String> parameterNames = request.getParameterNames();
        while(parameterNames.hasMoreElements() ){
			String pamName= parameterNames.nextElement();
			String value=request.getParameter(pamName);

			System.out.print(pamName+"  :  "+value);
			map.put(pamName,value);
				}
		MiinSysConfigValidatyEntryService dao=MiinSysConfigValidatyEntryService.getInstance();

			Integer aid=Integer.parseInt((String)map.get("aid"));
		MiinSysConfigValidatyItem item =								dao.get(aid);
			
			Integer catid=Integer.parseInt((String)map.get("catid"));
			 item.setCatid(catid);
			  item.setCatName((String)map.get("catName"));
			  item.setName((String)map.get("name"));
			  item.setType((String)map.get("type"));
			  
			  String charLength = (String) map.get("charLength");
			  // Here a blank charLength keeps the stored value, while an absent catName, name,
			  // type or entryValue overwrites the stored value with null.
			  if (charLength != null && charLength.trim().length() > 0) {
			      item.setCharLength(Integer.parseInt(charLength.trim()));
			  }
			  
			  item.setEntryValue((String)map.get("entryValue"));
			  
			  
		return item;

         }
}
