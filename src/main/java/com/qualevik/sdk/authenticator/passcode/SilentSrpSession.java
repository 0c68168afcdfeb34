/*
 * Runs a passcode enrolment or authentication with no UI. A start method stores the caller's
 * bundle and callback, checks the passcode, then builds the protocol's passcode data on a new
 * worker thread, creates a key pair when registering, and encrypts the capture into resultBundle.
 * complete persists resultBundle under "extensions" and posts the outcome to the main looper,
 * where notifyResult picks the callback. Later, handleServerResponse turns a server status into a
 * failure, and terminate checks the server's evidence with the same protocol object before
 * clearing stored capture keys. A start method must run first, because the other entry points use
 * the callback and bundles it sets.
 */
package com.qualevik.sdk.authenticator.passcode;

import androidx.annotation.Nullable;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.sdk.authenticator.capture.IPasscodeRestrictionsManager;
import com.qualevik.sdk.authenticator.capture.SilentSRPPasscodeRestrictionsManager;
import com.qualevik.sdk.authenticator.capture.ados.CDEM1CaptureDataEncryptor;
import com.qualevik.sdk.authenticator.capture.ados.CaptureDataEncryptor;
import com.qualevik.sdk.authenticator.capture.ados.IServerAuthenticationErrorMapper;
import com.qualevik.sdk.authenticator.capture.ados.ServerAuthenticationErrorMapper;
import com.qualevik.sdk.authenticator.data.StorageUtils;
import com.qualevik.sdk.authenticator.util.BundleUtils;
import com.qualevik.sdk.authenticator.util.StopWatch;
import com.qualevik.sdk.crypto.SecureKeyStore;
import com.qualevik.sdk.crypto.SecureStorageFactory;

/**
 * Session class that does not depend on Activity interactions; no UI is used.
 */
public class SilentSrpSession {

    /**
     * SILENT_ENROL makes complete and handleServerResponse report 2002 and is passed to
     * createPasscodeData as the enrol flag; SILENT_VERIFY gives 2001.
     */
    public enum SilentMode {SILENT_ENROL, SILENT_VERIFY};

	private Authenticator authenticator;
	private Context context;
	/**
	 * Separate from mode: it chooses onRegisterComplete over onAuthenticateComplete and makes the
	 * worker create a key pair, while mode chooses error codes and what createPasscodeData builds.
	 */
	private boolean registration;
	private SilentMode mode;

	/**
	 * This is the caller's own bundle object, so entries merged in by handleServerResponse are
	 * visible to the caller too.
	 */
	private Bundle requestBundle;
	/**
	 * Created fresh by each start method; gathers timing, error, key and capture outputs that
	 * complete persists.
	 */
	private Bundle resultBundle;
	/**
	 * Assigned on the worker thread and read later by checkServerResponse; while it is null, any
	 * server response is accepted.
	 */
	private PasscodeProtocol srpClient;

	private Authenticator.AuthenticatorCallback callback;
	private String userId;
	private String[] userIds;

	// Performance logging
	private StopWatch stopWatch = new StopWatch("info.time");

	private CaptureDataEncryptor captureEncryptor = new CDEM1CaptureDataEncryptor();
	private IServerAuthenticationErrorMapper errorMapper = ServerAuthenticationErrorMapper.getInstance();

	public SilentSrpSession(Authenticator authenticator, Context context, boolean registration, SilentMode mode) {
		this.authenticator = authenticator;
		this.context = context;
		this.mode = mode;
		this.registration = registration;
	}
	//region Authentication flow
	public void startAuthentication(String[] userIds, Bundle authenticationParameters, Authenticator.AuthenticatorCallback callback) throws Exception {
		this.userIds = userIds;
		requestBundle = authenticationParameters;
		this.callback = callback;
		resultBundle = new Bundle();
		// The watch stops in complete, which writes the elapsed time into resultBundle.
		stopWatch.start();
		performPasscodeFlow(false);
	}

	public void cancel() {
		// Runs on the caller's thread rather than through the main looper, and needs a start
		// method to have set the callback.
		notifyResult(5, "Silent SRP authentication cancelled");
	}
	//endregion

