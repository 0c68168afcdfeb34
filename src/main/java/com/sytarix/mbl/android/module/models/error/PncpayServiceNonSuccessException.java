package com.sytarix.mbl.android.module.models.error;

import androidx.annotation.Nullable;

/**
 * A payment service answered with a non-success HTTP code whose body was not a FAIL or ERROR
 * status. Keeps the HTTP status code and the raw body text (null when there was no body); the
 * underlying error is the cause.
 */
public class PncpayServiceNonSuccessException extends Exception {

	private final int statusCode;

	public PncpayServiceNonSuccessException(Throwable cause, @Nullable String message, int statusCode) {
		super(message, cause);
		this.statusCode = statusCode;
	}

	public int getStatusCode() {
		return statusCode;
	}

	/**
	 * The raw response body, or null when the response had none.
	 */
	@Nullable
	public String getErrorBody() {
		return getMessage();
	}
}
