/*
 * Carries the state of one check deposit through its pages. That state covers the amount, the
 * captured front and back images, the eligible and chosen accounts, the express-funds choice and
 * fee, the deposit and recent-history responses, and the initiator that started the flow. Setters
 * store values as given, without validation. As a hub flow model it treats the destination account
 * as the selected account and builds its primary and secondary texts from that account. toAccount
 * must therefore be set before either text is requested.
 */
package com.sytarix.mbl.functionality.model.deposit;

import androidx.annotation.NonNull;
import SelvoFen.deposit5.DepositLimits;
import SelvoFen.depositaccount.DepositAccountUiModel;

import com.sytarix.mbl.android.module.models.app.model.deposit.RecentRemoteDepositResponse;
import com.sytarix.mbl.android.module.models.navigation.FlowModel;
import com.sytarix.mbl.android.module.models.navigation.HubFlowModel;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.functionality.model.FlowInitiator;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.deposit.capture.data.legacy.LegacyDepositInitiationResponse;

import java.math.BigDecimal;
import java.util.List;

public class DepositFlowModel implements FlowModel, HubFlowModel<TransferDestination> {
    /**
     * Fixed per instance. The no-argument constructor leaves it null, so only instances built with
     * limits can be relied on to have a value here.
     */
    @NonNull
    public final DepositLimits depositLimits;
    private String amount;
    private String backImage;
    private String frontImage;
    private boolean depositErrorRaised;
    private List<TransferDestination> eligibleAccounts;
    /**
     * Starts at zero, but clear sets it to null, so code reading the fee after clear must handle
     * null.
     */
    private BigDecimal expressFundsFee = new BigDecimal(0);
    private boolean expressFundsUsed = false;
    @NonNull
    private DepositAccountUiModel selectedDepositAccount;
    private LegacyDepositInitiationResponse depositResponse;
    private RecentRemoteDepositResponse recentHistory;
    private Throwable recentHistoryError;
    private TransferDestination toAccount;
    private boolean imageCaptured = false;
    private boolean isNavigatedToAccountPreferences;
    protected FlowInitiator flowInitiator;

    public DepositFlowModel() {
        depositLimits = null;
    }

    public void setNavigatedToAccountPreferences(boolean navigatedFromAccountDetailsPage) {
        this.isNavigatedToAccountPreferences = navigatedFromAccountDetailsPage;
    }

    public void setRecentHistory(RecentRemoteDepositResponse recentHistory) {
        this.recentHistory = recentHistory;
    }

    public void setRecentHistoryError(Throwable recentHistoryError) {
        this.recentHistoryError = recentHistoryError;
    }

    public void setDepositResponse(LegacyDepositInitiationResponse depositResponse) {
        this.depositResponse = depositResponse;
    }

    public void setSelectedDepositAccount(@NonNull DepositAccountUiModel selectedDepositAccount) {
        this.selectedDepositAccount = selectedDepositAccount;
    }

    public void setToAccount(TransferDestination toAccount) {
        this.toAccount = toAccount;
    }

    /**
     * Entry point for the hub interface. It forwards to setToAccount, so both names write the same
     * field.
     */
    @Override
    public void setToSelectedAccount(TransferDestination toAccount) {
        this.setToAccount(toAccount);
    }

    /**
     * Resets the amount, both images, the deposit response and the fee for a fresh capture.
     * imageCaptured, depositErrorRaised, expressFundsUsed, the account selections, history and
     * initiator keep their values, so callers have to reset those separately when needed.
     */
    public void clear() {
        amount = null;
        depositResponse = null;
        backImage = null;
        frontImage = null;
        expressFundsFee = null;

    }

    public boolean isDepositErrorRaised() {
        return depositErrorRaised;
    }

    public String getAmount() {
        return amount;
    }

    public String getBackImage() {
        return backImage;
    }

    public String getFrontImage() {
        return frontImage;
    }

    /** The captured check sides under the names the deposit request step reads them by. */
    public String getCheckBackImage() {
        return backImage;
    }

    public String getCheckFrontImage() {
        return frontImage;
    }

    public List<TransferDestination> getEligibleAccounts() {
        return eligibleAccounts;
    }

    public BigDecimal getExpressFundsFee() {
        return expressFundsFee;
    }

    public boolean isExpressFundsUsed() {
        return expressFundsUsed;
    }

    public FlowInitiator getFlowInitiator() {
        return flowInitiator;
    }

    public boolean isImageCaptured() {
        return imageCaptured;
    }

    public RecentRemoteDepositResponse getRecentHistory() {
        return recentHistory;
    }

    public Throwable getRecentHistoryError() {
        return recentHistoryError;
    }

    public LegacyDepositInitiationResponse getDepositResponse() {
        return depositResponse;
    }

    @NonNull
    public DepositAccountUiModel getSelectedDepositAccount() {
        return selectedDepositAccount;
    }

    public TransferDestination getToAccount() {
        return toAccount;
    }

    /**
     * Returns the same object as getToAccount. This is the name the hub interface reads the
     * destination through.
     */
    @Override
    public TransferDestination getToSelectedAccount() {
        return this.getToAccount();
    }

    public boolean isNavigatedToAccountPreferences() {
        return isNavigatedToAccountPreferences;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBackImage(String backImage) {
        this.backImage = backImage;
    }

    public void setFrontImage(String frontImage) {
        this.frontImage = frontImage;
    }

    public void setDepositErrorRaised(boolean depositErrorRaised) {
        this.depositErrorRaised = depositErrorRaised;
    }

    public void setEligibleAccounts(List<TransferDestination> eligibleAccounts) {
        this.eligibleAccounts = eligibleAccounts;
    }

    public void setExpressFundsFee(BigDecimal expressFundsFee) {
        this.expressFundsFee = expressFundsFee;
    }

    public void setExpressFundsUsed(boolean expressFundsUsed) {
        this.expressFundsUsed = expressFundsUsed;
    }

    public void setFlowInitiator(FlowInitiator flowInitiator) {
        this.flowInitiator = flowInitiator;
    }

    public void setImageCaptured(boolean imageCaptured) {
        this.imageCaptured = imageCaptured;
    }
    /**
     * Use this constructor when the limits are known, because depositLimits is final and cannot be
     * assigned later.
     */
    public DepositFlowModel(@NonNull DepositLimits depositLimits){
        this.depositLimits = depositLimits;
    }

    @Override
    public String getPrimaryText() {
        // Reads through getToAccount, so a null destination throws NullPointerException here.
        return this.getToAccount().depositDisplayName();
    }

    @Override
    public CharSequence getSecondaryText() {
        // Formats the destination account together with its balance label. The account is read
        // twice, and both reads require it to be non-null.
        return ModelViewUtil.formatLabelWithBalance(this.getToAccount(), this.getToAccount().balanceLabel());
    }
}
