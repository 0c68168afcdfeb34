/*
 * Receives Firebase Cloud Messaging pushes and turns each message that has data into a
 * notification data object, which NotificationHelper then shows. Messages with an empty data map
 * are dropped, even when they carry a notification payload. buildNotificationData reads the title,
 * body, channel and type from the data map and parses an optional nested options JSON for a
 * transaction id and message. When the data gives neither a title nor a body, it falls back to the
 * notification payload. onNewToken stores each new registration token in preferences under
 * FCM_TOKEN.
 */
package com.sytarix.mbl.functionality.ux.account.pushnotifications;

import SelvoFen.Helpers.TextFormatter;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import androidx.annotation.NonNull;
import SelvoFen.pushnotification.NotificationHelper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.sytarix.mbl.functionality.ux.account.pushnotifications.data.PncPushNotificationData;
import com.sytarix.mbl.functionality.ux.account.pushnotifications.data.PncPushNotificationOptionsData;
import com.sytarix.mbl.functionality.ux.account.pushnotifications.data.PncPushNotificationPWRData;
import com.sytarix.mbl.pncpay.dao.repository.PncpayPreferenceConfigRepository;

import java.util.Objects;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PncFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Keys into the message data map, except PWR, txnId and message, which are read from inside
     * the options JSON.
     */
    public final String optionsKey = "options";
    public final String pwrKey = "PWR";
    public final String txnIdKey = "txnId";
    public final String messageKey = "message";
    public final String titleKey = "title";
    public final String bodyKey = "body";
    public final String channelKey = "channel";
    public final String notificationTypeKey = "notificationType";
    public final String linkKey = "link";
    public final String last4Key = "last4";

    public PncFirebaseMessagingService() {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        final Map<String, String> data = remoteMessage.getData();
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (data.size() > 0) {
            NotificationHelper.showNotification(buildNotificationData(data, notification));
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        PncpayPreferenceConfigRepository
                .getInstance(getBaseContext())
                .putString("FCM_TOKEN", token);
    }

    public final PncPushNotificationData buildNotificationData(Map<String, String> data, RemoteMessage.Notification notification) {
        PncPushNotificationData dTO = new PncPushNotificationData();

        //Handle as data notification
        try {
            // The options value is a JSON string whose PWR field is itself a JSON string, so it is
            // parsed twice. A missing PWR, txnId or message throws JSONException, which is logged;
            // options then stay unset and the fields below are still filled.
            if (data.get(optionsKey) != null) {
                String options = data.get(optionsKey);
                Objects.requireNonNull(options);
                JSONObject optionsObject = new JSONObject(options);
                JSONObject pwrObject = new JSONObject(optionsObject.getString(pwrKey));
                PncPushNotificationOptionsData optionsDTO = new PncPushNotificationOptionsData();
                PncPushNotificationPWRData pwrDTO = new PncPushNotificationPWRData();
                pwrDTO.setTxnId(pwrObject.getString(txnIdKey));
                pwrDTO.setMessage(pwrObject.getString(messageKey));
                optionsDTO.setPWR(pwrDTO);
                dTO.setOptions(optionsDTO);
            }
        } catch (JSONException e) {
            UndeliverableErrorLogger.logUndeliverable(e);
        }

        // Map.get returns null for absent keys, so missing data entries leave these fields null.
        dTO.setTitle(data.get(titleKey));
        dTO.setBody(data.get(bodyKey));
        dTO.setChannel(data.get(channelKey));
        dTO.setNotificationType(data.get(notificationTypeKey));

        //Handle as display notification
        if (TextFormatter.isBlank(dTO.getTitle()) && TextFormatter.isBlank(dTO.getBody()) && notification != null) {
            // Runs only when both the data title and body are blank and a notification payload
            // exists; link and last4 are copied only in this case, and only when they are not
            // blank.
            dTO.setTitle(notification.getTitle());
            dTO.setBody(notification.getBody());

            if (!TextFormatter.isBlank(data.get(linkKey))) {
                dTO.setLink(data.get(linkKey));
            }

            if (!TextFormatter.isBlank(data.get(last4Key))) {
                dTO.setLast4(data.get(last4Key));
            }
        }

        return dTO;
    }
}
