package SelvoFen.T1;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

/**
 * androidx.core's NotificationCompat as the code names it: n = Builder, l = BigTextStyle,
 * k = BigPictureStyle, each member handing on to the library's own.
 */
public final class G {
    public static class n extends NotificationCompat.Builder {
        public n(Context context, String channelId) {
            super(context, channelId);
        }

        public n M(PendingIntent intent) {
            setContentIntent(intent);
            return this;
        }

        public n t0(int icon) {
            setSmallIcon(icon);
            return this;
        }

        public n I(int color) {
            setColor(color);
            return this;
        }

        public n O(CharSequence title) {
            setContentTitle(title);
            return this;
        }

        public n N(CharSequence text) {
            setContentText(text);
            return this;
        }

        public n z0(NotificationCompat.Style style) {
            setStyle(style);
            return this;
        }

        public n C(boolean autoCancel) {
            setAutoCancel(autoCancel);
            return this;
        }

        public n k0(int priority) {
            setPriority(priority);
            return this;
        }

        public n x0(Uri sound) {
            setSound(sound);
            return this;
        }

        public n b0(Bitmap icon) {
            setLargeIcon(icon);
            return this;
        }

        public n a(int icon, CharSequence title, PendingIntent intent) {
            addAction(icon, title, intent);
            return this;
        }

        public Notification h() {
            return build();
        }
    }

    public static class l extends NotificationCompat.BigTextStyle {
        public l A(CharSequence text) {
            bigText(text);
            return this;
        }
    }

    public static class k extends NotificationCompat.BigPictureStyle {
        public k D(Bitmap picture) {
            bigPicture(picture);
            return this;
        }

        public k B(Bitmap icon) {
            bigLargeIcon(icon);
            return this;
        }
    }
}
