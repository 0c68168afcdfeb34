/*
 * Declares five chat priority constants, with no values or parsing attached.
 */
package SelvoFen.Chat;

public enum ChatPriority {
    CUSTOM,
    NORMAL,
    PRIORITIZED,
    URGENT,
    NIGHT;
}
