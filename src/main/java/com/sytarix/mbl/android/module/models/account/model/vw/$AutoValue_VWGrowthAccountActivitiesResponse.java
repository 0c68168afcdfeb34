/*
 * Holds one response's debit card, activity counts, direct-deposit amounts and several lists of
 * card and deposit transactions, and returns them through the accessors declared in
 * VWGrowthAccountActivitiesResponse. The constructor stores every argument exactly as given, and
 * all fifteen fields are final. equals, hashCode and toString read the same fifteen fields. A
 * field added to one of them must be added to the others and to the constructor, so that equal
 * objects keep equal hash codes.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import androidx.annotation.Nullable;

import com.sytarix.mbl.android.module.models.account.DebitCard;

import java.math.BigDecimal;
import java.util.List;

/**
 * Being abstract, this class is only ever instantiated through a subclass, which supplies the
 * fifteen values to the constructor below.
 */
abstract class $AutoValue_VWGrowthAccountActivitiesResponse extends VWGrowthAccountActivitiesResponse {
    private final DebitCard debitCard;
    /**
     * Boxed Integer rather than int, so a missing count stays null and is not confused with a
     * count of zero.
     */
    private final Integer activityCount;
    private final Integer requiredActivityCount;
    /**
     * BigDecimal amounts compare with BigDecimal.equals in equals below, which also checks scale,
     * so 10.0 and 10.00 count as different values.
     */
    private final BigDecimal requiredDirectDepositAmount;
    private final BigDecimal currDirectDepositAmount;
    private final BigDecimal directDepositTransactionsHistoryAmount;
    private final Integer creditCardAccountTransactionsHistoryCount;
    /**
     * Shares its element type with creditCardAccountTransactionsHistory, but the two lists are
     * stored, compared and hashed separately.
     */
    private final List<VWGrowthAccountActivitiesCCACCTransactionHistory> ccaTransactions;
    private final List<VWGrowthAccountActivitiesLinkedCCAccounts> linkedCreditCardAccounts;
    private final List<VWGrowthAccountActivitiesCCACCTransactionHistory> creditCardAccountTransactionsHistory;
    /**
     * These four lists share one element type and are kept apart only by field position, so a
     * swapped constructor argument would go unnoticed by the types.
     */
    private final List<VWGrowthAccountActivitiesDDADCATransactionHistory> dcaTransactions;
    private final List<VWGrowthAccountActivitiesDDADCATransactionHistory> ddpTransactions;
    private final List<VWGrowthAccountActivitiesDDADCATransactionHistory> debitCardAccountTransactionsHistory;
    private final List<VWGrowthAccountActivitiesDDADCATransactionHistory> directDepositTransactionsHistory;
    private final Integer debitCardAccountTransactionsHistoryCount;

