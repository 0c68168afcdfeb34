package com.sytarix.mbl.functionality.ux.settings.mlc;

import com.sytarix.mbl.pncpay.util.PncpayErrorNavigator;

/** The mobile location confirmation page (MlcPageController) and its presenter. */
public interface MlcEnrollmentContract {

    interface EnrollmentView {
        void onEnrolled();

        void onUnenrolled();

        void onRefreshRequired();

        void onUnenrollSuccess(String eligibilityId);

        void showUnenrollError();

        void showUnenrollDialog();

        void openTermsPage();

        void checkLocationPermission();

        void showLocationServicesDialog();

        void showLocationRequiredDialog();
    }

    interface EnrollmentPresenter {
        void start();

        void handleEligibility(Object eligibilityId);

        void refreshEligibility(String eligibilityId);

        void unenroll(PncpayErrorNavigator errorNavigator);

        void onPermissionResult(int requestCode, int[] grantResults);

        void onLocationReady();
    }
}
