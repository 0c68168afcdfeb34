package SelvoFen.feewaiver;

import SelvoFen.W.O;

import com.sytarix.mbl.android.module.todonotifications.model.VWFeeWaiver;

public interface FeeWaiverContract {

    /**
     * Page actions the fee waiver presenter drives.
     */
    interface FeeWaiverView {

        void navigateBack();

        void showLoading();

        void hideLoading();

        void showAccountSummary(@O String accountSummary);
    }

    /**
     * Events the fee waiver page sends to its presenter.
     */
    interface FeeWaiverListener {

        void onDismissClicked();

        void onFeeWaiverLoaded(@O VWFeeWaiver feeWaiver);
    }
}
