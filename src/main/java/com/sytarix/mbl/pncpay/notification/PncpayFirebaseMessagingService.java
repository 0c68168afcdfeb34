/*
 * Turns each incoming push message's data map into a local notification, records an analytics
 * event, and saves every new messaging token in preferences. onMessageReceived copies the known
 * string keys into a JSON object and lets Gson map that object into a notification model. It then
 * picks one of two builders: a redeem notification when the options map holds a "PWR" entry, or a
 * plain messaging notification when there are no options. Messages without a title or body get no
 * notification and no tracking.
 */
package com.sytarix.mbl.pncpay.notification;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.CardPayAction;
import SelvoFen.routes.MobilePayRoute;
import javax.annotation.Nonnull;
import SelvoFen.pncpay12.NotificationHelper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.sytarix.mbl.pncpay.dao.repository.PncpayPreferenceConfigRepository;
import com.sytarix.mbl.pncpay.model.PncpayNotificationData;
import com.sytarix.mbl.pncpay.model.PncpayNotificationOptionsData;

import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Messages are received and processed by this class.
 */
public class PncpayFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Preference key under which onNewToken stores the latest token.
     */
    private static final String FCM_TOKEN = "FCM_TOKEN";

    // Messages are received from FCM and shown as local notifications
    @Override
    public void onMessageReceived(@Nonnull RemoteMessage remoteMessage) {
       // Only the data payload is read; any notification payload in the message is not used here.
       Map<String, String> data = remoteMessage.getData();

        // Copy the known keys into a JSON object
        JSONObject jsonObject = new JSONObject();
        // Keys are copied in a fixed order and the first JSONException stops the copying. An
        // "options" value that is not valid JSON therefore leaves out title and body as well, and
        // the null checks below then drop the message.
        try {
            if (data.get("options") != null) {
                jsonObject.put("options", new JSONObject(data.get("options")));
            }
            if (data.get("title") != null) {
                jsonObject.put("title", data.get("title"));
            }
            if (data.get("body") != null) {
                jsonObject.put("body", data.get("body"));
            }
            if (data.get("channel") != null) {
                jsonObject.put("channel", data.get("channel"));
            }
            if (data.get("notificationType") != null) {
                jsonObject.put("notificationType", data.get("notificationType"));
            }
        } catch (JSONException e) {
            // Malformed data is ignored
        }

        // Keys missing from the JSON leave the matching fields null, and the checks below rely on
        // that.
        PncpayNotificationData pncpayNotificationData = new Gson().fromJson(jsonObject.toString(), PncpayNotificationData.class);
        final Map<String, PncpayNotificationOptionsData> optionList = pncpayNotificationData.getOptions();
        final String title = pncpayNotificationData.getTitle();
        final String body = pncpayNotificationData.getBody();
        final String channel = pncpayNotificationData.getChannel();

        // A non-empty options map that has no "PWR" entry falls into neither branch, so nothing is
        // shown or tracked.
        if (optionList != null && !optionList.isEmpty()) {
            // Only the "PWR" option is used
            final PncpayNotificationOptionsData pwrOption = optionList.get("PWR");

            if (title != null && body != null && pwrOption != null) {
                // Create a id between 0 and 1,000 inclusive (1,001 is the upper bound and is exclusive)
                final int notificationId = new Random().nextInt(1001);

                NotificationHelper.showNotification(getBaseContext(), NotificationHelper.buildRedeemNotification(getBaseContext(), title, body, pwrOption, notificationId), notificationId);

                trackPwrNotification();
            }
        } else {
            if (title != null && body != null) {
                // Create a id between 0 and 1,000 inclusive (1,001 is the upper bound and is exclusive)
                final int notificationId = new Random().nextInt(1001);

                NotificationHelper.showNotification(getBaseContext(), NotificationHelper.buildMessagingNotification(getBaseContext(), title, body, notificationId, channel), notificationId);

                // The match is case-sensitive: "Enrollment Complete" or "Payment Success" skips
                // alert tracking, but "payment success" in lower case is still tracked.
                if(!(title.contains("Enrollment") || title.contains("Success"))){
                    trackAlertNotification();
                }

            }
        }
    }

    @Override
    public void onNewToken(@Nonnull String token) {
        super.onNewToken(token);
        // Overwrites any earlier value, so the repository holds only the newest token.
        PncpayPreferenceConfigRepository.getInstance(getBaseContext()).putString(FCM_TOKEN, token);

    }

    public final void trackPwrNotification() {
        AdobeAnalytics.trackAction(CardPayAction.pushReceived(null));
    }

    public final void trackAlertNotification() {
        AdobeAnalytics.trackState(MobilePayRoute.ofPaymentPushReceived(null));
    }

}
