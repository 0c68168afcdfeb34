package com.qualevik.sdk.authenticator.authenticator;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.sdk.authenticator.CaptureFragmentFactory;
import com.qualevik.sdk.authenticator.capture.CaptureActivity;
import com.qualevik.sdk.authenticator.capture.CaptureArguments;
import com.qualevik.sdk.authenticator.capture.EmptyFragment;
import com.qualevik.sdk.authenticator.capture.controller.ControllerAware;
import com.qualevik.sdk.authenticator.common.R;
import com.qualevik.sdk.authenticator.controller.CaptureControllerProtocol;
import com.qualevik.sdk.authenticator.controller.ControllerConfiguration.AuthenticationMode;
import com.qualevik.sdk.authenticator.controller.ControllerInstantiator;
import com.qualevik.sdk.authenticator.data.Storage;
import com.qualevik.sdk.authenticator.data.StorageUtils;
import com.qualevik.sdk.authenticator.exception.ControllerInitializationException;
import com.qualevik.sdk.authenticator.exception.FragmentInitializationException;
import com.qualevik.sdk.authenticator.messaging.AuthenticationBroker;
import com.qualevik.sdk.authenticator.util.EventHandler;
import com.qualevik.sdk.crypto.CryptoSdk;
import com.qualevik.sdk.crypto.Reencryptor;
import com.qualevik.sdk.crypto.ReencryptorFactory;
import com.qualevik.sdk.crypto.SecureKeyStore;
import com.qualevik.sdk.crypto.SecureStorageFactory;
import com.qualevik.sdk.crypto.exception.SecurityFactoryException;
import com.qualevik.sdk.device.IXAAuthenticationHandler;
import com.qualevik.sdk.device.IXAFactor;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.Key;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The AbstractAuthenticator base class from which all authenticators are derived.  Base functionality is
 * offered shared by all authenticators; enrol, authentication and locking.
 */
public abstract class AbstractAuthenticator implements Authenticator, CaptureArguments {

	public static final String EXTENSIONS = "extensions";

	/**
	 * States derived by getAuthenticationState from the lock status, enrolment and the reenrol
	 * flag.
	 */
	public enum AuthenticationState {
		PERM_LOCKED,
		TEMP_LOCKED,
		DO_ENROL,
		DO_VERIFY,
		DO_VERIFY_AND_REENROL,
		ENROL_DISALLOWED
	}

	/**
	 * A process-wide source of handler ids, shared by all authenticators.
	 */
	private static final AtomicLong uniqueInstanceCounter = new AtomicLong(0);

	/**
	 * The context.
	 */
	private Context context;

	/**
	 * The fragment used to do the verify and reenrol.
	 */
	private Class verifyAndReenrolFragment;

	/**
	 * The activity used by the capture process.
	 */
	private Class captureActivity;

	/**
	 * The optional controller used by the capture process.
	 */
	private Class controller;

	/**
	 * The initialise bundle.
	 */
	private Bundle initParams;

	/**
	 * The enrol fragment.
	 */
	private Class enrollFragment;

	/**
	 * The authenticate fragment.
	 */
	private Class authenticateFragment;

	/**
	 * THe class which handles the instantiation of controllers
	 */
	private ControllerInstantiator controllerInstantiator = new ControllerInstantiator();

	/**
	 * The authentication callback from the requesting app.
	 */
	protected AuthenticatorCallback callback;

	/**
	 * Nothing is set until initialize is called, so context and fragments are null before then.
	 */
	public AbstractAuthenticator() {
	}

	@Override
	public String authenticate(
			final KeyInfo[] keys,
			final Bundle callerExtensions,
			final AuthenticatorCallback callback) throws Exception {

		// The pre-checks run before the state is read on purpose: they clear the stored
		// extensions, store lock and sign parameters, and may apply reenroll and unlock tokens,
		// all of which change the lock status and reenrol flag that getAuthenticationState reads.
		performPreRegAndAuthChecks(true, callerExtensions);

		final AuthenticationState authenticationState = getAuthenticationState(callerExtensions, true);

		switch (authenticationState) {
			case DO_ENROL:
				return startAuthentication(enrollFragment, controller, keys, callerExtensions, AuthenticationMode.ENROL, callback);
			case DO_VERIFY:
				return startAuthentication(authenticateFragment, controller, keys, callerExtensions, AuthenticationMode.VERIFY, callback);
			case DO_VERIFY_AND_REENROL:
				return startAuthentication(getVerifyAndReenrolAndCheckSupport(), controller, keys, callerExtensions, AuthenticationMode.VERIFY_AND_REENROL, callback);
			case ENROL_DISALLOWED:
				removeKeys(keys);
				final ErrorInfo errorInfo = getNoBiometricsError();
				callback.onFailed(this, errorInfo.code, errorInfo.message);
				return null;
			case PERM_LOCKED:
				// Locked states are reported through the callback; null is returned and nothing is
				// launched.
				callback.onFailed(this, 7, context.getString(R.string.authenticator_locked));
				return null;
			case TEMP_LOCKED:
				final int wait = getTemporaryLockWaitTime(callerExtensions);
				callback.onFailed(this, 7, context.getString(R.string.authenticator_locked_temp, wait));
				return null;
		}
		return null;
	}

