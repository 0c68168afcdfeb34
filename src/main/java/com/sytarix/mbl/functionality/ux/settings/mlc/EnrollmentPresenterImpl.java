package com.sytarix.mbl.functionality.ux.settings.mlc;

import android.content.pm.PackageManager;

import SelvoFen.customtabs.LocationUtils;

import com.sytarix.mbl.pncpay.util.PncpayErrorNavigator;

/**
 * The mobile location confirmation page's presenter. The bank's side of the enrolment (the
 * customer's eligibility and enrolment, their change and removal) stands in no API of the first
 * commit, so no enrolment is known: the page shows the customer as not enrolled, and its switch
 * opens the enrolment's terms. A removal can't reach the bank and ends in the page's removal error.
 */
public class EnrollmentPresenterImpl implements MlcEnrollmentContract.EnrollmentPresenter {

    private final MlcEnrollmentContract.EnrollmentView view;

    /** The page calls handleEligibility as its data is set too; only a call once it is entered (the switch) acts. */
    private boolean started;

    public EnrollmentPresenterImpl(MlcEnrollmentContract.EnrollmentView view) {
        this.view = view;
    }

    @Override
    public void start() {
        started = true;
    }

    @Override
    public void handleEligibility(Object eligibilityId) {
        if (started) {
            view.openTermsPage();
        }
    }

    @Override
    public void refreshEligibility(String eligibilityId) {
        view.onUnenrolled();
    }

    @Override
    public void unenroll(PncpayErrorNavigator errorNavigator) {
        view.showUnenrollError();
    }

    @Override
    public void onPermissionResult(int requestCode, int[] grantResults) {
        if (requestCode == LocationUtils.LOCATION_PERMISSION_REQUEST && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            view.checkLocationPermission();
        }
    }

    @Override
    public void onLocationReady() {
    }
}
