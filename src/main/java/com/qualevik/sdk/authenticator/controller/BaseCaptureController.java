package com.qualevik.sdk.authenticator.controller;

import androidx.annotation.NonNull;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;

import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.sdk.authenticator.GlobalAuthAttempts;
import com.qualevik.sdk.authenticator.VerificationAttemptParameters;
import com.qualevik.sdk.authenticator.capture.CaptureArguments;
import com.qualevik.sdk.authenticator.common.R;
import com.qualevik.sdk.authenticator.data.StorageUtils;
import com.qualevik.sdk.authenticator.util.SharedPreference;
import com.qualevik.sdk.authenticator.util.StopWatch;
import com.qualevik.sdk.crypto.SecureKeyStore;
import com.qualevik.sdk.crypto.SecureStorageFactory;

public abstract class BaseCaptureController implements CaptureControllerProtocol, VerificationAttemptParameters, CaptureArguments, InitializableController {

    /**
     * The default time the result of the capture should be displayed on the screen. This value is specified in milliseconds.
     */
    public static int DEFAULT_TERMINATION_DELAY_MILLIS;


    /**
     * Complete a capture and generate keys.
     */
    public class CompleteCaptureTask extends AsyncTask<Void, Void, CompleteCaptureResult> {

        private final CaptureCompleteListener listener;

        public CompleteCaptureTask(CaptureCompleteListener listener) {
            this.listener = listener;
        }

        @Override
        public CompleteCaptureResult doInBackground(Void... params) {
            try {
                // Perform any custom operations before the capture is complete.
                boolean performCaptureComplete = preCompleteCapture(listener);

                if (!performCaptureComplete) {
                    return new CompleteCaptureResult(null, false);
                }

                Bundle options = new Bundle();
                options.putString("key.property.algorithm", "EC");
                String keyStoreOrder = getExtension("keyStoreOrder", null);
                if(keyStoreOrder != null) {
                    options.putString("keyStoreOrder", keyStoreOrder);
                }
                SecureKeyStore secureKeyStore = SecureStorageFactory.getKeyStoreInstance(getContext(),
                                                                                         options);

                // A key is created only when a key name was supplied and the store does not
                // already hold it. Otherwise the capture counts as a completed verification and
                // the attempt counters are reset. resetAttemptsOnSuccess is never called on the
                // key-creation branch.
                if (getKey() != null && !secureKeyStore.hasKey(getKey())) {
                    // Create the authenticator keys, if applicable.
                    Bundle keyOptions = new Bundle();
                    String key_attestationChallenge = getExtension("key.attestation.challenge", null);
                    if(key_attestationChallenge != null) {
                        // A malformed Base64 challenge makes decode throw. The catch below then
                        // turns that into a failed result rather than a crash.
                        keyOptions.putByteArray("key.property.attestation.challenge", Base64.decode(key_attestationChallenge, Base64.DEFAULT));
                    }
                    // Integer division converts the sign timeout with truncation, so 30000 becomes
                    // 30 and any value under 1000 becomes 0.
                    keyOptions.putInt("key.property.validity.duration", StorageUtils.getDefaultStorage(getContext()).getSignTimeout(getAuthenticatorId())/1000);
                    createAuthenticatorKeys(secureKeyStore, getKey(), keyOptions);

                    // This is only done when a challenge was supplied. Whenever a challenge was
                    // given, "key.attestation" is always written, falling back to a fixed value
                    // when the store returns no attestation data.
                    if(key_attestationChallenge != null) {
                        String key_attestation = secureKeyStore.getKeyAttestationData(getKey());
                        if(key_attestation != null) {
                            getResponseExtensions().putString("key.attestation", key_attestation);
                        } else {
                            getResponseExtensions().putString("key.attestation", "p");
                        }
                    }
                    // Also add key store type and data store type to extensions
                    getResponseExtensions().putString("keyStoreType", secureKeyStore.getType());
                    getResponseExtensions().putString("dataStoreType", getDataStorageType());

                    return new CompleteCaptureResult(null, true);
                } else {
                    // getFactor returns null when the factor is missing or unrecognised, and null
                    // is not SILENT, so the global counter is reset in that case too.
                    if (getFactor() != Authenticator.Factor.SILENT) {
                        GlobalAuthAttempts.getInstance().reset();
                    }
                    resetAttemptsOnSuccess();
                    return new CompleteCaptureResult(null, true);
                }
            } catch (Exception e) {
                // Any failure, including one from preCompleteCapture, is carried to onPostExecute
                // so it is reported on the main thread rather than thrown from the worker.
                return new CompleteCaptureResult(e, false);
            }
        }

