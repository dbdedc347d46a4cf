/*
 * Declares the validation setup for one table. Each field has a database column name and a bean
 * property name, and each pair holds the same string, since the bean properties must match the
 * column names. The constructor builds one EntryValidatyConfigBean per field and stores the list
 * in the inherited validatyEntryList, where EntryBeanBase can read it. The static names are public
 * and not final, so reassigning one changes what every instance built afterwards registers.
 */
package velritix.entryDomain.dao;

import com.galvano.miin.util.EntryBeanBase;
import com.galvano.miin.util.EntryValidatyConfigBean;

import java.util.ArrayList;
import java.util.List;

public class ShopProductCommentsJdbcConfig extends EntryBeanBase
{
	///////////////////////////////////////////////////////////////////////
	////bean 的这些属性必须与数据库的列字段名相同以方便jdbc快速的完成数据库与bean之间的赋值
	//SQLCOL_xx表示bean对应的与DB列的值
	//ClASS_xx  表示bean属性的值
	//Type_xx   表示这些属性的类型
	public static String SQLCOL_catid = "catid";
	public static String SQLCOL_catName = "catName";
	public static String SQLCOL_htmlTitle = "htmlTitle";
	public static String SQLCOL_htmlKeyWord = "htmlKeyWord";
	public static String SQLCOL_htmlDescription = "htmlDescription";
	public static String SQLCOL_templetePath = "templetePath";
	public static String SQLCOL_buseSelfTemplete = "buseSelfTemplete";

	/**
	 * These property names repeat the column strings one for one, so the property and column
	 * arguments passed for each field are equal.
	 */
	public static String ClASS_catid = "catid";
	public static String ClASS_catName = "catName";
	public static String ClASS_htmlTitle = "htmlTitle";
	public static String ClASS_htmlKeyWord = "htmlKeyWord";
	public static String ClASS_htmlDescription = "htmlDescription";
	public static String ClASS_templetePath = "templetePath";
	public static String ClASS_buseSelfTemplete = "buseSelfTemplete";
	////////////////////////////////////////////////////////////////////////
	////用于表单数据验证，这些验证用在表单中的数据验证，用于验证请求数据的值是否正确(与数据是否相错无关)。
	public ShopProductCommentsJdbcConfig()
	{
		super();
		// Running this after super() means every instance carries its validation list from the
		// moment it is built.
		initEntryValidaty();
	}

	/**
	 * 该方法负责初始化验证这些数据的有效性所需要的参数。
	 * 该方法用于配置需要验证的表,各字段的域变量类型，所占长度options和fk_options的值
	 */
	public void initEntryValidaty()
	{
		List<EntryValidatyConfigBean> validatyEntryList = new ArrayList<EntryValidatyConfigBean>();
		// catid is the only field with Type_JAVA_Int and the only one whose last two flags are
		// true. It shares the false third argument with catName only.
		validatyEntryList.add(new EntryValidatyConfigBean(ClASS_catid,
			SQLCOL_catid, false, EntryValidatyConfigBean.Type_JAVA_Int,
			true, true));
		validatyEntryList.add(new EntryValidatyConfigBean(ClASS_catName,
			SQLCOL_catName, false, EntryValidatyConfigBean.Type_JAVA_String,
			false, false));
		// The four html and template fields and buseSelfTemplete all use the same flag pattern:
		// true, String, false, false.
		validatyEntryList.add(new EntryValidatyConfigBean(ClASS_htmlTitle,
			SQLCOL_htmlTitle, true, EntryValidatyConfigBean.Type_JAVA_String,
			false, false));
		validatyEntryList.add(new EntryValidatyConfigBean(ClASS_htmlKeyWord,
			SQLCOL_htmlKeyWord, true, EntryValidatyConfigBean.Type_JAVA_String,
			false, false));
		validatyEntryList.add(
			new EntryValidatyConfigBean(ClASS_htmlDescription,
			SQLCOL_htmlDescription, true,
			EntryValidatyConfigBean.Type_JAVA_String, false, false));
		validatyEntryList.add(new EntryValidatyConfigBean(ClASS_templetePath,
			SQLCOL_templetePath, true, EntryValidatyConfigBean.Type_JAVA_String,
			false, false));
		validatyEntryList.add(
			new EntryValidatyConfigBean(ClASS_buseSelfTemplete,
			SQLCOL_buseSelfTemplete, true,
			EntryValidatyConfigBean.Type_JAVA_String, false, false));
		// This replaces the inherited list rather than appending to it, so calling
		// initEntryValidaty again does not duplicate entries.
		this.validatyEntryList = validatyEntryList;
	}
}
