/*
 * Holds a payment-control snapshot: a time string, the available and projected available balances,
 * a threshold amount, and two lists of date-grouped transactions, one posted and one pending.
 * Every field is nullable and set once in the constructor. equals, hashCode and toString each walk
 * the six fields in the same order, so matching snapshots compare equal and hash alike.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import javax.annotation.Nullable;

import java.math.BigDecimal;
import java.util.List;

abstract class $AutoValue_LCMPaymentControlSummary extends LCMPaymentControlSummary {
    private final String currentTime;
    /**
     * The three BigDecimal fields compare with BigDecimal.equals, which counts scale. A balance of
     * 5.0 does not equal 5.00, and the two also usually hash differently.
     */
    private final BigDecimal availableBalance;
    private final BigDecimal projectedAvailableBalance;
    private final BigDecimal smarterPointsThreshold;
    /**
     * posted and pending share one element type, so only their position in the constructor tells
     * them apart. Passing them swapped compiles and silently exchanges the two lists.
     */
    private final List<DecisionableTransactionsByDate> posted;
    private final List<DecisionableTransactionsByDate> pending;
    
    public $AutoValue_LCMPaymentControlSummary(
        @Nullable String currentTime,
        @Nullable BigDecimal availableBalance,
        @Nullable BigDecimal projectedAvailableBalance,
        @Nullable BigDecimal smarterPointsThreshold,
        @Nullable List<DecisionableTransactionsByDate> posted,
        @Nullable List<DecisionableTransactionsByDate> pending
    ) {
        this.currentTime = currentTime;
        this.availableBalance = availableBalance;
        this.projectedAvailableBalance = projectedAvailableBalance;
        this.smarterPointsThreshold = smarterPointsThreshold;
        // Both lists are stored as the caller's references, so changes made to them afterwards
        // show through the accessors and affect equals and hashCode.
        this.posted = posted;
        this.pending = pending;
    }
    
    @Override
    @Nullable
    public String currentTime() {
        return currentTime;
    }
    
    @Override
    @Nullable
    public BigDecimal availableBalance() {
        return availableBalance;
    }
    
    @Override
    @Nullable
    public BigDecimal projectedAvailableBalance() {
        return projectedAvailableBalance;
    }
    
    @Override
    @Nullable
    public BigDecimal smarterPointsThreshold() {
        return smarterPointsThreshold;
    }
    
    @Override
    @Nullable
    public List<DecisionableTransactionsByDate> posted() {
        return posted;
    }
    
    @Override
    @Nullable
    public List<DecisionableTransactionsByDate> pending() {
        return pending;
    }
    
    @Override
    public String toString() {
        return "LCMPaymentControlSummary{"
                + "currentTime=" + currentTime + ", "
                + "availableBalance=" + availableBalance + ", "
                + "projectedAvailableBalance=" + projectedAvailableBalance + ", "
                + "smarterPointsThreshold=" + smarterPointsThreshold + ", "
                + "posted=" + posted + ", "
                + "pending=" + pending
                + "}";
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LCMPaymentControlSummary) {
            LCMPaymentControlSummary that = (LCMPaymentControlSummary) o;
            // Each field is null-safe: it matches when both sides are null or both are equal. The
            // list fields compare element by element in order, so the same transactions in another
            // order make the summaries unequal.
            return ((this.currentTime == null) ? (that.currentTime() == null) : this.currentTime.equals(that.currentTime()))
                && ((this.availableBalance == null) ? (that.availableBalance() == null) : this.availableBalance.equals(that.availableBalance()))
                && ((this.projectedAvailableBalance == null) ? (that.projectedAvailableBalance() == null) : this.projectedAvailableBalance.equals(that.projectedAvailableBalance()))
                && ((this.smarterPointsThreshold == null) ? (that.smarterPointsThreshold() == null) : this.smarterPointsThreshold.equals(that.smarterPointsThreshold()))
                && ((this.posted == null) ? (that.posted() == null) : this.posted.equals(that.posted()))
                && ((this.pending == null) ? (that.pending() == null) : this.pending.equals(that.pending()));
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // Fields are mixed in declaration order, each by multiplying by 1000003 and then XORing in
        // its hash, with null counting as 0. If all six are null, the result is 1000003 raised to
        // the sixth power with int wraparound.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (currentTime == null) ? 0 : this.currentTime.hashCode();
        h$ *= 1000003;
        h$ ^= (availableBalance == null) ? 0 : this.availableBalance.hashCode();
        h$ *= 1000003;
        h$ ^= (projectedAvailableBalance == null) ? 0 : this.projectedAvailableBalance.hashCode();
        h$ *= 1000003;
        h$ ^= (smarterPointsThreshold == null) ? 0 : this.smarterPointsThreshold.hashCode();
        h$ *= 1000003;
        h$ ^= (posted == null) ? 0 : this.posted.hashCode();
        h$ *= 1000003;
        h$ ^= (pending == null) ? 0 : this.pending.hashCode();
        return h$;
    }
    
}
