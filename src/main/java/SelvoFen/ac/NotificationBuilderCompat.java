package SelvoFen.ac;

import android.app.Notification;
import android.content.Context;

/**
 * Helper for accessing features in {@link Notification.Builder}.
 */
public final class NotificationBuilderCompat {
  /**
   * The channel-aware constructor exists only from API 26 (O), so callers must check the SDK level
   * first.
   */
  public static Notification.Builder createBuilder(Context context, String channelId) {
    return new Notification.Builder(context, channelId);
  }
}
