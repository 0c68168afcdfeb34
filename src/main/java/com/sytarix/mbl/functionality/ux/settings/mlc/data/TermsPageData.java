package com.sytarix.mbl.functionality.ux.settings.mlc.data;

import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.functionality.ux.settings.mlc.MlcTermsAndConditionsPageController;

/**
 * The terms page's data: whether the terms are shown to enrol (Cancel and Agree) or only to read,
 * the eligibility id, and the page that the enrolment reports back to.
 */
public class TermsPageData implements Page {

    private final boolean enrollment;
    private final String eligibilityId;
    private MlcTermsAndConditionsPageController.EnrollmentCallback callback;

    public TermsPageData(boolean enrollment, String eligibilityId) {
        this.enrollment = enrollment;
        this.eligibilityId = eligibilityId;
    }

    public boolean isEnrollment() {
        return enrollment;
    }

    public String getEligibilityId() {
        return eligibilityId;
    }

    public MlcTermsAndConditionsPageController.EnrollmentCallback getCallback() {
        return callback;
    }

    public void setCallback(MlcTermsAndConditionsPageController.EnrollmentCallback callback) {
        this.callback = callback;
    }
}
