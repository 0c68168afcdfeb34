/*
 * Wraps the AndroidX BiometricPrompt behind the Authenticator contract. Each authenticate call
 * checks the callback and host, builds a fresh prompt whose callback runs on the main executor,
 * fills its text and allowed authenticators from the optional extras with string resources as
 * defaults, and starts it with or without a Signature-backed CryptoObject. BiometricCallback
 * clears the inherited authenticating flag on success and on error, remaps one error code, and
 * uses lockedOut, read through the static accessors, to silence failure reports after a lockout.
 */
package com.qualevik.sdk.device.authenticator;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.qualevik.sdk.device.R;

import java.security.Signature;
import java.util.concurrent.Executor;

/**
 * Backend for API value 2 from the factory. LifecycleOwner new prompt and callback are built on every
 * authenticate call, and cancel() acts on the most recent one.
 */
public class BiometricAuthenticator extends Authenticator {

	private Context context;

	/**
	 * Replaced on every authenticate call and null until the first one, which is why cancel checks
	 * it before use.
	 */
	private BiometricPrompt biometricPrompt;

	private final LifecycleOwner host;

	/**
	 * Tracks whether the biometric API has locked out the user (API 29 and later),
	 * so that further failures are not reported.
	 */
	private boolean lockedOut;

	public BiometricAuthenticator(
			final Context context,
			final LifecycleOwner host) {

		this.host = host;
		this.context = context;
	}

	/**
	 * Biometric callback.
	 */
	public class BiometricCallback extends BiometricPrompt.AuthenticationCallback {

		private final AuthenticatorCallback callback;

		public BiometricCallback(
				final AuthenticatorCallback callback) {

			this.callback = callback;
		}

		@Override
		public void onAuthenticationSucceeded(final @NonNull BiometricPrompt.AuthenticationResult result) {

			super.onAuthenticationSucceeded(result);

			// Prevent isAuthenticating from stalling
			setAuthenticating(false);

			callback.onSucceeded();
		}

		@Override
		public void onAuthenticationError(final int errorCode, final @NonNull CharSequence errString) {

			super.onAuthenticationError(errorCode, errString);

			// Prevent isAuthenticating from stalling
			setAuthenticating(false);

			// Report error code 13 as error code 10
			int errCode = errorCode == 13 ? 10 : errorCode;

			// The error is always reported first, so on a lockout the caller sees onError before
			// onFailed(true); for example code 7 on API 30 gives onError(7, ...) then
			// onFailed(true), while on API 28 it gives only onError(7, ...).
			callback.onError(
					errCode,
					errString);

			// Lockout error codes also trigger the failure callback
			boolean failure = errorCode == 7 ||
					errorCode == 9;

			if (Build.VERSION.SDK_INT >= 29) {
				if (failure) {
					// Record the lockout
					lockedOut = true;

					// Report the lockout as a failure
					callback.onFailed(true);
				}
			}

			// Cancels whichever prompt the field holds now, which is this callback's own prompt
			// unless authenticate has been called again since.
			getPrompt(BiometricAuthenticator.this).cancelAuthentication();
		}

		@Override
		public void onAuthenticationFailed() {
			// Failures are not reported once locked out
			super.onAuthenticationFailed();
			// The flag stays set until the next authenticate call resets it.
			if (!getLockedOut(BiometricAuthenticator.this)) {
				callback.onFailed(false);
			}
		}

	}

	/**
	 * Reads a string extra and falls back to the resource; Bundle.getString with a default also
	 * returns the default when the key maps to null.
	 */
	private String getString(
			final Bundle extras,
			final String name,
			final int stringId) {

		if (extras != null) {

			return extras.getString(name, context.getString(stringId));
		}

		return context.getString(stringId);
	}

	private int getInt(
			final Bundle extras,
			final String name,
			final int defVal) {

		if (extras != null) {

			return extras.getInt(name, defVal);
		}

		return defVal;
	}

