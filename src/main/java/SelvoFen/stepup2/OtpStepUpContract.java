/*
 * Contract between the OTP step-up view and its presenter: the view shows loading, errors and
 * account numbers and forwards step-up requests, while the presenter runs the step-up and supplies
 * the account identifier and title.
 */
package SelvoFen.stepup2;

import javax.annotation.Nonnull;

import android.content.Context;

import com.sytarix.mbl.android.module.accounts.model.AccountRoutingInfo;

public interface OtpStepUpContract {
    interface StepUpView {
        void showAccountNumbers(@Nonnull AccountRoutingInfo accountRoutingInfo);

        void setPresenter(@Nonnull StepUpPresenter stepUpPresenter);

        void onStepUpRequested();

        void showErrorMessage(@Nonnull String errorMessage);

        @Nonnull
        Context getContext();

        void showLoading();

        void hideLoading();
    }

    interface StepUpPresenter {
        /**
         * Runs the OTP verification and then loads the account routing info.
         */
        void startStepUp();

        @Nonnull
        String getAccountIdentifier();

        @Nonnull
        CharSequence getTitle();
    }
}
