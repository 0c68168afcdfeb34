/*
 * Implements the Authenticator contract on the Samsung Pass SDK, whose constructor can throw
 * SsdkUnsupportedException from Spass.initialize. authenticate stores the caller's callback in a
 * field, so the single identifyListener reports to the latest caller, then opens the SDK's
 * identify dialog or reports error 11 at once when no finger is registered. onFinished maps each
 * SDK event status to the shared error codes through notifyFailure or notifyError.
 */
package com.qualevik.sdk.device.authenticator;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.sdk.device.R;
import com.qualevik.sdk.device.util.DeviceInfo;
import com.samsung.android.sdk.SsdkUnsupportedException;
import com.samsung.android.sdk.pass.Spass;
import com.samsung.android.sdk.pass.SpassFingerprint;

import java.security.Signature;

public class SamsungPassAuthenticator extends Authenticator {

	private AuthenticatorCallback callback;

	protected Spass spass;
	protected SpassFingerprint spassFingerprint;

	protected SpassFingerprint.IdentifyListener identifyListener = new SpassFingerprint.IdentifyListener() {
		@Override
		public void onFinished(int eventStatus) {

			DeviceInfo.log("Identify: Finished: " + eventStatus);

			// Cleared before the null-callback check, so any finished status clears the flag even
			// when no callback was given.
			setAuthenticating(false);

			if (callback == null) {
				return;
			}

			// Statuses 8 and 13 give only onError(10); every other non-success status goes through
			// notifyFailure, which calls onFailed and then onError, with onFailed(true) only for
			// code 7 from status 51.
			switch (eventStatus) {

				case 0:
				case 100:

					callback.onSucceeded();
					break;

				case 4:

					notifyFailure(3, R.string.error_timeout);
					break;

				case 51:

					notifyFailure(7, R.string.error_lockout);
					break;

				case 7:

					notifyFailure(1, R.string.error_hw_unavailable);
					break;

				case 8:
				case 13:

					notifyError(10, R.string.error_cancel);
					break;

				case 12:

					notifyFailure(2, R.string.error_unable_to_process);
					break;

				default:

					notifyFailure(5, R.string.error_cancel);
					break;
			}
		}

		@Override
		public void onReady() {

			DeviceInfo.log("Identify: Ready");
			// The flag is raised when the SDK reports ready, not when authenticate is called.
			setAuthenticating(true);
		}

		@Override
		public void onStarted() {

			DeviceInfo.log("Identify: User touched fingerprint sensor");
		}

		@Override
		public void onCompleted() {

			DeviceInfo.log("Identify: Complete");
		}
	};

	private Context context;
	
	public SamsungPassAuthenticator(Context context) throws SsdkUnsupportedException {

		this.context = context;

		spassFingerprint = new SpassFingerprint(context);

		spass = new Spass();
		spass.initialize(context);
	}

	public static AuthenticatorCallback getCallback(SamsungPassAuthenticator authenticator) {

		return authenticator.callback;
	}

	public static void reportError(SamsungPassAuthenticator authenticator, int errorCode, int resourceId) {

		authenticator.notifyError(errorCode, resourceId);
	}

	public static void reportFailure(SamsungPassAuthenticator authenticator, int errorCode, int resourceId) {

		authenticator.notifyFailure(errorCode, resourceId);
	}

	@Override
	public void cancel() {

		try {

			spassFingerprint.cancelIdentify();

		} catch (Exception e) {

			DeviceInfo.log("Identify: Cancel: " + e.getMessage());
		}
	}

	@Override
	public void authenticate(Signature signature, Bundle extras, AuthenticatorCallback callback) {

		this.callback = callback;

		if (hasEnrolled()) {
			spassFingerprint.startIdentifyWithDialog(context, identifyListener, false);
		}
		else {

			// Going through notifyFailure, the caller gets onFailed(false) followed by onError(11,
			// ...) and no dialog is shown.
			notifyFailure(11, R.string.error_no_prints);
		}

	}

	@Override
	public boolean hasEnrolled() {

		return spassFingerprint.hasRegisteredFinger();
	}

	@Override
	public boolean isHardwareSupported() {

		try {

			if (spass != null) {

				// Any exception from the SDK query is logged and treated as unsupported.
				return spass.isFeatureEnabled(0);
			}

		} catch (Exception e) {

			DeviceInfo.log(e.getMessage());
		}

		return false;
	}


	private void notifyError(int errorCode, int resourceId) {

		if (callback != null) {

			// A resourceId of 0 or less sends a null message.
			callback.onError(
					errorCode,
					resourceId > 0 ? context.getResources().getString(resourceId) : null);
		}
	}

	private void notifyFailure(int errorCode, int resourceId) {

		if (callback != null) {

			callback.onFailed(errorCode == 7);
			notifyError(errorCode, resourceId);
		}
	}

}
