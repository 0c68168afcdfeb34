/*
 * Checked exception that carries only a message passed to Exception.
 */
package SelvoFen.errors;

public class LibraryException extends Exception {
	public LibraryException(String message) {
		super(message);
	}
}
