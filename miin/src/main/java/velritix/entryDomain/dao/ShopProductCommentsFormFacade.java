/*
 * Turns the parameters of an HTTP form request into an Entry, one method for adding and one for
 * updating, while validaty accepts every request by always returning true. Both builders copy all
 * parameters into a map and print each name and value pair. They then read only "name", and the
 * update builder also reads "id".
 */
package velritix.entryDomain.dao;

import com.galvano.miin.baseweb.dao.Entry;
import com.galvano.miin.util.WebFormFacadeIf;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public class ShopProductCommentsFormFacade implements WebFormFacadeIf
{

	public boolean validaty(HttpServletRequest request)
	{
		//在这里做表单验证的动作
		return true;
	}

	/**
	 * 为了最安全，应该使用hibernate 或者 jdbc prepare sence来解决与数据库交互中的安全问题，
	 * 通用的数字，字符串也应该在这里做检查，看是否有非法字符(如：'),总之客户端的任何数据都不能百分百的相信，为了保护好系统，
	 * 服务器在开发的时候就应该把它当成傻子来开发，他可以提供任何数据，但是检查这些数据是否符合安全规则应该需要业务逻辑来
	 * 完成。
	 */

	//只用作增加
	@Override
	public Entry formToEntry_add(HttpServletRequest request)
	{
		HashMap map1 = new HashMap();
		// Each parameter name is visited once, and getParameter returns only the first value when
		// a name is repeated.
		for (Enumeration e = request.getParameterNames(); e.hasMoreElements() ;)
		{
			String pamName = (String)e.nextElement();
			String value = request.getParameter(pamName);
			// This uses print rather than println, so all the pairs run together on one console
			// line.
			System.out.print(pamName+"  :  "+value);
			map1.put(pamName, value);
		}

		Entry entry = new Entry();
		entry.setName((String)map1.get("name"));

		return entry;
	}

	//只用作更新
	@Override
	public Entry formToEntry_update(HttpServletRequest request)
	{
		HashMap map1 = new HashMap();
		for (Enumeration e = request.getParameterNames(); e.hasMoreElements() ;)
		{
			String pamName = (String)e.nextElement();
			String value = request.getParameter(pamName);
			System.out.print(pamName+"  :  "+value);
			map1.put(pamName, value);
		}

		Entry entry = new Entry();
		// parseInt throws NumberFormatException when "id" is absent (null) or not numeric; for
		// example "12" gives 12, while "" or "abc" fail before an Entry is returned.
		entry.setId(Integer.parseInt((String)map1.get("id")));
		entry.setName((String)map1.get("name"));

		return entry;
	}

}
