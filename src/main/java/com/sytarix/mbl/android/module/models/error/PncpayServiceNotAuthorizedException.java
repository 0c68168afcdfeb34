/*
 * Signals a rejected service call, keeping the underlying failure as the cause behind a fixed
 * login prompt message.
 */
package com.sytarix.mbl.android.module.models.error;

public class PncpayServiceNotAuthorizedException extends Exception {

	public PncpayServiceNotAuthorizedException(Throwable cause) {
		super("Service not authorized. Please login and try again", cause);
	}
}
