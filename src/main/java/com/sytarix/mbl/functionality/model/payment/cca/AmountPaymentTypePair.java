/*
 * An immutable value that holds a payment amount and a payment-type string in an Android Pair.
 * Equality and hashing are delegated to that pair, so two instances match only when both the
 * amount and the type are equal.
 */
package com.sytarix.mbl.functionality.model.payment.cca;

import javax.annotation.Nonnull;

import android.util.Pair;

import java.util.Objects;

import java.math.BigDecimal;

public class AmountPaymentTypePair {
    private final Pair<BigDecimal, String> pair;

    public @Nonnull BigDecimal getAmount() {
        return pair.first;
    }

    public @Nonnull String getPaymentType() {
        return pair.second;
    }

    public AmountPaymentTypePair(@Nonnull BigDecimal amount, @Nonnull String paymentType) {
        pair = new Pair<>(amount, paymentType);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AmountPaymentTypePair that = (AmountPaymentTypePair) o;
        // BigDecimal equality counts scale, so an amount of 10 and one of 10.00 make unequal pairs
        // even with the same type.
        return pair.equals(that.pair);
    }

    @Override
    public int hashCode() {
        return Objects.hash(pair);
    }

}
