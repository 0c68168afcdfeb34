/*
 * Builds and posts push notifications from PncPushNotificationData. showNotification is the entry
 * point. It skips data with neither title nor body, sorts the data into a NotificationType, makes
 * sure the channel exists, picks an id, builds the notification for that type, posts it and then
 * sends analytics. Each type's builder attaches immutable PendingIntents that open MainActivity
 * with the extras keyIsFromNotification, keyNotificationId and keyAction, which tell the activity
 * where a tap came from. Context and resources always come from the application singleton.
 */
package SelvoFen.pushnotification;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.CardPayAction;
import SelvoFen.routes.MobilePayRoute;
import SelvoFen.Helpers.TextFormatter;
import android.text.TextUtils;
import androidx.core.app.NotificationCompat;
import androidx.annotation.NonNull;
import SelvoFen.pncpay.util.PaymentTextUtil;
import SelvoFen.deeplink.ActionKey;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.functionality.ux.account.pushnotifications.data.PncPushNotificationData;
import com.sytarix.mbl.ui.MainActivity;

import java.util.Random;

public abstract class NotificationHelper {
    /**
     * Used both when building notifications and when creating the channel, so the two must stay
     * equal.
     */
    public static final String CHANNEL_ID = "pncpay_channel";

    /**
     * A default-type notification whose title contains this or SUCCESS_KEYWORD (case-sensitive)
     * sends no analytics.
     */
    public static final String ENROLLMENT_KEYWORD = "Enrollment";

    public static final String SAMSUNG_MANUFACTURER = "samsung";
    public static final String SUCCESS_KEYWORD = "Success";
    public static final int DEFAULT_VALUE = 0;

    /**
     * Tapping opens MainActivity with the DEFAULT_INTENT action. The link extra is added only when
     * not blank, and last4 only when not null.
     */
    public static NotificationCompat.Builder addDefaultContentIntent(@NonNull NotificationCompat.Builder notificationCompatBuilder,
                                               int notificationId,
                                               PncPushNotificationData pncPushNotificationData) {

        Context context = PNCApplication.getInstance().getApplicationContext();

        Intent messageIntent = new Intent(context, MainActivity.class);
        messageIntent.putExtra("keyIsFromNotification", true);
        messageIntent.putExtra("keyNotificationId", notificationId);
        messageIntent.putExtra("keyAction", ActionKey.DEFAULT_INTENT);

        if (!TextFormatter.isBlank(pncPushNotificationData.getLink())) {
            messageIntent.putExtra("link", pncPushNotificationData.getLink());
        }

        if (pncPushNotificationData.getLast4() != null) {
            messageIntent.putExtra("last4", pncPushNotificationData.getLast4());
        }

        // The current time, truncated to int, serves as the request code. The system does not
        // compare extras when matching PendingIntents, so a fresh code keeps this intent apart
        // from earlier ones.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), messageIntent,
                PendingIntent.FLAG_IMMUTABLE);

