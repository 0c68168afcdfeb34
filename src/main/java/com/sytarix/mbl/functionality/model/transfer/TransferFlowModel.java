/*
 * Holds the state of a transfer flow on top of BaseTransferModel. This covers activity lists, the
 * hub tab, account maps for internal and external transfers, edit state and the external-transfer
 * feature flags. External-transfer data sits in an XTModel that getXtModel creates on first use,
 * so callers reach it without null checks. The constructor reads the feature flags once.
 * getPrimaryText and getSecondaryText pick either the internal destination or the external
 * from-account, depending on the transfer type. clearForm resets the form between transfers and
 * can optionally keep the chosen source account.
 */
package com.sytarix.mbl.functionality.model.transfer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.gs.FlowInitiators;
import SelvoFen.widgets.AppConfigManager;

import com.sytarix.mbl.android.module.models.navigation.HubFlowModel;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.android.module.models.transfer.internaltransfer.InternalTransferActivityResponse.InternalTransferActivityResponse;
import com.sytarix.mbl.functionality.model.BaseTransferModel;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XTModel;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XTTransferDestination;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.transactions.OtherAccount;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.transactions.PncAccount;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class TransferFlowModel extends BaseTransferModel implements HubFlowModel<TransferDestination> {

    /**
     * Stays null until a caller stores the loaded list through the setter.
     */
    @Nullable private List<InternalTransferActivityResponse.InternalTransfer> scheduledTransfers = null;

    @Nullable private List<InternalTransferActivityResponse.InternalTransfer> recentTransfers = null;

    /**
     * Index of the selected hub tab; which tab an index means depends on the external-transfer
     * flags.
     */
    private int tabPosition = 0;

    private Map<TransferDestination, List<TransferDestination>> accountListMap;
    private Map<XTTransferDestination, List<XTTransferDestination>> accountListMapXT;

    private boolean isFromSubNav;

    private InternalTransferActivityResponse.InternalTransfer internalTransfer;
    private String paymentType;
    private String type;
    private String scheduleType;
    private String durationTypeIdentifier;
    private String frequencyIdentifier;
    private Map<String, TransferDestination> transferDestinationMap;
    private XTModel xtModel;
    private String transferType;
    private boolean externalTransferDisabled;
    private boolean externalTransferEnabled;
    private boolean isForward;

    public TransferFlowModel() {
        // The no-argument form starts the flow with the TRANSFER_SELF origin.
        this(new TransferFlowInitiator(FlowInitiators.FlowOrigin.TRANSFER_SELF));
    }

    public final String getExternalDestinationName(XTTransferDestination fromAccount) {
        // Both branches return getXtDisplayName(), so the result is the display name whatever the
        // account type; fromAccount must not be null.
        return (fromAccount.getXtAccountType() != null
                        && "PNC_ACCOUNT".equalsIgnoreCase(fromAccount.getXtAccountType()))
                ? fromAccount.getXtDisplayName()
                : fromAccount.getXtDisplayName();
    }

    public String getTransferType() {
        return transferType;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public List<InternalTransferActivityResponse.InternalTransfer> getRecentTransfers() {
        return recentTransfers;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    public List<InternalTransferActivityResponse.InternalTransfer> getScheduledTransfers() {
        return scheduledTransfers;
    }

    public final CharSequence getExternalSecondaryText(XTTransferDestination fromAccount) {
        // For a PNC account, the balance label comes from the XT model's stored from-account, not
        // from the argument. For any other account, it is the display type and the masked number
        // joined by a space.
        return (fromAccount.getXtAccountType() != null
                        && "PNC_ACCOUNT".equalsIgnoreCase(fromAccount.getXtAccountType()))
                ? ModelViewUtil.formatBalanceLabel(
                        getXtModel().getFromAccountXT(),
                        ModelViewUtil.getAvailableBalanceLabel())
                : fromAccount.getAccountTypeForDisplay()
                        + " "
                        + fromAccount.getMaskedAccountNumber();
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public TransferFlowModel(@NonNull TransferFlowInitiator initiator) {
        super(initiator);

        // The flags are read once here, and later feature changes are only seen through the
        // setters. With internal transfers off, both flags are false. With internal on and
        // external on, the flow is enabled and not disabled. With internal on and external off, it
        // is disabled and not enabled.
        boolean isInternal = AppConfigManager.getInstance().getFeatures().isInternalTransfersEnabled();
        boolean isExternalAllowed = isInternal && Feature.EXTERNAL_TRANSFERS.isEnabled();
        setExternalTransferDisabled(isInternal && !Feature.EXTERNAL_TRANSFERS.isEnabled());
        setExternalTransferEnabled(isExternalAllowed);
    }

    @Override
    public TransferDestination getToSelectedAccount() {
        // The selected account from the hub maps onto the base model's destination.
        return getDestination();
    }

    public Map<String, TransferDestination> getTransferDestinationMap() {
        return transferDestinationMap;
    }

    public String getType() {
        return type;
    }

    @NonNull
    public XTModel getXtModel() {
        // Created on demand so the result is never null; after setXtModel(null), the next call
        // creates a fresh, empty model.
        xtModel = xtModel == null ? new XTModel() : xtModel;
        return xtModel;
    }

    /** The external-transfer account lists, held on the XT model. */
    public void setOtherAccountsList(@Nullable List<OtherAccount> otherAccounts) {
        // Goes through getXtModel, so this call creates the XT model if none exists yet.
        getXtModel().setXtOtherAccountsList(otherAccounts);
    }

    public void setXtPncAccountsList(@Nullable List<PncAccount> pncAccounts) {
        // Also creates the XT model on demand before storing the list.
        getXtModel().setXtPncAccountsList(pncAccounts);
    }

    public boolean isFromSubNav() {
        return isFromSubNav;
    }

    public void setAccountListMap(
            Map<TransferDestination, List<TransferDestination>> accountListMap) {
        this.accountListMap = accountListMap;
    }

    public void setAccountListMapXT(
            Map<XTTransferDestination, List<XTTransferDestination>> accountListMapXT) {
        this.accountListMapXT = accountListMapXT;
    }

    public void setDurationTypeIdentifier(String durationTypeIdentifier) {
        this.durationTypeIdentifier = durationTypeIdentifier;
    }

    public void setFrequencyIdentifier(String frequencyIdentifier) {
        this.frequencyIdentifier = frequencyIdentifier;
    }

    /**
     * An existing internal transfer is being edited (populateInternalTransferModel set it; clearForm drops it).
     */
    public boolean isEditMode() {
        return internalTransfer != null;
    }

    public boolean isExternalTransferDisabled() {
        return externalTransferDisabled;
    }

    /** Whether the add-external-account flow was entered going forward (from the landing page). */
    public boolean isForward() {
        return isForward;
    }

    public void setIsForward(boolean isForward) {
        this.isForward = isForward;
    }

    /**
     * With external transfers off the hub has no external tab, so the wire tab sits at position 1
     * and selecting it loads the wire transfers.
     */
    public boolean isWireTransferLoadRequired() {
        return externalTransferDisabled;
    }

    public void setExternalTransferDisabled(boolean externalTransferDisabled) {
        this.externalTransferDisabled = externalTransferDisabled;
    }

    public boolean isExternalTransferEnabled() {
        return externalTransferEnabled;
    }

    public void setExternalTransferEnabled(boolean externalTransferEnabled) {
        this.externalTransferEnabled = externalTransferEnabled;
    }

    public void setFromSubNav(boolean fromSubNav) {
        isFromSubNav = fromSubNav;
    }

    public void setInternalTransfer(@Nullable InternalTransferActivityResponse.InternalTransfer internalTransfer) {
        this.internalTransfer = internalTransfer;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setRecentTransfers(List<InternalTransferActivityResponse.InternalTransfer> recentTransfers) {
        this.recentTransfers = recentTransfers;
    }

    public void setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
    }

    public void setScheduledTransfers(List<InternalTransferActivityResponse.InternalTransfer> scheduledTransfers) {
        this.scheduledTransfers = scheduledTransfers;
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    @Override
    public void setToSelectedAccount(TransferDestination selectedAccount) {
        setDestination(selectedAccount);
    }

    public void setTransferDestinationMap(Map<String, TransferDestination> transferDestinationMap) {
        this.transferDestinationMap = transferDestinationMap;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setXtModel(XTModel xtModel) {
        this.xtModel = xtModel;
    }

    public void clearForm(boolean clearDestinationAccount) {
        setFrequency(null);
        setPaymentType(null);
        // Clears the schedule fields first; these reset on every call, whatever the argument.
        setSelectedDate(null);

        // When the argument is false, the internal destination and the external from-account stay
        // selected, so a new transfer can start from the same source.
        if (clearDestinationAccount) {
            setDestination(null);
            getXtModel().setFromAccountXT(null);
        }

        setToAccount(null);
        setEndDate(null);
        // The amount resets to zero, not null, so readers of the amount get a number after
        // clearing.
        setAmount(BigDecimal.ZERO);
        setCanModify(false);
        setCanDelete(false);
        setStatus(false);
        setEditTransferForAll(false);
        setRecurringTransferDateRange(null);
        setMemo(null);
        setTransferStatus(null);
        setTransactionId(null);

        // The external-side delivery date, to-account and outer account lists are cleared on the
        // XT model, which is created here if it was absent.
        getXtModel().clearDeliveryDate();
        getXtModel().setToAccountXT(null);
        getXtModel().setOuterExternalAccountsList(null);
        getXtModel().setOuterPncAccountsList(null);
        setIraContributionConstraint(null);
        setIraContribution(null);
        setTransferredTowardsIraContributionYear(null);

        setToAccountPreSelected(false);
        setConfirmationNumber(null);

        // Dropping the stored transfer makes isEditMode false again.
        setInternalTransfer(null);
    }

    public Map<TransferDestination, List<TransferDestination>> getAccountListMap(){
        return this.accountListMap;
    }

    public Map<XTTransferDestination, List<XTTransferDestination>> getAccountListMapXT(){
        return this.accountListMapXT;
    }

    public String getDurationTypeIdentifier() {
        return  this.durationTypeIdentifier;
    }

    public String getFrequencyIdentifier() {
        return this.frequencyIdentifier;
    }

    public InternalTransferActivityResponse.InternalTransfer getInternalTransfer() {
        return this.internalTransfer;
    }

    public String getPaymentType() {
        return this.paymentType;
    }

    /** INTERNAL or INTERNAL_EDIT (a listed internal transfer's details), in any case. */
    private boolean isInternalTransfer() {
        return TransferType.Type.INTERNAL.equalsIgnoreCase(getTransferType())
                || com.sytarix.mbl.android.module.models.app.model.transfer.Transfer.TransferType.INTERNAL_EDIT.equalsIgnoreCase(getTransferType());
    }

    @Override
    public String getPrimaryText() {
        String primaryText = "";
        // INTERNAL and INTERNAL_EDIT (a listed internal transfer's details), in any case, take the
        // internal path, so getDestination() must be non-null. Null or any other value uses the
        // external from-account.
        if(isInternalTransfer()){
            primaryText = getDestination().transfersDisplayName();
        }else{
            // Null or any non-internal type takes this path, and getExternalDestinationName
            // dereferences the XT from-account, so it must already be set.
            primaryText = getExternalDestinationName(getXtModel().getFromAccountXT());
        }
        return primaryText;
    }

    @Override
    public CharSequence getSecondaryText() {
        CharSequence  secondaryText = "";
        if(isInternalTransfer()){
            // On the internal path, getDestination() is dereferenced twice and must not be null.
            secondaryText = ModelViewUtil.formatLabelWithBalance(getDestination(), getDestination().balanceLabel());
        }else{
            // The XT from-account must be set here, as getExternalSecondaryText reads it.
            secondaryText = getExternalSecondaryText(getXtModel().getFromAccountXT());
        }
        return secondaryText;
    }
}
