/*
 * Carries external-transfer enrollment data from page to page: the origin page is fixed when the
 * object is built, while login status, phone and email details and the two remaining-attempt
 * counts are filled in afterwards through setters. Only the origin page is guaranteed non-null;
 * every other field reads as null until its setter has run, so each reader must handle that case.
 */
package com.sytarix.mbl.functionality.model.transfer.externaltransfer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.navigation.PageData;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.ExternalTransfersLoginResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.XTEmailDetail;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.XTPhoneDetail;

import java.util.Objects;

import java.util.List;

/**
 * The data transfer object for exchange data of external transfers' enrollment between pages.
 */
public class XtEnrollmentModel implements PageData {

    /**
     * The next step response from the login call
     */
    @ExternalTransfersLoginResponse.NextStepKeys
    private String loginStatus;
    /**
     * Kept as the exact list reference given to the setter and handed back by the getter, so later
     * changes the caller makes to that list show up here too.
     */
    private List<XTPhoneDetail> phoneDetailList;
    /**
     * Boxed so that null, meaning no count has been set, stays distinct from a count of zero;
     * unboxing a null value into an int throws NullPointerException.
     */
    @Nullable
    private Integer remainingResendAttempts;
    @Nullable
    private Integer remainingValidationAttempts;
    private XTEmailDetail emailDetail;

    /**
     * The origin page
     */
    @NonNull
    private final Class<? extends BasePage> originPage;

    public void setLoginStatus(String loginStatus) {
        this.loginStatus = loginStatus;
    }

    public void setPhoneDetailList(List<XTPhoneDetail> phoneDetailList) {
        this.phoneDetailList = phoneDetailList;
    }

    public void setRemainingResendAttempts(@Nullable Integer remainingResendAttempts) {
        this.remainingResendAttempts = remainingResendAttempts;
    }

    public void setRemainingValidationAttempts(@Nullable Integer remainingValidationAttempts) {
        this.remainingValidationAttempts = remainingValidationAttempts;
    }

    public XTEmailDetail getEmailDetail() {
        return emailDetail;
    }


    public String getLoginStatus() {
        return loginStatus;
    }

    @NonNull
    public Class<? extends BasePage> getOriginPage() {
        return originPage;
    }

    public List<XTPhoneDetail> getPhoneDetailList() {
        return phoneDetailList;
    }

    @Nullable
    public Integer getRemainingResendAttempts() {
        return remainingResendAttempts;
    }

    @Nullable
    public Integer getRemainingValidationAttempts() {
        return remainingValidationAttempts;
    }

    public void setEmailDetail(XTEmailDetail emailDetail) {
        this.emailDetail = emailDetail;
    }

    /**
     * Create the enrollment DTO with origin page
     *
     * @param originPage The origin page
     */
    public XtEnrollmentModel(@NonNull Class<? extends BasePage> originPage) {
        // Fails fast with NullPointerException on a null class, and because the field is final
        // this keeps getOriginPage non-null for the object's whole life.
        this.originPage = Objects.requireNonNull(originPage);
    }
}
