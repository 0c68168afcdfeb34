/*
 * Immutable value holder for the result of a rewards conversion: an entered amount, the source and
 * target reward type names, the converted amount and the conversion factor. The constructor
 * rejects null for each of the five values, so the accessors, equals, hashCode and toString can
 * use the fields without null checks. Equality and hashing cover all five values, so two instances
 * built from equal values can stand in for each other as map keys or set members.
 */
package com.sytarix.mbl.android.module.models.app.model.rewards;

import javax.annotation.Nonnull;

import java.math.BigDecimal;

abstract class $AutoValue_RedeemRewardsConversionResponse extends RedeemRewardsConversionResponse {

    private final BigDecimal enteredAmount;
    private final String fromRewardsType;
    private final String toRewardsType;
    private final BigDecimal convertedAmount;
    private final BigDecimal conversionFactor;

    /**
     * Checks run in parameter order, so when several arguments are null the exception names the
     * first one reached; an object is never built with a null field.
     */
    public $AutoValue_RedeemRewardsConversionResponse(BigDecimal enteredAmount, String fromRewardsType, String toRewardsType, BigDecimal convertedAmount, BigDecimal conversionFactor) {
        if (enteredAmount == null) {
            throw new NullPointerException("Null enteredAmount");
        }
        this.enteredAmount = enteredAmount;
        if (fromRewardsType == null) {
            throw new NullPointerException("Null fromRewardsType");
        }
        this.fromRewardsType = fromRewardsType;
        if (toRewardsType == null) {
            throw new NullPointerException("Null toRewardsType");
        }
        this.toRewardsType = toRewardsType;
        if (convertedAmount == null) {
            throw new NullPointerException("Null convertedAmount");
        }
        this.convertedAmount = convertedAmount;
        if (conversionFactor == null) {
            throw new NullPointerException("Null conversionFactor");
        }
        this.conversionFactor = conversionFactor;
    }

    @Nonnull
    @Override
    public BigDecimal conversionFactor() {
        return conversionFactor;
    }

    @Nonnull
    @Override
    public BigDecimal convertedAmount() {
        return convertedAmount;
    }

    @Nonnull
    @Override
    public BigDecimal enteredAmount() {
        return enteredAmount;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RedeemRewardsConversionResponse) {
            RedeemRewardsConversionResponse that = (RedeemRewardsConversionResponse) o;
            // Values come through the other object's accessors, so this matches any
            // RedeemRewardsConversionResponse, not only this class. BigDecimal.equals is
            // scale-sensitive: amounts of 1.0 and 1.00 make two responses unequal.
            return (this.enteredAmount.equals(that.enteredAmount()))
                    && (this.fromRewardsType.equals(that.fromRewardsType()))
                    && (this.toRewardsType.equals(that.toRewardsType()))
                    && (this.convertedAmount.equals(that.convertedAmount()))
                    && (this.conversionFactor.equals(that.conversionFactor()));
        }
        return false;
    }

    @Nonnull
    @Override
    public String fromRewardsType() {
        return fromRewardsType;
    }

    @Override
    public int hashCode() {
        // Multiply by 1000003, then xor in each field's hash, in declaration order; with one field
        // whose hash is 7 the first step gives 1 * 1000003 ^ 7 = 1000004. Overflow wraps as normal
        // int arithmetic, and reordering the steps changes every hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= enteredAmount.hashCode();
        h$ *= 1000003;
        h$ ^= fromRewardsType.hashCode();
        h$ *= 1000003;
        h$ ^= toRewardsType.hashCode();
        h$ *= 1000003;
        h$ ^= convertedAmount.hashCode();
        h$ *= 1000003;
        h$ ^= conversionFactor.hashCode();
        return h$;
    }

    @Nonnull
    @Override
    public String toRewardsType() {
        return toRewardsType;
    }

    @Override
    public String toString() {
        // Prints the type name followed by field=value pairs in constructor order.
        return "RedeemRewardsConversionResponse{"
                + "enteredAmount=" + enteredAmount + ", "
                + "fromRewardsType=" + fromRewardsType + ", "
                + "toRewardsType=" + toRewardsType + ", "
                + "convertedAmount=" + convertedAmount + ", "
                + "conversionFactor=" + conversionFactor
                + "}";
    }

}
