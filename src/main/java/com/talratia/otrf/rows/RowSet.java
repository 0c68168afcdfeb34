package com.talratia.otrf.rows;

import com.talratia.otrf.data.Cursor2;
import com.talratia.otrf.data.Table;

import java.util.AbstractSet;

/**
 * Fixed-size read-only set over count rows starting at rowId. Subclasses decode each row from a
 * cursor, and iteration reads the rows in order.
 */
public abstract class RowSet<T> extends AbstractSet<T> {

	private final Table table;
	private final int start;
	private final int count;

	public abstract T readRow(Cursor2<? extends Table> c, int count);

	public RowSet(Table table, int rowId, int count) {
		this.table = table;
		this.start = rowId;
		this.count = count;
	}

	@Override
	public RowSetIterator<T> iterator() {
		return new RowSetIterator<T>(table, start, count) {
			@Override
			public T readRow(Cursor2<? extends Table> c, int count) {
				return RowSet.this.readRow(c, count);
			}
		};
	}

	@Override
	public int size() {
		// Size is the requested count, not the number of rows the table actually holds.
		return count;
	}
}
