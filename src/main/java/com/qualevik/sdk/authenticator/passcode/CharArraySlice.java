package com.qualevik.sdk.authenticator.passcode;

import androidx.annotation.NonNull;

/**
 * CharSequence that wraps a {@code char[]} and provides access to a range of characters.
 */
public class CharArraySlice implements CharSequence {

	/**
	 * The array is shared, not copied, so later changes to it show through this slice.
	 */
	private final char[] chars;
	private final int start;
	private final int end;

	/**
	 * Wrap the characters in an array without copying them.
	 */
	public CharArraySlice(@NonNull char[] chars) {
		this(chars, 0, chars.length);
	}

	public CharArraySlice(@NonNull char[] chars, int start, int end) {
		if (end < start) {
			throw new IndexOutOfBoundsException("End " + end + " is less than start " + start);
		}
		// Start may equal the array length, so an empty slice (including of an empty array) is
		// allowed.
		if (start < 0 || start > chars.length) {
			throw new IndexOutOfBoundsException("Start " + start + " is out of bounds.");
		}
		if (end < 0 || end > chars.length) {
			throw new IndexOutOfBoundsException("End " + end + " is out of bounds.");
		}
		this.chars = chars;
		this.start = start;
		this.end = end;
	}

	@Override
	public char charAt(int index) {
		if (index < 0 || index >= length()) {
			throw new IndexOutOfBoundsException("Index " + index + " is out of bounds.");
		}
		// The index is relative to this slice and is shifted by start into the shared array.
		return chars[index + start];
	}

	@Override
	public int length() {
		return end - start;
	}

	@Override
	public CharSequence subSequence(int start, int end) {
		// The bounds are relative to this slice. For example, with start 2, subSequence(1, 3)
		// covers array positions 3 to 5.
		return new CharArraySlice(chars, start + this.start, end + this.start);
	}

	@Override
	public String toString() {
		return new String(chars, start, length());
	}

}