        @Override
        public void onPostExecute(CompleteCaptureResult result) {
            Exception exception = null;

            if (result.getException() != null) {
                exception = result.getException();
            } else if (result.isPerformCaptureComplete()) {
                try {
                    // Perform any custom operations to indicate that the capture is complete.
                    captureComplete(listener);
                } catch (Exception e) {
                    exception = e;
                }
            }

            if (exception != null) {
                // The string resource is passed here, but throwCaptureCompleteException sends on
                // the exception's own localized message instead.
                throwCaptureCompleteException(exception, getContext().getString(R.string.data_capture_failed), listener);
            }
        }
    }

    /**
     * The result from completing a capture.
     */
    public class CompleteCaptureResult {

        private final Exception exception;
        private final boolean performCaptureComplete;

        public CompleteCaptureResult(Exception exception, boolean performCaptureComplete) {
            this.exception = exception;
            this.performCaptureComplete = performCaptureComplete;
        }

        public Exception getException() {
            return exception;
        }

        public boolean isPerformCaptureComplete() {
            return performCaptureComplete;
        }
    }

    private boolean started;
    private boolean failed;
    private Context context;
    private CaptureControllerListener controllerListener;
    private CaptureCompleteListener captureCompleteListener;
    private Bundle arguments;
    private Bundle responseExtensions = new Bundle();
    /**
     * The static default is copied once, at construction. Changing
     * DEFAULT_TERMINATION_DELAY_MILLIS later does not affect existing controllers.
     */
    private int terminationDelay = DEFAULT_TERMINATION_DELAY_MILLIS;
    /**
     * This stopwatch writes its timing under "info.time" when stopped into a bundle.
     */
    private StopWatch stopWatch = new StopWatch ("info.time");
    private int registrationAttempts = 0;


    @Override
    public void initialize(@NonNull Context context, @NonNull Bundle arguments) {
        this.context = context;
        this.arguments = arguments;
    }


    @Override
    public void startCapture() {
        // Clearing failed lets a restarted capture report a failure again. The stopwatch is
        // restarted for the new run.
        this.started = true;
        this.failed = false;

        // Start the stop watch
        stopWatch.start();
    }


    @Override
    public void cancelCapture() {
        // Cancelling before startCapture throws IllegalStateException. Otherwise it fails the
        // capture with error id 5 and the default destroy behaviour.
        checkIfStarted();
        captureFailed(5, null);
    }


    /**
     * Indicates that the capture has failed and notifies the listener.
     *
     * @param errorId The error id.
     * @param errorMessage The error message.
     */
    public void captureFailed(int errorId, String errorMessage) {
        captureFailed(errorId, errorMessage, null);
    }


    /**
     * Indicates that the capture has failed and notifies the listener.
     *
     * @param errorId The error id.
     * @param errorMessage The error message.
     * @param destroy  Whether to destroy the controller.
     */
    public void captureFailed(int errorId, String errorMessage, Boolean destroy) {
        // This makes failure reporting once-only. Later calls are ignored until startCapture or
        // setCaptureFailed(false) clears the flag, so listeners see at most one onFailed per run.
        if (!failed) {
            failed = true;

            getResponseExtensions().putInt("info.error.code", errorId);
            getResponseExtensions().putString("info.error.message", errorMessage);

            if (getResponseExtensions() != null) {
                // stop timer and or any key/value to send in extension
                stopWatch.stop(getResponseExtensions());
                StorageUtils.setBundle(getContext(), "extensions", getResponseExtensions());
            }

            // A null destroy means "use the subclass default" from destroyOnFailed(). An explicit
            // value overrides it.
            if (destroy == null) {
                notifyFailed(errorId, errorMessage);
            } else {
                notifyFailed(errorId, errorMessage, destroy);
            }
        }
    }


    /**
     * Indicates that the capture has completed successfully.
     */
    @Override
    public void completeCapture() {
        completeCapture(null);
    }


