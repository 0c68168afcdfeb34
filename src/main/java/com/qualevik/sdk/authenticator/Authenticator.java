package com.qualevik.sdk.authenticator;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.qualevik.sdk.authenticator.controller.CaptureControllerProtocol;
import com.qualevik.sdk.authenticator.messaging.AuthenticationBroker;
import com.qualevik.sdk.device.IXAAuthenticationHandler;

/**
 * The authenticator interface.
 * This provides functions which enable the registering, unregistering and authenticating to the authenticator.
 * LifecycleOwner list of supported authenticators can be retrieved with {@link AuthenticatorFactory}.
 */
public interface Authenticator {
    /**
     * Separates ADoS authenticators from standard ones. ADoS authenticators take their mode and
     * lock state from request extensions, and AbstractAdosAuthenticator always reports ADOS.
     */
    enum Type {
        STANDARD,
        ADOS
    }

    /**
     * An enumeration of the supported authentication factors.
     */
    enum Factor {
        /**
         * Face authentication factor.
         */
        FACE,
        /**
         * Voice authentication factor.
         */
        VOICE,
        /**
         * Passcode authentication factor.
         */
        PASSCODE,
        /**
         * Fingerprint authentication factor.
         */
        FINGERPRINT,
        /**
         * Pattern authentication factor.
         */
        PATTERN,
        /**
         * Silent authentication factor.
         */
        SILENT,
        /**
         * Location authentication factor.
         */
        LOCATION,
        /**
         * Eye verification authentication factor.
         */
        EYE,
        /**
         * Hand verification authentication factor.
         */
        HAND,
        /**
         * One time passcode (OTP) authentication factor.
         */
        OTP {
            // OTP ends the chain that next() walks. Starting from FACE, next() visits FACE through
            // HAND, then OTP, then returns null, so UNSUPPORTED is never reached this way.
            @Override
            public Factor next() {
                return null;
            }
        },
        /**
         * Unsupported factor.
         */
        UNSUPPORTED {
            // UNSUPPORTED is the last constant, so it must not fall through to the default next().
            // There, values()[ordinal + 1] would run past the end of the array.
            @Override
            public Factor next() {
                return null;
            }
        };

        /**
         * Gets the next factor in the list of factors.
         * @return the next factor; null if none are left
         */
        public Factor next() {
            // Declaration order defines the order next() follows, so reordering or inserting
            // constants changes it. For example, HAND has ordinal 8, so next() yields values()[9],
            // which is OTP.
            int pos = this.ordinal();

            // This index stays in range only because the trailing constants override next(). Any
            // new constant added at the end needs its own override, or this throws
            // ArrayIndexOutOfBoundsException.
            return Factor.values()[pos + 1];
        }
    }

    /**
     * An enumeration of the different types of device authentication protection.
     */
    enum Protection {
        /**
         * The device authentication credentials are stored in a hardware backed keystore.
         */
        HARDWARE,
        /**
         * The device authentication credentials are stored in software.
         */
        SOFTWARE,
        /**
         * The device authentication credentials are stored in the Trusted Execution Environment.
         */
        TEE
    }

    /**
     * Lock state as reported by getLockState(). An authenticator without a lock reports UNLOCKED
     * rather than null.
     */
    enum Lock {
        /**
         * Indicates temporary locks.
         */
        TEMPORARY,
        /**
         * Indicates permanent locks.
         */
        PERMANENT,
        /**
         * Indicates unlocked authenticators.
         */
        UNLOCKED
    }

    /**
     * LifecycleOwner callback function to enable the caller to receive notification when an async operation has completed.
     */
    interface AuthenticatorCallback {
        /**
         * Invoked when the authentication has completed.
         * @param authenticator the authenticator instance reference
         * @param keysValidated an array of key identifiers which have been successfully verified
         */
        void onAuthenticateComplete(Authenticator authenticator, String[] keysValidated);

        /**
         * Invoked when the registration has finished successfully.
         * @param authenticator the authenticator instance reference
         * @param key the key identifier of the successfully registered authenticator
         */
        void onRegisterComplete(Authenticator authenticator, String key);

        /**
         * Invoked when the authenticator fails to complete an operation, such as register or authenticate.
         * @param authenticator the authenticator instance reference
         * @param errorCode an application level error code
         * @param errorMessage error message describing the reason for failure
         */
        void onFailed(Authenticator authenticator, int errorCode, String errorMessage);

        /**
         * Invoked when authentication fails but may still be retried.
         * @param authenticator the authenticator instance reference
         * @param extensions a bundle of extensions
         */
        void onVerificationAttemptFailed(Authenticator authenticator, Bundle extensions);
    }

    /**
     * Completion notice for terminate(). It carries no result, so the caller learns only that
     * terminate finished, not how the deregistration went.
     */
    interface TerminateCallback {
        /**
         * Invoked when terminate completes.
         */
        void onTerminateComplete();
    }

    /**
     * Identifies a registered key for authentication calls. keyStoreType is optional and stays
     * null when only the key is given. Instances can be changed through the setters after they are
     * created.
     */
    class KeyInfo {
        private String key;
        private String keyStoreType;

