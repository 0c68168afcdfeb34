/*
 * Hosts the trial deposit verification screen as a page. onCreateView builds the verification view
 * and a presenter that registers itself with that view, and the page hooks then forward to the
 * presenter. Before the page animates in, the presenter records analytics and receives the account
 * id and reference number from TrialDepositPageData. When the flow changes, any error dialog is
 * closed and the pending request is cancelled. The toolbar's right action goes straight to the
 * post-verification navigation.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.trialDeposit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine.NavigationAction;
import SelvoFen.navigation.PageData;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.TrialDepositPageData;

/**
 * The fragment for the trial deposit screen in the external transfer accounts flow.
 */
public class TrialDepositFragment extends BasePage {
    public TrialDepositPresenterImpl presenter;
    public XTTrialDepositVerificationView verificationView;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public ViewGroup getPageView() {
        // The verification view serves as both page view and child container, so this returns null
        // until onCreateView has run.
        return this.verificationView;
    }

    @Override
    public Runnable getRightAction() {
        // The right action calls proceedAfterVerification directly, leaving the page without
        // calling verifyAmounts.
        return this::navigateNext;
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return getPageView();
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.xt_account_verification);
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        this.verificationView = new XTTrialDepositVerificationView(getContext());
        // The presenter constructor calls setPresenter on the view, which is how the verify button
        // reaches verifyAmounts.
        this.presenter = new TrialDepositPresenterImpl(verificationView);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isForward) {
        // Analytics are tracked on every animation preparation, forward or back, before the page
        // data is checked.
        this.presenter.resetTransferState();
        if (pageData instanceof TrialDepositPageData) {
            TrialDepositPageData trialDepositPageData = (TrialDepositPageData) pageData;
            // The cfi id becomes the account id sent in both verification requests. The bank
            // account becomes the reference number shown in the error dialog.
            this.presenter.setVerificationData(trialDepositPageData.getCfiId(), trialDepositPageData.getBankAccount());
        }
    }

    @Override
    public void onFlowChanged(NavigationAction navigationAction) {
        super.onFlowChanged(navigationAction);
        // The dialog is closed first, then the request is cancelled, so no reply can update the
        // view after the flow has moved on.
        this.verificationView.dismissError();
        presenter.dispose();
    }

    private void navigateNext() {
        presenter.proceedAfterVerification();
    }

    @Override
    public boolean onBackPressed() {
        // Returns whether the spinner animator is running, so the result is true only between
        // showLoading and the end of the spin.
        return verificationView.isLoading();
    }
}
