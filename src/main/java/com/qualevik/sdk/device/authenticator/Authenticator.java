package com.qualevik.sdk.device.authenticator;

import android.os.Bundle;

import java.security.Signature;

/**
 * Base for each fingerprint or biometric backend. Subclasses set the authenticating flag when a
 * prompt starts and clear it on success or error, so callers can poll getAuthenticating().
 */
public abstract class Authenticator {

	private boolean authenticating = false;

	/**
	 * Cancels an outstanding authentication.
	 */
	public abstract void cancel();

	/**
	 * Perform authentication.
	 */
	public abstract void authenticate(Signature signature, Bundle extras, AuthenticatorCallback callback);

	/**
	 * Determine if the device has hardware and software support.
	 * 
	 * @return true if the device supports the operation of the authenticator, false otherwise.
	 */
	public abstract boolean isHardwareSupported();

	/**
	 * Determine if the device has enrolled in fingerprint. Note: A fingerprint sensor may or may
	 * not be present on the device. The system has enrolled if it has a registered fingerprint. Use isHardwareSupported to ensure a sensor is present.
	 * 
	 * @return true if the user has enrolled, false otherwise.
	 */
	public abstract boolean hasEnrolled();

	public boolean getAuthenticating() {
		return authenticating;
	}

	public void setAuthenticating(boolean authenticating) {
		this.authenticating = authenticating;
	}

}
