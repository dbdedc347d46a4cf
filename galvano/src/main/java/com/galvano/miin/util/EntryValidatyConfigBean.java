/*
 * Describes one column for validation: a name, the SQL column name, whether null is allowed, a
 * Java type label, and primary-key and auto-increment flags. The constructor sets all six, and
 * setters can change each one later. The Type_JAVA_ constants give string labels for javaType, but
 * setJavaType does not check values against them.
 */
package com.galvano.miin.util;

public class EntryValidatyConfigBean {
	private String validatyName;
	private String sqlColName;
	/**
	 * The constructor is the only one and assigns all six fields, so these initial values are
	 * always overwritten.
	 */
	private boolean isEnableNull = true;
	private String javaType = "";
	private boolean isPrimaryKey = false;
	private boolean isAutoCrement = true;

	public boolean isIsPrimaryKey() {
		return isPrimaryKey;
	}

	public void setIsPrimaryKey(boolean isPrimaryKey) {
		this.isPrimaryKey = isPrimaryKey;
	}

	public boolean isIsAutoCrement() {
		return isAutoCrement;
	}

	public void setIsAutoCrement(boolean isAutoCrement) {
		this.isAutoCrement = isAutoCrement;
	}

	public EntryValidatyConfigBean(String validatyName, String sqlColName, boolean isEnableNull, String javaType,
			boolean isPrimaryKey, boolean isAutoCrement) {
		this.validatyName = validatyName;
		this.sqlColName = sqlColName;
		this.isEnableNull = isEnableNull;
		this.javaType = javaType;
		this.isPrimaryKey = isPrimaryKey;
		this.isAutoCrement = isAutoCrement;
	}

	public String getValidatyName() {
		return validatyName;
	}

	public void setValidatyName(String validatyName) {
		this.validatyName = validatyName;
	}

	public String getSqlColName() {
		return sqlColName;
	}

	public void setSqlColName(String sqlColName) {
		this.sqlColName = sqlColName;
	}

	public boolean isIsEnableNull() {
		return isEnableNull;
	}

	public void setIsEnableNull(boolean isEnableNull) {
		this.isEnableNull = isEnableNull;
	}

	public String getJavaType() {
		return javaType;
	}

	public void setJavaType(String javaType) {
		this.javaType = javaType;
	}

	/**
	 * Two labels are fully qualified class names and the rest are short names, with Boolean
	 * capitalised but int, long and float in lower case, so matching must use the exact case.
	 */
	public static String Type_JAVA_Boolean = "Boolean";
	public static String Type_JAVA_Int = "int";
	public static String Type_JAVA_long = "long";
	public static String Type_JAVA_String = "String";
	public static String Type_JAVA_float = "float";
	public static String Type_JAVA_DateTime = "java.sql.Date";
	public static String Type_JAVA_TimeStamp = "java.sql.Timestamp";
}
