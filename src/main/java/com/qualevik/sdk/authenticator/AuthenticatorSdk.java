/*
 * Holds one process-wide SDK instance that stores the context, start-up parameters, capture
 * fragment factory and an optional preferences DataStore for other classes to read back.
 * initialize copies three boolean extensions from the parameters into GlobalSettings, then starts
 * SharedPreference, CryptoSdk and finally CancelOption, whose asynchronous callback reports the
 * outcome to the caller. The DataStore is supplied separately through setDataStore, which also
 * shares it with DataStoreHelper and SharedPreference.
 */
package com.qualevik.sdk.authenticator;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.sdk.authenticator.authenticator.GlobalSettings;
import com.qualevik.sdk.authenticator.util.CancelOption;
import com.qualevik.sdk.authenticator.util.DataStoreHelper;
import com.qualevik.sdk.authenticator.util.SharedPreference;
import com.qualevik.sdk.crypto.CryptoSdk;

/**
 * The main application SDK class.
 */
public class AuthenticatorSdk {

    /**
     * Extension values are read as strings and parsed with Boolean.parseBoolean, so only a
     * case-insensitive "true" enables a setting; "yes" or "1" disables it.
     */
    public static final String EXT_SCREEN_CAPTURE_ENABLED = "com.qualevik.sdk.screencapture.enabled";
    public static final String EXT_OVERLAY_DETECTION_ENABLED = "com.qualevik.sdk.overlaydetection.enabled";
    public static final String EXT_FIX_DEVICE_OS_CAPTURE = "com.qualevik.sdk.device.os.fix.capture";

    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static AuthenticatorSdk instance = new AuthenticatorSdk();

    /**
     * Kept as Object and cast back in getDataStore; stays null until setDataStore is called.
     */
    private Object dataStore;
    private CaptureFragmentFactory captureFragmentFactory;
    /**
     * Set for the duration of one initialization and cleared again by either CancelOption
     * callback, so it only drops calls made while a start-up is still pending; once that
     * completes, calling initialize again repeats the whole sequence.
     */
    private volatile boolean initialized = false;
    private Context context;
    private Bundle parameters;

    private AuthenticatorSdk() {
    }

    private void applyOverlayDetectionExtension(Bundle parameters) {
        if (parameters != null) {
            // Overlay detection defaults to enabled when the key is absent, unlike the other two
            // extensions; a null bundle leaves GlobalSettings unchanged.
            String status = parameters.getString(AuthenticatorSdk.EXT_OVERLAY_DETECTION_ENABLED, "true");
            GlobalSettings.getInstance().setOverlayDetectionEnabled(Boolean.parseBoolean(status));
        }
    }

    private void applyScreenCaptureExtension(Bundle parameters) {
        if (parameters != null) {
            String status = parameters.getString(AuthenticatorSdk.EXT_SCREEN_CAPTURE_ENABLED, "false");
            GlobalSettings.getInstance().setScreenCaptureEnabled(Boolean.parseBoolean(status));
        }
    }

    private void applyFixDeviceOsCaptureExtension(Bundle parameters) {
        if (parameters != null) {
            String status = parameters.getString(AuthenticatorSdk.EXT_FIX_DEVICE_OS_CAPTURE, "false");
            GlobalSettings.getInstance().setFixDeviceOsCapture(Boolean.parseBoolean(status));
        }
    }

    /**
     * Gets a reference to the AuthenticatorSdk instance.
     * This must therefore be called prior to making any calls to any other SDK API.
     * @return an instance of the {@link AuthenticatorSdk}
     */
    public static AuthenticatorSdk getInstance() {
        return instance;
    }

    @SuppressWarnings("unchecked")
    public DataStore<Preferences> getDataStore() {
        return (DataStore<Preferences>) (dataStore == null ? null : dataStore);
    }

    public CaptureFragmentFactory getCaptureFragmentFactory() {
        return captureFragmentFactory;
    }

    public Context getContext() {
        return context;
    }

    public boolean hasDataStore() {
        return (this.dataStore != null);
    }

    public Bundle getParameters() {
        return parameters;
    }

    /**
     * Same as the four-argument form with no capture fragment factory.
     */
    public void initialize(Context context, Bundle parameters, AuthenticatorSdk.InitializeCallback callback) {
        initialize(context, parameters, null, callback);
    }

    public void initialize(Context context, Bundle parameters, CaptureFragmentFactory captureFragmentFactory, AuthenticatorSdk.InitializeCallback callback) {

        if (!initialized) {

            initialized = true;
            this.parameters = parameters;
            this.context = context;

            applyScreenCaptureExtension(parameters);
            applyOverlayDetectionExtension(parameters);
            applyFixDeviceOsCaptureExtension(parameters);

            setCaptureFragmentFactory(captureFragmentFactory);
            SharedPreference.initialize(context);
            CryptoSdk.getInstance().initialize(context, parameters);
            // The callback must be non-null because both branches invoke it unconditionally;
            // CancelOption runs last and receives the factory stored just before.
            CancelOption.getInstance().initialize(context, parameters, this.captureFragmentFactory, new CancelOption.InitCallback() {

                @Override
                public void onSuccess() {
                    initialized = false;
                    callback.onAuthenticatorSdkInitSuccess();
                }

                @Override
                public void onFailure(Throwable error) {
                    initialized = false;
                    callback.onAuthenticatorSdkInitFailure(error);
                }
            });
        }

    }

    /**
     * Besides keeping its own reference, publishes the store to DataStoreHelper's static field and
     * marks SharedPreference as having one, so hasDataStore and those helpers agree.
     */
    public void setDataStore(DataStore<Preferences> dataStore) {
        this.dataStore = dataStore;
        DataStoreHelper.preferenceDataStore = dataStore;
        SharedPreference.setHasDataStore();
    }

    private void setCaptureFragmentFactory(CaptureFragmentFactory captureFragmentFactory) {
        this.captureFragmentFactory = captureFragmentFactory;
    }

    public interface InitializeCallback {

        void onAuthenticatorSdkInitSuccess();

        void onAuthenticatorSdkInitFailure(Throwable error);
    }
}
