/*
 * Declares the view and presenter interfaces for a page that shows which external account is about
 * to be verified and lets the user continue to credentials entry.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.verification.realtime.mfa.start;

import SelvoFen.navigation.PageData;
import SelvoFen.viewhelpers.LoadableView;

public class RealTimeVerificationStartContract {
    public interface StartContractView extends LoadableView<StartContractPresenter> {
        void showMessage(String bankname, String accountType, String accountNumber);
    }

    public interface StartContractPresenter {
        void onContinue();

        void loadPageData(PageData data);
    }
}
