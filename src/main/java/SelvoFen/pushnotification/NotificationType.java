/*
 * Source-only int typedef for the notification kinds that NotificationHelper classifies, builds
 * and tracks.
 */
package SelvoFen.pushnotification;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface NotificationType {
    int NOTIFICATION_TYPE_DEFAULT = 0;
    int NOTIFICATION_TYPE_REDEEM = 1;
    int NOTIFICATION_TYPE_MESSAGING = 2;
}
