package SelvoFen.DebitLimits;

import androidx.annotation.NonNull;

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
