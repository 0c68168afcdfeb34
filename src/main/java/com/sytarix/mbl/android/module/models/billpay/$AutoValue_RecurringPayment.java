/*
 * Immutable value holder for one recurring payment. The constructor rejects null for modelId,
 * payeeId, isIndefinite, status and frequency, and accepts null for the other six values.
 * Accessors return the stored references unchanged. equals, hashCode and toString each walk all
 * eleven fields in declaration order, so two instances with equal fields compare equal and hash
 * alike. equals accepts any RecurringPayment and reads the other side through its accessors, so it
 * also compares correctly against other subclasses of that type.
 */
package com.sytarix.mbl.android.module.models.billpay;

import javax.annotation.Nullable;

import java.time.OffsetDateTime;

import java.math.BigDecimal;

/**
 * Abstract, so instances exist only through a subclass that passes all eleven values up to this
 * constructor.
 */
abstract class $AutoValue_RecurringPayment extends RecurringPayment {

    private final String modelId;
    private final String payeeId;
    private final String fromAccountId;
    private final BigDecimal initialPaymentAmount;
    private final BigDecimal finalPaymentAmount;
    /**
     * Boxed Boolean, but the constructor guarantees it is never null, so equals and hashCode call
     * methods on it without a check.
     */
    private final Boolean isIndefinite;
    private final OffsetDateTime nextPaymentDate;
    private final OffsetDateTime finalPaymentDate;
    private final Integer numberPayments;
    private final String status;
    private final String frequency;

    /**
     * Null checks run in parameter order, so the exception names the first required value that is
     * null. For example, if both payeeId and status are null, the message is "Null payeeId". The
     * nullable parameters are stored without any check.
     */
    public $AutoValue_RecurringPayment(
            String modelId,
            String payeeId,
            @Nullable String fromAccountId,
            @Nullable BigDecimal initialPaymentAmount,
            @Nullable BigDecimal finalPaymentAmount,
            Boolean isIndefinite,
            @Nullable OffsetDateTime nextPaymentDate,
            @Nullable OffsetDateTime finalPaymentDate,
            @Nullable Integer numberPayments,
            String status,
            String frequency) {
        if (modelId == null) {
            throw new NullPointerException("Null modelId");
        }
        this.modelId = modelId;
        if (payeeId == null) {
            throw new NullPointerException("Null payeeId");
        }
        this.payeeId = payeeId;
        this.fromAccountId = fromAccountId;
        this.initialPaymentAmount = initialPaymentAmount;
        this.finalPaymentAmount = finalPaymentAmount;
        if (isIndefinite == null) {
            throw new NullPointerException("Null isIndefinite");
        }
        this.isIndefinite = isIndefinite;
        this.nextPaymentDate = nextPaymentDate;
        this.finalPaymentDate = finalPaymentDate;
        this.numberPayments = numberPayments;
        if (status == null) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
        if (frequency == null) {
            throw new NullPointerException("Null frequency");
        }
        this.frequency = frequency;
    }

    @Override
    public String modelId() {
        return modelId;
    }

    @Override
    public String payeeId() {
        return payeeId;
    }

    @Nullable
    @Override
    public String fromAccountId() {
        return fromAccountId;
    }

    @Nullable
    @Override
    public BigDecimal initialPaymentAmount() {
        return initialPaymentAmount;
    }

    @Nullable
    @Override
    public BigDecimal finalPaymentAmount() {
        return finalPaymentAmount;
    }

    @Override
    public Boolean isIndefinite() {
        return isIndefinite;
    }

    @Nullable
    @Override
    public OffsetDateTime nextPaymentDate() {
        return nextPaymentDate;
    }

    @Nullable
    @Override
    public OffsetDateTime finalPaymentDate() {
        return finalPaymentDate;
    }

    @Nullable
    @Override
    public Integer numberPayments() {
        return numberPayments;
    }

    @Override
    public String status() {
        return status;
    }

    @Override
    public String frequency() {
        return frequency;
    }

    /**
     * String concatenation prints a null field as "null". BigDecimal prints with its scale, so an
     * amount of 10.50 appears as 10.50, not 10.5.
     */
    @Override
    public String toString() {
        return "RecurringPayment{"
                + "modelId=" + modelId + ", "
                + "payeeId=" + payeeId + ", "
                + "fromAccountId=" + fromAccountId + ", "
                + "initialPaymentAmount=" + initialPaymentAmount + ", "
                + "finalPaymentAmount=" + finalPaymentAmount + ", "
                + "isIndefinite=" + isIndefinite + ", "
                + "nextPaymentDate=" + nextPaymentDate + ", "
                + "finalPaymentDate=" + finalPaymentDate + ", "
                + "numberPayments=" + numberPayments + ", "
                + "status=" + status + ", "
                + "frequency=" + frequency
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RecurringPayment) {
            RecurringPayment that = (RecurringPayment) o;
            // Required fields are dereferenced without a null check because the constructor
            // forbids null. BigDecimal.equals compares scale as well as value, so 10.5 and 10.50
            // make two payments unequal.
            return (this.modelId.equals(that.modelId()))
                    && (this.payeeId.equals(that.payeeId()))
                    && ((this.fromAccountId == null) ? (that.fromAccountId() == null) : this.fromAccountId.equals(that.fromAccountId()))
                    && ((this.initialPaymentAmount == null) ? (that.initialPaymentAmount() == null) : this.initialPaymentAmount.equals(that.initialPaymentAmount()))
                    && ((this.finalPaymentAmount == null) ? (that.finalPaymentAmount() == null) : this.finalPaymentAmount.equals(that.finalPaymentAmount()))
                    && (this.isIndefinite.equals(that.isIndefinite()))
                    && ((this.nextPaymentDate == null) ? (that.nextPaymentDate() == null) : this.nextPaymentDate.equals(that.nextPaymentDate()))
                    && ((this.finalPaymentDate == null) ? (that.finalPaymentDate() == null) : this.finalPaymentDate.equals(that.finalPaymentDate()))
                    && ((this.numberPayments == null) ? (that.numberPayments() == null) : this.numberPayments.equals(that.numberPayments()))
                    && (this.status.equals(that.status()))
                    && (this.frequency.equals(that.frequency()));
        }
        return false;
    }

    /**
     * Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, with 0
     * for a null field. A single field with hash 5 would give 1 * 1000003 = 1000003, and 1000003
     * XOR 5 = 1000006. Larger products wrap silently in int arithmetic.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.modelId.hashCode();
        h$ *= 1000003;
        h$ ^= this.payeeId.hashCode();
        h$ *= 1000003;
        h$ ^= (fromAccountId == null) ? 0 : this.fromAccountId.hashCode();
        h$ *= 1000003;
        h$ ^= (initialPaymentAmount == null) ? 0 : this.initialPaymentAmount.hashCode();
        h$ *= 1000003;
        h$ ^= (finalPaymentAmount == null) ? 0 : this.finalPaymentAmount.hashCode();
        h$ *= 1000003;
        h$ ^= this.isIndefinite.hashCode();
        h$ *= 1000003;
        h$ ^= (nextPaymentDate == null) ? 0 : this.nextPaymentDate.hashCode();
        h$ *= 1000003;
        h$ ^= (finalPaymentDate == null) ? 0 : this.finalPaymentDate.hashCode();
        h$ *= 1000003;
        h$ ^= (numberPayments == null) ? 0 : this.numberPayments.hashCode();
        h$ *= 1000003;
        h$ ^= this.status.hashCode();
        h$ *= 1000003;
        h$ ^= this.frequency.hashCode();
        return h$;
    }

}
