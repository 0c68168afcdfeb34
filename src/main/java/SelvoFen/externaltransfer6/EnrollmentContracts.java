/*
 * Declares an enrollment view and presenter pair. The view is driven through input errors,
 * progress, dialogs, the submit state and the phone number. The presenter receives lifecycle,
 * resend, code, cancel and retry calls.
 */
package SelvoFen.externaltransfer6;

import androidx.annotation.StringRes;

import SelvoFen.viewhelpers.LoadableView;

public interface EnrollmentContracts {

    interface EnrollmentView extends LoadableView<EnrollmentPresenter> {

        void clearInputError();

        void showRiskHoldDialog();

        void showUnavailableError();

        void showErrorMessage(String message);

        void showInputError(@StringRes int messageRes);

        void setSubmitEnabled(boolean isEnabled);

        void hideProgress();

        void disableResend();

        void showProgress();

        void showErrorDialog(@StringRes int messageRes, @StringRes int buttonRes);

        void dismissRiskHoldDialog();

        void setPhoneNumber(String phoneNumber);
    }

    interface EnrollmentPresenter {

        void onStart();

        void onStop();

        void onResend();

        /**
         * The entered code reaches the presenter as a String.
         */
        void onCodeSubmitted(String code);

        void dispose();

        void onCancel();

        void onRetry();
    }
}
