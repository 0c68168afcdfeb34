/*
 * Handles app events raised by a GAM360 ad view. An optional AdEventListener sees each event
 * first, and only events it does not consume reach the built-in handling. The built-in handling
 * dials a phone number, stores an external URL, or opens a deep-linked screen on the current
 * activity and reports it to Adobe Analytics.
 */
package SelvoFen.ads;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.adobeanalytics.InternalLinkData;
import SelvoFen.deeplink.DeepLinkRegistry;
import SelvoFen.deeplink.EmptyPayload;
import SelvoFen.deeplink.ScreenKey;
import SelvoFen.qs.BaseException;
import SelvoFen.qs.MessageException;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.routes.DynamicRoute;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.doubleclick.AppEventListener;
import com.sytarix.mbl.gam.GAM360View;

public class AdEventHandler implements AppEventListener {
    public static final String TAG = "PrimaryAppEventHandler";
    public Context context;
    public GAM360View gamView;
    /**
     * Set by onAppEvent when a clickthrough_url_external event arrives; this class takes no other
     * action for that key.
     */
    public String externalUrl;

    // Optional event listener.
    public AdEventListener listener;

    public AdEventHandler(Context context, GAM360View adView) {
        this.context = context;
        this.gamView = adView;
    }

    public void setListener(AdEventListener listener) {
        this.listener = listener;
    }

    public final void trackEvent(String event) {
        // Builds a dynamic route from the event name with the main navigation link data and
        // reports it as an analytics state.
        AdobeAnalytics.trackState(DynamicRoute.forRoute(event, InternalLinkData.mainNavLinkData()));
    }

    // App event handler
    @Override
    public void onAppEvent(String key, String value) {
        String logMessage = String.format("App Event: %s with value %s", key, value);
        boolean isHandled = false;
        if (listener != null) {
            // Returning true consumes the event, so none of the key checks below run.
            isHandled = listener.onAdClick(gamView, key, value);
        }
        // If the listener is set and the click action has been handled, do nothing else
        if (isHandled) return;

        // Keys are compared case-insensitively. A phone event with an empty value falls through,
        // and since no later branch matches that key, nothing happens.
        if (key.equalsIgnoreCase("clickthrough_phone")) {
            if (!TextUtils.isEmpty(value)) {
                try {
                    AdWebUtils.dialPhone(context, value);
                } catch (Exception ex) {
                    // Dialing failures are ignored.
                }
                // Returns after the dial attempt whether it succeeded or threw.
                return;
            }
        }

        if (key.equalsIgnoreCase("clickthrough_url_external")) {
            externalUrl = value;
        } else if (key.equalsIgnoreCase("clickthrough_navigate")) {
             try {
                 // The value is used as a screen key. The event is tracked only after the screen
                 // opens, so a failed resolve or open logs the exception and records no analytics.
                 DeepLinkRegistry.resolve(ScreenKey.getKey(value), new EmptyPayload())
                         .open(NavigationEngine.getInstance().getActivity());
                 trackEvent(value);
            } catch (MessageException | BaseException exception) {
                UndeliverableErrorLogger.logUndeliverable(exception);
            }
        }
    }
}
