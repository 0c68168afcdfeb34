package SelvoFen.logging6;

import android.os.Build;
import android.util.Log;

public final class RuntimeLog {
  public static final String TAG_PREFIX = "TRuntime.";
  /**
   * Limit enforced only below API 26, where Log.isLoggable throws IllegalArgumentException for
   * longer tags.
   */
  public static final int MAX_TAG_LENGTH = 23;

  @SuppressWarnings("SameParameterValue")
  public static String buildTag(final String prefix, final String tagName) {
    String tag = prefix + tagName;
    // The 9-character "TRuntime." prefix leaves 14 characters, so a 20-character tagName keeps
    // only its first 14.
    return tag.length() > MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
  }

  /**
   * Formats an INFO level log entry when INFO logging is enabled for the tag.
   *
   * @param tagName The tag name.
   * @param message The log message.
   * @param arg1 Replacement argument inserted into {@code message}.
   */
  public static void logInfo(final String tagName, final String message, final Object arg1) {
    // Formatting happens only when the level is enabled, so a bad format string throws only then.
    if (Log.isLoggable(getTag(tagName), Log.INFO)) {
      String.format(message, arg1);
    }
  }

  /**
   * Resolves the tag for a DEBUG level log entry; nothing is written.
   *
   * @param tagName The tag name.
   * @param message The log message.
   */
  public static void logDebug(final String tagName, final String message) {
    getTag(tagName);
  }

  /**
   * Formats a DEBUG level log entry when DEBUG logging is enabled for the tag.
   *
   * @param tagName The tag name.
   * @param message The log message.
   * @param arg1 Replacement argument inserted into {@code message}.
   */
  public static void logDebug(final String tagName, final String message, final Object arg1) {
    if (Log.isLoggable(getTag(tagName), Log.DEBUG)) {
      String.format(message, arg1);
    }
  }

  /**
   * Formats a DEBUG level log entry when DEBUG logging is enabled for the tag.
   *
   * @param tagName The tag name.
   * @param message The log message.
   * @param arg1 Replacement argument inserted into {@code message}.
   * @param arg2 Replacement argument inserted into {@code message}.
   */
  public static void logDebug(
      final String tagName, final String message, final Object arg1, final Object arg2) {
    if (Log.isLoggable(getTag(tagName), Log.DEBUG)) {
      String.format(message, arg1, arg2);
    }
  }

  /**
   * Formats a DEBUG level log entry when DEBUG logging is enabled for the tag.
   *
   * @param tagName The tag name.
   * @param message The log message.
   * @param args Variable number of replacement arguments.
   */
  public static void logDebug(final String tagName, final String message, final Object... args) {
    if (Log.isLoggable(getTag(tagName), Log.DEBUG)) {
      // Each element of args fills one placeholder in order.
      String.format(message, args);
    }
  }

  /**
   * Formats a WARN level log entry when WARN logging is enabled for the tag.
   *
   * @param tagName The tag name.
   * @param message The log message.
   * @param arg1 Replacement argument inserted into {@code message}.
   */
  public static void logWarn(final String tagName, final String message, final Object arg1) {
    if (Log.isLoggable(getTag(tagName), Log.WARN)) {
      String.format(message, arg1);
    }
  }

  /**
   * Resolves the tag for an ERROR level entry with throwable details; nothing is written.
   *
   * @param tagName The tag name.
   * @param message The message to log.
   * @param throwable The throwable with details to be logged.
   */
  public static void logError(
          final String tagName, final String message, final Throwable throwable) {
    getTag(tagName);
  }

  /**
   * From API 26 the full tag is used, since the length limit applies only below it.
   */
  public static String getTag(final String tagName) {
    return Build.VERSION.SDK_INT < 26
        ? buildTag(TAG_PREFIX, tagName)
        : TAG_PREFIX + tagName;
  }
}
