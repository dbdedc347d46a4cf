/*
 * Turns the parameters of an HTTP request into a MiinSysConfigValidatyCat entry: a new one for
 * adding, or the stored one fetched by id through the entry service for updating; validation
 * accepts every request.
 */
package miin.core.comments.entryDomain.dao;

import com.galvano.miin.util.WebFormFacadeIf;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import miin.core.comments.entryDomain.service.MiinSysConfigValidatyCatEntryService;

public class MiinSysConfigValidatyCatFormFacade implements  WebFormFacadeIf{
      public boolean validaty(HttpServletRequest request){

           return true;
      }

    public MiinSysConfigValidatyCat formToEntry_add(HttpServletRequest request) {
        // Each parameter name maps to its first value only, because getParameter is used, and
        // every pair is echoed to standard output.
        HashMap map=new HashMap();
          //把参数的值放入到HashMap中
        Enumeration parameter=request.getParameterNames();
        while(parameter.hasMoreElements()){
             String pamName=(String)parameter.nextElement();
            String value=request.getParameter(pamName);
                System.out.print(pamName+"  :  "+value);
                map.put(pamName, value);
        }
         //把参数的值设定到自定义的实体中
        MiinSysConfigValidatyCat entry=new MiinSysConfigValidatyCat();
            // Only catName is taken from the form, and a missing catName sets it to null; any
            // other parameter is ignored.
            entry.setCatName((String)map.get("catName"));
            return entry;
    }
    
    public MiinSysConfigValidatyCat formToEntry_update(HttpServletRequest request) {
        HashMap map=new HashMap() ;
           //把参数的值放入到HashMap中
        Enumeration parameter=request.getParameterNames();
        while(parameter.hasMoreElements()){
             String pamName=(String)parameter.nextElement();
             String value=request.getParameter(pamName);
             System.out.print(pamName+"  :  "+value);
             map.put(pamName, value);
       }
           //得到数据库的原始Entry的Id
             MiinSysConfigValidatyCatEntryService dao=MiinSysConfigValidatyCatEntryService.getInstance();
             // A missing or non-numeric catid makes parseInt throw NumberFormatException, so the
             // update form must always send it; for example "7" gives 7.
             int      catid =  Integer.parseInt((String)map.get("catid"));
             // The stored entry is changed in place and returned, so the caller gets the saved
             // object with only catName replaced.
             MiinSysConfigValidatyCat entry=(MiinSysConfigValidatyCat)dao.get(catid);
              //在原始数据库保存的Entry上做修改，然后返回
            entry.setCatName((String)map.get("catName"));
            return entry;
    }
}
