/*
 * Converts database rows into ShopProductComments objects. coverMapToEntry maps a single
 * column-to-value map onto the entry's setters. coverToEntryList calls the inherited
 * coverRsToEntryList on a ResultSet and casts each result to ShopProductComments. An EntryConfigIf
 * can be injected through its getter and setter.
 */
package velritix.entryDomain.dao;

import com.galvano.miin.orm.dbutil.jdbc.BaseEntryJdbcCovert;
import com.galvano.miin.util.EntryConfigIf;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShopProductCommentsJdbcConvert extends BaseEntryJdbcCovert
{
	private EntryConfigIf entryConfigIf;

	public EntryConfigIf getEntryConfigIf()
	{
		return entryConfigIf;
	}

	public void setEntryConfigIf(EntryConfigIf entryConfigIf)
	{
		this.entryConfigIf = entryConfigIf;
	}

	@Override
	public Object coverMapToEntry(Map map)
	{
		// A null or empty map yields null rather than an entry with all fields blank.
		if (map == null || map.size() == 0)
		{
			return null;
		}

		ShopProductComments entry = new ShopProductComments();
		//为了使一些参与数据库数据合成与处理的一句被赋值,useName若有新增的字段表，必须在
		//entry 和EntryConfig类中加进相应的新增的列设置。
		entry.setId((Integer) map.get("id"));
		// Keys are looked up exactly as written, so a missing key leaves that field null. A value
		// of any other type than the cast makes the cast throw ClassCastException, for example a
		// Long under "id".
		entry.setAddres((String) map.get("addres"));
		entry.setContent((String) map.get("content"));
		entry.setEmail((String) map.get("email"));
		entry.setTel((String) map.get("tel"));
		entry.setTitle((String) map.get("title"));
		entry.setUserName((String) map.get("userName"));

		return entry;
	}

	public List<ShopProductComments> coverToEntryList(ResultSet resultSet)
	{
		List<ShopProductComments> listnew = new ArrayList<ShopProductComments>();
		List<Object> list = this.coverRsToEntryList(resultSet);
		for (int i = 0; i < list.size(); i++)
		{
			// The cast throws ClassCastException for any element of the inherited list that is not
			// a ShopProductComments.
			listnew.add((ShopProductComments) list.get(i));
		}
		return listnew;
	}
}
