/*
 * Immutable value for a deposit's daily and monthly available and limit amounts, an eligibility
 * date and a status string. The constructor rejects any null with a NullPointerException that
 * names the field, so equals, hashCode and toString can use each field without checks. Equality
 * and hashing walk the fields in the same order, and equal instances always produce equal hashes.
 */
package com.sytarix.mbl.android.module.models.app.model.deposit;

import java.time.OffsetDateTime;

import java.math.BigDecimal;

abstract class $AutoValue_DepositAttributesResponse extends DepositAttributesResponse {

    private final BigDecimal dailyAvailable;

    private final BigDecimal dailyLimit;

    private final OffsetDateTime firstEligibleDepositDate;

    private final BigDecimal monthlyAvailable;

    private final BigDecimal monthlyLimit;

    private final String status;

    public $AutoValue_DepositAttributesResponse(
            BigDecimal dailyAvailable,
            BigDecimal dailyLimit,
            OffsetDateTime firstEligibleDepositDate,
            BigDecimal monthlyAvailable,
            BigDecimal monthlyLimit,
            String status) {
        // Checks run in parameter order, so when several arguments are null the exception names
        // only the first one and no object is produced.
        if (dailyAvailable == null) {
            throw new NullPointerException("Null dailyAvailable");
        }
        this.dailyAvailable = dailyAvailable;
        if (dailyLimit == null) {
            throw new NullPointerException("Null dailyLimit");
        }
        this.dailyLimit = dailyLimit;
        if (firstEligibleDepositDate == null) {
            throw new NullPointerException("Null firstEligibleDepositDate");
        }
        this.firstEligibleDepositDate = firstEligibleDepositDate;
        if (monthlyAvailable == null) {
            throw new NullPointerException("Null monthlyAvailable");
        }
        this.monthlyAvailable = monthlyAvailable;
        if (monthlyLimit == null) {
            throw new NullPointerException("Null monthlyLimit");
        }
        this.monthlyLimit = monthlyLimit;
        if (status == null) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
    }

    @Override
    public BigDecimal dailyAvailable() {
        return dailyAvailable;
    }

    @Override
    public BigDecimal dailyLimit() {
        return dailyLimit;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any DepositAttributesResponse and reads the other side through its accessors
        // rather than its fields, so a different implementation of the parent type can compare
        // equal.
        if (o instanceof DepositAttributesResponse) {
            DepositAttributesResponse that = (DepositAttributesResponse) o;
            // BigDecimal equals also compares scale, so a limit of 500.0 against 500.00 makes the
            // objects unequal; OffsetDateTime equals also compares the offset, so the same instant
            // written in two zones is unequal too.
            return this.dailyAvailable.equals(that.dailyAvailable())
                    && this.dailyLimit.equals(that.dailyLimit())
                    && this.firstEligibleDepositDate.equals(that.firstEligibleDepositDate())
                    && this.monthlyAvailable.equals(that.monthlyAvailable())
                    && this.monthlyLimit.equals(that.monthlyLimit())
                    && this.status.equals(that.status());
        }
        return false;
    }

    @Override
    public OffsetDateTime firstEligibleDepositDate() {
        return firstEligibleDepositDate;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in that field's
        // hash; int overflow wraps silently, which does no harm to a hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= dailyAvailable.hashCode();
        h$ *= 1000003;
        h$ ^= dailyLimit.hashCode();
        h$ *= 1000003;
        h$ ^= firstEligibleDepositDate.hashCode();
        h$ *= 1000003;
        h$ ^= monthlyAvailable.hashCode();
        h$ *= 1000003;
        h$ ^= monthlyLimit.hashCode();
        h$ *= 1000003;
        h$ ^= status.hashCode();
        return h$;
    }

    @Override
    public BigDecimal monthlyAvailable() {
        return monthlyAvailable;
    }

    @Override
    public BigDecimal monthlyLimit() {
        return monthlyLimit;
    }

    @Override
    public String status() {
        return status;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order, each through its own toString.
        return "DepositAttributesResponse{"
                + "dailyAvailable=" + dailyAvailable + ", "
                + "dailyLimit=" + dailyLimit + ", "
                + "firstEligibleDepositDate=" + firstEligibleDepositDate + ", "
                + "monthlyAvailable=" + monthlyAvailable + ", "
                + "monthlyLimit=" + monthlyLimit + ", "
                + "status=" + status
                + "}";
    }
}
