/*
 * A single-method callback, invoked through onComplete when an operation finishes.
 */
package SelvoFen.progress2;

public interface CompletionCallback
{
    void onComplete();
}
