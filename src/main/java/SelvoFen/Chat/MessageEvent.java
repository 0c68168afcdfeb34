/*
 * Message event kinds, declared as plain constants with no data or parsing.
 */
package SelvoFen.Chat;

public enum  MessageEvent {
    ACCEPT, READ, VIEWED,ERROR, ABORTED, SUBMITTED, ACTION;
}