    /**
     * Indicates that the capture has completed successfully.
     *
     * @param listener The listener to notify when the capture is completed.
     */
    @Override
    public void completeCapture(CaptureCompleteListener listener) {
        checkIfStarted();

        completeCaptureAndRegisterKeys(listener);
    }


    /**
     * Indicates that the capture has failed and notifies the listener.
     *
     * @param error The error.
     */
    @Override
    public void completeCaptureWithError(AuthenticatorError error) {
        checkIfStarted();
        captureFailed(error.getCode(), error.getMessage());
    }


    /**
     * Indicates that the capture has failed and notifies the listener.
     *
     * @param error   The error.
     * @param destroy Whether to destroy the controller.
     */
    @Override
    public void completeCaptureWithError(AuthenticatorError error, boolean destroy) {
        checkIfStarted();
        captureFailed(error.getCode(), error.getMessage(), destroy);
    }


    /**
     * Complete the capture and register keys.
     *
     * @param listener The completion listener.
     */
    public void completeCaptureAndRegisterKeys(CaptureCompleteListener listener) {
        try {
            CompleteCaptureTask completeTask = new CompleteCaptureTask(listener);
            // A new task is built for every call because an AsyncTask instance can be executed
            // only once. execute() is expected on the main thread. The catch covers failures
            // raised while starting the task, not work done inside it.
            completeTask.execute();
        } catch (Exception e) {
            throwCaptureCompleteException(e, getContext().getString(R.string.data_capture_failed), listener);
        }
    }


    /**
     * Override this method to create additional authenticator data.
     *
     * @param secureKeyStore The secure key store instance.
     * @param key  The authenticator key.
     * @param keyOptions The options to use during the operation.
     */
    public void createAuthenticatorKeys(SecureKeyStore secureKeyStore, String key, Bundle keyOptions) throws Exception {
        // This uses getKey() rather than the key parameter, so an override that passes a different
        // name must create that key itself.
        secureKeyStore.createKeyPair(getKey(), keyOptions);
    }


    /**
     * Perform any custom operations before the capture is complete.
     *
     * @param listener The completion listener.
     * @return True if captureComplete(CaptureCompleteListener) should be called, false otherwise.
     */
    public abstract boolean preCompleteCapture(CaptureCompleteListener listener);


    /**
     * Complete a capture.
     *
     * @param listener The completion listener.
     */
    public void captureComplete(CaptureCompleteListener listener) throws Exception {
        // The subclass hook runs first so anything it adds to the response extensions is persisted
        // with the token and timing. If it throws, nothing below runs and the failure path in
        // onPostExecute takes over.
        onCaptureComplete();
        // The token is the current wall-clock time in milliseconds as a decimal string, for
        // example "1700000000000".
        getResponseExtensions().putString("token", String.valueOf(System.currentTimeMillis()));
        stopWatch.stop(getResponseExtensions());
        StorageUtils.setBundle(getContext(), "extensions", getResponseExtensions());

        // TerminateSuccess is sent before the register or authenticate notification, because those
        // default to destroying the controller.
        if (isNotifyListenerOfClientCaptureComplete()) {
            notifyListenerOfTerminateSuccess(listener);
        }

        // Registration reports the single key from "extra.key". Otherwise the array from
        // "extra.keys" is reported, which may be null.
        if (isRegistration()) {
            notifyRegisterComplete(getKey());
        } else {
            notifyAuthenticateComplete(getKeyList());
        }
    }


    /**
     * Whether the client should be notified of a successful capture.
     *
     * @return True if the client should be notified of a successful capture, false otherwise.
     */
    public abstract boolean isNotifyListenerOfClientCaptureComplete();


    /**
     * Override this method to perform any custom operations when the capture is complete.
     */
    public abstract void onCaptureComplete() throws Exception;


    /**
     * Override this method to perform any custom operation when the registration or verification was successful.
     */
    public abstract void resetAttemptsOnSuccess();


    /**
     * Returns the registration preference storage key.
     *
     * @return The registration preference storage key.
     */
    public String getRegCounterStorageId() {
        // An empty id means no registration counter is kept. getCurrentRegAttempt then reports 0.
        return "";
    }


    /**
     * Destroys the controller.
     */
    @Override
    public void destroy() {
        notifyDestroyed();
    }


    // Internal functionality

