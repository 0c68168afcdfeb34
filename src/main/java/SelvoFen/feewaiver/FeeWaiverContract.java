/*
 * Defines the calls between the fee waiver detail screen and its presenter: the view's navigation,
 * loading and summary display, and the presenter's load and dismiss events.
 */
package SelvoFen.feewaiver;

import androidx.annotation.NonNull;

import com.sytarix.mbl.android.module.todonotifications.model.VWFeeWaiver;

public interface FeeWaiverContract {

    interface FeeWaiverView {

        void navigateBack();

        void showLoading();

        void hideLoading();

        void showAccountSummary(@NonNull String accountSummary);
    }

    interface FeeWaiverListener {

        void onDismissClicked();

        void onFeeWaiverLoaded(@NonNull VWFeeWaiver feeWaiver);
    }
}
