package com.sytarix.mbl.functionality.ux.settings.mlc;

import com.sytarix.mbl.pncpay.util.PncpayErrorNavigator;

/** The mobile location confirmation's terms page (MlcTermsAndConditionsPageController) and its presenter. */
public interface MlcTermsContract {

    interface AccountsSummaryView {
        void loadTermsUrl(String url, int pageIndex, boolean useAlternateFlow);

        void onTermsError();

        void onShowEnrollment();

        void onEnrollmentSuccess(String eligibilityId);

        void onEnrollError();
    }

    interface PersonalInfoPresenter {
        void start();

        void loadTerms(PncpayErrorNavigator errorNavigator);

        void acceptTerms(int pageIndex, PncpayErrorNavigator errorNavigator);

        void acceptUpdatedTerms(int pageIndex, PncpayErrorNavigator errorNavigator);

        void enroll(PncpayErrorNavigator errorNavigator);
    }
}
