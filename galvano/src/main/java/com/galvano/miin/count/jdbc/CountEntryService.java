package com.galvano.miin.count.jdbc;

/**
 * 统功能 name,例'时间count'=5;则counrEntryWebID(这个count名称)=时间
 * condation count_condation='userEntryWebID=='123'&&sex=='0'' and/or  双条件为and 或者 or单条件为自身此
 * <p>
 * 条件格式 userEntryWebID=='123'
 * <p>
 * ------------------------------ userEntryWebID
 * ________________________count_name
 * count_Condation ________________________run 0/1
 * condation ______________________true/false___________________(where 条件/此count条件不满足　)___________________ids
 * countres_validaty ______________________只有　　有效(||无效 --- x或删除) (此设定在 ids删除 或 无效设定　时候有效)_____________id:44|55|66
 */
public class CountEntryService<T> {
	/**
	 * Entity type the counts run against, kept as a Class object because T is erased at runtime
	 * and cannot be read from the type parameter itself.
	 */
	private Class<T> entryClass;

	public Class<T> getEntryClass() {
		return entryClass;
	}

	/**
	 * Replaces the entity type for later calls, so set it before counting on this instance.
	 */
	public void setEntryClass(Class<T> entryClass) {
		this.entryClass = entryClass;
	}

	/**
	 * 计数总数(此工作系统非一般数据工作系统,需要要按　WebEntryID 限定区域 )
	 * 
	 * @return
	 */
	public long countTotal() {
		throw new UnsupportedOperationException("Not yet implemented");
	}

	public long count_Condation(String hqlCondation) {
		throw new UnsupportedOperationException("Not yet implemented");
	}

	/**
	 * 统计有效数量 countValidaty
	 * 
	 * @return
	 */
	public long countValidaty(String validaty) {
		throw new UnsupportedOperationException("Not yet implemented");
	}

	/**
	 * 按单项属性的最小 最大值的统计
	 * 
	 * @param validaty
	 * @return
	 */
	public long minValidty(String validaty) {
		throw new UnsupportedOperationException("Not yet implemented");
	}

	public Double avgValidty(String validaty) {
		throw new UnsupportedOperationException("Not yet implemented");
	}

	public long sumValidty(String validaty) {
		throw new UnsupportedOperationException("Not yet implemented");
	}

	public long maxValidty(String validaty) {
		throw new UnsupportedOperationException("Not yet implemented");
	}

}
