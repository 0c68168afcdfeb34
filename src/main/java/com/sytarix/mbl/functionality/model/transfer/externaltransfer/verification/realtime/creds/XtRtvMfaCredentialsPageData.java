/*
 * Collects what a real-time verification credentials page needs about one account and its
 * institution, together with the login id and password entered later. Two constructors serve two
 * sources: one takes an external account identifier and real-time login parameters, the other a
 * cfi id, institution login parameter info, nickname and display name; fields that belong to the
 * other form stay null. The static factories map an outer verification page's response, or a
 * RealTimeVerificationPageData, onto these constructors.
 */
package com.sytarix.mbl.functionality.model.transfer.externaltransfer.verification.realtime.creds;

import SelvoFen.navigation.PageData;
import SelvoFen.verification.OuterRealTimeVerificationPageData;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.LoginParametersInfoResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.response.RealTimeLoginParameters;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.RealTimeVerificationPageData;

import java.util.List;

public class XtRtvMfaCredentialsPageData implements PageData {

    private String accountExternalIdentifier;

    private String loginIdValue;

    private String cfiId;

    private List<LoginParametersInfoResponse> fiLoginParametersInfo;

    private List<RealTimeLoginParameters> realTimeLoginParametersInfo;

    /**
     * Only the login id and password change after construction, through setters; both read as null
     * until the page stores them.
     */
    private String loginPassValue;
    private final String accountType;
    private final String maskedAccountNumber;
    private final String bankName;

    /**
     * Filled only by the cfi-id constructor; the external-identifier constructor leaves both null.
     */
    private String nickname, displayName;

    public XtRtvMfaCredentialsPageData(String externalIdentifier, List<RealTimeLoginParameters> realTimeLoginParametersInfo, String accountType, String maskedAccountNumber, String bankName) {
        this.accountExternalIdentifier = externalIdentifier;
        this.realTimeLoginParametersInfo = realTimeLoginParametersInfo;
        this.accountType = accountType;
        this.maskedAccountNumber = maskedAccountNumber;
        this.bankName = bankName;
    }

    public XtRtvMfaCredentialsPageData(String cfiId, List<LoginParametersInfoResponse> fiLoginParametersInfo, String accountType, String maskedAccountNumber, String bankName, String nickname, String displayName) {
        this.cfiId = cfiId;
        this.fiLoginParametersInfo = fiLoginParametersInfo;
        this.accountType = accountType;
        this.maskedAccountNumber = maskedAccountNumber;
        this.bankName = bankName;
        this.nickname = nickname;
        this.displayName = displayName;
    }

    public static PageData fromAccountInfo(OuterRealTimeVerificationPageData data) {
        // Reads each value from data.getResponse() on the spot, so a null response throws
        // NullPointerException; the result is typed as PageData, so callers needing the concrete
        // getters must cast.
        return new XtRtvMfaCredentialsPageData(data.getResponse().getAccountExternalIdentifier(), data.getResponse().getRtLoginParameters(), data.getResponse().getAccountType(), data.getResponse().getMaskedAccountNumber(), data.getResponse().getFinancialInstitutionName());
    }

    public static XtRtvMfaCredentialsPageData fromVerificationPageData(RealTimeVerificationPageData data) {
        // Passes data.getAccountNumber() into the masked account number slot, so
        // getMaskedAccountNumber returns whatever that call yields.
        return new XtRtvMfaCredentialsPageData(data.getCfiId(), data.getFiLoginParametersInfo(), data.getAccountType(), data.getAccountNumber(), data.getBankName(), data.getNickname(), data.getDisplayName());
    }

    /**
     * Non-null only for objects built from real-time login parameters; objects from the cfi-id
     * path return null here, and getCfiId behaves the reverse way.
     */
    public String getAccountExternalIdentifier() {
        return accountExternalIdentifier;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getLoginIdValue() {
        return loginIdValue;
    }

    public String getLoginPassValue() {
        return loginPassValue;
    }

    public List<RealTimeLoginParameters> getRealTimeLoginParametersInfo() {
        return realTimeLoginParametersInfo;
    }

    public String getMaskedAccountNumber() {
        return maskedAccountNumber;
    }

    public String getNickname() {
        return nickname;
    }

    public void setLoginIdValue(String loginId) {
        this.loginIdValue = loginId;
    }

    public void setLoginPassValue(String loginPassValue) {
        this.loginPassValue = loginPassValue;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCfiId() {
        return cfiId;
    }

    public List<LoginParametersInfoResponse> getFiLoginParametersInfo() {
        return fiLoginParametersInfo;
    }

}
