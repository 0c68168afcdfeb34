/*
 * Builds and posts Android notifications with a fixed title and text. A caller creates the helper,
 * sets an icon and an optional content intent through the chained setters, then either takes a
 * progress builder or calls show. show builds the message notification and posts it under
 * NOTIFICATION_ID. ChannelCompat handles the API split: from Android O it registers the channel
 * named in string resources and builds against it, and below O it uses the builder without a
 * channel.
 */
package SelvoFen.ac;

import SelvoFen.Nb.u;
import androidx.annotation.RequiresApi;
import androidx.annotation.VisibleForTesting;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;

public class NotificationHelper {

    /**
     * show posts with this one id and cancelNotification cancels with it, so a new message
     * replaces one still on screen.
     */
    public static final int NOTIFICATION_ID = 1212322;
    public final Context context;
    public final String text;
    public final String title;

    public NotificationHelper(Context context, String title, String text) {
        super();
        this.context = context;
        this.title = title;
        this.text = text;
    }


    /**
     * Stays 0 until setSmallIcon is called; both builders read it when they run, so set it first.
     */
    public int smallIcon;
    public PendingIntent contentIntent;

    public NotificationHelper setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public NotificationHelper setContentIntent(PendingIntent contentIntent) {
        this.contentIntent = contentIntent;
        return this;
    }

    public Notification.Builder buildProgressNotification() {

        final String channelId = context.getString(u.l.D);
        final String channelName = context.getString(u.l.E);

        Notification.Builder notification =
            ChannelCompat.createBuilder(context, channelId, channelName);

        // setProgress(0, 0, true) shows an indeterminate bar. The large icon is decoded from the
        // same resource id as the small icon.
        notification
            .setContentTitle(title)
            .setSmallIcon(smallIcon)
            .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), smallIcon))
            .setContentIntent(contentIntent)
            .setProgress(0, 0, true);

        return notification;
    }

    public final Notification.Builder buildMessageNotification() {
        final String channelId = context.getString(u.l.J);
        final String channelName = context.getString(u.l.K);
        Notification.Builder builder = ChannelCompat.createBuilder(context, channelId, channelName);
        // Unlike the progress builder, this one sets the body text, cancels itself on tap and asks
        // for sound and lights, but sets no content intent.
        builder
            .setContentTitle(title)
            .setAutoCancel(true)
            .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS)
            .setSmallIcon(smallIcon)
            .setContentText(text)
            .setCategory(Notification.CATEGORY_MESSAGE)
            .setPriority(Notification.PRIORITY_HIGH);
        return builder;
    }

    public void show() {
        Notification notification = buildMessageNotification().build();
        ChannelCompat.getNotificationManager(context)
            .notify(NOTIFICATION_ID, notification);
    }

    public static class ChannelCompat {
        public static Notification.Builder createBuilder(Context context, String channelId,
            String channelName) {
                // The channel is created on every call; the platform treats an existing id as an
                // update rather than a duplicate.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    createChannel(context, channelId, channelName);
                    return NotificationBuilderCompat.createBuilder(context, channelId);
                } else {
                    return new Notification.Builder(context);
                }
        }

        @RequiresApi(api = Build.VERSION_CODES.O)
        @VisibleForTesting
        public static void createChannel(Context context, String channelId, String channelName) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            ChannelCompat.getNotificationManager(context).createNotificationChannel(channel);
        }

    @VisibleForTesting
    public static NotificationManager getNotificationManager(Context context) {
      return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

        public static void cancelNotification(Context context, String tag) {
            NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(tag, NOTIFICATION_ID);

        }

    }
}
