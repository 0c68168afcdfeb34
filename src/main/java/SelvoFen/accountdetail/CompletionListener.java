/*
 * Declares a single callback, onComplete, that takes no arguments and returns nothing.
 */
package SelvoFen.accountdetail;

public interface CompletionListener {

    void onComplete();

}
