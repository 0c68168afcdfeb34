/*
 * Groups the two interfaces of the OTP enter-code screen: a Presenter that requests, stores and
 * submits passcodes and takes page data and an optional OtpListener, and a View2 that the
 * presenter drives with loading, hint and error calls. View2 extends LoadableView typed to this
 * Presenter.
 */
package SelvoFen.otp5;

import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.viewhelpers.LoadableView;
import SelvoFen.otp6.OtpListener;

import android.content.Context;
import android.view.ViewGroup;

public final class OtpContract {

    public interface Presenter {

        void submitPasscode();

        void setOtpHandler(@Nullable OtpListener handlerCallBack);

        void requestPasscode();

        void setPasscodeOtp(@NotNull String passcodeOtp);

        void onCancel();

        void setPageData(@NotNull PageData pageData);
    }

    public interface View2 extends LoadableView<Presenter> {

        void showExpiredError();

        void showLockedError();

        void onPasscodeSent(@NotNull String passcode);

        void showInvalidError();

        void showGenericError();

        void showLimitError();

        /**
         * Takes a string resource id for the loading message.
         */
        void showLoading(@StringRes int messageResId);

        void hideLoading();

        void showPasscodeHint(@NotNull String hint);

        void showError(@NotNull String errorMessage);

        @NotNull
        ViewGroup getPageViewsChild();


        @NotNull Context getCtx();

        @NotNull
        ViewGroup getPageView();


    }
}
