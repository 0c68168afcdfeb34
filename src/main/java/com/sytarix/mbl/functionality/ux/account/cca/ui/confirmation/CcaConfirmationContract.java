package com.sytarix.mbl.functionality.ux.account.cca.ui.confirmation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import android.view.ViewGroup;

import com.sytarix.mbl.functionality.model.payment.cca.CcaMakePaymentPageData;

/**
 * Contract between the confirmation screen's view and the presenter that submits the payment.
 */
public interface CcaConfirmationContract {

    interface View2 {

        /**
         * Starts a loading animation view for the screen
         */
        void startLoading();

        /**
         * Stops the loading animation view from the screen
         */
        void stopLoading();

        /**
         * Checks to see if the screen is still loading
         */
        boolean isLoading();

        /**
         * Shows an Acknowledgement Screen with the given data
         *
         * @param data The data to show back to the screen
         */
        void showConfirmation( @NonNull CcaMakePaymentPageData data );

        /**
         * Returns to the page that opened the payment flow.
         */
        void navigateBack();

        /**
         * A null titleRes shows the dialog without a title.
         */
        void showErrorDialog(@Nullable @StringRes Integer titleRes, String message);

        void showErrorDialogById(@Nullable @StringRes Integer titleRes, @StringRes int messageRes);
        /**
         * The message resource is formatted with the current date.
         */
        void showFormattedError(@StringRes Integer messageRes);

        /**
         * Hides result content before submission starts.
         */
        void hideContent();

        /**
         * Root view of the screen, used as the page view.
         */
        ViewGroup getView();
    }

    interface Presenter {

        /**
         * Submits the payment request to the backend for processing.
         *
         * @param paymentData   The input data for the payment to submit
         * @param view          The loading view to connect to the outcome of the payment
         */
        void submitPayment( @NonNull CcaMakePaymentPageData paymentData,
                            @NonNull View2 view );
    }
}
