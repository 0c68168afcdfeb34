/*
 * Declares the two sides of the add-mobile-number screen. The presenter has lifecycle calls
 * (start, stop, reset, dispose), back handling, error display and number validation. The view is
 * the page the presenter updates: title, form, button state, alerts and a loading indicator.
 */
package SelvoFen.addmobile;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.otp6.OtpListener;
import SelvoFen.viewhelpers.LoadableView;

import android.view.ViewGroup;

public interface AddMobileNumberContract {

    public interface Presenter {
        void dispose();

        void reset();

        void setBackListener(@Nullable OtpListener otpListener);

        void setExitDirectly(boolean z);

        void showError(@NotNull String str);

        void start();

        void stop();

        boolean validateNumber(@Nullable String str);
    }

    public interface View extends LoadableView<Presenter> {
        void clearForm();

        /**
         * The fragment returns this same group as both its page view and its child container.
         */
        @NotNull
        ViewGroup getPageView();

        void refreshView();

        void setButtonEnabled(boolean z);

        void setTitle(@NotNull String str);

        void showAlert(@NotNull String str);

        void showLoading();

        void hideLoading();
    }
}
