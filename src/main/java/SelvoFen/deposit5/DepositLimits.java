/*
 * Holds four optional BigDecimal deposit limits, set once in the constructor and read through
 * getters. Any of them may be null, and nothing here checks them.
 */
package SelvoFen.deposit5;

import org.jetbrains.annotations.Nullable;

import java.math.BigDecimal;

public final class DepositLimits {
    @Nullable
    public final BigDecimal depositLimit;
    @Nullable
    public final BigDecimal monthlyLimit;
    @Nullable
    public final BigDecimal monthlyRemaining;
    @Nullable
    public final BigDecimal remainingLimit;

    /**
     * The argument order is depositLimit, remainingLimit, monthlyLimit, monthlyRemaining, which
     * differs from the field order. All four are BigDecimal, so passing two of them in swapped
     * positions still compiles.
     */
    public DepositLimits(@Nullable BigDecimal depositLimit, @Nullable BigDecimal remainingLimit, @Nullable BigDecimal monthlyLimit, @Nullable BigDecimal monthlyRemaining) {
        this.depositLimit = depositLimit;
        this.remainingLimit = remainingLimit;
        this.monthlyLimit = monthlyLimit;
        this.monthlyRemaining = monthlyRemaining;
    }

    @Nullable
    public final BigDecimal getDepositLimit() {
        return this.depositLimit;
    }

    @Nullable
    public final BigDecimal getMonthlyLimit() {
        return this.monthlyLimit;
    }

    @Nullable
    public final BigDecimal getRemainingLimit() {
        return this.remainingLimit;
    }

    /** The daily deposit limit and what remains of it, as the deposit request step names them. */
    @Nullable
    public final BigDecimal getDailyLimit() {
        // Returns the same field as getDepositLimit.
        return this.depositLimit;
    }

    /**
     * Returns the same field as getRemainingLimit, so the two always agree.
     */
    @Nullable
    public final BigDecimal getDailyRemaining() {
        return this.remainingLimit;
    }

    @Nullable
    public final BigDecimal getMonthlyRemaining() {
        return this.monthlyRemaining;
    }
}
