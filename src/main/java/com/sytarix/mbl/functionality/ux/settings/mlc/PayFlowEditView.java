package com.sytarix.mbl.functionality.ux.settings.mlc;

import com.sytarix.mbl.pncpay.util.PncpayErrorNavigator;

/**
 * The mobile location confirmation's terms presenter. The enrolment's terms (their address and
 * version) and the enrolment itself come from the bank through an API that the first commit does
 * not name, so the terms to enrol under can't be loaded and an agreement can't be sent: the page
 * shows its terms error, or its enrolment error.
 */
public class PayFlowEditView implements MlcTermsContract.PersonalInfoPresenter {

    private final MlcTermsContract.AccountsSummaryView view;

    public PayFlowEditView(MlcTermsContract.AccountsSummaryView view) {
        this.view = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void loadTerms(PncpayErrorNavigator errorNavigator) {
        view.onTermsError();
    }

    @Override
    public void acceptTerms(int pageIndex, PncpayErrorNavigator errorNavigator) {
        view.onEnrollError();
    }

    @Override
    public void acceptUpdatedTerms(int pageIndex, PncpayErrorNavigator errorNavigator) {
        view.onEnrollError();
    }

    @Override
    public void enroll(PncpayErrorNavigator errorNavigator) {
        view.onEnrollError();
    }
}
