/*
 * Turns a CfoMobileData snapshot plus the current language code into a JSON object and wraps it in
 * a JavaScript call to window.initializeWithData. A separately stored initial-data string is kept
 * on one shared instance.
 */
package SelvoFen.cfomobile;

import SelvoFen.Helpers.LocaleUtils;
import androidx.annotation.NonNull;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds initial data and builds the web initialization script.
 */
public class WebInitializer {

    public static WebInitializer instance;

    @NonNull
    public String initialData;

    @NonNull
    public static WebInitializer getInstance() {
        // The instance is created on the first call and returned again on every later call.
        if (instance == null) {
            instance = new WebInitializer();
        }
        return instance;
    }

    public void setInitialData(@NonNull String data) {
        initialData = data;
    }

    @NonNull
    public String getInitialData() {
        return initialData;
    }

    @NonNull
    public String buildInitScript(@NonNull CfoMobileData mgrData) {
        return "window.initializeWithData(" + toJsonData(mgrData) + ");";
    }

    @NonNull
    public final String toJsonData(@NonNull CfoMobileData mgrData) {
        JSONObject json = new JSONObject();
        try {
            json.put("JWT_TOKEN", mgrData.getJwtToken());
            json.put("APP_KEY", mgrData.getAppKey());
            json.put("ACCOUNT_ID", mgrData.getAccountId());
            json.put("SERVER_BASE_URL", mgrData.getServerBaseUrl());
            json.put("MOBILE_ENV", mgrData.getMobileEnv());
            json.put("LANG", LocaleUtils.getLanguageCode());
        } catch (JSONException ex) {
            // On a JSON error the exception is logged, and the object is still returned with
            // whatever keys were put before the failure.
            UndeliverableErrorLogger.logUndeliverable(ex);
        }
        return String.valueOf(json);
    }
}