        /**
         * keyStoreType is left null here, so code that matches on store type must allow for a null
         * value.
         */
        public KeyInfo(String key) {
            this.key = key;
        }

        public KeyInfo(String key, String keyStoreType) {
            this.key = key;
            this.keyStoreType = keyStoreType;
        }

        public String getKey() {
            return key;
        }

        public String getKeyStoreType() {
            return keyStoreType;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setKeyStoreType(String keyStoreType) {
            this.keyStoreType = keyStoreType;
        }
    }

    /**
     * Gets the algorithm.
     * @return the algorithm
     */
    String getAlgorithm();

    /**
     * Gets the attestation object.
     * @return the attestation object
     */
    String getAttestationData();

    /**
     * Gets the attestation type.
     * @return the attestation type
     */
    String getAttestationType();

    /**
     * Gets the reference to an authentication controller instance.
     * An authentication controller is required for this authenticator to perform authentication.
     * @param keys              the keys to authenticate against
     * @param extensions        a bundle of extension name:value pairs
     * @param listener          an instance of authenticator callback
     * @return an instance of {@link CaptureControllerProtocol}
     * @throws Exception        an exception is thrown if the initial checks fail
     */
    CaptureControllerProtocol getAuthenticationController(KeyInfo[] keys, @Nullable Bundle extensions, AuthenticatorCallback listener) throws Exception;

    /**
     * This method provides the entry point to a UI flow for authentication.
     *
     * @param keys              the keys to authenticate against
     * @param extensions        a bundle of extension name:value pairs
     * @param listener          an instance of authenticator callback
     * @return a reference to the instance of the authenticator
     * @throws Exception        an exception is thrown if the initial checks fail
     */
    String authenticate(KeyInfo[] keys, @Nullable Bundle extensions, AuthenticatorCallback listener) throws Exception;

    /**
     * Gets the particular authenticator description.
     * @return the authenticator description
     */
    String getDescription();

    /**
     * Gets the extensions sent in the request.
     * @return a bundle of extension name:value pairs
     */
    Bundle getExtensions();

    /**
     * Gets the authentication factor, for example: FACE, VOICE or PASSCODE.
     * @return the factor
     */
    Factor getFactor();

    /**
     * Gets the authenticator ID.
     * @return  the ID of the authenticator
     */
    String getID();

    /**
     * Gets an image of the authenticator.
     * @return an image resource reference
     */
    Bitmap getIcon();

    /**
     * Gets the state indicating the active authentication lock.
     * @return the type of active authentication lock
     */
    Lock getLockState();

    /**
     * Gets the particular authenticator name.
     * @return the authenticator name
     */
    String getName();

    /**
     * Gets the individual authenticator protection level.
     * The factor may support one or more protection levels depending on the device capability.
     * @return indicates if the key is stored in TEE, Hardware or simply in software
     */
    Protection getProtection();

    /**
     * Gets the protection level of the authenticator specific key.
     * @return indicates how the key is protected
     */
    Protection getKeyProtection();

    /**
     * Gets the public key associated with the authenticator.
     * Use this method in conjunction with {@link Authenticator#getPublicKeyFormat()} and {@link Authenticator#getPublicKeyType()} to parse the public key data into a more manageable format.
     * @param key returns the public key of the authenticator associated with this key identifier
     * @return returns the public key for the authenticator
     * @throws Exception on failure
     */
    byte[] getPublicKey(String key) throws Exception;

    /**
     * Gets the public key associated with the authenticator.
     * Use this method in conjunction with {@link Authenticator#getPublicKeyFormat()} and {@link Authenticator#getPublicKeyType()} to parse the public key data into a more manageable format.
     * @param key returns the public key of the authenticator associated with this key identifier
     * @param keyStoreType returns the public key of the authenticator associated with this key store type
     * @return returns the public key for the authenticator
     * @throws Exception on failure
     */
    byte[] getPublicKey(String key, String keyStoreType) throws Exception;


    /**
     * Gets the public key format.
     * @return The public key format
     */
    String getPublicKeyFormat();

    /**
     * Gets the public key type.
     * @return The public key type
     */
    String getPublicKeyType();

    /**
     * Gets the reference to a registration controller instance.
     * LifecycleOwner registration controller is required for this authenticator to perform registration.
     * @param username  the username for the user to be registered with
     * @param extensions        a bundle of extension name:value pairs
     * @param listener          an instance of authenticator callback
     * @return an instance of {@link CaptureControllerProtocol}
     * @throws Exception        an exception is thrown if the initial checks fail
     */
    CaptureControllerProtocol getRegistrationController(String username, @Nullable Bundle extensions, AuthenticatorCallback listener) throws Exception;

    /**
     * This method provides the entry point to a UI flow for registration.
     *
     * @param username          the username for the user to be registered with
     * @param extensions        a bundle of extension name:value pairs
     * @param listener          an instance of authenticator callback
     * @return a reference to the instance of the authenticator
     * @throws Exception        an exception is thrown if the initial checks fail
     */
    String register(String username, @Nullable Bundle extensions, AuthenticatorCallback listener) throws Exception;

