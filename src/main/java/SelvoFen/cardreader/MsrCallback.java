/*
 * Callback hooks for sent and received bytes, messages, disconnection, readiness and status codes.
 */
package SelvoFen.cardreader;

public interface MsrCallback {
    void onDataSent(byte[] data);
    void onDataReceived(byte[] data);
    void onMessage(String message);
    void onDisconnected();
    boolean isReady();
    void onStatusCode(int code);
}
