package SelvoFen.logging;

/**
 * The area of the messaging code a log line belongs to; the line is logged with the category's
 * name in front of it.
 */
public enum LogCategory {
    LOGIN,
    DIALOGS
}
