package SelvoFen.stepup2;

import SelvoFen.qualifiers.NonNull2;

import android.content.Context;

import com.sytarix.mbl.android.module.accounts.model.AccountRoutingInfo;

/**
 * Contract between the OTP step-up screen and its presenter, which reveals account routing numbers
 * only after OTP verification succeeds.
 */
public interface OtpStepUpContract {
    interface StepUpView {
        void showAccountNumbers(@NonNull2 AccountRoutingInfo accountRoutingInfo);

        void setPresenter(@NonNull2 StepUpPresenter stepUpPresenter);

        void onStepUpRequested();

        void showErrorMessage(@NonNull2 String errorMessage);

        @NonNull2
        Context getContext();

        void showLoading();

        void hideLoading();
    }

    interface StepUpPresenter {
        /**
         * Runs the OTP verification and then loads the account routing info.
         */
        void startStepUp();

        @NonNull2
        String getAccountIdentifier();

        @NonNull2
        CharSequence getTitle();
    }
}
