/*
 * Holds the mutable state shared between the steps of the FTU flow as a FlowModel: the entered
 * email, flags for the email limit and for leaving the flow, an image caption, and the enrollment
 * request and services response. Every accessor is a plain get or set with no checks, so the
 * booleans start false and the objects start null until some step sets them.
 */
package com.sytarix.mbl.functionality.model.ftu;

import com.sytarix.mbl.android.module.models.app.model.ftu.FtuAccountEnrollRequest;
import com.sytarix.mbl.android.module.models.app.model.ftu.FtuServicesResponse;
import com.sytarix.mbl.android.module.models.navigation.FlowModel;

/**
 * This model is used to store temporary data used in FTU flow.
 * */
public class FtuFlowModel implements FlowModel {

    private String email;
    /**
     * Starts false and changes only through setEmailMaxLimitReached; this class never resets it.
     */
    private boolean isEmailMaxLimitReached;
    private String imageCaption;
    /**
     * Read by whoever drives the flow; this class only stores the value.
     */
    private boolean isExitFtuFlow;
    /** Whether the code step's actions (continue, resend) are on; off while the resend timer runs. */
    private boolean isEmailVerifyEnabled;
    /**
     * Null until set. Readers earlier in the flow than the step that sets it will see null.
     */
    private FtuAccountEnrollRequest ftuAccountEnrollRequest;
    /**
     * Stored as given; it is neither copied nor validated.
     */
    private FtuServicesResponse ftuServicesResponse;

    public String getEmail() {
        return email;
    }

    public FtuAccountEnrollRequest getFtuAccountEnrollRequest() {
        return ftuAccountEnrollRequest;
    }

    public FtuServicesResponse getFtuServicesResponse() {
        return ftuServicesResponse;
    }

    public String getImageCaption() {
        return imageCaption;
    }

    public boolean isEmailMaxLimitReached() {
        return isEmailMaxLimitReached;
    }

    public boolean isEmailVerifyEnabled() {
        return isEmailVerifyEnabled;
    }

    public void setEmailVerifyEnabled(boolean emailVerifyEnabled) {
        isEmailVerifyEnabled = emailVerifyEnabled;
    }

    public boolean isExitFtuFlow() {
        return isExitFtuFlow;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailMaxLimitReached(boolean emailMaxLimitReached) {
        isEmailMaxLimitReached = emailMaxLimitReached;
    }

    public void setExitFtuFlow(boolean exitFtuFlow) {
        isExitFtuFlow = exitFtuFlow;
    }

    public void setFtuAccountEnrollRequest(FtuAccountEnrollRequest ftuAccountEnrollRequest) {
        this.ftuAccountEnrollRequest = ftuAccountEnrollRequest;
    }

    public void setFtuServicesResponse(FtuServicesResponse ftuServicesResponse) {
        this.ftuServicesResponse = ftuServicesResponse;
    }

    public void setImageCaption(String imageCaption) {
        this.imageCaption = imageCaption;
    }
}
