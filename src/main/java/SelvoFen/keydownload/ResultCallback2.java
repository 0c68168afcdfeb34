/*
 * Receives the combined DownloadResult, or an error message from a failing part.
 */
package SelvoFen.keydownload;

public interface ResultCallback2 {
    void onResult(DownloadResult result);
    void onError(String message);
}
