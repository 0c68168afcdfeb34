/*
 * Builds notifications for messaging and for redeem offers, then posts them through a notification
 * manager. Callers build with one of the two builder methods and pass the result to
 * showNotification, which fetches the manager and, on API 26 and later, first registers the
 * channel named by CHANNEL_ID. Taps and action buttons open MainActivity with extras that carry
 * the notification id, an action key and, for redeem, the transaction id.
 */
package SelvoFen.pncpay12;

import androidx.core.content.ContextCompat;
import androidx.core.app.NotificationCompat;
import androidx.annotation.NonNull;
import SelvoFen.deeplink.ActionKey;
import SelvoFen.pncpay.util.PaymentTextUtil;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.model.PncpayNotificationOptionsData;
import com.sytarix.mbl.ui.MainActivity;

public abstract class NotificationHelper {
    public static final String CHANNEL_ID = "pncpay_channel";
    /**
     * In order to differentiate the type of action we are taking when clicking on the notification,
     * this messaging type opens the messaging action.
     */
    public static final String AUTHENTICATED_MESSAGING_TYPE = "AuthenticatedMessaging";

    /**
     * The messagingType decides whether a tap opens anything; the notification id is copied into
     * the intent extras.
     */
    public static NotificationCompat.Builder buildMessagingNotification(@NonNull Context context, @NonNull String title, @NonNull String body, int notificationId, final String messagingType) {
        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);

        //When clicking on the notification, create an intent and pass the type of action.
        if (AUTHENTICATED_MESSAGING_TYPE.equalsIgnoreCase(messagingType)) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("keyIsFromNotification", true);
            intent.putExtra("keyNotificationId", notificationId);
            intent.putExtra("keyAction", ActionKey.ACTION_MESSAGING);
            // Android matches pending intents by their intent and request code, not their extras,
            // so a time-based request code keeps a new notification from getting back an older
            // pending intent with stale extras.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_IMMUTABLE);
            notificationBuilder.setContentIntent(pendingIntent);
        }

        // A given manufacturer on API 24 and later gets the orange icon; every other device gets
        // the white one.
        if ("samsung".equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT >= 24) {
            notificationBuilder.setSmallIcon(R.drawable.pncpay_notification_icon_orange);
        } else {
            notificationBuilder.setSmallIcon(R.drawable.pncpay_notification_icon_white);
        }
        notificationBuilder
                .setColor(ContextCompat.getColor(context, R.color.pnc_blue_dark))
                .setContentTitle(title)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(body))
                .setContentText(body)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
        return notificationBuilder;
    }

    /**
     * pmsNotificationData must be non-null, since its transaction id and message are read without
     * a check.
     */
    public static NotificationCompat.Builder buildRedeemNotification(@NonNull Context context, @NonNull String title, @NonNull String body, PncpayNotificationOptionsData pmsNotificationData, int notificationId) {
        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);

        notificationBuilder.setColor(ContextCompat.getColor(context, R.color.pnc_blue_dark));

        Intent redeemIntent = new Intent(context, MainActivity.class);
        redeemIntent.putExtra("keyIsFromNotification", true);
        redeemIntent.putExtra("keyTxnId", pmsNotificationData.getTxnId());
        redeemIntent.putExtra("keyNotificationId", notificationId);
        redeemIntent.putExtra("keyAction", ActionKey.ACTION_REDEEM);
        PendingIntent redeemIntentPendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), redeemIntent, PendingIntent.FLAG_IMMUTABLE);

        Intent viewMoreIntent = new Intent(context, MainActivity.class);
        viewMoreIntent.putExtra("keyIsFromNotification", true);
        viewMoreIntent.putExtra("keyTxnId", pmsNotificationData.getTxnId());
        viewMoreIntent.putExtra("keyNotificationId", notificationId);
        viewMoreIntent.putExtra("keyAction", ActionKey.ACTION_VIEW_MORE);
        // The request code is one more than the redeem intent's so the two pending intents stay
        // distinct even when both are made in the same millisecond.
        PendingIntent viewMoreIntentPendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis() + 1, viewMoreIntent, PendingIntent.FLAG_IMMUTABLE);

        if ("samsung".equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT >= 24) {
            notificationBuilder.setSmallIcon(R.drawable.pncpay_notification_icon_orange);
        } else {
            notificationBuilder.setSmallIcon(R.drawable.pncpay_notification_icon_white);
        }
        // The data's message becomes the title, while the passed title and body are joined by a
        // line break as the text.
        notificationBuilder
                .setContentTitle(pmsNotificationData.getMessage())
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(title + System.lineSeparator() + body))
                .setContentText(title + System.lineSeparator() + body)
                .setAutoCancel(true)
                .addAction(
                        R.drawable.pncpay_pwr_notification_cell_transparent_background,
                        context.getResources().getString(R.string.pncpay_pwr_notification_redeem),
                        redeemIntentPendingIntent)
                .addAction(
                        R.drawable.pncpay_pwr_notification_cell_transparent_background,
                        context.getResources().getString(R.string.pncpay_pwr_notificaiton_view_more),
                        viewMoreIntentPendingIntent)

                .setContentIntent(viewMoreIntentPendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
        return notificationBuilder;
    }

    public static NotificationManager getNotificationManager(@NonNull Context context) {
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only on API 26 and later; creating a channel whose id is
        // already registered does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final CharSequence channelName = PaymentTextUtil.superscriptTrademark(context.getResources().getString(R.string.pncpay_transaction));
            final int importance = NotificationManager.IMPORTANCE_HIGH;
            final NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, channelName, importance);

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        // Can return null when the system service is unavailable, so callers must check it.
        return notificationManager;
    }

    public static void showNotification(@NonNull Context context, NotificationCompat.Builder notificationBuilder, int notificationId) {
        NotificationManager notificationManager = getNotificationManager(context);
        if (notificationManager != null) {
            // Posting again with the same id replaces the notification that is already showing.
            notificationManager.notify(notificationId, notificationBuilder.build());
        }
    }
}
