/*
 * Notified once DebitLimitsPresenter has run out of cards to handle.
 */
package SelvoFen.DebitLimits;

public interface DisclosureCallback {
    void onComplete();
}
