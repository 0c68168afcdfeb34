package SelvoFen.DebitLimits;

import SelvoFen.nullability.NonNull;

import android.content.Context;

/**
 * Presently holding view for debit card limit disclosure
 */
public interface DebitLimitsPageView {

    /**
     * Passed to the PDF download in the presenter.
     */
    @NonNull
    Context getContext();

    void prepareView();
    void showDisclosureError();
    void hideLoading();
    void showLoading();

    void showFallbackScreen();

}