	/**
	 * Signs the data with the factor if the sign timeout since the token's timestamp has not expired.
	 * @param factor The factor used to sign.
	 * @param data The data to sign.
	 * @param handler The handler notified of the result.
	 * @throws Exception Exception type
	 */
	public void authenticate(final IXAFactor factor, final byte[] data, final IXAAuthenticationHandler handler) throws Exception {
		if (factor == null) {
			return;
		}
		// The token extension holds a timestamp in milliseconds.
		String token = getExtensions().getString("token");
		// With no token, neither the factor nor the handler is called. A non-numeric token makes
		// Long.parseLong throw.
		if (token != null) {
			long tokenTime = Long.parseLong(token);
			Storage storage = StorageUtils.getDefaultStorage(this.context);
			// The token age must not exceed the stored timeout. With a timeout of 30000, a token
			// of 1000 and a current time of 31000, 30000 <= 30000 and the data is signed; at 31001
			// the handler fails instead.
			if (System.currentTimeMillis() - tokenTime <= storage.getSignTimeout(this.getID())) {
				factor.authenticateAndWait(data, handler);
			} else {
				handler.onAuthenticationFailed(3, getContext().getString(R.string.signature_time_out));
			}
		}
	}

	@Override
	public boolean deregister(final String keyID, final String keyStoreType, boolean truncate) throws Exception {
		final SecureKeyStore keyStore = getKeyStore(keyStoreType);
		return keyStore.removeKey(keyID);
	}

	@Override
	public boolean deregister(final String keyID, boolean truncate) throws Exception {
		// A null key store type selects the "Software" store.
		return deregister(keyID, null, truncate);
	}

	public CaptureControllerProtocol getAuthenticationController(
			final String handlerId,
			final Class<?> controller,
			final KeyInfo[] keys,
			final Bundle extensions,
			final AuthenticationMode authenticationMode,
			final AuthenticatorCallback callback) throws Exception {

		// The callback field is overwritten on each call, so it holds the most recent caller's
		// callback.
		this.callback = callback;

		//collect the keys present in their key stores
		List<String> keyIDs = new ArrayList<>();
		// Only keys that exist in their own key store are passed on. If none exist, no controller
		// is created.
		for (KeyInfo key : keys) {
			SecureKeyStore keyStore = getKeyStore(key.getKeyStoreType());
			if (keyStore.hasKey(key.getKey())) {
				keyIDs.add(key.getKey());
			}
		}

		if (keyIDs.isEmpty()) {
			throw new ControllerInitializationException(2005, "No keys");
		}

		Bundle intentExtras = new Bundle();
		addCommonCaptureControllerExtras(handlerId, intentExtras, extensions);
		intentExtras.putStringArray("extra.keys", keyIDs.toArray(new String[]{}));
		intentExtras.putString("extra.authentication.mode", authenticationMode.toString());

		//create the controller and store it with the callback.
		CaptureControllerProtocol captureControllerProtocol = controllerInstantiator.initializeFromClass(controller, getContext(), intentExtras);
		AuthenticationBroker authenticationBroker = AuthenticationBroker.getInstance();
		authenticationBroker.storeControllerCallback(captureControllerProtocol, this, callback);

		return captureControllerProtocol;
	}

	@Override
	public CaptureControllerProtocol getAuthenticationController(
			final KeyInfo[] keys,
			final Bundle callerExtensions,
			final AuthenticatorCallback callback) throws Exception {

		try {
			performPreRegAndAuthChecks(true, callerExtensions);
			final AuthenticationState authenticationState = getAuthenticationState(callerExtensions, true);
			final CaptureControllerProtocol captureControllerProtocol;

			switch (authenticationState) {
				case PERM_LOCKED:
					throw new ControllerInitializationException(7, context.getString(R.string.authenticator_locked));
				case TEMP_LOCKED:
					{
						final int wait = getTemporaryLockWaitTime(callerExtensions);
						// The remaining wait is carried in the exception as well as in the
						// message.
						throw new ControllerInitializationException(7, context.getString(R.string.authenticator_locked_temp, wait), wait);
					}
				case DO_ENROL:
					if (controller == null) {
						throw new ControllerInitializationException(2012, context.getString(R.string.no_controller));
					}
					// Each controller gets a fresh handler id from the process-wide counter.
					captureControllerProtocol = getAuthenticationController(getUniqueInstanceId(), controller, keys, callerExtensions, AuthenticationMode.ENROL, callback);
					break;
				case DO_VERIFY:
					if (controller == null) {
						throw new ControllerInitializationException(2012, context.getString(R.string.no_controller));
					}
					captureControllerProtocol = getAuthenticationController(getUniqueInstanceId(), controller, keys, callerExtensions, AuthenticationMode.VERIFY, callback);
					break;
				case DO_VERIFY_AND_REENROL:
					if (controller == null) {
						throw new ControllerInitializationException(2012, context.getString(R.string.no_controller));
					}
					captureControllerProtocol = getAuthenticationController(getUniqueInstanceId(), controller, keys, callerExtensions, AuthenticationMode.VERIFY_AND_REENROL, callback);
					break;
				case ENROL_DISALLOWED:
					{
						// When enrolment is not allowed, the caller's keys are deleted before the
						// error is raised.
						removeKeys(keys);
						final ErrorInfo errorInfo = getNoBiometricsError();
						throw new ControllerInitializationException(errorInfo.code, errorInfo.message);
					}
				default:
					throw new ControllerInitializationException(2012, context.getString(R.string.unexpected_authenticator_state));
			}

			return captureControllerProtocol;

		} catch (ControllerInitializationException controllerInitializationException) {
			throw controllerInitializationException;

		} catch (Exception e) {
			throw new ControllerInitializationException(2012, e.getLocalizedMessage());
		}
	}

	@Override
	public byte[] getPublicKey(final String keyID) throws Exception {
		return getPublicKey(keyID, null);
	}

