/*
 * Persistence contract: add and update take any object, while queries, deletes and batch updates
 * take strings.
 */
package com.galvano.miin.util;

import java.util.List;

public interface DaoUtilIf {

	public void add(Object entry);

	public void update(Object entry);
	
	public List<Object> queryList(String cause);
	
	public boolean delete(String cause);

	public int bathUpdate(String sqls);

}