    /**
     * Returns the arguments associated with the capture.
     *
     * @return The arguments associated with the capture.
     */
    public Bundle getArguments() {
        return arguments;
    }


    /**
     * Returns the handler id.
     *
     * @return The handler id.
     */
    @Override
    public String getInstanceId() {
        if (getArguments() != null) {
            return getArguments().getString("extra.handler.id");
        }
        return null;
    }


    /**
     * Returns the authenticator id.
     *
     * @return The authenticator id.
     */
    @Override
    public String getAuthenticatorId() {
        if (getArguments() != null) {
            return getArguments().getString("extra.id");
        }
        return null;
    }


    /**
     * Returns the key.
     *
     * @return The key.
     */
    public String getKey() {
        if (getArguments() != null) {
            return getArguments().getString("extra.key");
        }
        return null;
    }

    /**
     * Returns the key list to sign.
     *
     * @return The key list to sign.
     */
    public String [] getKeyList() {
        if (getArguments() != null) {
            return getArguments().getStringArray("extra.keys");
        }
        return null;
    }


    /**
     * Returns the capture extensions.
     *
     * @return The extensions.
     */
    @Override
    public Bundle getExtensions() {
        if (getArguments() != null) {
            return getArguments().getBundle("extra.extensions");
        }
        return null;
    }


    /**
     * Returns the controller listener.
     *
     * @return The controller listener.
     */
    public CaptureControllerListener getControllerListener() {
        return this.controllerListener;
    }


    /**
     * Returns the listener to notify when a capture is complete.
     *
     * @return The listener to notify when a capture is complete.
     */
    public CaptureCompleteListener getCaptureCompleteListener() {
        return captureCompleteListener;
    }


    /**
     * Sets the listener to notify when a capture is complete.
     *
     * @param captureCompleteListener The listener to notify when a capture is complete.
     */
    public void setCaptureCompleteListener(CaptureCompleteListener captureCompleteListener) {
        this.captureCompleteListener = captureCompleteListener;
    }


    /**
     * Returns the capture attempt number.
     *
     * @return The capture attempt number.
     */
    @Override
    public int getCurrentRegAttempt() {
        int registerAttempts = 0;
        String registrationCounterKey = getRegCounterStorageId();
        // The counter is read here but never written. A stored value of 2 returns 3, the attempt
        // about to be made.
        if(registrationCounterKey.equals("") == false) {
            registerAttempts = SharedPreference.instance().getInt(getContext(), registrationCounterKey) + 1;
        }
        return registerAttempts;
    }


    /**
     * Returns the context.
     *
     * @return The context.
     */
    public Context getContext() {
        return context;
    }


    /**
     * Returns the time the result of the capture should be displayed on the screen.
     *
     * @return The time the result of the capture should be displayed on the screen.
     */
    @Override
    public int getTerminationDelay() {
        return terminationDelay;
    }


    /**
     * Sets the time the result of the capture should be displayed on the screen.
     *
     * @param terminationDelay The time the result of the capture should be displayed on the screen.
     */
    @Override
    public void setTerminationDelay(int terminationDelay) {
        this.terminationDelay = terminationDelay;
    }


    /**
     * Sets the controller listener.
     *
     * @param controllerListener The controller listener.
     */
    @Override
    public void setListener(CaptureControllerListener controllerListener) {
        this.controllerListener = controllerListener;
    }


    /**
     * Returns the data storage type.
     *
     * @return The data storage type.
     */
    public String getDataStorageType() throws Exception {
        String storageType = StorageUtils.getEnrolmentStorageType(getContext(), getAuthenticatorId());
        if (storageType == null) {
            storageType = "None";
        }
        return storageType;
    }


    /**
     * Returns the response extensions.
     *
     * @return The response extensions.
     */
    @Override
    public Bundle getResponseExtensions() {
        // This returns the live bundle, not a copy. Every put through this getter or
        // putResponseExtension changes what is later persisted and reported.
        return responseExtensions;
    }


    /**
     * Returns the stop watch.
     *
     * @return The stop watch.
     */
    public StopWatch getStopWatch() {
        return stopWatch;
    }


    /**
     * Returns whether the capture has failed.
     *
     * @return True if the capture has failed, false otherwise.
     */
    public boolean isCaptureFailed() {
        return failed;
    }


