/*
 * Mutable state shared by the external-transfer pages: the chosen From and To accounts, delivery
 * date, schedule type, transaction id, server responses and account lists, which pages store and
 * read as the user moves through the flow. Every value starts as null, false or 0 and stays that
 * way until a setter runs, so each reader has to handle null. reset, and clear which calls it,
 * wipe the per-transfer data, while the accounts appended through add survive. Many accessors are
 * aliases that read or write the same field under another name.
 */
package com.sytarix.mbl.functionality.model.transfer.externaltransfer;

import androidx.annotation.Nullable;

import com.sytarix.mbl.android.module.models.app.model.transfer.externaltransfer.SupportedCarriersResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.ExternalTransfersLoginResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.manage_account.response.ExternalAccounts;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.manage_account.response.PncAccounts;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.risk_mitigation.ExternalTransfersRiskMitigationResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.transactions.OtherAccount;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.transactions.PncAccount;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.transferactivity.model.ExternalTransferModel;

import java.time.OffsetDateTime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class XTModel {


    /**
     * deliveryDate is also read through getScheduledDate, and both clearDeliveryDate and reset
     * null it.
     */
    private OffsetDateTime deliveryDate;
    /**
     * fromAccountXT and toAccountXT are the two ends of the transfer. Several alias getters and
     * setters below read and write these same two fields, so a write through any name is seen
     * through all of them.
     */
    private XTTransferDestination fromAccountXT;
    private XTTransferDestination toAccountXT;
    /**
     * This is null until setScheduledXTs runs and again after reset, so callers must check for
     * null before iterating.
     */
    @Nullable
    private List<ExternalTransferModel> scheduledXTs = null;

    /**
     * Because reset does not clear this field, an identifier set for one transfer is still
     * returned after the flow resets.
     */
    private String r2SExternalAccountIdentifier;


    @Nullable
    private List<ExternalTransferModel> recentXTs = null;

    /**
     * transactionId is returned by getTransactionId, getReferenceId and getTransferId alike.
     */
    private String transactionId;
    private ExternalTransfersLoginResponse xtLoginResponse;
    private SupportedCarriersResponse supportedCarriersResponse;
    private List<OtherAccount> xtOtherAccountsList = null;
    /**
     * The outer* lists and the xt* lists are separate fields with separate types, so setting one
     * does not fill the other. The getManage* aliases read the outer* pair.
     */
    private List<PncAccounts> outerPncAccountsList = null;
    private List<ExternalAccounts> outerExternalAccountsList = null;
    private List<PncAccount> xtPncAccountsList = null;
    /**
     * Either replaced whole by setRtsXtFromAccountList or extended one entry at a time by add,
     * which creates it on first use.
     */
    private List<XTTransferDestination> rtsXtFromAccountList = null;
    /**
     * Only add updates this field. setRtsXtFromAccountList does not change it, so after the list
     * is replaced this can still point at an account that is no longer in it.
     */
    @Nullable
    private XTTransferDestination enrolledAccount = null;

    /**
     * Nothing here checks the value: any string, including null, is stored and later returned by
     * getScheduleType and getProcessingType.
     */
    private String scheduleType;

    /**
     * This is a primitive int, so it reads 0 until setOuterMinimumTransferAmount is called.
     */
    private int outerMinimumTransferAmount;
    private ExternalTransfersRiskMitigationResponse xtRiskMitigationResponse;

    /**
     * This flag also backs isEditDisabled, so setTransferHold(true) disables editing.
     */
    private boolean isTransferHold = false;

    public void setR2SExternalAccountIdentifier(String r2SExternalAccountIdentifier) {
        this.r2SExternalAccountIdentifier = r2SExternalAccountIdentifier;
    }

    public void setRecentXTs(List<ExternalTransferModel> recentXTs) {
        this.recentXTs = recentXTs;
    }

    public void setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
    }

    public void setScheduledXTs(List<ExternalTransferModel> scheduledXTs) {
        this.scheduledXTs = scheduledXTs;
    }

    public void setSupportedCarriersResponse(SupportedCarriersResponse supportedCarriersResponse) {
        this.supportedCarriersResponse = supportedCarriersResponse;
    }

    public void setToAccountXT(XTTransferDestination toAccountXT) {
        this.toAccountXT = toAccountXT;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransferHold(boolean transferHold) {
        isTransferHold = transferHold;
    }

    public void setXtLoginResponse(ExternalTransfersLoginResponse xtLoginResponse) {
        this.xtLoginResponse = xtLoginResponse;
    }

    public void setXtRiskMitigationResponse(ExternalTransfersRiskMitigationResponse xtRiskMitigationResponse) {
        this.xtRiskMitigationResponse = xtRiskMitigationResponse;
    }

    public void setXtOtherAccountsList(List<OtherAccount> xtOtherAccountsList) {
        this.xtOtherAccountsList = xtOtherAccountsList;
    }

    public void setXtPncAccountsList(List<PncAccount> xtPncAccountsList) {
        this.xtPncAccountsList = xtPncAccountsList;
    }

    /**
     * Returns the session fields to null or false. r2SExternalAccountIdentifier, scheduleType,
     * rtsXtFromAccountList, enrolledAccount and outerMinimumTransferAmount are not touched, so
     * their values outlive a reset.
     */
    public void reset() {
        // Fields are cleared one by one, so any field added to the class must also be added here
        // or it will survive a reset.
        deliveryDate = null;
        fromAccountXT = null;
        toAccountXT = null;
        scheduledXTs = null;
        recentXTs = null;
        transactionId = null;
        xtLoginResponse = null;
        xtRiskMitigationResponse = null;
        supportedCarriersResponse = null;
        xtOtherAccountsList = null;
        xtPncAccountsList = null;
        outerPncAccountsList = null;
        outerExternalAccountsList = null;
        // The hold flag returns to false, which also re-enables editing through isEditDisabled.
        isTransferHold = false;
    }

    /**
     * Nulls only the delivery date and leaves the rest of the transfer intact, unlike reset.
     */
    public void clearDeliveryDate() {
        this.deliveryDate = null;
    }

    public OffsetDateTime getDeliveryDate() {
        return deliveryDate;
    }

    public XTTransferDestination getFromAccountXT() {
        return fromAccountXT;
    }

    public List<ExternalAccounts> getOuterExternalAccountsList() {
        return outerExternalAccountsList;
    }

    public int getOuterMinimumTransferAmount() {
        return outerMinimumTransferAmount;
    }

    public List<PncAccounts> getOuterPncAccountsList() {
        return outerPncAccountsList;
    }

    public String getR2SExternalAccountIdentifier() {
        return r2SExternalAccountIdentifier;
    }

    public List<ExternalTransferModel> getRecentXTs() {
        return recentXTs;
    }

    public List<XTTransferDestination> getRtsXtFromAccountList() {
        return rtsXtFromAccountList;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    public List<ExternalTransferModel> getScheduledXTs() {
        return scheduledXTs;
    }

    public SupportedCarriersResponse getSupportedCarriersResponse() {
        return supportedCarriersResponse;
    }

    public XTTransferDestination getToAccountXT() {
        return toAccountXT;
    }

    public String getTransactionId() {
        return transactionId;
    }

    /**
     * The transaction id under the name the OTP screens send it as (the reference of the
     * transaction under risk review).
     */
    public String getReferenceId() {
        return transactionId;
    }

    public ExternalTransfersLoginResponse getXtLoginResponse() {
        return xtLoginResponse;
    }

    public ExternalTransfersRiskMitigationResponse getXtRiskMitigationResponse() {
        return xtRiskMitigationResponse;
    }

    public List<OtherAccount> getXtOtherAccountsList() {
        return xtOtherAccountsList;
    }

    public List<PncAccount> getXtPncAccountsList() {
        return xtPncAccountsList;
    }

    public boolean isTransferHold() {
        return isTransferHold;
    }


    public void setDeliveryDate(OffsetDateTime deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setFromAccountXT(XTTransferDestination fromAccountXT) {
        this.fromAccountXT = fromAccountXT;
    }

    public void setOuterExternalAccountsList(List<ExternalAccounts> outerExternalAccountsList) {
        this.outerExternalAccountsList = outerExternalAccountsList;
    }

    public void setOuterMinimumTransferAmount(int outerMinimumTransferAmount) {
        this.outerMinimumTransferAmount = outerMinimumTransferAmount;
    }

    public void setOuterPncAccountsList(List<PncAccounts> outerPncAccountsList) {
        this.outerPncAccountsList = outerPncAccountsList;
    }

    public void setRtsXtFromAccountList(List<XTTransferDestination> rtsXtFromAccountList) {
        this.rtsXtFromAccountList = rtsXtFromAccountList;
    }

    // The external-transfer pages read and write these fields under the names below as well.

    public void clear() {
        // Has the same effect as reset, so the two names are interchangeable.
        reset();
    }

    public XTTransferDestination getFromAccount() {
        return fromAccountXT;
    }

    /**
     * Performs the same write as setFromAccountXT.
     */
    public void setFromAccount(XTTransferDestination fromAccount) {
        this.fromAccountXT = fromAccount;
    }

    public XTTransferDestination getFromDestination() {
        return fromAccountXT;
    }

    public XTTransferDestination getDebitAccount() {
        return fromAccountXT;
    }

    public XTTransferDestination getToAccount() {
        return toAccountXT;
    }

    public XTTransferDestination getToDestination() {
        return toAccountXT;
    }

    public XTTransferDestination getCreditAccount() {
        return toAccountXT;
    }

    /** The date the transfer is sent on. */
    public OffsetDateTime getScheduledDate() {
        return deliveryDate;
    }

    /** "immediate" or "scheduled" (see ScheduledType). */
    public String getProcessingType() {
        return scheduleType;
    }

    public String getTransferId() {
        return transactionId;
    }

    public ExternalTransfersLoginResponse getLoginResponse() {
        return xtLoginResponse;
    }

    public void setLoginResponse(ExternalTransfersLoginResponse loginResponse) {
        this.xtLoginResponse = loginResponse;
    }

    public ExternalTransfersRiskMitigationResponse getRiskMitigationResponse() {
        return xtRiskMitigationResponse;
    }

    /**
     * getRiskMitigationResponse, getRiskMitigation and getXtRiskMitigationResponse all return the
     * same field.
     */
    public ExternalTransfersRiskMitigationResponse getRiskMitigation() {
        return xtRiskMitigationResponse;
    }

    public void setRiskMitigation(ExternalTransfersRiskMitigationResponse riskMitigation) {
        this.xtRiskMitigationResponse = riskMitigation;
    }

    public List<ExternalTransferModel> getRecentExternalTransfers() {
        return recentXTs;
    }

    public List<ExternalTransferModel> getScheduledExternalTransfers() {
        return scheduledXTs;
    }

    /**
     * These alias getters return the stored list references directly, so changes made through a
     * returned list appear to every caller.
     */
    public List<OtherAccount> getOtherAccounts() {
        return xtOtherAccountsList;
    }

    public List<PncAccount> getPncAccounts() {
        return xtPncAccountsList;
    }

    public List<ExternalAccounts> getManageExternalAccounts() {
        return outerExternalAccountsList;
    }

    public List<PncAccounts> getManagePncAccounts() {
        return outerPncAccountsList;
    }

    /** The account picked on the accounts and manage-accounts pages: the transfer's To account. */
    public XTTransferDestination getDestination() {
        return toAccountXT;
    }

    /**
     * Writes toAccountXT, the same field setToAccountXT writes.
     */
    public void setDestination(XTTransferDestination destination) {
        this.toAccountXT = destination;
    }

    /** A newly added external account joins the From accounts that outlive a reset. */
    public void add(XTTransferDestination destination) {
        // The list is created on the first add, so a later getRtsXtFromAccountList returns a list
        // instead of null.
        if (rtsXtFromAccountList == null) {
            rtsXtFromAccountList = new ArrayList<>();
        }
        // There is no duplicate check: adding the same destination twice stores it twice, while
        // enrolledAccount simply points at the latest one.
        rtsXtFromAccountList.add(destination);
        enrolledAccount = destination;
    }

    /** The external account enrolled last (see add), or null when none was added. */
    @Nullable
    public XTTransferDestination getEnrolledAccount() {
        return enrolledAccount;
    }

    /** A transfer on hold can be neither edited nor cancelled. */
    public boolean isEditDisabled() {
        return isTransferHold;
    }

    /**
     * SOURCE retention means the annotation is dropped at compile time; it only documents the
     * allowed schedule strings. Fields in an annotation type are implicitly public static final,
     * so ScheduledType.IMMEDIATE can be used as a constant.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ScheduledType {
        String IMMEDIATE = "immediate";
        String SCHEDULED = "scheduled";
    }

}
