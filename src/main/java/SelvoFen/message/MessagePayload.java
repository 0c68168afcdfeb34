/*
 * Contract for producing a message's wire form, which may be a JSONObject or a String.
 */
package SelvoFen.message;

public interface MessagePayload {
    Object toPayload();
}