    /**
     * No argument is checked or copied, so any may be null. A list the caller changes later also
     * changes what the accessors return and what equals and hashCode compute.
     */
    public $AutoValue_VWGrowthAccountActivitiesResponse(
            @Nullable DebitCard debitCard,
            @Nullable Integer activityCount,
            @Nullable Integer requiredActivityCount,
            @Nullable BigDecimal requiredDirectDepositAmount,
            @Nullable BigDecimal currDirectDepositAmount,
            @Nullable BigDecimal directDepositTransactionsHistoryAmount,
            @Nullable Integer creditCardAccountTransactionsHistoryCount,
            @Nullable List<VWGrowthAccountActivitiesCCACCTransactionHistory> ccaTransactions,
            @Nullable List<VWGrowthAccountActivitiesLinkedCCAccounts> linkedCreditCardAccounts,
            @Nullable List<VWGrowthAccountActivitiesCCACCTransactionHistory> creditCardAccountTransactionsHistory,
            @Nullable List<VWGrowthAccountActivitiesDDADCATransactionHistory> dcaTransactions,
            @Nullable List<VWGrowthAccountActivitiesDDADCATransactionHistory> ddpTransactions,
            @Nullable List<VWGrowthAccountActivitiesDDADCATransactionHistory> debitCardAccountTransactionsHistory,
            @Nullable List<VWGrowthAccountActivitiesDDADCATransactionHistory> directDepositTransactionsHistory,
            @Nullable Integer debitCardAccountTransactionsHistoryCount
    ) {
        this.debitCard = debitCard;
        this.activityCount = activityCount;
        this.requiredActivityCount = requiredActivityCount;
        this.requiredDirectDepositAmount = requiredDirectDepositAmount;
        this.currDirectDepositAmount = currDirectDepositAmount;
        this.directDepositTransactionsHistoryAmount = directDepositTransactionsHistoryAmount;
        this.creditCardAccountTransactionsHistoryCount = creditCardAccountTransactionsHistoryCount;
        this.ccaTransactions = ccaTransactions;
        this.linkedCreditCardAccounts = linkedCreditCardAccounts;
        this.creditCardAccountTransactionsHistory = creditCardAccountTransactionsHistory;
        this.dcaTransactions = dcaTransactions;
        this.ddpTransactions = ddpTransactions;
        this.debitCardAccountTransactionsHistory = debitCardAccountTransactionsHistory;
        this.directDepositTransactionsHistory = directDepositTransactionsHistory;
        this.debitCardAccountTransactionsHistoryCount = debitCardAccountTransactionsHistoryCount;
    }

    /**
     * Each accessor returns the stored reference unchanged, null included, so callers must
     * null-check before use.
     */
    @Nullable
    @Override
    public Integer activityCount() {
        return activityCount;
    }

    @Nullable
    @Override
    public List<VWGrowthAccountActivitiesCCACCTransactionHistory> ccaTransactions() {
        return ccaTransactions;
    }

    @Nullable
    @Override
    public List<VWGrowthAccountActivitiesCCACCTransactionHistory> creditCardAccountTransactionsHistory() {
        return creditCardAccountTransactionsHistory;
    }

    @Nullable
    @Override
    public Integer creditCardAccountTransactionsHistoryCount() {
        return creditCardAccountTransactionsHistoryCount;
    }

    @Nullable
    @Override
    public BigDecimal currDirectDepositAmount() {
        return currDirectDepositAmount;
    }

    @Nullable
    @Override
    public List<VWGrowthAccountActivitiesDDADCATransactionHistory> dcaTransactions() {
        return dcaTransactions;
    }

    @Nullable
    @Override
    public List<VWGrowthAccountActivitiesDDADCATransactionHistory> ddpTransactions() {
        return ddpTransactions;
    }

    @Nullable
    @Override
    public DebitCard debitCard() {
        return debitCard;
    }

    @Nullable
    @Override
    public List<VWGrowthAccountActivitiesDDADCATransactionHistory> debitCardAccountTransactionsHistory() {
        return debitCardAccountTransactionsHistory;
    }

    @Nullable
    @Override
    public Integer debitCardAccountTransactionsHistoryCount() {
        return debitCardAccountTransactionsHistoryCount;
    }

    @Nullable
    @Override
    public List<VWGrowthAccountActivitiesDDADCATransactionHistory> directDepositTransactionsHistory() {
        return directDepositTransactionsHistory;
    }

    @Nullable
    @Override
    public BigDecimal directDepositTransactionsHistoryAmount() {
        return directDepositTransactionsHistoryAmount;
    }

