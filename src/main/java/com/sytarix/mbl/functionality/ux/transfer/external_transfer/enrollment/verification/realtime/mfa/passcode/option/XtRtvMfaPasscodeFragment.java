/*
 * Hosts the passcode-option screen and serves as its navigator. onCreateView builds the view and a
 * presenter backed by the real-time MFA service. When the page animation is prepared, the screen
 * view is tracked, and any passcode page data is stored and handed to the presenter. That stored
 * data also supplies the trial deposit data and the display name, with empty fallbacks until it
 * arrives.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.verification.realtime.mfa.passcode.option;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.routes.ExternalTransferRoute;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.realtimeverification.RealtimeVerificationMfaService;
import SelvoFen.externaltransfer.verification.RealTimeVerificationController;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.TrialDepositPageData;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.verification.realtime.XtRtvMfaCodeVerificationPageData;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.verification.realtime.XtRtvMfaPasscodePageData;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.verification.realtime.mfa.passcode.option.XtRtvMfaPasscodeContract.XtRtvMfaPasscodePresenter;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.verification.realtime.mfa.passcode.verification.XtRtvMfaCodeVerificationFragment;

public class XtRtvMfaPasscodeFragment extends RealTimeVerificationController implements XtRtvMfaPasscodeContract.XtRtvMfaPasscodeNavigator {
    /**
     * Null until onAnimationPrepared receives passcode page data, which is why the getters below
     * check it.
     */
    public XtRtvMfaPasscodePageData passcodePageData;
    public XtRtvMfaPasscodePresenter presenter;
    public XtRtvMfaPasscodeContract.XtRtvMfaPasscodeView view;

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isPush) {
        super.onAnimationPrepared(pageData, isPush);
        // Tracked on every prepare, even when the page data is not passcode data.
        trackScreenView();
        // Other page data types are ignored. The presenter used here is created in onCreateView,
        // which must have run first.
        if (pageData instanceof XtRtvMfaPasscodePageData) {
            XtRtvMfaPasscodePageData xtRtvMfaPasscodePageData = (XtRtvMfaPasscodePageData) pageData;
            this.passcodePageData = xtRtvMfaPasscodePageData;
            this.presenter.setPageData(xtRtvMfaPasscodePageData);
        }
    }

    @Override
    public void navigateToCodeVerification(@NonNull XtRtvMfaCodeVerificationPageData xtMfaCodeVerificationPageData) {
        // Pushes forward with the enter animation, and the next page receives the data the
        // presenter built.
        NavigationEngine.newAction().asForward().withToPageControllerClass(XtRtvMfaCodeVerificationFragment.class).withPageData(xtMfaCodeVerificationPageData).withEnterAnimationFlag(true).navigate();
    }

    @Override
    @NonNull
    public TrialDepositPageData getTrialDepositPageData() {
        if (this.passcodePageData != null) {
            String bankName = this.passcodePageData.getAccount().getBankName();
            String accountType = this.passcodePageData.getAccount().getAccountType();
            String maskedAccountNumber = this.passcodePageData.getAccount().getMaskedAccountNumber();
            String cfiId = this.passcodePageData.getAccount().getCfiId();
            // cfiId fills both the first and the third field. The instruction is the formatted
            // string resource with bank name, account type and masked number, in that order.
            return TrialDepositPageData.createFromFields(cfiId, getContext().getString(R.string.xt_trial_deposit_instruction, bankName, accountType, maskedAccountNumber), cfiId, bankName, false);
        }
        // All fields are empty when no page data has arrived, so callers still get a non-null
        // object.
        return TrialDepositPageData.createFromFields("", "", "", "", false);
    }

    @Override
    @NonNull
    public String getDisplayName() {
        XtRtvMfaPasscodePageData xtRtvMfaPasscodePageData = this.passcodePageData;
        return xtRtvMfaPasscodePageData != null ? xtRtvMfaPasscodePageData.getAccount().getDisplayName() : "";
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        XtRtvMfaPasscodeView xtRtvMfaPasscodeView = new XtRtvMfaPasscodeView(getContext());
        this.view = xtRtvMfaPasscodeView;
        // The fragment passes itself as navigator, and the presenter's constructor links itself to
        // the view.
        this.presenter = new XtRtvMfaPasscodeDefaultPresenter(xtRtvMfaPasscodeView, this, new RealtimeVerificationMfaService());
    }

    @Override
    @NonNull
    public ViewGroup getChildContainer() {
        // The stored view is the concrete view class, so the cast holds once onCreateView has run.
        // The same object serves as both child container and page view.
        return (XtRtvMfaPasscodeView) this.view;
    }

    @Override
    public ViewGroup getPageView() {
        return (XtRtvMfaPasscodeView) this.view;
    }

    public final void trackScreenView() {
        AdobeAnalytics.trackState(ExternalTransferRoute.yellowXtLoginOtp(null));
    }
}
