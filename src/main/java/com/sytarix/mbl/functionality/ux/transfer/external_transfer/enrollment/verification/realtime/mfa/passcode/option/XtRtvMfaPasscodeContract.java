/*
 * Declares the three roles of the passcode-option screen: the view shows the message, the option
 * list, and the processing or invalid-passcode states; the presenter takes page data, option picks
 * and back presses; the navigator opens code verification and, through the verification view it
 * extends, handles back, errors and status.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.verification.realtime.mfa.passcode.option;

import androidx.annotation.NonNull;
import SelvoFen.passcode.PasscodeOption;
import SelvoFen.externaltransfer.verification.RealTimeVerificationView;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.functionality.model.transfer.externaltransfer.verification.realtime.XtRtvMfaCodeVerificationPageData;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.verification.realtime.XtRtvMfaPasscodePageData;

import java.util.List;

public class XtRtvMfaPasscodeContract {

    public interface XtRtvMfaPasscodeNavigator extends RealTimeVerificationView {
        void navigateToCodeVerification(@NonNull XtRtvMfaCodeVerificationPageData xtRtvMfaCodeVerificationPageData);
    }

    public interface XtRtvMfaPasscodePresenter {
        void onBackClicked();

        void onOptionSelected(@NonNull PasscodeOption passcodeOption);

        void setPageData(@NonNull XtRtvMfaPasscodePageData xtRtvMfaPasscodePageData);
    }

    /**
     * The view gets its presenter through setPresenter from the loadable base, which the
     * presenter's constructor calls.
     */
    public interface XtRtvMfaPasscodeView extends LoadableView<XtRtvMfaPasscodePresenter> {
        void hideProcessing();

        void showInvalidPasscode();

        void showMessage(@NonNull String str);

        void showOptions(@NonNull List<PasscodeOption> list);

        void showProcessing();
    }
}
