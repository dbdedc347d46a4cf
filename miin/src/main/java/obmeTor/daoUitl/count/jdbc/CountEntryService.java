/*
 * Generic holder of an entity Class meant for count and aggregate queries. Every query method,
 * including count, min, avg, sum and max, throws UnsupportedOperationException, so only the
 * entryClass getter and setter return normally.
 */
package obmeTor.daoUitl.count.jdbc;

public class CountEntryService<T> {

	/**
	 * Null until setEntryClass is called, and none of the query methods read it.
	 */
	private Class<T> entryClass;

	public Class<T> getEntryClass() {
		return entryClass;
	}

	public void setEntryClass(Class<T> entryClass) {
		this.entryClass = entryClass;
	}

	public long countTotal() {
		throw new UnsupportedOperationException("Not yet implemented");
	}

	public long count_Condation(String hqlCondation) {
		throw new UnsupportedOperationException("Not yet implemented");
	}

	public long countValidaty(String validaty) {
		throw new UnsupportedOperationException("Not yet implemented");
	}

	public long minValidty(String validaty) {
		throw new UnsupportedOperationException("Not yet implemented");
	}

	/**
	 * Declared to return a boxed Double, unlike the other aggregates, which return long.
	 */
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