    /**
     * Sets whether the capture has failed.
     *
     * @param failed Whether the capture has failed.
     */
    public void setCaptureFailed(boolean failed) {
        this.failed = failed;
    }


    @Override
    public void putResponseExtension(String key, String value) {
        getResponseExtensions().putString(key, value);
    }


    @Override
    public ControllerConfiguration.AuthenticationMode getAuthenticationMode() {

        ControllerConfiguration.AuthenticationMode ret = null;

        Bundle extras = getArguments();

        if(extras != null) {
            String mode = extras.getString("extra.authentication.mode");
            if(mode != null) {
                try {
                    // valueOf is case-sensitive. An unknown or differently cased name leaves the
                    // result null instead of throwing.
                    ret = ControllerConfiguration.AuthenticationMode.valueOf(mode);
                } catch(IllegalArgumentException ex) {
                    // Ignore
                }
            }
        }

        return ret;

    }


    @Override
    public String getExtension(String key, String defaultValue) {
        Bundle extras = getExtensions();
        if (extras == null) {
            return defaultValue;
        } else {
            // The default is returned when there are no extensions, when the key is absent, or
            // when its value is null.
            return extras.getString(key, defaultValue);
        }
    }


    @Override
    public int getIntegerExtension(String key, int defaultValue) {
        int ret = defaultValue;
        Bundle extras = getExtensions();
        if (extras != null) {
            // Extension values are stored as strings and parsed here. A missing or unparseable
            // value yields the default, so "abc" or "1.5" gives defaultValue.
            String value = extras.getString(key);
            if (value != null) {
                try {
                    ret = Integer.parseInt(value);
                } catch (NumberFormatException e) {
                    // Use the default value
                }
            }
        }
        return ret;
    }


    @Override
    public float getFloatExtension(String key, float defaultValue) {
        float ret = defaultValue;
        Bundle extras = getExtensions();
        if (extras != null) {
            String value = extras.getString(key);
            if (value != null) {
                try {
                    ret = Float.valueOf(value);
                } catch (NumberFormatException e) {
                    // Use the default value
                }
            }
        }
        return ret;
    }


    @Override
    public double getDoubleExtension(String key, double defaultValue) {
        double ret = defaultValue;
        Bundle extras = getExtensions();
        if (extras != null) {
            String value = extras.getString(key);
            if (value != null) {
                try {
                    ret = Double.valueOf(value);
                } catch (NumberFormatException e) {
                    // Use the default value
                }
            }
        }
        return ret;
    }


    @Override
    public boolean getBooleanExtension(String key, boolean defaultValue) {
        boolean ret = defaultValue;
        Bundle extras = getExtensions();
        if (extras != null) {
            String value = extras.getString(key);
            if (value != null) {
                // parseBoolean never falls back to the default once a value exists. Only "true",
                // ignoring case, gives true, and any other string gives false.
                ret = Boolean.parseBoolean(value);
            }
        }
        return ret;
    }


    @Override
    public boolean isExtensionPresent(String key) {
        boolean isPresent = false;
        Bundle extras = getExtensions();
        if (extras != null) {
            // Only string entries count as present. A key holding another type reads as absent.
            isPresent = (extras.getString(key) != null);
        }
        return isPresent;
    }


    @Override
    public Authenticator.Factor getFactor() {

        Authenticator.Factor ret = null;

        Bundle extras = getArguments();

        if(extras != null) {
            String factor = extras.getString("extra.factor");
            if(factor != null) {
                try {
                    // Same lookup rule as getAuthenticationMode. A missing or unknown factor name
                    // yields null.
                    ret = Authenticator.Factor.valueOf(factor);
                } catch(IllegalArgumentException ex) {
                    // Continue
                }
            }
        }

        return ret;
    }


    @Override
    public Authenticator.Type getType() {

        Authenticator.Type ret = null;

        Bundle extras = getArguments();

        if(extras != null) {
            String type = extras.getString("extra.type");
            if(type != null) {
                try {
                    ret = Authenticator.Type.valueOf(type);
                } catch(IllegalArgumentException ex) {
                    // Continue
                }
            }
        }

        return ret;

    }

    @Override
            /*
            Return true if the current controller is of enrollment type.
             */
    public boolean isEnrol() {
        ControllerConfiguration.AuthenticationMode mode = getAuthenticationMode();
        // This is false when the mode is absent or unrecognised, because getAuthenticationMode
        // then returns null.
        return (mode == ControllerConfiguration.AuthenticationMode.ENROL);
    }

