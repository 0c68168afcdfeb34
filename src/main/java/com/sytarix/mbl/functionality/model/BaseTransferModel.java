/*
 * Holds the values a transfer or bill-pay flow collects: the from and to accounts, amount, dates,
 * frequency, memo, recurrence and IRA contribution details, plus confirmation and status fields.
 * Most members only store and return values. The rules live in the eligibility checks, which
 * combine account types with the selected date, and in the switch methods, which all answer from
 * useOuterOrOverride. The class is abstract and is used through subclasses; the FlowInitiator
 * given at construction is kept for navigation, and its controller appears in toString.
 */
package com.sytarix.mbl.functionality.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytarix.mbl.android.module.models.app.model.transfer.IraContribution;
import com.sytarix.mbl.android.module.models.app.model.transfer.IraContributionLimit;
import com.sytarix.mbl.android.module.models.navigation.FlowModel;
import com.sytarix.mbl.android.module.models.transfer.Frequency;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.android.module.models.transfer.internaltransfer.InternalTransferActivityResponse.InternalTransferActivityResponse;

import java.time.OffsetDateTime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;

public abstract class BaseTransferModel implements FlowModel {

    /**
     * Set by the constructor and setFlowInitiator, both marked NonNull; toString calls
     * getController on it, so it must be set before the model is printed.
     */
    private FlowInitiator flowInitiator;

    /**
     * Nullable; setDestination and getDestination write and read this field, and
     * areAccountTypesEligible treats a missing account on either side as ineligible.
     */
    @Nullable
    private TransferDestination                        fromAccount;
    @Nullable
    private TransferDestination                        toAccount;
    /**
     * Compared with the current time by isSelectedDateInFuture on every call; null counts as not
     * in the future.
     */
    private OffsetDateTime                             selectedDate;
    private OffsetDateTime                             endDate;
    private Frequency                                  frequency;
    private BigDecimal                                 amount;
    private String                                     memo;
    /**
     * Boxed, so it can be null, and callers that unbox it must check first.
     */
    private Integer                                    numberOfBillPayments;
    private String                                     confirmationNumber;
    private String                                     transactionId;
    private String                                     transferDate;
    private String                                     transferStatus;
    private boolean                                    editTransferForAll;
    private boolean                                    status;
    private boolean                                    canModify;
    private boolean                                    canDelete;
    private InternalTransferActivityResponse.TransferDateRange recurringTransferDateRange;
    /**
     * The single flag behind isReady, isExternalTransferKbaEnabled, requiresExternalTransferKba
     * and isRealTimeVerification; false until setUseOuterOrOverride(true).
     */
    private boolean                                    useOuterOrOverride = false;
    private boolean                                    isToAccountPreSelected = false;


    private String  recurringBillPayEndType;
    private String  savingsRuleCategory;
    private boolean savingsRule                       = false;
    private BigDecimal finalBillPaymentAmount;
    private boolean blockXTUISplitIoSwitch                = false;
    /**
     * Separate from iraContribution, which has its own IraContributionModel type; this constraint
     * is Nullable on its getter and is left out of toString.
     */
    private IraContribution           iraContributionConstraint;
    private String                    transferredTowardsIraContributionYear;
    private IraContributionModel      iraContribution;
    private OffsetDateTime     deliveryDate;
    /**
     * Starts at DEFAULT rather than null, so getChoiceFrequency returns a value even if it is
     * never set.
     */
    private ChoiceFrequency    choiceFrequency = ChoiceFrequency.DEFAULT;

    /**
     * The initiator can be replaced later with setFlowInitiator.
     */
    public BaseTransferModel( @NonNull final FlowInitiator flowInitiator ) {
        this.flowInitiator = flowInitiator;
    }

    public InternalTransferActivityResponse.TransferDateRange getRecurringTransferDateRange() {
        return recurringTransferDateRange;
    }

    public String getSavingsRuleCategory() {
        return savingsRuleCategory;
    }

    public boolean getStatus() {
        return status;
    }