	@Override
	public byte[] getPublicKey(final String keyID, final String keyStoreType) throws Exception {
		final Key publicKey = getKeyStore(keyStoreType).getPublicKey(keyID);
		if (publicKey != null) {
			return publicKey.getEncoded();
		}
		// A missing key yields a one-byte array holding zero rather than null or an empty array.
		return new byte[]{0};
	}

	@Override
	public CaptureControllerProtocol getRegistrationController(
			final String key,
			final Bundle callerExtensions,
			final AuthenticatorCallback callback) throws Exception {

		try {
			performPreRegAndAuthChecks(false, callerExtensions);
			final AuthenticationState authenticationState = getAuthenticationState(callerExtensions, false);
			final CaptureControllerProtocol captureControllerProtocol;

			switch (authenticationState) {
				case PERM_LOCKED:
					throw new ControllerInitializationException(7, context.getString(R.string.authenticator_locked));
				case TEMP_LOCKED:
					{
						final int wait = getTemporaryLockWaitTime(callerExtensions);
						throw new ControllerInitializationException(7, context.getString(R.string.authenticator_locked_temp, wait), wait);
					}
				case DO_ENROL:
					if (controller == null) {
						throw new ControllerInitializationException(2012, context.getString(R.string.no_controller));
					}
					// The key store order from the extensions is recorded only for a fresh
					// enrolment, before the controller is created.
					updateEnrolmentStorage(callerExtensions);
					captureControllerProtocol = getRegistrationController(getUniqueInstanceId(), controller, key, callerExtensions, AuthenticationMode.ENROL, callback);
					break;
				case DO_VERIFY:
					if (controller == null) {
						throw new ControllerInitializationException(2012, context.getString(R.string.no_controller));
					}
					captureControllerProtocol = getRegistrationController(getUniqueInstanceId(), controller, key, callerExtensions, AuthenticationMode.VERIFY, callback);
					break;
				case DO_VERIFY_AND_REENROL:
					if (controller == null) {
						throw new ControllerInitializationException(2012, context.getString(R.string.no_controller));
					}
					captureControllerProtocol = getRegistrationController(getUniqueInstanceId(), controller, key, callerExtensions, AuthenticationMode.VERIFY_AND_REENROL, callback);
					break;
				default:
					throw new ControllerInitializationException(2012, context.getString(R.string.unexpected_authenticator_state));
			}

			return captureControllerProtocol;

		} catch (ControllerInitializationException controllerInitializationException) {
			throw controllerInitializationException;

		} catch (Exception e) {
			throw new ControllerInitializationException(2012, e.getLocalizedMessage());
		}
	}

	public CaptureControllerProtocol getRegistrationController(
			final String handlerId,
			final Class<?> controller,
			final String key,
			final Bundle extensions,
			final AuthenticationMode authenticationMode,
			final AuthenticatorCallback callback) throws Exception {

		this.callback = callback;

		Bundle intentExtras = new Bundle();
		addCommonCaptureControllerExtras(handlerId, intentExtras, extensions);
		intentExtras.putString("extra.key", key);
		intentExtras.putString("extra.authentication.mode", authenticationMode.toString());
		// This marks the controller as running a registration rather than an authentication.
		intentExtras.putBoolean("extra.registration", true);

		//create the controller and store it with the callback.
		CaptureControllerProtocol captureControllerProtocol = controllerInstantiator.initializeFromClass(controller, getContext(), intentExtras);
		AuthenticationBroker authenticationBroker = AuthenticationBroker.getInstance();
		authenticationBroker.storeControllerCallback(captureControllerProtocol, this, callback);

		return captureControllerProtocol;
	}

	public void initialize(final Context context, final CaptureFragmentFactory captureFragmentFactory, final Bundle initParams) {
		final Factor primaryFactor = getFactor();
		final Authenticator.Type authenticatorType = getType();

		final Class enrollFragment = captureFragmentFactory.getRegistrationFragment(primaryFactor, authenticatorType);
		final Class authenticateFragment = captureFragmentFactory.getAuthenticationFragment(primaryFactor, authenticatorType);
		final Class verifyAndReenrolFragment = captureFragmentFactory.getVerifyAndReenrolFragment(primaryFactor, authenticatorType);
		final Class activity = captureFragmentFactory.getActivity(authenticatorType);

		// Missing fragments become EmptyFragment and a missing activity becomes the default
		// activity. The controller always comes from getDefaultController, never from the factory.
		initialize(context,
				enrollFragment == null ? EmptyFragment.class : enrollFragment,
				authenticateFragment == null ? EmptyFragment.class : authenticateFragment,
				verifyAndReenrolFragment == null ? EmptyFragment.class : verifyAndReenrolFragment,
				activity == null ? getDefaultActivity() : activity,
				getDefaultController(),
				initParams);
	}

	@Override
	public boolean isRegistered(final String key) {
		return isRegistered(key, null);
	}