    @Override
            /*
            Return true if the current capture is of registration type.
             */
    public boolean isRegistration() {
        boolean ret = false;

        Bundle extras = getArguments();

        if(extras != null) {
            // This defaults to false, so a capture without the flag is treated as authentication
            // by captureComplete.
            ret = extras.getBoolean("extra.registration", false);
        }

        return ret;
    }


    public int getRegAttempts() {
        String registrationCounterKey = getRegCounterStorageId();
        int registerAttempts = 0;
        // Unlike getCurrentRegAttempt, this persists the increment. A stored value of 2 is saved
        // and returned as 3, so each call consumes one attempt.
        registerAttempts = SharedPreference.instance().getInt(getContext(), registrationCounterKey) + 1;
        SharedPreference.instance().putInt(getContext(), registrationCounterKey, registerAttempts);
        return registerAttempts;
    }

    @Override
            /*
        Reset the registration attempt counter
         */
    public void resetRegistrationAttempts() {
        String registrationCounterKey = getRegCounterStorageId();
        // After this reset, getCurrentRegAttempt returns 1.
        SharedPreference.instance().putInt(getContext(), registrationCounterKey, 0);
    }


    /**
     * Return True if the current capture has been started
     *
     * @return True if the current capture has been started, False otherwise.
     */
    public boolean isStarted() {
        return (started);
    }

    /**
     * Throws a {@link IllegalStateException} if startCapture() has not been called.
     */
    public void checkIfStarted() {
        if (!isStarted()) {
            throw new IllegalStateException("The controller is not started.");
        }
    }


    /**
     * Whether to destroy the controller automatically when the capture completes.
     *
     * @return True if the controller should be destroyed when the capture completes.
     */
    public boolean destroyOnTerminateComplete() {
        // All four destroy defaults are true. Subclasses override them to keep the controller
        // alive after that outcome.
        return true;
    }


    /**
     * Whether to destroy the controller automatically when the registration completes.
     *
     * @return True if the controller should be destroyed when registration completes.
     */
    public boolean destroyOnRegisterComplete() {
        return true;
    }


    /**
     * Whether to destroy the controller automatically when authentication completes.
     *
     * @return True if the controller should be destroyed when authentication completes.
     */
    public boolean destroyOnAuthenticateComplete() {
        return true;
    }


    /**
     * Whether to destroy the controller automatically when the capture fails.
     *
     * @return True if the controller should be destroyed when the capture fails.
     */
    public boolean destroyOnFailed() {
        return true;
    }


    /**
     * Notifies the client that the capture is complete.
     */
    public void notifyTerminateComplete() {
        notifyTerminateComplete(destroyOnTerminateComplete());
    }


    /**
     * Notifies the client that the register request is complete with the specified key.
     *
     * @param key The key.
     */
    public void notifyRegisterComplete(String key) {
        notifyRegisterComplete(key, destroyOnRegisterComplete());
    }

    /**
     * Notifies the client that the auth request is complete with the specified key.
     *
     * @param keys The list of keys to sign
     */
    public void notifyAuthenticateComplete(String[] keys) {
        notifyAuthenticateComplete(keys, destroyOnAuthenticateComplete());
    }

    /**
     * Notifies the client that a request has failed.
     *
     * @param errorId The error id.
     * @param errorMessage The error message.
     */
    public void notifyFailed(int errorId, String errorMessage) {
        notifyFailed(errorId, errorMessage, destroyOnFailed());
    }


    /**
     * Notifies the client that the capture is complete.
     *
     * @param destroy Whether to destroy the controller.
     */
    public void notifyTerminateComplete(boolean destroy) {
        CaptureControllerListener listener = getControllerListener();
        if (listener != null) {
            listener.onTerminateComplete(this, destroy);
        }
    }


    /**
     * Notifies the client that the register request is complete with the specified key.
     *
     * @param key The key.
     * @param destroy Whether to destroy the controller.
     */
    public void notifyRegisterComplete(String key, boolean destroy) {
        if (getControllerListener() != null) {
            getControllerListener().onRegisterComplete(this, key, destroy);
        }
    }


