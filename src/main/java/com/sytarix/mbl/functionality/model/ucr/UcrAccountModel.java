/*
 * Holds mutable state for a callback-request flow about one account: the account, its display
 * name, the reason, a callback, an estimated wait time, two phone numbers and the FlowInitiator.
 * Callers fill it through the setters in any order and read it back through the getters. Only two
 * getters derive a value. getCallPncPhoneNumber falls back to a generic support number.
 * getUserType reads the account's business flag, so the account must be set before it is called.
 */
package com.sytarix.mbl.functionality.model.ucr;

import SelvoFen.Helpers.SupportPhone;

import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrCallback;
import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrEstimatedWaitTime;
import com.sytarix.mbl.android.module.helpcenter.util.UcrUserType;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.navigation.FlowModel;
import com.sytarix.mbl.functionality.model.FlowInitiator;

public class UcrAccountModel implements FlowModel {
    private Account account;
    private String accountDisplayName;
    private String callPncPhoneNumber;
    private String reason;
    private UcrEstimatedWaitTime estimatedWaitTime;
    private UcrCallback ucrCallback;
    private FlowInitiator flowInitiator;
    private String phoneNumber;

    /**
     * Leaves every field null, so setAccount must be called before getUserType, which dereferences
     * the account.
     */
    public UcrAccountModel() {

    }

    public UcrAccountModel(Account account) {
        this.account = account;
    }

    public Account getAccount() {
        return account;
    }

    public String getAccountDisplayName() {
        return accountDisplayName;
    }

    /**
     * Only null triggers the fallback to SupportPhone.GENERIC; an empty string set through
     * setCallPncPhoneNumber is returned unchanged.
     */
    public String getCallPncPhoneNumber() {
        return callPncPhoneNumber == null ? SupportPhone.GENERIC.getNumber() : callPncPhoneNumber;
    }

    public UcrEstimatedWaitTime getEstimatedWaitTime() {
        return estimatedWaitTime;
    }

    public FlowInitiator getFlowInitiator() {
        return flowInitiator;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getReason() {
        return reason;
    }

    public UcrCallback getUcrCallback() {
        return ucrCallback;
    }

    /**
     * Boolean.TRUE.equals turns a null or false businessAccount() into CONSUMER, so only an
     * explicit true gives BUSINESS; a null account throws NullPointerException here.
     */
    public UcrUserType getUserType() {
        return Boolean.TRUE.equals(account.businessAccount()) ? UcrUserType.BUSINESS : UcrUserType.CONSUMER;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setAccountDisplayName(String accountDisplayName) {
        this.accountDisplayName = accountDisplayName;
    }

    public void setCallPncPhoneNumber(String callPncPhoneNumber) {
        this.callPncPhoneNumber = callPncPhoneNumber;
    }

    public void setEstimatedWaitTime(UcrEstimatedWaitTime estimatedWaitTime) {
        this.estimatedWaitTime = estimatedWaitTime;
    }

    public void setFlowInitiator(FlowInitiator flowInitiator) {
        this.flowInitiator = flowInitiator;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setUcrCallback(UcrCallback ucrCallback) {
        this.ucrCallback = ucrCallback;
    }
}