	@Override
	public boolean isRegistered(final String key, final String keyStoreType) {
		// Any failure to open the store or query it counts as not registered.
		try {
			final SecureKeyStore keyStore = getKeyStore(keyStoreType);
			return keyStore.hasKey(key);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public void sign(
			final LifecycleOwner lifecycleOwner,
			final String keyName,
			final String keyStoreType,
			final byte[] data,
			final IXAAuthenticationHandler handler) throws Exception {

		final IXAFactor factor = new IXAFactor(context, keyName, 18, getKeyStoreProperties(keyStoreType));
		new StringBuilder().append("SIGN: ").append(keyName);
		authenticate(factor, data, handler);
	}

	@Override
	public void sign(
			final String keyName,
			final String keyStoreType,
			final byte[] data,
			final IXAAuthenticationHandler handler) throws Exception {
		sign(null, keyName, keyStoreType, data, handler);
	}

	@Override
	public void terminate(final String requestId, final boolean removeData, @Nullable Bundle extensions, TerminateCallback callback) {
		AuthenticationBroker.getInstance().terminateAuthenticatorInstance(getContext(), requestId, removeData, extensions, callback);
	}

	@Override
	public void terminate(final boolean removeData, @Nullable Bundle extensions, TerminateCallback callback) {
		AuthenticationBroker.getInstance().terminateAuthenticatorInstance(getContext(), removeData, extensions, callback);
	}

	/**
	 * Creates a new instance of an authenticator
	 * @param context The context.
	 */
	public AbstractAuthenticator(final Context context) {
		// All fragments and the controller stay null on this path. Only the activity falls back to
		// CaptureActivity.
		this.initialize(context, null, null, null, null, null, null);
	}

	/**
	 * Creates a new instance of an authenticator using the fragments and activity of the factory.
	 * @param context The context.
	 * @param captureFragmentFactory The factory providing the capture fragments and activity.
	 */
	public AbstractAuthenticator(final Context context, final CaptureFragmentFactory captureFragmentFactory) {
		this.initialize(context, captureFragmentFactory, null);
	}

	/**
	 * Virtual function to return the filenames of any encrypted storage items.  These files will be re-encrypted
	 * when re-encryption is required.
	 */
	public abstract String[] getEncryptedFilenames();

	/**
	 * Getter to obtain the authenticator type.
	 * @return The authenticator type.
	 */
	@Override
	public Authenticator.Type getType() {
		return Authenticator.Type.STANDARD;
	}

	/**
	 * Virtual helper function to remove previously enrolled data.
	 */
	public void removeEnrolledData() throws Exception {

	}

	/**
	 * Getter to obtain the context.
	 * @return The context.
	 */
	public Context getContext() {
		return context;
	}

	/**
	 * The algorithm to use to generate the signature of the data to sign
	 * @return The algorithm
	 */
	@Override
	public String getAlgorithm() {
		return "SHA256withECDSA";
	}

	/**
	 * The algorithm to use to create the key pair
	 */
	@Override
	public String getPublicKeyType() {
		return "EC";
	}

	/**
	 * The format of the public key used for signing
	 * @return The public key format
	 */
	@Override
	public String getPublicKeyFormat() {
		return "X.509";
	}

	 /**
	 * The protection used for the keys generated for signing
	 * @return The protection
	 */
	@Override
	public Authenticator.Protection getKeyProtection() {
		CryptoSdk cryptoSdk = CryptoSdk.getInstance();
		// Key protection follows whether the crypto layer reports hardware OS keys.
		if (cryptoSdk.isHardwareOsKeysSupported()) {
			return Protection.HARDWARE;
		} else {
			return Protection.SOFTWARE;
		}
	}

	/**
	 * The attestation type to use for the keys generated for signing
	 * @return The attestation type
	 */
	@Override
	public String getAttestationType() {
		return "SurrogateBasic";
	}

	/**
	 * The attestation data.
	 * @return The attestation data
	 */
	@Override
	public String getAttestationData() {
		String attestationData = null;
		Bundle extensions = getExtensions();
		String attestationDataFromExtensions = extensions.getString("key.attestation");
		// This returns null when the extension is absent or equals "p", and the stored value
		// otherwise.
		if (attestationDataFromExtensions != null && !attestationDataFromExtensions.equals("p")) {
			attestationData = attestationDataFromExtensions;
		}
		return attestationData;
	}

	/**
	 * Determines the state of the authenticator from its lock status and enrolment.
	 * @param callerExtensions The callers extensions.
	 * @param checkLockByManufacturer TRUE if an unenrolled authenticator may only enrol when allowed.
	 * @return The authentication state.
	 * @throws Exception Exception type
	 */

	public AuthenticationState getAuthenticationState(final Bundle callerExtensions, final boolean checkLockByManufacturer) throws Exception {
		Storage storage = StorageUtils.getDefaultStorage(context);
		final Authenticator.Lock lock = storage.getLockStatus(getID());

		// The lock status takes precedence over enrolment. Any status other than UNLOCKED or
		// TEMPORARY is treated as PERM_LOCKED.
		if (lock != Authenticator.Lock.UNLOCKED) {
			if (lock == Authenticator.Lock.TEMPORARY) {
				return AuthenticationState.TEMP_LOCKED;
			} else {
				return AuthenticationState.PERM_LOCKED;
			}
		}

		if (isEnrolled()) {
			return AuthenticationState.DO_VERIFY;
		}

		// Registration passes false, so an unenrolled authenticator always goes to DO_ENROL.
		// Authentication passes true and needs the reenrol flag, which is consumed here.
		if (checkLockByManufacturer) {
			if (isEnrollAllowed()) {
				return AuthenticationState.DO_ENROL;
			} else {
				return AuthenticationState.ENROL_DISALLOWED;
			}
		} else {
			return AuthenticationState.DO_ENROL;
		}
	}

	/**
	 * Getter to obtain the callback.
	 * @return The callback used to notify UI of authentication result.
	 */

	public AuthenticatorCallback getCallback() {
		return callback;
	}

	/**
	 * Getter to obtain the verify and reenrol fragment.
	 * @return The fragment class used to do verify and reenrol.
	 */
	public Class getVerifyAndReenrol() {
		return verifyAndReenrolFragment;
	}

	/**
	 * Helper to return a verify and reenrol fragment class.
	 * @return The class used to do the verify and reenrol.
	 * @throws Exception 2013 if unsupported.
	 */
	public Class getVerifyAndReenrolAndCheckSupport() throws Exception {
		// A null fragment is reported as code 2013 instead of launching capture.
		final Class clazz = getVerifyAndReenrol();

		if (clazz == null) {
			throw new FragmentInitializationException(2013,
					"Authenticator does not support verify and reenrol.");
		}

		return clazz;
	}

	/**
	 * Getter to obtain the initialise parameters.
	 * @return The initialisation parameters.
	 */
	public Bundle getInitParams() {
		return initParams;
	}

	/**
	 * Virtual helper to return the default activity.  This can be implemented by subclasses to override
	 * this.
	 * @return The class type of the default activity.
	 */
	public Class<?> getDefaultActivity() {
		return CaptureActivity.class;
	}

	/**
	 * Virtual helper to return the default controller.  This can be implemented by subclasses to override
	 * this.
	 * @return The class type of the default controller.
	 */
	public Class<?> getDefaultController() {
		return null;
	}

	/**
	 * Getter to obtain the enrol fragment.
	 * @return The fragment used to do the verification (enrol) process.
	 */
	public Class getEnroll() {
		return enrollFragment;
	}

	/**
	 * Getter to obtain the authenticate fragment.
	 * @return The fragment used to do the verification (authentication) process.
	 */
	public Class getAuthenticate() {
		return authenticateFragment;
	}

	/**
	 * Getter to obtain the controller.
	 * @return The class of the controller used by the capture process.
	 */
	public Class getController() {
		return controller;
	}

	/**
	 * Getter to obtain the factor type.
	 * @return The factor type.
	 */
	@Override
	public Factor getFactor() {
		return Factor.UNSUPPORTED;
	}

	/**
	 * Getter to obtain the authenticators icon.
	 * @return The authenticators icon.
	 */
	@Override
	public Bitmap getIcon() {
		return BitmapFactory.decodeResource(getContext().getResources(), R.drawable.identityx);
	}

	@Override
	public Bundle getExtensions() {
		// Reads the bundle stored under EXTENSIONS, not the caller's extensions.
		return StorageUtils.getBundle(getContext(), EXTENSIONS);
	}

	/**
	 * Virtual helper to query whether the authenticator is enrolled.  Subclasses should implement this.
	 * @return true == enrolled; false == not enrolled
	 * @throws Exception Exception type
	 */

	public abstract boolean isEnrolled() throws Exception;

	/**
	 * Checks and consumes the reenrol flag to determine whether this authenticator is allowed to enrol.
	 */

	public boolean isEnrollAllowed() throws Exception {
		boolean isAllowed = false;
		Storage storage = StorageUtils.getDefaultStorage(this.getContext());
		// Reading the reenrol flag consumes it, so enrolment is allowed once per flag. A second
		// unenrolled authentication reports ENROL_DISALLOWED unless the flag is written again.
		if (storage.isReenrolFlagPresent(this.getContext(), this.getID())) {
			storage.removeReenrolFlag(this.getContext(), this.getID());
			isAllowed = true;
		}
		return isAllowed;
	}

	/**
	 * Query the authenticator to determine if it is locked or not.
	 * @return TRUE locked; FALSE unlocked.
	 */

	@Override
	public boolean isLocked() {

		// Starting from true means a failure to read storage reports the authenticator as locked.
		boolean isLocked = true;

		try {
			Storage storage = StorageUtils.getDefaultStorage(this.getContext());
			if (storage.getLockStatus(this.getID()) == Authenticator.Lock.UNLOCKED) {
				isLocked = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return isLocked;
	}

	/**
	 * Return the lock state of the authenticator.
	 * @return The lock state, PERMANENT if it cannot be read.
	 */
	@Override
	public Authenticator.Lock getLockState() {
		try {
			Storage storage = StorageUtils.getDefaultStorage(this.context);
			return storage.getLockStatus(this.getID());
		} catch (Exception e) {
			e.printStackTrace();
			// An unreadable lock status is reported as PERMANENT.
			return Authenticator.Lock.PERMANENT;
		}
	}

	/**
	 * Return the time until which the authenticator is locked
	 * @return the time until which the authenticator is locked
	 * 0 if it cannot be read
	 */
	@Override
	public long isLockedUntil() {
		// An unreadable lock time is reported as 0.
		long time = 0;
		try {
			Storage storage = StorageUtils.getDefaultStorage(this.getContext());
			time = storage.isLockUntil(this.getID());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return time;
	}

	/**
	 * Convenience method to check whether a permission is granted.
	 * @param feature The permission to check.
	 * @return TRUE if the permission is granted; FALSE otherwise.
	 */
	public boolean hasPermission(String feature) {
		return context.checkSelfPermission(feature) == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * Common pre-checks performed before an enrol or auth operation.
	 */
	public void performCommonPreRegAndAuthChecks(Bundle callerExtensions) throws Exception {
		// Unsupported authenticators fail before any stored state is touched.
		if (!this.isSupported()) {
			throw new Exception("Not supported");
		}
		// The stored extensions bundle is dropped at the start of every enrol or auth, so
		// getExtensions only sees what is stored after this point.
		StorageUtils.removeBundle(getContext(), EXTENSIONS);
		processCommonExtensions(callerExtensions);
	}

	/**
	 * Pre-checks to be performed before an authentication operation.
	 */
	public void performPreAuthChecks(Bundle callerExtensions) throws Exception {
		String reenrolToken = getReenrollExtension(callerExtensions);
		if (reenrolToken != null) {
			reenroll(reenrolToken);
		}

		String unlockToken = getUnlockExtension(callerExtensions);
		if (unlockToken != null) {
			unlock(unlockToken);
		}

	}

	/**
	 * Pre-checks to be performed before an enrol or authentication operation.
	 */
	public void performPreRegAndAuthChecks(boolean verify, Bundle callerExtensions) throws Exception {
		performCommonPreRegAndAuthChecks(callerExtensions);
		// Reenroll and unlock tokens are applied only for authentication, reenroll first, then
		// unlock.
		if (verify) {
			performPreAuthChecks(callerExtensions);
		}
	}

	/**
	 * Helper to re-encrypt files.
	 * This is a routine which is called at initialisation.  If re-encryption is required then all files
	 * belonging to this authenticator or declared as encrypted are re-encrypted.
	 */

	public void performReencrypt() {
		final Reencryptor reencryptor = ReencryptorFactory.getReencryptor(this.context);
		if (reencryptor.isReencryptRequired()) {
			for (String filename : context.fileList()) {
				// A file is re-encrypted if its name starts with this authenticator's ID or
				// exactly matches an entry from getEncryptedFilenames. A failure leaves that file
				// as it was and moves on to the next.
				if (filename.startsWith(this.getID()) || this.isEncryptedFilename(filename)) {
					try {
						byte[] ciphertext = readEncryptedFile(filename);
						byte[] reciphertext = reencryptor.reencrypt(ciphertext);
						writeEncryptedFile(filename, reciphertext);
					} catch (Exception e) {
						new StringBuilder().append("Failed to re-encrypt file: ").append(filename);
					}
				}
			}
		}
	}

	/**
	 * Getter to obtain the extensions bundle and process.
	 * @param callerExtensions Extensions passed by the caller at enrol or authenticate.
	 */

	public void processCommonExtensions(Bundle callerExtensions) throws Exception {
		if (callerExtensions != null) {
			// Missing values are passed on as null to the lock parameter update.
			String maxTries = callerExtensions.getString("lock.max.unlocks");
			String initialLockTime = callerExtensions.getString("lock.suspend.init");
			String lockIncrement = callerExtensions.getString("lock.suspend.inc");

			Storage storage = StorageUtils.getDefaultStorage(this.getContext());
			storage.updateLockParams(this.getID(), maxTries, initialLockTime, lockIncrement);

			processSignTimeoutExtension(callerExtensions);
		}
	}

	public void processSignTimeoutExtension(Bundle callerExtensions) throws Exception {
		if (callerExtensions != null) {

			// A missing sign.timeout is passed on as null.
			String signTimeout = callerExtensions.getString("sign.timeout");
			Storage storage = StorageUtils.getDefaultStorage(this.getContext());
			storage.updateSignTimeout(this.getID(), signTimeout);
		}
	}

	/**
	 * Helper to perform the reenrol.
	 * @param token The reenrol unlock token.
	 * @return TRUE if the action was authorized.
	 */

	@Override
	public boolean reenroll(String token) throws Exception {
		boolean success = false;

		Storage storage = StorageUtils.getDefaultStorage(this.context);
		success = storage.allowEnroll(this.getID(), token);

		// The reenrol flag is written only when the token was accepted, after the removal of
		// enrolled data.
		if (success) {
			removeEnrolledData();
			flagReenroll();
		}

		return success;
	}

	@Override
	public String register(
			final String key,
			final Bundle callerExtensions,
			final AuthenticatorCallback callback) throws Exception {

		performPreRegAndAuthChecks(false, callerExtensions);

		final AuthenticationState authenticationState = getAuthenticationState(callerExtensions, false);

		// The state is read with checkLockByManufacturer false, which in this class never yields
		// ENROL_DISALLOWED, so there is no case for it.
		switch (authenticationState) {
			case DO_ENROL:
				// As with the controller path, the enrolment storage is updated before the capture
				// starts.
				updateEnrolmentStorage(callerExtensions);
				return startRegistration(enrollFragment, controller, key, callerExtensions, AuthenticationMode.ENROL, callback);
			case DO_VERIFY:
				return startRegistration(authenticateFragment, controller, key, callerExtensions, AuthenticationMode.VERIFY, callback);
			case DO_VERIFY_AND_REENROL:
				return startRegistration(getVerifyAndReenrolAndCheckSupport(), controller, key, callerExtensions, AuthenticationMode.VERIFY_AND_REENROL, callback);
			case PERM_LOCKED:
				callback.onFailed(this, 7, context.getString(R.string.authenticator_locked));
				return null;
			case TEMP_LOCKED:
				final int wait = getTemporaryLockWaitTime(callerExtensions);
				callback.onFailed(this, 7, context.getString(R.string.authenticator_locked_temp, wait));
				return null;
		}
		return null;
	}

	/**
	 * Cancel authentication.
	 */
	@Override
	public void cancel() {
		// Cancellation is only broadcast as an event; no callback is invoked here.
		EventHandler.getInstance(context).send("CancelAuthUI", null);
	}

	/**
	 * Helper to remove enrolled items from the default storage.
	 */

	@Override
	public void reset() throws Exception {
		if (context != null) {
			// This removes the entries ID-a001 to ID-a009, then ID-a00a and ID-a00b, eleven in
			// all; for ID "x" the first is "x-a001".
			for (char letter='1'; letter<='9'; letter ++) {
				Storage storage = StorageUtils.getDefaultStorage(context);
				storage.remove(getID() + "-a00" + letter);
			}

			for (char letter='a'; letter<='b'; letter ++) {
				Storage storage = StorageUtils.getDefaultStorage(context);
				storage.remove(getID() + "-a00" + letter);
			}
		}
	}

	/**
	 * Common initialise routine.
	 * @param context The context.
	 * @param enrollFragment The fragment used to enrol.
	 * @param authenticateFragment The fragment used to auth.
	 * @param initParams Initialisers.
	 */

	public void initialize(final Context context, final Class enrollFragment, final Class authenticateFragment, Class verifyAndReenrolFragment, final Class captureActivity, Class controller, final Bundle initParams) {
		this.context = context;
		this.enrollFragment = enrollFragment;
		// A null activity falls back to CaptureActivity; the other classes are stored as given.
		this.captureActivity = captureActivity == null ? CaptureActivity.class : captureActivity;
		this.authenticateFragment = authenticateFragment;
		this.controller = controller;
		this.verifyAndReenrolFragment = verifyAndReenrolFragment;
		this.initParams = initParams;
		// Re-encryption runs on every initialise, and only after context is assigned, because
		// performReencrypt reads this.context and lists the app's files through it.
		this.performReencrypt();
	}

	/**
	 * Helper to set the reenroll flag state.
	 */

	public void flagReenroll() throws Exception {
		Storage storage = StorageUtils.getDefaultStorage(this.getContext());
		storage.writeReenrolFlag(this.getContext(), this.getID());
	}

	/**
	 * Helper to return a new unique instance id.
	 * @return The instance id.
	 */
	public String getUniqueInstanceId() {
		// The counter is static and shared by every authenticator in the process. It starts at 0,
		// so the first id is "1", and it is unique only until the process restarts.
		return Long.valueOf(uniqueInstanceCounter.incrementAndGet()).toString();
	}

	/**
	 * Creates a Java UUID.
	 * @return UUID
	 */
	public String createUUID() {
		return UUID.randomUUID().toString();
	}

	/**
	 * Creates an intent for the CaptureActivity to be used by authenticators.
	 * @return The intent object.
	 */
	public Intent createCaptureActivityIntent() {
		Intent intent = new Intent(context, captureActivity);
		// NEW_TASK is required when the activity is started from a context that is not an
		// Activity. The global setting also adds MULTIPLE_TASK and CLEAR_TASK.
		int addFlags = Intent.FLAG_ACTIVITY_NEW_TASK;
		if (GlobalSettings.getInstance().isFixDeviceOsCapture()) {
			addFlags |= Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
		}
		intent.addFlags(addFlags);
		return intent;
	}

	/**
	 * Helper to add boilerplate extras into the bundle.
	 * @param bundle The bundle.
	 * @param fragmentClass The fragment class.
	 */
	public void addCommonCaptureFragmentExtras(final String handlerId, Bundle bundle, Class<?> fragmentClass, Class<?> controllerClass, Bundle extensions, boolean includeKey) {
		bundle.putSerializable("extra.fragment", fragmentClass);
		bundle.putSerializable("extra.controller", controllerClass);
		bundle.putBundle("extra.extensions", extensions);
		bundle.putString("extra.id", this.getID());
		bundle.putString("extra.handler.id", handlerId);
		bundle.putString("extra.type", this.getType().toString());
		bundle.putString("extra.factor", this.getFactor().toString());
	}

	public void addCommonCaptureControllerExtras(final String handlerId, final Bundle intentExtras, final Bundle extensions) {
		intentExtras.putBundle("extra.extensions", extensions);
		intentExtras.putString("extra.id", this.getID());
		intentExtras.putString("extra.type", this.getType().toString());
		intentExtras.putString("extra.factor", this.getFactor().toString());
		intentExtras.putString("extra.handler.id", handlerId);
	}

	/**
	 * Launch the capture activity.
	 */

	private void launchAuthenticationCapture(final Bundle extras) {
		final Intent intent = this.createCaptureActivityIntent();
		intent.putExtras(extras);
		context.startActivity(intent);
	}

	private void launchRegistrationCapture(final Bundle extras) {
		final Intent intent = this.createCaptureActivityIntent();
		intent.putExtras(extras);
		context.startActivity(intent);
	}

	private String getReenrollExtension(Bundle callerExtensions) {
		String reenrolToken = null;
		// Null extensions or a missing entry both yield null.
		if (callerExtensions != null) {
			String found = callerExtensions.getString("reenroll");
			if (found != null) {
				reenrolToken = found;
			}
		}
		return reenrolToken;
	}

	private String getUnlockExtension(Bundle callerExtensions) {
		String unlockToken = null;
		if (callerExtensions != null) {
			String found = callerExtensions.getString("unlock");
			if (found != null) {
				unlockToken = found;
			}
		}
		return unlockToken;
	}

	public String getKeyStoreOrderExtension(Bundle callerExtensions) {
		String keyStoreOrder = null;
		if (callerExtensions != null) {
			String found = callerExtensions.getString("keyStoreOrder");
			if (found != null) {
				keyStoreOrder = found;
			}
		}
		return keyStoreOrder;
	}

	private void writeEncryptedFile(final String filename, final byte[] data) throws Exception {
		// MODE_PRIVATE replaces any existing content of the file.
		FileOutputStream fos = context.openFileOutput(filename, Context.MODE_PRIVATE);
		try {
			fos.write(data);
		} finally {
			if(fos != null) {
				fos.close();
			}
		}
	}

	private byte[] readEncryptedFile(final String filename) throws Exception {
		FileInputStream fis = context.openFileInput(filename);
		ByteArrayOutputStream saos = new ByteArrayOutputStream();
		byte[] buf = new byte[fis.available()];
		try {
			fis.read(buf);
		} finally {
			saos.close();
			fis.close();
		}
		return buf;
	}

	/**
	 * Names are compared exactly; prefixes do not match.
	 */
	private boolean isEncryptedFilename(final String test) {
		for (String filename : this.getEncryptedFilenames()) {
			if (test.equals(filename)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Each key is removed independently, and a failure on one key does not stop the others.
	 */
	private void removeKeys(final KeyInfo[] keys) {
		for (final KeyInfo info : keys) {
			try {
				final SecureKeyStore keyStore = getKeyStore(info.getKeyStoreType());
				keyStore.removeKey(info.getKey());
			} catch (final Exception e) {
				new StringBuilder().append("Failed to remove key: ").append(info.getKey());
			}
		}
	}

	public SecureKeyStore getKeyStore(String keyStoreType) throws SecurityFactoryException {
		// A null type means "Software". The specified store is forced, and the algorithm matches
		// getPublicKeyType.
		if (keyStoreType == null) {
			keyStoreType = "Software";
		}
		final Bundle bundle = new Bundle();
		bundle.putString("key.property.algorithm", "EC");
		bundle.putString("keyStoreOrder", keyStoreType);
		bundle.putBoolean("useSpecifiedKeyStore", true);

		return SecureStorageFactory.getKeyStoreInstance(this.context, bundle);
	}

	public Bundle getKeyStoreProperties(String keyStoreType) {
		// These are the same store properties as getKeyStore but without the algorithm, for
		// IXAFactor.
		if (keyStoreType == null) {
			keyStoreType = "Software";
		}
		final Bundle bundle = new Bundle();
		bundle.putString("keyStoreOrder", keyStoreType);
		bundle.putBoolean("useSpecifiedKeyStore", true);

		return bundle;
	}

	public void updateEnrolmentStorage(Bundle callerExtensions) throws Exception {
		String keyStoreOrder = getKeyStoreOrderExtension(callerExtensions);
		StorageUtils.updateEnrolmentStorage(context, this.getID(), keyStoreOrder);
	}

	public String startAuthentication(
			final Class<?> fragmentClass,
			final Class<?> controller,
			final KeyInfo[] keys,
			final Bundle callerExtensions,
			final AuthenticationMode authenticationMode,
			final AuthenticatorCallback callback) throws Exception {

		// Keys missing from their key store are skipped. If none remain, the callback fails and no
		// activity is started.
		List<String> keyIDs = new ArrayList<>();
		for (KeyInfo key : keys) {
			SecureKeyStore keyStore = getKeyStore(key.getKeyStoreType());
			if (keyStore.hasKey(key.getKey())) {
				keyIDs.add(key.getKey());
			}
		}

		if (keyIDs.isEmpty()) {
			callback.onFailed(this, 2005, "No keys");
			return null;
		}

		final String handlerId = getUniqueInstanceId();
		final Bundle extras = new Bundle();
		addCommonCaptureFragmentExtras(handlerId, extras, fragmentClass, controller, callerExtensions, false);
		extras.putStringArray("extra.keys", keyIDs.toArray(new String[]{}));

		// A controller is used only when one is configured and the fragment is ControllerAware.
		// The controller path registers its callback through storeControllerCallback, and the
		// other path keys the callback by handlerId. Either way it is stored before the activity
		// is launched.
		if (controller != null && ControllerAware.class.isAssignableFrom(fragmentClass)) {
			getAuthenticationController(handlerId, controller, keys, callerExtensions, authenticationMode, callback);
		} else {
			AuthenticationBroker broker = AuthenticationBroker.getInstance();
			broker.storeAuthenticatorCallback(handlerId, this, callback);
		}

		// The activity is started on a separate thread, so the handler id is returned before
		// capture begins and the result arrives only through the callback.
		new Thread(() -> this.launchAuthenticationCapture(extras)).start();

		return handlerId;
	}

	public String startRegistration(Class<?> fragmentClass,
									Class<?> controller,
									final String key,
									Bundle callerExtensions,
									final AuthenticationMode authenticationMode,
									final AuthenticatorCallback callback) throws Exception {

		final String handlerId = getUniqueInstanceId();
		final Bundle extras = new Bundle();
		addCommonCaptureFragmentExtras(handlerId, extras, fragmentClass, controller, callerExtensions, false);
		extras.putString("extra.key", key);
		extras.putBoolean("extra.registration", true);

		if (controller != null && ControllerAware.class.isAssignableFrom(fragmentClass)) {
			getRegistrationController(handlerId, controller, key, callerExtensions, authenticationMode, callback);
		} else {
			AuthenticationBroker broker = AuthenticationBroker.getInstance();
			broker.storeAuthenticatorCallback(handlerId, this, callback);
		}

		new Thread(() -> this.launchRegistrationCapture(extras)).start();

		return handlerId;
	}

	/**
	 * Helper to perform the unlock.
	 * @param token The reenrol unlock token.
	 * @return TRUE if the action was authorized.
	 */

	@Override
	public boolean unlock(String token) throws Exception {
		boolean success = false;

		Storage storage = StorageUtils.getDefaultStorage(this.context);
		success = storage.unlock(this.getID(), token);

		return success;
	}

	/**
	 * Operation to determine the remaining duration in temporary locks.
	 */
	public int getTemporaryLockWaitTime(Bundle callerExtensions) throws Exception {
		int wait = 0;
		Storage storage = StorageUtils.getDefaultStorage(this.context);
		wait = storage.getTempLockTime(this.getID());
		return wait;
	}

	public ErrorInfo getNoBiometricsError() {
		return new ErrorInfo(11, context.getString(R.string.enrolled_data_missing));
	}

	public class ErrorInfo {

		public int code;
		public String message;

		public ErrorInfo(final int code, final String message) {
			this.code = code;
			this.message = message;
		}
	}
}