    /**
     * Notifies the client that the authentication request is complete with the list of keys specified.
     *
     * @param keys The key.
     * @param destroy Whether to destroy the controller.
     */
    public void notifyAuthenticateComplete(String[] keys, boolean destroy) {
        CaptureControllerListener listener = getControllerListener();
        if (listener != null) {
            listener.onAuthenticateComplete(this, keys, destroy);
        }
    }


    public void notifyVerificationAttemptFailed(Bundle errorData) {
        if (getControllerListener() != null) {
            getControllerListener().onVerificationAttemptFailed(this, errorData);
        }
    }


    @Override
    public void notifyFailedRegistrationAttempt() {
        // The persisted counter is advanced and the new value is echoed into the response
        // extensions as "info.attempts".
        registrationAttempts = getRegAttempts();
        getResponseExtensions().putInt("info.attempts", registrationAttempts);
    }


    /**
     * Notifies the client that a request has failed.
     *
     * @param errorId The error id.
     * @param errorMessage The error message.
     * @param destroy Whether to destroy the controller.
     */
    public void notifyFailed(int errorId, String errorMessage, boolean destroy) {
        if (getControllerListener() != null) {
            getControllerListener().onFailed(this, errorId, errorMessage, destroy);
        }
    }


    /**
     * Notifies the client that the controller has been destroyed.
     */
    public void notifyDestroyed() {
        CaptureControllerListener listener = getControllerListener();
        if (listener != null) {
            listener.onDestroyed(this);
        }
    }


    /**
     * Reports an exception from the completeCapture method.
     *
     * @param exception The exception.
     * @param errorMessage The error message.
     */
    public void throwCaptureCompleteException(Exception exception, String errorMessage, CaptureCompleteListener listener) {

        // The code is chosen by mode: 2002 when the controller is in ENROL mode, 2001 otherwise.
        int errorCode = (isEnrol()) ? 2002 : 2001;
        // The message reported is the exception's localized message, which may be null.
        errorMessage = exception.getLocalizedMessage();

        if (listener != null) {
            listener.onCaptureComplete(new CaptureCompleteResult("ClientError", new AuthenticatorError(errorCode, errorMessage), exception));
        }

        // The listener hears the error first, then captureFailed records it and notifies the
        // controller listener, subject to the once-only failed flag.
        captureFailed(errorCode, errorMessage);
    }


    /**
     * Reports a client error.
     *
     * @param error The authenticator error.
     */
    public void throwCaptureCompleteClientError(AuthenticatorError error, CaptureCompleteListener listener) {
        // This notifies the completion listener first, then the failure path. That path is
        // suppressed if the capture has already failed.
        notifyListenerOfClientError(error, listener);
        captureFailed(error.getCode(), error.getMessage());
    }


    /**
     * Reports a client error.
     *
     * @param error The authenticator error.
     * @param destroy Whether to destroy the controller.
     */
    public void throwCaptureCompleteClientError(AuthenticatorError error, CaptureCompleteListener listener, boolean destroy) {
        notifyListenerOfClientError(error, listener);
        captureFailed(error.getCode(), error.getMessage(), destroy);
    }


    /**
     * Clear capture specific data.
     */
    public void clearCaptureData() {
        String [] keysToRemove = { "capture.schemeId",
                                   "capture.iv",
                                   "capture.data",
                                   "capture.cdek" };
        // Only these four capture entries are removed from the stored "extensions" bundle. Timing,
        // error and token entries remain.
        StorageUtils.clearKeysFromBundle(getContext(), "extensions", keysToRemove);
    }


    /**
     * Notify listener of a Client error.
     *
     * @param error The authenticator error.
     * @param listener The CaptureCompleteListener to notify
     */
    public void notifyListenerOfClientError(AuthenticatorError error, CaptureCompleteListener listener) {
        if (listener != null) {
            // Unlike throwCaptureCompleteException, no exception is attached to this result.
            listener.onCaptureComplete(new CaptureCompleteResult("ClientError", error));
        }
    }

    /**
     * Notify listener of a client capture completion.
     *
     * @param listener The CaptureCompleteListener to notify
     */
    public void notifyListenerOfTerminateSuccess(CaptureCompleteListener listener) {
        if (listener != null) {
            listener.onCaptureComplete(new CaptureCompleteResult("TerminateSuccess"));
        }
    }


}
