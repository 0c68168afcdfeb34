package SelvoFen.externaltransfer6;

import androidx.annotation.StringRes;

import SelvoFen.viewhelpers.LoadableView;

/**
 * Pairs the enrollment view with its presenter. The view is a LoadableView bound to an
 * EnrollmentPresenter.
 */
public interface EnrollmentContracts {

    interface EnrollmentView extends LoadableView<EnrollmentPresenter> {

        void showLoadingIndicator();

        void showSuccess();

        void showErrorMessage(String message);

        void setSubmitEnabled(boolean isEnabled);

        void setCountdown(int remaining);

        void showProgress();

        void hideProgress();

        void showRetry();

        void clearInput();

        void setPhoneNumber(String phoneNumber);

        /**
         * Both arguments are string resource ids, not literal text.
         */
        void showMaskedRange(@StringRes int minRes, @StringRes int maxRes);

        void showSuccessMessage();
    }

    interface EnrollmentPresenter {

        void onStart();

        void onStop();

        void onResend();

        void onCodeSubmitted(String code);

        void dispose();

        void onCancel();

        void onRetry();
    }
}
