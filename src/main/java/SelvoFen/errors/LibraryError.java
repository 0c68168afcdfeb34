/*
 * Checked throwable carrying a detail message, extending Throwable directly.
 */
package SelvoFen.errors;

public class LibraryError extends Throwable {
	public LibraryError(String detailMessage) {
		super(detailMessage);
	}
}
