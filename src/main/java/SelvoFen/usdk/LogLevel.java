/*
 * Holds two level strings, NORMAL and DETAIL, so callers compare against one spelling.
 */
package SelvoFen.usdk;

public class LogLevel {
    public static final String normalLevel = "NORMAL";

    public static final String detailLevel = "DETAIL";
}
