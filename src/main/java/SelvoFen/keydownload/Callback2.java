/*
 * Two-outcome callback: a typed result on success, or a message on error.
 */
package SelvoFen.keydownload;

public interface Callback2<T> {
    void onSuccess(T result);

    void onError(String message);
}
