/*
 * Turns submitted HTTP form parameters into MiinSysConfigValidatyItem objects for add and update.
 * Both methods copy every request parameter into a map, printing each name and value, then set the
 * item's fields from fixed parameter names. The update path first loads the stored item by its aid
 * through the entry service and then overwrites only the form-backed fields, so other properties
 * keep their loaded values.
 */
package miin.core.site.templete.entryDomain.dao;

import com.galvano.miin.util.WebFormFacadeIf;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import miin.core.site.templete.entryDomain.service.MiinSysConfigValidatyEntryService;

public class MiinSysConfigValidatyFormFacade implements WebFormFacadeIf{
	 /**
	  * Accepts every request; no parameter is checked here.
	  */
	 public boolean validaty(HttpServletRequest request){
		 return true;
	 }

	 @Override
	public MiinSysConfigValidatyItem formToEntry_add(HttpServletRequest request) {
		HashMap map = new HashMap();
		
		Enumeration<String> parameterNames = request.getParameterNames();
		while(parameterNames.hasMoreElements()){
			String pamName = parameterNames.nextElement();
			// getParameter gives only the first value of a multi-valued parameter, so later values
			// are not kept.
			String value = request.getParameter(pamName);
			System.out.print(pamName+"  :  "+value);
			map.put(pamName, value);
		}
		
		MiinSysConfigValidatyItem item = new MiinSysConfigValidatyItem();
		
		 // catid is required: a missing or non-numeric value makes Integer.parseInt throw
		 // NumberFormatException, and no item is returned.
		 Integer catid = Integer.parseInt((String)map.get("catid"));
		 item.setCatid(catid);
		 item.setCatName((String)map.get("catName"));
		 item.setName((String)map.get("name"));
		 item.setType((String)map.get("type"));
		 
		 
		 String charLength = (String) map.get("charLength");
		 // charLength is optional: a blank or missing value leaves it unset, and a value such as "
		 // 32 " is trimmed and stored as 32.
		 if (charLength != null && charLength.trim().length() > 0) {
		     item.setCharLength(Integer.parseInt(charLength.trim()));
		 }
		 
		 
		 item.setEntryValue((String)map.get("entryValue"));
		 
		return item;
	}

	@Override
	public MiinSysConfigValidatyItem formToEntry_update(HttpServletRequest request) {
		
		HashMap map = new HashMap();
		Enumeration<String> parameterNames = request.getParameterNames();
		while(parameterNames.hasMoreElements()){
			String pamName = parameterNames.nextElement();
			String value = request.getParameter(pamName);
			System.out.print(pamName+"  :  "+value);
			map.put(pamName, value);
		}
		MiinSysConfigValidatyEntryService service = MiinSysConfigValidatyEntryService.getInstance();
		// aid selects the record to edit and is parsed as strictly as catid; getInstance also
		// builds a new service and DAO on every call.
		Integer aid = Integer.parseInt((String)map.get("aid"));
		MiinSysConfigValidatyItem item = service.get(aid);
		
		 Integer catid = Integer.parseInt((String)map.get("catid"));		
		 item.setCatid(catid);
		 item.setCatName((String)map.get("catName"));
		 item.setName((String)map.get("name"));
		 item.setType((String)map.get("type"));
		 
		 
		 String charLength = (String) map.get("charLength");
		 if (charLength != null && charLength.trim().length() > 0) {
		     item.setCharLength(Integer.parseInt(charLength.trim()));
		 }
		 
		 
		 item.setEntryValue((String)map.get("entryValue"));
		 
		return item;
	}
}
