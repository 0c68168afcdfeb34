/*
 * Callback telling whether a session attempt ended with a true result.
 */
package SelvoFen.virtualwallet5;

public interface SessionCompleteListener {
    void onSessionComplete(boolean successful);
}
