/*
 * Hosts the passcode verification screen. onCreateView builds the view and the presenter. When the
 * navigation animation delivers page data of this screen's type, the fragment keeps that data and
 * hands it to the presenter. The stored page data also supplies the trial deposit data and the
 * display name, and both fall back to empty strings until data arrives.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.verification.realtime.mfa.passcode.verification;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.realtimeverification.RealtimeVerificationMfaService;
import SelvoFen.externaltransfer.verification.RealTimeVerificationController;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.TrialDepositPageData;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.verification.realtime.XtRtvMfaCodeVerificationPageData;

public class XtRtvMfaCodeVerificationFragment extends RealTimeVerificationController
    implements XtRtvMfaCodeVerificationContract.FragmentContract {

    public XtRtvMfaCodeVerificationPageData pageData;
    public XtRtvMfaCodeVerificationContract.View view;
    public XtRtvMfaCodeVerificationContract.Presenter presenter;

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean animated) {
        super.onAnimationPrepared(pageData, animated);
        // Page data of any other type is ignored. The presenter is only created in onCreateView,
        // so this call fails on a null presenter if that method has not run yet.
        if (pageData instanceof XtRtvMfaCodeVerificationPageData) {
            this.pageData = (XtRtvMfaCodeVerificationPageData) pageData;
            presenter.onPageDataLoaded(this.pageData);
        }
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        // The view is always created as XtRtvMfaCodeVerificationView, which is a LinearLayout, so
        // this cast succeeds once onCreateView has run.
        return (XtRtvMfaCodeVerificationView) view;
    }

    @NonNull
    @Override
    public TrialDepositPageData getTrialDepositPageData() {
        if (pageData != null) {
            String bankName = pageData.getXtRtvMFAResponse().getBankName();
            String accountType = pageData.getXtRtvMFAResponse().getAccountType();
            // The masked account number is lowercased before it is formatted into the instruction
            // string together with the bank name and the account type.
            String maskedAccountNumber = pageData.getXtRtvMFAResponse().getMaskedAccountNumber().toLowerCase();
            String cfiId = pageData.getXtRtvMFAResponse().getCfiId();
            // The cfi id is passed as both the first and the third field.
            return TrialDepositPageData.createFromFields(
                cfiId,
                getContext().getString(R.string.xt_trial_deposit_instruction, bankName, accountType, maskedAccountNumber),
                cfiId,
                bankName,
                false);
        }
        return TrialDepositPageData.createFromFields("", "", "", "", false);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        view = new XtRtvMfaCodeVerificationView(getContext());
        presenter = new XtRtvMfaCodeVerificationPresenter(view, this, new RealtimeVerificationMfaService());
    }

    @NonNull @Override
    public String getDisplayName() {
        return pageData != null ? pageData.getXtRtvMFAResponse().getDisplayName() : "";
    }

    @Override
    public ViewGroup getPageView() {
        return (XtRtvMfaCodeVerificationView) view;
    }
}
