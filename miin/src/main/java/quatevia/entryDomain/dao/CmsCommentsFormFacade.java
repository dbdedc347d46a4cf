/*
 * Builds an Entry from a comment form request. Each method copies every parameter into a map,
 * echoing it to stdout, then reads only the keys it needs.
 */
package quatevia.entryDomain.dao;

import com.galvano.miin.baseweb.dao.Entry;
import com.galvano.miin.util.WebFormFacadeIf;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public class CmsCommentsFormFacade implements WebFormFacadeIf  {
/**
 * No form check is done; every request passes.
 */
public boolean validaty(HttpServletRequest request){
 return true ;
}

@Override
@SuppressWarnings("unchecked")
public Entry formToEntry_add(HttpServletRequest request){
 HashMap map= new HashMap() ;
 Enumeration<String> parameterNames = request.getParameterNames() ;
 while( parameterNames.hasMoreElements() ){
 String pamName =parameterNames.nextElement() ;
 String value  =request.getParameter(pamName) ;
 System.out.print (pamName +"  :  "+value) ;
 map.put(pamName, value) ;
 }
 Entry entry= new Entry() ;
// Only name is copied, so an absent name parameter leaves it null.
entry.setName( (String) map.get("name") );

 return entry ;
}

@Override
@SuppressWarnings("unchecked")
public Entry formToEntry_update(HttpServletRequest request){
 HashMap map= new HashMap() ;
 Enumeration<String> parameterNames = request.getParameterNames() ;
 while( parameterNames.hasMoreElements() ){
 String pamName =parameterNames.nextElement() ;
 String value  =request.getParameter(pamName) ;
 System.out.print (pamName +"  :  "+value) ;
 map.put(pamName, value) ;
 }
 Entry entry= new Entry() ;
// The id parameter is required: Integer.parseInt throws NumberFormatException when it is missing
// or not numeric.
entry.setId(  Integer.parseInt( (String) map.get("id") ) );
entry.setName( (String) map.get("name") );

 return entry ;
}

}
