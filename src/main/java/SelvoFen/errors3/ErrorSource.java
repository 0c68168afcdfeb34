package SelvoFen.errors3;

/**
 * Represents a source of an error with an associated throwable.
 */
public abstract class ErrorSource {

	/**
	 * Retrieves the underlying throwable associated with this error source.
	 * 
	 * @return the throwable representing the error
	 */
	public abstract Throwable getThrowable();

}
