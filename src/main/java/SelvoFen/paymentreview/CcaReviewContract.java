/*
 * Defines the two-way contract between the card payment review screen and the page that hosts it:
 * the view side binds payment data and shows disclaimers, and the listener side handles back and
 * edit requests raised from the view.
 */
package SelvoFen.paymentreview;

import androidx.annotation.NonNull;

import android.view.ViewGroup;

import com.sytarix.mbl.functionality.model.payment.cca.CcaMakePaymentPageData;

import io.reactivex.rxjava3.functions.Action;

public interface CcaReviewContract {

    //implemented by the review view
    public interface View2 {
        void bindPaymentData( @NonNull CcaMakePaymentPageData transferDetails );
        /**
         * dismissClosure is run from the dialog callback once the user responds, and
         * checkPreferences is passed on to the dialog.
         */
        void showDisclaimer( @NonNull CcaMakePaymentPageData arg, boolean checkPreferences, Action dismissClosure );
        void showOneTimeDisclaimer( @NonNull CcaMakePaymentPageData arg, boolean checkPreferences,
                                    Action dismissClosure );
        ViewGroup getView();
    }

    //implemented by the review page
    interface Listener {
        void onBack();
        void onEditRequested( CcaMakePaymentPageData payload );
    }
}