    /**
     * Gets the type of this authenticator.
     * @return The type of this authenticator, standard or ADoS
     */
    Type getType();

    /**
     * Gets the version code of this authenticator.
     * @return The version code of this authenticator
     */
    int getVersionCode();

    /**
     * Gets the version name of this particular authenticator.
     * @return The version name of this authenticator
     */
    String getVersionName();

    /**
     * Resets this authenticator which deletes all authenticator specific data, such as enrollments or configuration settings.
     * @throws Exception on failure
     */
    void reset() throws Exception;

    /**
     * Gets the authenticator lock state.
     * @return indicates if the authenticator is locked
     */
    boolean isLocked();

    /**
     * Gets the authenticator lock expiry time.
     * @return indicates the UNIX epoch time the authenticator lock expires.
     */
    long isLockedUntil();

    /**
     * Gets the registered state of this authenticator.
     * @param key a key identifier
     * @return indicates if the authenticator is registered or not
     */
    boolean isRegistered(String key);

    /**
     * Gets the registered state for the authenticator with the given key type.
     * @param key a key identifier
     * @param keyStoreType a key store type
     * @return indicates if the authenticator is registered or not
     */
    boolean isRegistered(String key, String keyStoreType);

    /**
     * Gets the implementation status of this authenticator.
     * @return indicates if the authenticator is supported.
     */
    boolean isSupported();

    /**
     * resets the authenticator locks.
     * @param keyId a key identifier
     * @return a boolean value
     * @throws Exception a standard exception
     */
    boolean unlock(String keyId) throws Exception;

    /**
     * Re-enroll the authenticator.
     * @param keyId a key identifier
     * @return a boolean value
     * @throws Exception a standard exception
     */
    boolean reenroll(String keyId) throws Exception;

    /**
     * Signs a supplied challenge to generate an assertion.
     * An authentication flow must have completed successfully prior to this method being able to succeed.
     * @param username a username string
     * @param key a key identifier
     * @param data a challenge to be signed
     * @param handler an instance of the {@link IXAAuthenticationHandler}
     * @throws Exception on failure
     */
    void sign(String username, String key, byte[] data, IXAAuthenticationHandler handler) throws Exception;

    /**
     * Signs a supplied challenge to generate an assertion.
     * An authentication flow must have completed successfully prior to this method being able to succeed.
     * @param owner an instance of {@link A}
     * @param username a username string
     * @param key a key identifier
     * @param data a challenge to be signed
     * @param handler an instance of the {@link IXAAuthenticationHandler}
     * @throws Exception on failure
     */
    void sign(LifecycleOwner owner, String username, String key, byte[] data, IXAAuthenticationHandler handler) throws Exception;

    /**
     * Deregisters a user with the given key identifier.
     *
     * @param username a username string
     * @param key a key identifier
     * @param keepData whether to retain keys in the storage
     * @return a boolean value
     * @throws Exception a standard exception
     */
    boolean deregister(String username, String key, boolean keepData) throws Exception;

    /**
     * Deregisters a user.
     *
     * @param username a username string
     * @param keepData whether to retain keys in the storage
     * @return a boolean value
     * @throws Exception a standard exception
     */
    boolean deregister(String username, boolean keepData) throws Exception;

    /**
     * Cancels the current operation.
     */
    void cancel();

    /**
     * Terminates current operation and deregisters a user from this authenticator.
     *
     * @param username the username to perform deregistration for
     * @param keepData whether to retain keys in the storage
     * @param additionalData can be used to send any authenticator specific additional data
     * @param callback a callback to receive notification when terminate completes
     */
    void terminate(String username, boolean keepData, @Nullable Bundle additionalData, TerminateCallback callback);

    /**
     * Terminates current operation and deregisters all user from this authenticator.
     *
     * @param keepData whether to retain keys for deregistered users in the storage
     * @param additionalData can be used to send any authenticator specific additional data
     * @param callback a callback to receive notification when terminate completes
     */
    void terminate(boolean keepData, @Nullable Bundle additionalData, TerminateCallback callback);

    /**
     * Helpers for managing authenticator instances by instance ID.
     */
    class Instance {
        /**
         * Destroys the authenticator instance with the given ID.
         * @param id a uniquely generated ID for an individual authentication session
         */
        public static void destroyAuthenticatorInstance(String id) {
            // LifecycleOwner null ID is ignored rather than passed to the broker, so this can be called even
            // when no session ID was obtained.
            if (id != null) {
                AuthenticationBroker.getInstance().destroyAuthenticationInstance(id);
            }
        }

        /**
         * Gets the currently active operation for a given instance ID.
         * @param id a uniquely generated ID for an individual authentication session
         * @return an instance of {@link CaptureControllerProtocol}
         */
        public static CaptureControllerProtocol getActiveController(String id) {
            // For a null ID this stays null and the broker is not consulted.
            CaptureControllerProtocol captureController = null;

            if (id != null) {
                captureController = AuthenticationBroker.getInstance().getActiveController(id);
            }
            return captureController;
        }
    }
}
