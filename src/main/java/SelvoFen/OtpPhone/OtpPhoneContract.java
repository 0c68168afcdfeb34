/*
 * Defines the contract between the OTP phone number screen and its presenter. The view calls
 * Presenter methods on user actions, and the presenter drives the View through loading, error,
 * list and no-numbers calls. View gets setPresenter from LoadableView, and
 * DisplayPhoneNumbersPresenter calls it in its constructor.
 */
package SelvoFen.OtpPhone;

import SelvoFen.navigation.PageData;
import SelvoFen.otp6.OtpListener;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.viewhelpers.LoadableView;

import android.content.Context;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.models.auth.module.model.shared.PingPhoneNumberData;
import com.sytarix.mbl.android.module.models.otp.model.phone.PhoneNumber;
import com.sytarix.mbl.android.module.models.otp.model.shared.PasscodeGenerationMethod;

import java.util.List;

public interface OtpPhoneContract {

    public interface Presenter {
        /**
         * Takes a list index. DisplayPhoneNumbersPresenter returns true for indices above 2.
         */
        boolean isBeyondThreshold(int i);

        boolean isFirstItem(int i);

        void navigateToVerification(boolean z);

        void openAddPhoneNumberPage();

        void sendPasscode(@NotNull PhoneNumber phoneNumber, @NotNull PasscodeGenerationMethod passcodeGenerationMethod);

        /**
         * Requests a ping passcode directly by number id and method, without showing a loading
         * message itself.
         */
        void sendPingOtpRequest(@NotNull PingPhoneNumberData pingPhoneNumberData, @NotNull String str);

        void sendPingPasscode(@NotNull PingPhoneNumberData pingPhoneNumberData, @NotNull String str);

        void setNavigator(@Nullable OtpListener otpListener);

        void setPageData(@NotNull PageData pageData);
    }

    public interface View extends LoadableView<Presenter> {
        void dismissLoading();

        @NotNull
        Context getCtx();

        @NotNull
        ViewGroup getPageView();

        @NotNull
        ViewGroup getPageViewChild();

        void hideLoading();

        void setNoNumbersLinkVisible(boolean z);

        void showErrorMessage(@NotNull String str);

        void showLoadingMessage(int i);

        void showNoNumbers();

        /**
         * The list is a wildcard because the presenter passes either PhoneNumber or
         * PingPhoneNumberData items.
         */
        void showPhoneNumbers(@NotNull List<?> list);
    }

    /** The view under the name its Kotlin implementation and page use. */
    public interface View2 extends View {
    }
}
