/*
 * Request body contract: a text flag, a content type and the payload from get.
 */
package SelvoFen.body;

public interface RequestBody2 {
    boolean isText();

    String contentType();

    Object get();
}
