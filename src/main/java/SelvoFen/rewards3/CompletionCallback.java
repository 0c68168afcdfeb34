/*
 * Declares the single no-argument callback run when an asynchronous step completes.
 */
package SelvoFen.rewards3;

public interface CompletionCallback {
    void onComplete();
}
