package com.talratia.otrf.rows;

import com.talratia.otrf.data.Cursor2;
import com.talratia.otrf.data.Table;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * List iterator over count rows read one by one from a forward cursor. Only reading is supported;
 * add, remove and set always throw.
 */
public abstract class RowIterator<T> implements ListIterator<T> {

	private Cursor2<? extends Table> c;
	private final int start;
	protected final int count;
	private int p = 0;
	
	public int rowCount()
	{
		return c.position();
	}

	public RowIterator(Table table, int rowId, int count) {
		this.c = table.cursorAt(rowId);
		this.start = rowId;
		this.count = count;
	}

	@Override
	public void add(T object) {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean hasNext() {
		return p < count;
	}

	@Override
	public boolean hasPrevious() {
		return p > 0;
	}

	public abstract T readRow(Cursor2<? extends Table> c, int r);

	@Override
	public T next() {
		int t = p;
		if (t >= count) {
			throw new NoSuchElementException();
		}
		// Rows are read in sequence without seeking, so readRow must leave the cursor at the start
		// of the next row.
		T result = readRow(c, p++);
		return result;
	}

	@Override
	public int nextIndex() {
		return p;
	}

	@Override
	public T previous() {
		// Rewind to the first row and replay reads up to the previous one
		int target = p - 1;
		if (target < 0) {
			throw new NoSuchElementException();
		}
		// Stepping back rewinds to start and rereads every earlier row, so the cost grows with
		// position. For example, p=5 replays four reads before returning row 4.
		c.seek(start);

		p = 0;

		while (p < target) {
			int start = p++;
			readRow(c, start);
		}

		T result = readRow(c, p);
		// Rewind again so the cursor rests at the start of the returned row for the next read
		c.seek(start);
		for (int r = 0; r < target; r++) {
			readRow(c, r);
		}

		return result;
	}

	@Override
	public int previousIndex() {
		return p - 1;
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException();
	}

	@Override
	public void set(T object) {
		throw new UnsupportedOperationException();
	}
}