	//region Registration flow
	public void startRegistration(String userId, Bundle registrationParameters, Authenticator.AuthenticatorCallback callback) throws Exception {
		this.userId = userId;
		requestBundle = registrationParameters;
		this.callback = callback;
		resultBundle = new Bundle();
		stopWatch.start();
		performPasscodeFlow(true);
	}
	//endregion

	//region ADoS flow
	public void complete(int code, String message) {
		try {
			// The current time in milliseconds is stored as the token value.
			resultBundle.putString("token", String.valueOf(System.currentTimeMillis()));
			stopWatch.stop(resultBundle);
			if (code != 0) {
				resultBundle.putInt("info.error.code", code);
				resultBundle.putString("info.error.message", message);
			}
			// The result is persisted before the post, so the stored extensions already hold it
			// when the callback runs.
			StorageUtils.setBundle(context, "extensions", resultBundle);
			final int finalCode = code;
			final String finalMessage = message;
			// Posting to the main looper makes the callbacks run there even though complete is
			// normally reached from the worker thread.
			Handler mainHandler = new Handler(Looper.getMainLooper());
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					notifyResult(finalCode, finalMessage);
				}
			});
		} catch (Exception e) {
			String mode = registration ? "registration" : "authentication";
			int error;
			// If storing the result throws, the original code is replaced by 2002 in enrol mode or
			// 2001 otherwise, and the exception message is reported.
			if (isSilentEnrol()) {
				error = 2002;
			} else {
				error = 2001;
			}
			new StringBuilder().append("Unexpected ").append(mode).append(" error: ").append(e.getMessage());
			int finalError = error;
			Handler mainHandler = new Handler(Looper.getMainLooper());
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					notifyResult(finalError, e.getMessage());
				}
			});
		}
	}

	private String getErrorString(int code) {
		return errorMapper.getErrorString(context, code);
	}

	public void handleServerResponse(@Nullable Bundle data) {
		if (data != null) {
			// Merge the server response into the request parameters
			requestBundle.putAll(data);

			// Get the result code
			int code = BundleUtils.getInt(requestBundle, "authStatusCode", -1);
			// -1 is the default when authStatusCode is absent; that case is reported as code 2.
			if(code == -1) {
				complete(2, "ADoS Authentication Status Code is missing.");
				return;
			}

			int retriesLeft = BundleUtils.getInt(requestBundle, "retriesRemaining", -1);
			// The status code only chooses the message text. The reported code depends on mode
			// alone, so any status that is present ends as 2002 or 2001.
			String text = getErrorString(code);
			int status;
			if (isSilentEnrol()) {
				status = 2002;
			} else {
				status = 2001;
			}
			complete(status, text);
		}
	}

	/**
	 * Code 0 means success; any other value goes to onFailed with the message unchanged.
	 */
	private void notifyResult(int code, final String message) {
		if (code != 0) {
			// notify callback with error
			callback.onFailed(authenticator, code, message);
		} else {
			if (registration) {
				callback.onRegisterComplete(authenticator, userId);
			} else {
				callback.onAuthenticateComplete(authenticator, userIds);
			}
		}
	}
	//endregion

	//region Termination flow
	private boolean checkServerResponse(Bundle data) {
		// With no protocol object, meaning no passcode data has been built, the response is
		// treated as valid.
		if (srpClient != null) {
			// Check server response
			if (!srpClient.validateServerResponse(requestBundle, data)) {
				// Writes 1004 into the response, so the bundle that terminate then passes to
				// handleServerResponse carries that status.
				data.putString("authStatusCode", "1004");
				return false;
			}
		}
		return true;
	}

	public void terminate(boolean isCompleted, @Nullable Bundle extensions, Authenticator.TerminateCallback callback) {
		// When the server evidence fails, the failure goes through the authenticator callback
		// instead. Keys are left in place and onTerminateComplete is not called.
		// A missing response is checked as an empty one, so an unverified server is still reported.
		Bundle response = extensions != null ? extensions : new Bundle();
		// Only a completed exchange is checked; an incomplete one goes straight to clearing keys
		// and onTerminateComplete.
		if (isCompleted && !checkServerResponse(response)) {
			handleServerResponse(response);
			return;
		}
		clearKeys();
		callback.onTerminateComplete();
	}
	//endregion

	private void performPasscodeFlow(boolean enrol) throws Exception {
		// A missing value fails with 1009 on the caller's thread, before any worker starts.
		String passcode = BundleUtils.getString(requestBundle, "value", null);
		if (passcode == null) {
			callback.onFailed(authenticator, 1009, "No passcode provided");
			return;
		}
		// Only enrolment checks the passcode against restrictions read from requestBundle; a
		// violation fails at once with 1404 and the validator's message.
		if (enrol) {
			SilentSRPPasscodeRestrictionsManager restrictionsManager =
				new SilentSRPPasscodeRestrictionsManager(requestBundle, context);
			IPasscodeRestrictionsManager.PasscodeValidationError error =
				restrictionsManager.validatePasscode(passcode);
			if (error != null) {
				callback.onFailed(
					authenticator, 1404, error.getMessage());
				return;
			}
		}
		// Building the data, creating the key and encrypting all run off the calling thread;
		// success and failure both reach the callback through complete's main-looper post.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// This will be the passcode client
					srpClient = PasscodeProtocolFactory.getProtocol(authenticator.getID());

					// Add provider specific data to capture
					byte[] data = srpClient.createPasscodeData(
						passcode, requestBundle, isSilentEnrol());

					// For EC..
					if (registration) {
						// prepareKeyPair keys everything by userId, which only startRegistration
						// sets.
						prepareKeyPair();
					}

					// Encrypt and prepare for transmission to server
					captureEncryptor.encryptCaptureData(data, requestBundle, resultBundle);

				} catch (Exception e) {

					// Error in authentication
					new StringBuilder().append("SRP passcode registration exception: ").append(e.getMessage());
					// A failure here reports 2002 regardless of mode.
					complete(2002, e.getMessage());
					return;
				}
				// Passcode data constructed, we can now send to ADoS
				complete(0, null);
			}
		}).start();
	}

	//region Utils
	public boolean isSilentEnrol() {
		return mode == SilentMode.SILENT_ENROL;
	}

	/**
	 * Falls back to the string None when no enrolment storage type is recorded.
	 */
	private String getStorageType() throws Exception {
		String type = StorageUtils.getEnrolmentStorageType(context, authenticator.getID());
		if (type == null) {
			type = "None";
		}
		return type;
	}

	private void clearKeys() {
		String[] removed = new String[]{
			"capture.schemeId",
			"capture.iv",
			"capture.data",
			"capture.cdek"
		};
		// Removes the four capture entries from the bundle that complete persisted under
		// "extensions".
		StorageUtils.clearKeysFromBundle(context, "extensions", removed);
	}
	//endregion

	//region Key handling
	private void prepareKeyPair() throws Exception {

		Bundle props = new Bundle();
		props.putString("key.property.algorithm", "EC");

		// Allow the key store order to be overridden
		String keyStore = BundleUtils.getString(requestBundle, "keyStoreOrder", null);
		if (keyStore != null) {
			props.putString("keyStoreOrder", keyStore);
		}

		SecureKeyStore store = SecureStorageFactory.getKeyStoreInstance(context, props);
		// An existing key for userId is reused, and returning here also skips the attestation and
		// store-type entries.
		if (store.hasKey(userId)) {
			return;
		}

		Bundle parameters = new Bundle();
		String challenge = BundleUtils.getString(requestBundle, "key.attestation.challenge", null);
		if (challenge != null) {
			// The challenge arrives as Base64 text and is passed to key creation as raw bytes.
			parameters.putByteArray("key.property.attestation.challenge", Base64.decode(challenge, Base64.DEFAULT));
		}
		store.createKeyPair(userId, parameters);
		if (challenge != null) {
			String attestation = store.getKeyAttestationData(userId);
			if (attestation != null) {
				resultBundle.putString("key.attestation", attestation);
			} else {
				// When attestation was requested but the store returns none, the fixed value p is
				// recorded instead.
				resultBundle.putString("key.attestation", "p");
			}
		}
		// Records which key store and which data storage hold the new key.
		resultBundle.putString("keyStoreType", store.getType());
		String dataStore = getStorageType();
		resultBundle.putString("dataStoreType", dataStore);
	}
	//endregion
}