    @Nullable
    public TransferDestination getToAccount() {
        return toAccount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransferDate() {
        return transferDate;
    }

    public String getTransferStatus() {
        return transferStatus;
    }

    public String getTransferredTowardsIraContributionYear() {
        return transferredTowardsIraContributionYear;
    }

    public boolean getBlockXTUISplitIoSwitch() {
        return blockXTUISplitIoSwitch;
    }

    public boolean getCanDelete() {
        return canDelete;
    }

    public boolean getCanModify() {
        return canModify;
    }

    /**
     * Groups the accepted end-type strings, but with source retention it leaves nothing at run
     * time, so setRecurringBillPayEndType stores any string it receives.
     */
    @Retention( RetentionPolicy.SOURCE )
    public @interface RecurringBillPayEndType {
        String ON_DATE = "On Date";
        String AFTER_NUM_PAYMENTS = "After number of payments";
        String INDEFINITELY = "Indefinitely, until I cancel";
    }

    /**
     * Exact, case-sensitive match against six type names; null or any other spelling, such as
     * "savings", gives false.
     */
    public boolean isTransferableAccountType( final String accountType ) {
        return "DEPOSIT".equals( accountType )
                || "SAVINGS".equals( accountType )
                || "MONEY_MARKET".equals( accountType )
                || "VIRTUAL_WALLET_SPEND".equals( accountType )
                || "VIRTUAL_WALLET_RESERVE".equals( accountType )
                || "VIRTUAL_WALLET_GROWTH".equals( accountType );
    }

    @SuppressWarnings( "PMD.ConstructorCallsOverridableMethod" )
    public boolean isSelectedDateInFuture() {
        if( selectedDate != null ) {
            // Strictly after now: a date equal to the current instant, or any past date, gives
            // false.
            return OffsetDateTime.now().isBefore( selectedDate );
        } else {
            return false;
        }
    }

    public boolean isSavingsRule() {
        return savingsRule;
    }

    public boolean isToAccountPreSelected() {
        return isToAccountPreSelected;
    }

    /**
     * Check to make sure that the account types of the TO and FROM accounts are eligible.
     *
     * @return true if both accounts are set and both are of a transferable account type.
     */
    @SuppressWarnings( "PMD.ConstructorCallsOverridableMethod" )
    public boolean areAccountTypesEligible() {
        boolean isSelectedFromAccountEligible = false;
        boolean isSelectedToAccountEligible   = false;

        // Account types are read only when both accounts are present; otherwise both flags stay
        // false.
        if( fromAccount != null && toAccount != null ) {
            final String toAccountType = toAccount.accountType();
            isSelectedToAccountEligible = isTransferableAccountType(toAccountType);

            final String fromAccountType = fromAccount.accountType();
            isSelectedFromAccountEligible = isTransferableAccountType(fromAccountType);
        }

        return isSelectedFromAccountEligible && isSelectedToAccountEligible;
    }

    public void setAmount(
                           final BigDecimal amount ) {
        this.amount = amount;
    }

    public void setBlockXTUISplitIoSwitch(
                                           final boolean blockXTUISplitIoSwitch ) {
        this.blockXTUISplitIoSwitch = blockXTUISplitIoSwitch;
    }

    public void setCanDelete( final boolean canDelete ) {
        this.canDelete = canDelete;
    }

    public void setCanModify( final boolean canModify ) {
        this.canModify = canModify;
    }

    public void setChoiceFrequency( final ChoiceFrequency choiceFrequency ) {
        this.choiceFrequency = choiceFrequency;
    }

    public void setConfirmationNumber(
                                       final String confirmationNumber ) {
        this.confirmationNumber = confirmationNumber;
    }

    public void setDeliveryDate(
                                 final OffsetDateTime deliveryDate ) {
        this.deliveryDate = deliveryDate;
    }

    public void setEditTransferForAll( final boolean editTransferForAll ) {
        this.editTransferForAll = editTransferForAll;
    }

    public void setEndDate(
                            final OffsetDateTime endDate ) {
        this.endDate = endDate;
    }

    public void setFinalBillPaymentAmount(
                                           final BigDecimal finalBillPaymentAmount ) {
        this.finalBillPaymentAmount = finalBillPaymentAmount;
    }

    public void setFlowInitiator( @NonNull final FlowInitiator flowInitiator ) {
        this.flowInitiator = flowInitiator;
    }

    public void setFrequency(
                              final Frequency frequency ) {
        this.frequency = frequency;
    }

    public OffsetDateTime getSelectedDate() {
        return selectedDate;
    }

    public void setIraContribution( @SuppressWarnings( "PMD.ShortVariable" ) final IraContributionModel iraContribution ) {
        this.iraContribution = iraContribution;
    }

    /**
     * Stores into fromAccount, the same field getDestination returns; setToAccount and
     * getToAccount handle the other account.
     */
    public void setDestination( final TransferDestination fromAccount ) {
        this.fromAccount = fromAccount;
    }

    public void setIraContributionConstraint(
                                              final IraContribution iraContributionConstraint ) {
        this.iraContributionConstraint = iraContributionConstraint;
    }

    public void setMemo( final String memo ) {
        this.memo = memo;
    }

    /**
     * Returns useOuterOrOverride unchanged, and the three methods below answer the same way, so
     * setting that one flag switches them all together.
     */
    public boolean isReady() {
        return this.useOuterOrOverride;
    }

    /**
     * The KBA questions come from the outer endpoint on the same switch as the rest of the flow.
     */
    public boolean isExternalTransferKbaEnabled() {
        return isReady();
    }

    /**
     * Always returns the same value as isExternalTransferKbaEnabled; the two cannot differ.
     */
    public boolean requiresExternalTransferKba() {
        return isReady();
    }

    /**
     * The account verification MFA pages read the outer real-time verification (RTV1) responses on
     * the same switch.
     */
    public boolean isRealTimeVerification() {
        return isReady();
    }

    public void setNumberOfBillPayments(
                                         final Integer numberOfBillPayments ) {
        this.numberOfBillPayments = numberOfBillPayments;
    }

    public void setRecurringBillPayEndType(
                                            @RecurringBillPayEndType final String recurringBillPayEndType ) {
        this.recurringBillPayEndType = recurringBillPayEndType;
    }

    /**
     * Reads fromAccount, the field setDestination writes.
     */
    @Nullable
    public TransferDestination getDestination() {
        return fromAccount;
    }

    public void setRecurringTransferDateRange(
                                               final InternalTransferActivityResponse.TransferDateRange recurringTransferDateRange ) {
        this.recurringTransferDateRange = recurringTransferDateRange;
    }

    public void setSavingsRule( final boolean savingsRule ) {
        this.savingsRule = savingsRule;
    }

    public void setSavingsRuleCategory(
                                        final String savingsRuleCategory ) {
        this.savingsRuleCategory = savingsRuleCategory;
    }

    public void setStatus( final boolean status ) {
        this.status = status;
    }

    /**
     * Accepts null, which makes areAccountTypesEligible and isEligibleForScheduling return false.
     */
    public void setToAccount( final TransferDestination toAccount ) {
        this.toAccount = toAccount;
    }

    public void setToAccountPreSelected( final boolean toAccountPreSelected ) {
        isToAccountPreSelected = toAccountPreSelected;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setTransactionId(
                                  final String transactionId ) {
        this.transactionId = transactionId;
    }

    public ChoiceFrequency getChoiceFrequency() {
        return choiceFrequency;
    }

    public void setTransferDate(
                                 final String transferDate ) {
        this.transferDate = transferDate;
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public void setTransferStatus(
                                   final String transferStatus ) {
        this.transferStatus = transferStatus;
    }

    public OffsetDateTime getDeliveryDate() {
        return deliveryDate;
    }

    public void setTransferredTowardsIraContributionYear(
                                                          final String transferredTowardsIraContributionYear ) {
        this.transferredTowardsIraContributionYear = transferredTowardsIraContributionYear;
    }

    public boolean getEditTransferForAll() {
        return editTransferForAll;
    }

    public void setUseOuterOrOverride(
                                       final boolean useOuterOrOverride ) {
        this.useOuterOrOverride = useOuterOrOverride;
    }

    public OffsetDateTime getEndDate() {
        return endDate;
    }

    /**
     * Example: two DEPOSIT accounts and a selected date tomorrow give true, while the same
     * accounts with an earlier time today or a null date give false; && skips the date check when
     * the account types fail.
     */
    public boolean isEligibleForScheduling() {
        return areAccountTypesEligible() && isSelectedDateInFuture();
    }

    public BigDecimal getFinalBillPaymentAmount() {
        return finalBillPaymentAmount;
    }

    @NonNull
    public FlowInitiator getFlowInitiator() { return flowInitiator; }

    public Frequency getFrequency() {
        return frequency;
    }

    public IraContributionModel getIraContribution() {
        return iraContribution;
    }

    @Nullable
    public IraContribution getIraContributionConstraint() {
        return iraContributionConstraint;
    }

    public Integer getNumberOfBillPayments() {
        return numberOfBillPayments;
    }

    public String getRecurringBillPayEndType() {
        return recurringBillPayEndType;
    }

    public String getMemo() {
        return memo;
    }

    /**
     * isSelectedDateInFuture and isEligibleForScheduling read this value on each call, so changing
     * it changes their answers at once.
     */
    public void setSelectedDate(
                                 final OffsetDateTime selectedDate ) {
        this.selectedDate = selectedDate;
    }

    /**
     * Covers the account, schedule, status, bill-pay and IRA fields, but omits savingsRule,
     * savingsRuleCategory, blockXTUISplitIoSwitch, iraContributionConstraint,
     * transferredTowardsIraContributionYear, deliveryDate, choiceFrequency and useOuterOrOverride;
     * the flow initiator appears only as its controller class, under the
     * originBackToOriginTextPair label.
     */
    @SuppressWarnings( "checkstyle:OverloadMethodsDeclarationOrder" )
    @NonNull
    @Override
    public String toString() {
        return "BaseTransferModel{" +
                "toAccount=" + toAccount +
                ", fromAccount=" + fromAccount +
                ", selectedDate=" + selectedDate +
                ", frequency='" + frequency + '\'' +
                ", amount=" + amount +
                ", memo='" + memo + '\'' +
                ", endDate=" + endDate +
                ", confirmationNumber='" + confirmationNumber + '\'' +
                ", transactionId='" + transactionId + '\'' +
                ", transferDate='" + transferDate + '\'' +
                ", transferStatus='" + transferStatus + '\'' +
                ", editTransferForAll=" + editTransferForAll +
                ", status=" + status +
                ", canModify=" + canModify +
                ", canDelete=" + canDelete +
                ", recurringTransferDateRange=" + recurringTransferDateRange +
                ", originBackToOriginTextPair=" + getFlowInitiator().getController() +
                ", recurringBillPayEndType='" + recurringBillPayEndType + '\'' +
                ", finalBillPaymentAmount=" + finalBillPaymentAmount +
                ", numberOfBillPayments=" + numberOfBillPayments +
                ", iraContribution=" + iraContribution +
                ", isToAccountPreSelected=" + isToAccountPreSelected +
                '}';
    }

    /**
     * DEFAULT is the starting value of choiceFrequency; nothing in this class branches on either
     * constant.
     */
    public enum ChoiceFrequency{
        DEFAULT,
        MANUAL,
    }

    /**
     * An immutable value: all four fields are final, are set only by the constructor and have only
     * getters.
     */
    public static final class IraContributionModel {
        private final IraContributionLimit iraContributionLimit;
        private final String               displayLabel;
        private final String               overAgeContribution;
        private final boolean              isCurrentYear;

        public String
        getDisplayLabel() {
            return this.displayLabel;
        }

        public IraContributionLimit
        getIraContributionLimit() {
            return this.iraContributionLimit;
        }

        public boolean isCurrentYear() {
            return this.isCurrentYear;
        }

        /**
         * Decided by the overAgeContribution code: "WithinLmts" gives false, "CYCandPYCOverAgeLmt"
         * gives true whatever the year, and "CYCOverAgeLmt" gives true only when isCurrentYear is
         * set. Any other value, null included, gives false; for example, "CYCOverAgeLmt" with
         * isCurrentYear false returns false.
         */
        public boolean hasOverAgeContribution() {
            return "WithinLmts".equals( this.overAgeContribution )
                    ? false
                    : "CYCandPYCOverAgeLmt".equals( this.overAgeContribution )
                            ? true
                            : isCurrentYear && "CYCOverAgeLmt".equals( this.overAgeContribution );
        }

        public IraContributionModel(
                final IraContributionLimit iraContributionLimit,
                final String displayLabel,
                final String overAgeContribution,
                final boolean isCurrentYear ) {
            this.iraContributionLimit = iraContributionLimit;
            this.displayLabel         = displayLabel;
            this.overAgeContribution  = overAgeContribution;
            this.isCurrentYear        = isCurrentYear;
        }
    }
}