    @Override
    public boolean equals( Object o ) {
        // Fast path when both references point to the same object; skips the fifteen field
        // comparisons.
        if (o == this) {
            return true;
        }
        // The check is against the parent type, not this class, so any
        // VWGrowthAccountActivitiesResponse can be equal to this one. A null argument fails
        // instanceof and falls through to false.
        if (o instanceof VWGrowthAccountActivitiesResponse) {
            VWGrowthAccountActivitiesResponse that = (VWGrowthAccountActivitiesResponse) o;
            // The other side is read through its accessors, not its fields. Each pair matches when
            // both are null, or when this side's equals accepts the other's value. Lists match
            // only with equal elements in the same order, and a null list never equals an empty
            // one.
            return (this.debitCard == null ? that.debitCard() == null : this.debitCard.equals(that.debitCard()))
                    && (this.activityCount == null ? that.activityCount() == null : this.activityCount.equals(that.activityCount()))
                    && (this.requiredActivityCount == null ? that.requiredActivityCount() == null : this.requiredActivityCount.equals(that.requiredActivityCount()))
                    && (this.requiredDirectDepositAmount == null ? that.requiredDirectDepositAmount() == null : this.requiredDirectDepositAmount.equals(that.requiredDirectDepositAmount()))
                    && (this.currDirectDepositAmount == null ? that.currDirectDepositAmount() == null : this.currDirectDepositAmount.equals(that.currDirectDepositAmount()))
                    && (this.directDepositTransactionsHistoryAmount == null ? that.directDepositTransactionsHistoryAmount() == null : this.directDepositTransactionsHistoryAmount.equals(that.directDepositTransactionsHistoryAmount()))
                    && (this.creditCardAccountTransactionsHistoryCount == null ? that.creditCardAccountTransactionsHistoryCount() == null : this.creditCardAccountTransactionsHistoryCount.equals(that.creditCardAccountTransactionsHistoryCount()))
                    && (this.ccaTransactions == null ? that.ccaTransactions() == null : this.ccaTransactions.equals(that.ccaTransactions()))
                    && (this.linkedCreditCardAccounts == null ? that.linkedCreditCardAccounts() == null : this.linkedCreditCardAccounts.equals(that.linkedCreditCardAccounts()))
                    && (this.creditCardAccountTransactionsHistory == null ? that.creditCardAccountTransactionsHistory() == null : this.creditCardAccountTransactionsHistory.equals(that.creditCardAccountTransactionsHistory()))
                    && (this.dcaTransactions == null ? that.dcaTransactions() == null : this.dcaTransactions.equals(that.dcaTransactions()))
                    && (this.ddpTransactions == null ? that.ddpTransactions() == null : this.ddpTransactions.equals(that.ddpTransactions()))
                    && (this.debitCardAccountTransactionsHistory == null ? that.debitCardAccountTransactionsHistory() == null : this.debitCardAccountTransactionsHistory.equals(that.debitCardAccountTransactionsHistory()))
                    && (this.directDepositTransactionsHistory == null ? that.directDepositTransactionsHistory() == null : this.directDepositTransactionsHistory.equals(that.directDepositTransactionsHistory()))
                    && (this.debitCardAccountTransactionsHistoryCount == null ? that.debitCardAccountTransactionsHistoryCount() == null : this.debitCardAccountTransactionsHistoryCount.equals(that.debitCardAccountTransactionsHistoryCount()));
        }
        // Reached for null or for any object outside the VWGrowthAccountActivitiesResponse type.
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in the same order as equals, multiplies by 1000003 and
        // then XORs in that field's hash, with 0 for null. Overflow wraps silently. For example, a
        // debitCard hash of 5 gives 1000003 ^ 5 = 1000006 after the first field. Every later null
        // field then only multiplies the value again.
        int h = 1;
        h *= 1000003;
        // Reordering these steps changes every hash value but keeps equal objects hashing alike,
        // because equal objects pass through the same steps.
        h ^= (debitCard == null) ? 0 : this.debitCard.hashCode();
        h *= 1000003;
        // Integer.hashCode is the integer value itself, so a count of 3 contributes 3 at this
        // step.
        h ^= (activityCount == null) ? 0 : this.activityCount.hashCode();
        h *= 1000003;
        h ^= (requiredActivityCount == null) ? 0 : this.requiredActivityCount.hashCode();
        h *= 1000003;
        h ^= (requiredDirectDepositAmount == null) ? 0 : this.requiredDirectDepositAmount.hashCode();
        h *= 1000003;
        h ^= (currDirectDepositAmount == null) ? 0 : this.currDirectDepositAmount.hashCode();
        h *= 1000003;
        h ^= (directDepositTransactionsHistoryAmount == null) ? 0 : this.directDepositTransactionsHistoryAmount.hashCode();
        h *= 1000003;
        h ^= (creditCardAccountTransactionsHistoryCount == null) ? 0 : this.creditCardAccountTransactionsHistoryCount.hashCode();
        h *= 1000003;
        h ^= (ccaTransactions == null) ? 0 : this.ccaTransactions.hashCode();
        h *= 1000003;
        h ^= (linkedCreditCardAccounts == null) ? 0 : this.linkedCreditCardAccounts.hashCode();
        h *= 1000003;
        h ^= (creditCardAccountTransactionsHistory == null) ? 0 : this.creditCardAccountTransactionsHistory.hashCode();
        h *= 1000003;
        h ^= (dcaTransactions == null) ? 0 : this.dcaTransactions.hashCode();
        h *= 1000003;
        h ^= (ddpTransactions == null) ? 0 : this.ddpTransactions.hashCode();
        h *= 1000003;
        h ^= (debitCardAccountTransactionsHistory == null) ? 0 : this.debitCardAccountTransactionsHistory.hashCode();
        h *= 1000003;
        h ^= (directDepositTransactionsHistory == null) ? 0 : this.directDepositTransactionsHistory.hashCode();
        h *= 1000003;
        h ^= (debitCardAccountTransactionsHistoryCount == null) ? 0 : this.debitCardAccountTransactionsHistoryCount.hashCode();
        // Because the same fields feed equals and this method, two objects equal under equals
        // always produce the same value here.
        return h;
    }

