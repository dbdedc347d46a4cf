/*
 * Holds the mutable mapping settings that EntryConfigIf exposes: entity and table names, two id
 * names, a MySQL SQL template and a list of column validation beans. Each getter returns the field
 * as stored and each setter replaces it without any check. initEntryValidaty is empty here, so
 * validatyEntryList stays null until a setter fills it.
 */
package com.galvano.miin.util;

import com.galvano.miin.orm.dbutil.jdbc.mysql.SqlTempleteMySqlImpl;

import java.util.List;

public abstract class EntryBeanBase implements EntryConfigIf {
	/**
	 * These preset values stay in force until a setter replaces them; both id names start out
	 * equal.
	 */
	protected String IdName = "catid";
	protected String IdName_Sql = "catid";
	protected String entryName = "CmsArticleCat";
	/**
	 * Null until setSqlTemplete runs, so getSqlTemplete returns null before then.
	 */
	protected SqlTempleteMySqlImpl sqlTemplete;
	protected String tableName = "cms_article_cat";
	protected List<EntryValidatyConfigBean> validatyEntryList;

	public void initEntryValidaty() {
	}

	@Override
	public List<EntryValidatyConfigBean> getValidatyEntryList() {
		return validatyEntryList;
	}

	@Override
	public void setValidatyEntryList(List<EntryValidatyConfigBean> validatyEntryList) {
		this.validatyEntryList = validatyEntryList;
	}

	@Override
	public String getEntryName() {
		return entryName;
	}

	@Override
	public String getIdName() {
		return IdName;
	}

	@Override
	public String getIdName_Sql() {
		return IdName_Sql;
	}

	@Override
	public SqlTempleteMySqlImpl getSqlTemplete() {
		return sqlTemplete;
	}

	@Override
	public String getTableName() {
		return tableName;
	}

	@Override
	public void setEntryName(String entryName) {
		this.entryName = entryName;
	}

	@Override
	public void setIdName(String IdName) {
		this.IdName = IdName;
	}

	@Override
	public void setIdName_Sql(String IdName_Sql) {
		this.IdName_Sql = IdName_Sql;
	}

	@Override
	public void setSqlTemplete(SqlTempleteMySqlImpl sqlTemplete) {
		this.sqlTemplete = sqlTemplete;
	}

	@Override
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

}