        return notificationCompatBuilder.setContentIntent(pendingIntent);

    }

    /**
     * The messaging tap intent carries only the notification id and ACTION_MESSAGING, with no link
     * or last4.
     */
    public static NotificationCompat.Builder addMessagingContentIntent(@NonNull NotificationCompat.Builder notificationCompatBuilder, int notificationId) {
        Context context = PNCApplication.getInstance().getApplicationContext();

        Intent messageIntent = new Intent(context, MainActivity.class);
        messageIntent.putExtra("keyIsFromNotification", true);
        messageIntent.putExtra("keyNotificationId", notificationId);
        messageIntent.putExtra("keyAction", ActionKey.ACTION_MESSAGING);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), messageIntent,
                PendingIntent.FLAG_IMMUTABLE);

        return notificationCompatBuilder.setContentIntent(pendingIntent);
    }

    public static void setNotificationIcon(@NonNull NotificationCompat.Builder notificationCompatBuilder) {
        // The orange icon is used only when the manufacturer matches SAMSUNG_MANUFACTURER,
        // ignoring case, on API 24 or higher. Every other device gets the white icon.
        if (SAMSUNG_MANUFACTURER.equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            notificationCompatBuilder.setSmallIcon(R.drawable.pncpay_notification_icon_orange);
        } else {
            notificationCompatBuilder.setSmallIcon(R.drawable.pncpay_notification_icon_white);
        }
    }

    /**
     * Adds Redeem and View More buttons. Both intents carry the same transaction id and
     * notification id and differ only in keyAction. Precondition: getOptions() and getPWR() must
     * be non-null, which getNotificationType checks before choosing the redeem type.
     */
    public static NotificationCompat.Builder addRedeemActions(@NonNull NotificationCompat.Builder notificationCompatBuilder, int notificationId,
                                        @NonNull PncPushNotificationData pncPushNotificationData) {
        Context context = PNCApplication.getInstance().getApplicationContext();

        Intent messageIntent = new Intent(context, MainActivity.class);
        messageIntent.putExtra("keyIsFromNotification", true);
        messageIntent.putExtra("keyTxnId", pncPushNotificationData.getOptions().getPWR().getTxnId());
        messageIntent.putExtra("keyNotificationId", notificationId);
        messageIntent.putExtra("keyAction", ActionKey.ACTION_REDEEM);

        PendingIntent pendingRedeemActionIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), messageIntent,
                PendingIntent.FLAG_IMMUTABLE);

        messageIntent = new Intent(context, MainActivity.class);
        messageIntent.putExtra("keyIsFromNotification", true);
        messageIntent.putExtra("keyTxnId", pncPushNotificationData.getOptions().getPWR().getTxnId());
        messageIntent.putExtra("keyNotificationId", notificationId);
        messageIntent.putExtra("keyAction", ActionKey.ACTION_VIEW_MORE);

        // Adding one to the request code keeps the two intents distinct even within the same
        // millisecond. For example, time t gives codes t and t+1.
        PendingIntent pendingViewMoreIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis() + 1, messageIntent,
                PendingIntent.FLAG_IMMUTABLE);

        notificationCompatBuilder.addAction(
                        R.drawable.pncpay_pwr_notification_cell_transparent_background,
                        PNCApplication.getInstance().getResources().getString(R.string.pncpay_pwr_notification_redeem),
                        pendingRedeemActionIntent)
                .addAction(
                        R.drawable.pncpay_pwr_notification_cell_transparent_background,
                        PNCApplication.getInstance().getResources().getString(R.string.pncpay_pwr_notificaiton_view_more),
                        pendingViewMoreIntent);

        // Tapping the notification body acts like View More.
        return notificationCompatBuilder.setContentIntent(pendingViewMoreIntent);
    }

    /**
     * Shared base for all types. It uses the app channel, a big-text style for the expanded view,
     * brand color, dismissal on tap, high priority and the default sound. On Android O and later,
     * the channel's importance rather than this priority controls how the notification is shown.
     */
    public static NotificationCompat.Builder buildNotification(@NonNull String title, @NonNull String contentText,
                                         @NonNull String subTextAndBigTextString) {
        Context context = PNCApplication.getInstance().getApplicationContext();
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(subTextAndBigTextString))
                .setContentTitle(title)
                .setContentText(contentText)
                .setColor(PNCApplication.getInstance().getColor(R.color.pnc_blue_dark))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
    }

    /**
     * Returns 0 to 999 from a new Random on each call.
     */
    public static int randomNotificationId() {
        Random random = new Random();
        return random.nextInt(1000);
    }

    /**
     * Redeem takes precedence. It needs options present plus a non-empty PWR transaction id and
     * message. Next comes a channel of "AuthenticatedMessaging", ignoring case. Everything else is
     * default. For example, a messaging-channel payload that has a PWR transaction id and message
     * is still treated as redeem.
     */
    @NotificationType
    public static int getNotificationType(@NonNull PncPushNotificationData data) {
        if (data.getOptions() != null) {
            if (!TextUtils.isEmpty(data.getOptions().getPWR().getTxnId())
                    && !TextUtils.isEmpty(data.getOptions().getPWR().getMessage())) {
                return NotificationType.NOTIFICATION_TYPE_REDEEM;
            }
        }

        if ("AuthenticatedMessaging".equalsIgnoreCase(data.getChannel())) {
            return NotificationType.NOTIFICATION_TYPE_MESSAGING;
        } else {
            return NotificationType.NOTIFICATION_TYPE_DEFAULT;
        }

    }

    @NonNull
    public static NotificationCompat.Builder buildNotificationForType(@NonNull PncPushNotificationData data,
                                                int notificationId, @NotificationType int notificationType) {

        NotificationCompat.Builder notificationCompatBuilder;
        switch (notificationType) {
            case NotificationType.NOTIFICATION_TYPE_REDEEM:
                // The PWR message becomes the title, and the original title and body are joined by
                // the platform line separator. For example, "Title" and "Body" become
                // "Title\nBody", used as both the short text and the big text.
                String redeemNotificationString = data.getTitle() + System.lineSeparator() + data.getBody();
                notificationCompatBuilder = buildNotification(data.getOptions().getPWR().getMessage(), redeemNotificationString,
                        redeemNotificationString);
                notificationCompatBuilder = addRedeemActions(notificationCompatBuilder, notificationId,
                        data);
                break;
            case NotificationType.NOTIFICATION_TYPE_MESSAGING:
                notificationCompatBuilder = buildNotification(data.getTitle(), data.getBody(), data.getBody());
                notificationCompatBuilder = addMessagingContentIntent(notificationCompatBuilder, notificationId);
                break;
            default:
                notificationCompatBuilder = buildNotification(data.getTitle(), data.getBody(), data.getBody());
                notificationCompatBuilder = addDefaultContentIntent(notificationCompatBuilder, notificationId, data);

        }

        // The icon is applied after whichever branch ran.
        setNotificationIcon(notificationCompatBuilder);

        return notificationCompatBuilder;
    }

    public static boolean hasContent(@NonNull PncPushNotificationData notificationData) {
        // True when either field is non-empty. TextUtils.isEmpty treats null as empty.
        return !TextUtils.isEmpty(notificationData.getBody()) || !TextUtils.isEmpty(notificationData.getTitle());
    }

    /**
     * On Android O and later this creates the channel on every call. Creating a channel that
     * already exists with the same id does not make a duplicate. The manager may be null, and
     * callers check for that.
     */
    public static NotificationManager getNotificationManager() {
        Context context = PNCApplication.getInstance().getApplicationContext();
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // The channel name is the transaction string with its trademark sign turned to
            // superscript.
            CharSequence channelName = PaymentTextUtil.superscriptTrademark(PNCApplication.getInstance().getResources().getString(
                    R.string.pncpay_transaction));
            int channelImportance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, channelName, channelImportance);

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        return notificationManager;
    }

    public static void showNotification(@NonNull PncPushNotificationData notificationData) {
        // With no title and no body, nothing is posted and no analytics are sent.
        if (hasContent(notificationData)) {

            @NotificationType
            int notificationType = getNotificationType(notificationData);

            NotificationManager notificationManager = getNotificationManager();

            // The same id is used to post the notification and is stored in the tap intents as
            // keyNotificationId.
            int notificationId = NotificationHelper.randomNotificationId();

            if (notificationManager != null) {
                notificationManager.notify(notificationId, buildNotificationForType(notificationData, notificationId, notificationType).build());
            }

            // Analytics are sent even when no notification manager was available.
            sendAnalytics(notificationData, notificationType);

        }
    }

    public static void sendAnalytics(@NonNull PncPushNotificationData notificationData, @NotificationType int notificationType) {
        // Redeem records an action, messaging records nothing, and default records a state unless
        // the title contains a keyword. For example, a default notification titled "Enrollment
        // Complete" is not tracked.
        switch (notificationType) {
            case NotificationType.NOTIFICATION_TYPE_REDEEM:
                AdobeAnalytics.trackAction(CardPayAction.pushReceived(null));
                break;
            case NotificationType.NOTIFICATION_TYPE_MESSAGING:
                break;
            case NotificationType.NOTIFICATION_TYPE_DEFAULT:
                if (!notificationData.getTitle().contains(ENROLLMENT_KEYWORD)
                        && !notificationData.getTitle().contains(SUCCESS_KEYWORD)) {
                    AdobeAnalytics.trackState(MobilePayRoute.ofPaymentPushReceived(null));
                }
                break;
        }

    }
}
