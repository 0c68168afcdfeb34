/*
 * Declares the two sides of the OTP verification screen: Presenter receives user actions and
 * entered values, and View2 renders progress, results and errors. View2 extends
 * LoadableView<Presenter>, through which OtpVerifyPresenter registers itself on the view in its
 * constructor.
 */
package SelvoFen.otp7;

import androidx.annotation.StringRes;
import SelvoFen.otp6.OtpListener;
import SelvoFen.viewhelpers.LoadableView;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.view.ViewGroup;

import com.sytarix.mbl.android.module.otp.model.shared.MobileNumberModel;

/**
 * Functionality contract for the OTP verification workflow
 */
public interface OtpContract {

    /**
     * Presenter interface
     */
    public interface Presenter {
        void goBack();

        void openNextScreen();

        void openLinkedScreen();

        void onTroubleshootClicked();

        void onResendCode();

        void onLearnMoreClicked();

        void onHelpClicked();

        void submit();

        void setEnteredOtp(@NotNull String str);

        void setPageData(@NotNull MobileNumberModel pageData);

        /**
         * OtpVerifyPresenter stores this flag and later passes it to the confirmation controller
         * through setShouldVerify.
         */
        void setEnabledFlag(boolean z);

        void setCallback(@Nullable OtpListener listener);

        /**
         * OtpVerifyPresenter implements this as a test that the count is above zero.
         */
        boolean hasAttemptsLeft(int input);

        /**
         * OtpVerifyPresenter implements this as a test that the count is below seven.
         */
        boolean canRetry(int input);
    }

    /**
     * View interface
     */
    public interface View2 extends LoadableView<Presenter> {
        void showVerifySuccess();

        void showLoadingMessage(@StringRes int i);

        void showInvalidOtp();

        void showVerificationBlocked();

        void showLockedOut();

        void showGenericError();

        void hideProgress();

        void showErrorMessage(@NotNull String str);

        void setPhoneNumber(@NotNull String str);

        @NotNull
        ViewGroup getPageView();

        @NotNull
        ViewGroup getPageViewsChild();
    }
}