	public static BiometricPrompt getPrompt(BiometricAuthenticator authenticator) {

		return authenticator.biometricPrompt;
	}

	public static boolean getLockedOut(BiometricAuthenticator authenticator) {

		return authenticator.lockedOut;
	}

	public static boolean setLockedOut(BiometricAuthenticator authenticator, boolean lockedOut) {

		return authenticator.lockedOut = lockedOut;
	}

	@Override
	public void cancel() {

		if (biometricPrompt != null) {

			biometricPrompt.cancelAuthentication();
		}
	}

	@Override
	public void authenticate(
			final Signature signature,
			final Bundle extras,
			final AuthenticatorCallback callback) throws IllegalArgumentException {

		if (callback == null) {

			throw new IllegalArgumentException();
		}

		// Reset the lockout flag for a new attempt
		lockedOut = false;

		// Prompt callbacks are delivered on the main thread through this executor.
		Executor executor = ContextCompat.getMainExecutor(context);

		// A null host, or one that is neither a Fragment nor a FragmentActivity, throws before the
		// authenticating flag is set, so a rejected call leaves that flag unchanged.
		if (host != null) {
			if (host instanceof Fragment) {

				biometricPrompt = new BiometricPrompt(
						(Fragment) host,
						executor,
						new BiometricCallback(callback));

			} else if (host instanceof FragmentActivity) {

				biometricPrompt = new BiometricPrompt(
						(FragmentActivity) host,
						executor,
						new BiometricCallback(callback));
			} else {

				throw new IllegalArgumentException("No Fragment or FragmentActivity provided");
			}
		}
		else {

			throw new IllegalArgumentException("No Fragment or FragmentActivity provided");
		}

		BiometricPrompt.CryptoObject crypto = null;

		if (signature != null) {

			crypto = new BiometricPrompt.CryptoObject(signature);
		}

		setAuthenticating(true);

		BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();

		if (extras != null) {

			// LifecycleOwner missing key reads as false.
			builder.setConfirmationRequired(extras.getBoolean("confirmation"));
		}

		builder.setTitle(getString(
				extras,
				"title",
				R.string.biometric_title));

		builder.setNegativeButtonText(getString(
				extras,
				"negative",
				R.string.biometric_negative_button));

		String desc = getString(extras, "description", R.string.biometric_description);
		// Description and subtitle are set only when non-empty, so an empty extra or resource
		// leaves them off the prompt, while title and negative text are always set.
		if (desc != null && !desc.isEmpty()) {

			builder.setDescription(desc);
		}

		String subTitle = getString(extras, "subtitle", R.string.biometric_subtitle);
		if (subTitle != null && !subTitle.isEmpty()) {

			builder.setSubtitle(subTitle);
		}

		// Without an allowed extra the mask is 15, the same value passed to canAuthenticate below.
		builder.setAllowedAuthenticators(getInt(extras, "allowed", 15));

		BiometricPrompt.PromptInfo promptInfo = builder.build();

		if (crypto != null) {

			biometricPrompt.authenticate(promptInfo, crypto);

		} else {

			biometricPrompt.authenticate(promptInfo);
		}
	}

	@Override
	public boolean hasEnrolled() throws SecurityException {

		BiometricManager biometricManager = BiometricManager.from(context);
		// Only result 11 counts as not enrolled, so any other result, such as one caused by
		// missing hardware, returns true; the base class says to use isHardwareSupported to check
		// for a sensor.
		return biometricManager.canAuthenticate(15) != 11;
	}

	@Override
	public boolean isHardwareSupported() throws SecurityException {

		BiometricManager biometricManager = BiometricManager.from(context);

		int ret = biometricManager.canAuthenticate(15);

		// Only results -2 and 12 return false; any other result, such as 11 from the enrollment
		// check, returns true.
		return ret != -2 &&
				ret != 12;
	}

}