    @Nullable
    @Override
    public List<VWGrowthAccountActivitiesLinkedCCAccounts> linkedCreditCardAccounts() {
        return linkedCreditCardAccounts;
    }

    @Nullable
    @Override
    public Integer requiredActivityCount() {
        return requiredActivityCount;
    }

    @Nullable
    @Override
    public BigDecimal requiredDirectDepositAmount() {
        return requiredDirectDepositAmount;
    }

    @Override
    public String toString() {
        // Uses the parent type's name in the label. A null field prints as "null", and lists print
        // every element through their own toString, so long histories give long strings.
        return "VWGrowthAccountActivitiesResponse{"
                + "debitCard=" + debitCard + ", "
                + "activityCount=" + activityCount + ", "
                + "requiredActivityCount=" + requiredActivityCount + ", "
                + "requiredDirectDepositAmount=" + requiredDirectDepositAmount + ", "
                + "currDirectDepositAmount=" + currDirectDepositAmount + ", "
                + "directDepositTransactionsHistoryAmount=" + directDepositTransactionsHistoryAmount + ", "
                + "creditCardAccountTransactionsHistoryCount=" + creditCardAccountTransactionsHistoryCount + ", "
                + "ccaTransactions=" + ccaTransactions + ", "
                + "linkedCreditCardAccounts=" + linkedCreditCardAccounts + ", "
                + "creditCardAccountTransactionsHistory=" + creditCardAccountTransactionsHistory + ", "
                + "dcaTransactions=" + dcaTransactions + ", "
                + "ddpTransactions=" + ddpTransactions + ", "
                + "debitCardAccountTransactionsHistory=" + debitCardAccountTransactionsHistory + ", "
                + "directDepositTransactionsHistory=" + directDepositTransactionsHistory + ", "
                + "debitCardAccountTransactionsHistoryCount=" + debitCardAccountTransactionsHistoryCount
                + "}";
    }

}
