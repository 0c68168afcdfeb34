/*
 * Static wrapper around the Adobe mobile SDK that is set up once through initialize and then
 * reports page states and user actions. Their context data is converted to string maps before it
 * is sent. It also rewrites links on one fixed domain by appending an identity value that the SDK
 * fetches asynchronously, and it delivers the result on the main thread. Shared state lives in
 * static fields: the last tracked state name, the debug flag, and a weak reference to the Context
 * that hosts debug dialogs.
 */
package SelvoFen.adobeanalytics;

import SelvoFen.analytics.TrackedAction;
import SelvoFen.routes.RouteContract;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.AdobeCallbackWithError;
import com.adobe.marketing.mobile.AdobeError;
import com.adobe.marketing.mobile.Analytics;
import com.adobe.marketing.mobile.Identity;
import com.adobe.marketing.mobile.InvalidInitException;
import com.adobe.marketing.mobile.Lifecycle;
import com.adobe.marketing.mobile.LoggingMode;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.MobileServices;
import com.adobe.marketing.mobile.Signal;
import com.adobe.marketing.mobile.Target;
import com.adobe.marketing.mobile.UserProfile;
import com.adobe.marketing.mobile.VisitorID;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Wrapper class for AdobeAnalytics MobileCore extension
 */
public final class AdobeAnalytics {

    public static final String TAG = "c";

    public static final String ALERT_FORMAT = "<b>Track Name:</b><br> %s <br><br><b>Context Data:</b><br> %s";
    public static final String QUERY_START = "?";
    public static final String QUERY_PARAM_SEPARATOR = "&";
    /**
     * Reset to empty by initialize and set to the path of each route passed to trackState, which
     * trackPage also goes through.
     */
    public static String lastStateName = "";
    /**
     * Read through isDebugEnabled; when it is true, both trackState and trackAction also open an
     * alert dialog describing the event.
     */
    public static boolean debugAlertsEnabled;
    /**
     * Appended in place of the SDK's value when the identity request fails, so the link is still
     * returned with a marker parameter.
     */
    public static final String ADOBE_ID_NOT_AVAILABLE = "adobeid=NotAvailable";
    /**
     * Held weakly so the stored context, such as an Activity, can still be garbage-collected;
     * showDebugAlert skips the dialog when it is unset or cleared.
     */
    public static WeakReference<Context> contextRef;


    /**
     * Callback interface that is used to return the result to the caller
     *
     * @param <T> the type of result to pass
     */
    public interface Callback<T> {
        /**
         * For URL requests this runs on the caller's thread when the link is left unchanged and on
         * the main thread otherwise; see appendIdentityWithParams.
         */
        void onResult(T result);
    }

    /**
     * Initialize Mobile Core Extension for Android
     */
    public static void initialize(@NonNull Application app) {
        lastStateName = "";
        MobileCore.setApplication(app);
        // SDK debug logging follows the config flag.
        if (AdobeConfig.ENABLED) {
            MobileCore.setLogLevel(LoggingMode.DEBUG);
        }

        // The registrations and the launch callback sit in one try block, so if any of them throws
        // InvalidInitException, the statements after it are skipped and initialize still returns
        // normally.
        try {
            Target.k();
            MobileServices.c();
            Analytics.f();
            UserProfile.b();
            Identity.f();
            Lifecycle.b();
            Signal.b();

            // configureLaunch is passed as a method reference; it ignores its argument and hands
            // AdobeConfig.LAUNCH_PROPERTY_ID to the SDK.
            MobileCore.C(AdobeAnalytics::configureLaunch);
        }
        catch ( InvalidInitException exception ) {
            exception.toString();
        }
    }

    public static void setContext(@NonNull Context context) {
        // Replaces any earlier context; showDebugAlert always uses the one set most recently.
        contextRef = new WeakReference<>(context);
        MobileCore.setApplication(MobileCore.getApplication());
        MobileCore.p(null);
    }

