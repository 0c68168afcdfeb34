/*
 * Decides what the start page shows and where Continue leads, based on which of two page data
 * types the page was opened with. loadPageData stores the data, records its kind in fromAccount
 * and pushes bank name, account type and account number to the view. onContinue later reads the
 * stored data to build credentials page data and navigate forward, so loadPageData must run first.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.verification.realtime.mfa.start;

import androidx.annotation.NonNull;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.verification.OuterRealTimeVerificationPageData;
import SelvoFen.credentials2.ExternalTransferCredentialsFragment;

import com.sytarix.mbl.functionality.model.transfer.externaltransfer.RealTimeVerificationPageData;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.verification.realtime.creds.XtRtvMfaCredentialsPageData;

public class RealTimeVerificationStartPresenter implements RealTimeVerificationStartContract.StartContractPresenter {
    public RealTimeVerificationStartContract.StartContractView view;
    // True when the page was loaded with account info page data
    public boolean fromAccount = false;
    public RealTimeVerificationPageData pageData;
    public OuterRealTimeVerificationPageData accountPageData;

    public RealTimeVerificationStartPresenter(@NonNull RealTimeVerificationStartContract.StartContractView view) {
        this.view = view;
        // Registering here lets the view's Continue button call back into this presenter.
        view.setPresenter(this);
    }

    @Override
    public void onContinue() {
        NavigationEngine.NavigationAction navAction;
        PageData credsPageData;

        // Both branches open the same credentials page; only the source of the credentials page
        // data differs.
        if (fromAccount) {
            navAction = NavigationEngine.newAction()
                    .withToPageControllerClass(ExternalTransferCredentialsFragment.class);
            credsPageData = XtRtvMfaCredentialsPageData.fromAccountInfo(accountPageData);
        } else {
            navAction = NavigationEngine.newAction()
                    .withToPageControllerClass(ExternalTransferCredentialsFragment.class);
            credsPageData = XtRtvMfaCredentialsPageData.fromVerificationPageData(pageData);
        }

        navAction.withPageData(credsPageData).asForward().navigate();
    }

    @Override
    public void loadPageData(PageData data) {
        // Any other type, null included, matches neither branch, so the stored data, fromAccount
        // and the shown message stay as they were.
        if (data instanceof RealTimeVerificationPageData) {
            fromAccount = false;
            pageData = (RealTimeVerificationPageData) data;
            view.showMessage(pageData.getBankName(),
                    pageData.getAccountType(),
                    pageData.getAccountNumber());
        } else if (data instanceof OuterRealTimeVerificationPageData) {
            fromAccount = true;
            accountPageData = (OuterRealTimeVerificationPageData) data;
            // For account-sourced data the three values come from the wrapped response, and the
            // masked account number is what the view receives and shows.
            view.showMessage(accountPageData.getResponse()
                            .getFinancialInstitutionName(),
                    accountPageData.getResponse().getAccountType(),
                    accountPageData.getResponse().getMaskedAccountNumber());
        }
    }
}
