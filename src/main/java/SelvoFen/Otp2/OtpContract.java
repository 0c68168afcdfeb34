/*
 * Defines the two sides of the OTP entry screen: the View reports the entered code and button
 * clicks to its Presenter, and the Presenter drives the View's loading, error, success and
 * verified states.
 */
package SelvoFen.Otp2;

import SelvoFen.navigation.PageData;
import SelvoFen.otp6.OtpListener;
import SelvoFen.viewhelpers.LoadableView;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.StringRes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OtpContract {

    interface Presenter {

        /**
         * Takes the length of the entered code rather than the code itself, so callers count
         * characters before asking.
         */
        boolean isCodeLengthValid(int entered_otp_length);

        boolean isCodeNotEmpty(int entered_otp_length);

        void onResendClicked();

        void onVerifyClicked();

        void setEnteredOtp(@NotNull String enteredOtp);

        void setOtpHandler(@Nullable OtpListener otpHandler);

        void setPageData(@NotNull PageData pageData);
    }

    interface View extends LoadableView<Presenter> {
        void clearOtpInput();

        void hideProgress();

        @NotNull
        Context getCtx();

        @NotNull
        ViewGroup getPageView();

        @NotNull
        ViewGroup getPageViewsChild();

        void setPhoneNumber(@NotNull String str);

        void showError(@NotNull String str);

        /**
         * Takes a string resource id, whereas showError takes ready-made text.
         */
        void showErrorResource(@StringRes int i);

        void showLoadingMessage(@StringRes int i);

        void showResendButton();

        void showSuccess();

        void showVerifiedState();
    }
}