    public static void configureLaunch(Object data) {
       MobileCore.d(AdobeConfig.LAUNCH_PROPERTY_ID);
    }

    public static void flushData() {
        MobileCore.o();
    }

    public static void setDebugEnabled (boolean debugAlertsEnabled) {
        AdobeAnalytics.debugAlertsEnabled = debugAlertsEnabled;
    }

    public static boolean isDebugEnabled () {
        return debugAlertsEnabled;
    }

    /**
     * The callback runs on whatever thread the SDK answers on; unlike appendIdentityWithParams, it
     * is not posted to the main thread.
     */
    public static void fetchVisitorId(Callback <String> callback) {
         Identity.c(new AdobeCallback<String>() {
             @Override
             public void call(String adobeVisitorId) {
                 callback.onResult(adobeVisitorId);
             }
         });
     }

    public static void appendIdentity(String url, Callback<String> callback) {
        // Same as appendIdentityWithParams with no extra query parameters.
        appendIdentityWithParams(url, null, callback);
    }

    public static void appendIdentityWithParams (@NonNull String url,
                                                 @Nullable Map<String, String> queryParams,
                                                 @NonNull Callback<String> callback) {

        // Links that do not contain this domain are returned unchanged, synchronously and on the
        // caller's thread, without any SDK request.
        if ( !url.contains("examplebank.example") ) {
            callback.onResult(url);
            return;
        }
        // Both outcomes go through dispatchCallback, so the caller always receives a URL, carrying
        // either the SDK's value or ADOBE_ID_NOT_AVAILABLE.
        Identity.e(new AdobeCallbackWithError<String>() {
            @Override
            public void fail(AdobeError adobeError) {
                dispatchCallback(ADOBE_ID_NOT_AVAILABLE, callback, url, queryParams);
            }

            @Override
            public void call(String adobeLocationHint) {
                dispatchCallback(adobeLocationHint, callback, url, queryParams);
            }
        });
    }

    public static void sendCpkIdentity(String encryptedCustomerProfileKey) {
        if ( AdobeConfig.ENABLED ) {
            // While AdobeConfig.ENABLED is true the key gets a "qa" prefix, so "abc" is sent as
            // "qaabc"; it is synced under the id type "cpk" as authenticated.
            encryptedCustomerProfileKey = "qa" + encryptedCustomerProfileKey;
        }
        Identity.syncIdentifier("cpk", encryptedCustomerProfileKey, VisitorID.AuthenticationState.AUTHENTICATED);
    }

    public static void dispatchCallback(String adobeLocationHint,
                                        Callback <String> callback,
                                        String url,
                                        Map<String, String> queryParams) {
        postCallbackOnMainThread(adobeLocationHint, callback, url, queryParams);
    }

