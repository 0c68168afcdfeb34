package SelvoFen.errors3;

/**
 * Holds no state; it only exposes the throwable of an ErrorSource.
 */
public final class ErrorUnwrapper {

	/**
	 * Returns the throwable held by the given error source.
	 */
	public static Throwable unwrap(ErrorSource errorSource) {
		// A null errorSource throws NullPointerException here; the throwable is not unwrapped
		// further.
		return errorSource.getThrowable();
	}

}
