/*
 * Groups the three roles of the passcode verification screen: a Presenter that reacts to back,
 * page data, submit and code edits, a View that shows the message, code, loading state and submit
 * state, and a FragmentContract that reuses the real-time verification screen's operations.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.verification.realtime.mfa.passcode.verification;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.externaltransfer.verification.RealTimeVerificationView;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.functionality.model.transfer.externaltransfer.verification.realtime.XtRtvMfaCodeVerificationPageData;

public class XtRtvMfaCodeVerificationContract {

    public interface Presenter {

        void onBack();
        void onPageDataLoaded(@NonNull XtRtvMfaCodeVerificationPageData pageData);
        void onSubmit();
        /**
         * Receives the entered code already trimmed by the view.
         */
        void onCodeChanged(String trim);
    }

    public interface View extends LoadableView<Presenter> {

        void showMessageAndCode(@Nullable String message, @Nullable String code);

        void disableSubmit();

        void enableSubmit();

        void hideLoading();

        void showLoading();

        void clearCode();
    }

    public interface FragmentContract extends RealTimeVerificationView {

    }

}