    public static void postCallbackOnMainThread(@NonNull String adobeLocationHint,
                                                @NonNull Callback <String> callback,
                                                @NonNull String url,
                                                @Nullable Map<String, String> queryParams) {
        // Posting to the main looper defers the callback until later, even when this is already
        // called on the main thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(buildUrl(adobeLocationHint, url, queryParams));
            }
        });
    }

    public static String buildUrl (String adobeLocationHint, String url, Map<String, String> queryParams) {
        return appendQueryParams(adobeLocationHint, url, queryParams);
    }

    public static String appendQueryParams(@NonNull String adobeLocationHint,
                                           @NonNull String url ,
                                           @Nullable Map<String, String> queryParams) {
        String finalUrl = url;
        // Uses "&" when the URL already has a "?", and "?" otherwise; the identity value always
        // comes before any extra parameters.
        String queryDelim = url.contains(QUERY_START) ? QUERY_PARAM_SEPARATOR : QUERY_START;
        finalUrl += queryDelim + adobeLocationHint;

        if(queryParams != null && !queryParams.isEmpty()) {
            for(Map.Entry<String, String> query : queryParams.entrySet()) {
                finalUrl = String.format("%s" + QUERY_PARAM_SEPARATOR  + "%s=%s", finalUrl, query.getKey(), query.getValue() );
            }
        }

        return finalUrl;
    }

    /**
     * Each value as its string; a value that is not there (the accounts' analytics carry the
     * customer's party id, which only some customers have) as "null".
     */
    public static Map<String, String> toStringMap(@NonNull Map<String, Object> contextData) {
        // Builds a new map with the same keys, leaving the caller's map untouched.
        final Map <String, String> stringMap = new HashMap <>();
        for (Map.Entry<String, Object> entry : contextData.entrySet()) {
            stringMap.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return stringMap;
    }

    /**
     * Track state updates the current application state value and context data.
     *
     * @param routeContract route describing the state to track
     */
    public static void trackState(RouteContract routeContract) {
        // A null context map is sent as null rather than as an empty map, and in that case the
        // debug dialog shows "N/A".
        final Map <String, Object> contextData = routeContract.getContextData();
        String.format("TrackState called! StateName: %s, StateContextData: %s", routeContract.getPath(), contextData != null ? contextData.toString():"Null" );

        MobileCore.E(routeContract.getPath(), contextData != null ? toStringMap(contextData) : null);

        if ( isDebugEnabled() ) {
            showDebugAlert(routeContract.getPath(), contextData != null ? contextData.toString():"N/A", routeContract.getFeatureName() );
        }

        // Updated only after reporting, so while the call runs, lastStateName still holds the
        // previous path.
        lastStateName = routeContract.getPath();
    }

    /**
     * Track action sends a specific action taken by the user with the accompanying data.
     *
     * @param trackedAction model object describing the action to track
     */
    public static void trackAction(TrackedAction trackedAction) {
        String.format("TrackAction called! ActionName: %s, ActionContextData: %s", trackedAction.getTrackActionName(), trackedAction.getActionContextData() != null ? trackedAction.getActionContextData().toString():"Null" );
        // Null context data is handled the same way as in trackState; the debug dialog title here
        // is fixed instead of the route's feature name.
        MobileCore.D(trackedAction.getTrackActionName(), trackedAction.getActionContextData() != null ? toStringMap(trackedAction.getActionContextData()) : null);

        if ( isDebugEnabled() ) {
            showDebugAlert(trackedAction.getTrackActionName(), trackedAction.getActionContextData() != null ? trackedAction.getActionContextData().toString():"N/A", "Adobe Analytics Action");
        }
    }

    /** An error the user met, reported as the action that describes it (trackAction). */
    public static void trackError(TrackedAction trackedAction) {
        trackAction(trackedAction);
    }

    /** A page shown, reported as its state (trackState). */
    public static void trackPage(RouteContract routeContract) {
        trackState(routeContract);
    }

    public static void showDebugAlert(@NonNull String trackName,
                                      @NonNull String contextData,
                                      @NonNull String alertTitle) {
        // Fills the name and the data into the HTML template, whose labels are bold and separated
        // by line breaks.
        String alertMessage = String.format(ALERT_FORMAT, trackName, contextData);

        Spanned spannedText;
        // The overload with flags exists from API 24 (N); older versions fall back to the
        // single-argument form.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N )
            spannedText = Html.fromHtml(alertMessage, Html.FROM_HTML_MODE_LEGACY);
        else
            spannedText = Html.fromHtml(alertMessage);

        // Without a live context no dialog appears, but the event has already been reported by the
        // time this runs.
        if ( contextRef != null && contextRef.get() != null ) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(contextRef.get());
            builder.setTitle(alertTitle.toUpperCase());
            builder.setMessage(spannedText);
            builder.setPositiveButton("Ok", null);
            // Not cancelable, so the dialog stays until "Ok" is tapped; the null listener means
            // the button simply dismisses it.
            builder.setCancelable(false);
            builder.show();
        }
    }
}
