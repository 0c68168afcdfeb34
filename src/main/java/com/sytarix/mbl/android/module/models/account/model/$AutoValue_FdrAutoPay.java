/*
 * Holds an immutable payment record with three required strings (routingNumber, fromAccountNumber
 * and scheduledDate) and two optional fields (paymentInstruction and paymentAmount). The
 * constructor throws NullPointerException for a null required argument and stores the optional
 * ones as given, possibly null. equals and hashCode both cover all five fields and treat the
 * optional pair null-aware. This keeps them consistent: objects that are equal always produce
 * equal hashes.
 */
package com.sytarix.mbl.android.module.models.account.model;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import java.math.BigDecimal;

abstract class $AutoValue_FdrAutoPay extends FdrAutoPay {

    private final String routingNumber;
    private final String fromAccountNumber;
    private final String paymentInstruction;
    private final String scheduledDate;
    /**
     * Optional amount; because BigDecimal.equals compares scale as well as value, 10.0 and 10.00
     * make two otherwise identical records unequal.
     */
    private final BigDecimal paymentAmount;

    public $AutoValue_FdrAutoPay(
            String routingNumber,
            String fromAccountNumber,
            @Nullable String paymentInstruction,
            String scheduledDate,
            @Nullable BigDecimal paymentAmount) {
        // Checks run in parameter order, so if both routingNumber and scheduledDate are null the
        // exception names routingNumber.
        if (routingNumber == null) {
            throw new NullPointerException("Null routingNumber");
        }
        this.routingNumber = routingNumber;
        if (fromAccountNumber == null) {
            throw new NullPointerException("Null fromAccountNumber");
        }
        this.fromAccountNumber = fromAccountNumber;
        // No null check here: paymentInstruction and paymentAmount may legitimately be absent.
        this.paymentInstruction = paymentInstruction;
        if (scheduledDate == null) {
            throw new NullPointerException("Null scheduledDate");
        }
        this.scheduledDate = scheduledDate;
        this.paymentAmount = paymentAmount;
    }

    @Nonnull
    @Override
    public String routingNumber() {
        return routingNumber;
    }

    @Nonnull
    @Override
    public String fromAccountNumber() {
        return fromAccountNumber;
    }

    @Nullable
    @Override
    public String paymentInstruction() {
        return paymentInstruction;
    }

    @Nonnull
    @Override
    public String scheduledDate() {
        return scheduledDate;
    }

    @Nullable
    @Override
    public BigDecimal paymentAmount() {
        return paymentAmount;
    }

    @Override
    public String toString() {
        return "FdrAutoPay{"
                + "routingNumber=" + routingNumber + ", "
                + "fromAccountNumber=" + fromAccountNumber + ", "
                + "paymentInstruction=" + paymentInstruction + ", "
                + "scheduledDate=" + scheduledDate + ", "
                + "paymentAmount=" + paymentAmount
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FdrAutoPay) {
            FdrAutoPay that = (FdrAutoPay) o;
            // Required fields are compared directly because the constructor guarantees they are
            // non-null. Optional fields match when both are null or both are equal, and a null on
            // one side only makes the records unequal.
            return this.routingNumber.equals(that.routingNumber())
                    && this.fromAccountNumber.equals(that.fromAccountNumber())
                    && (this.paymentInstruction == null ? that.paymentInstruction() == null : this.paymentInstruction.equals(that.paymentInstruction()))
                    && this.scheduledDate.equals(that.scheduledDate())
                    && (this.paymentAmount == null ? that.paymentAmount() == null : this.paymentAmount.equals(that.paymentAmount()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Each field is folded in by multiplying then XOR-ing, so field order affects the result.
        // A null optional field contributes 0, which keeps hashCode consistent with the null-aware
        // equals.
        h ^= this.routingNumber.hashCode();
        h *= 1000003;
        h ^= this.fromAccountNumber.hashCode();
        h *= 1000003;
        h ^= (this.paymentInstruction == null) ? 0 : this.paymentInstruction.hashCode();
        h *= 1000003;
        h ^= this.scheduledDate.hashCode();
        h *= 1000003;
        h ^= (this.paymentAmount == null) ? 0 : this.paymentAmount.hashCode();
        return h;
    }

}
