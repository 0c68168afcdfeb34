/*
 * Value type for a pending transaction with nine optional fields. Unlike the String-only types in
 * this package, it holds the amount as a BigDecimal, the check number as a Long, image
 * availability as a Boolean and the transaction date as an OffsetDateTime, so conversion of those
 * values depends on the adapters the Gson instance supplies for those types. Text fields carry the
 * debit or credit indicator, two description lines and two external identifiers.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.time.OffsetDateTime;

import java.math.BigDecimal;

@AutoValue
public abstract class VWAAPendingTransaction {

    @Nullable
    public abstract BigDecimal amount();

    /**
     * Boxed Long so that an absent check number is null rather than zero.
     */
    @Nullable
    public abstract Long checkNumber();

    /**
     * Boxed Boolean gives three states: true, false, or unknown when null.
     */
    @Nullable
    public abstract Boolean isImageAvailable();

    @Nullable
    public abstract String debitCreditIndicator();

    @Nullable
    public abstract String descriptionLine1();

    @Nullable
    public abstract OffsetDateTime transactionDate();

    @Nullable
    public abstract String descriptionLine2();

    @Nullable
    public abstract String externalTransactionIdentifier();

    @Nullable
    public abstract String externalVendorTransactionIdentifier();

    /**
     * Arguments are passed positionally, and their order matches the accessor order above,
     * including transactionDate sitting between the two description lines.
     */
    public static VWAAPendingTransaction create(
            final BigDecimal amount,
            final Long checkNumber,
            final Boolean isImageAvailable,
            final String debitCreditIndicator,
            final String descriptionLine1,
            final OffsetDateTime transactionDate,
            final String descriptionLine2,
            final String externalTransactionIdentifier,
            final String externalVendorTransactionIdentifier) {
        return new AutoValue_VWAAPendingTransaction(amount,
                checkNumber,
                isImageAvailable,
                debitCreditIndicator,
                descriptionLine1,
                transactionDate,
                descriptionLine2,
                externalTransactionIdentifier,
                externalVendorTransactionIdentifier
        );
    }

    /**
     * Supplies the Gson adapter for pending transactions using the given Gson.
     */
    public static TypeAdapter<VWAAPendingTransaction> typeAdapter(final Gson gson) {
        return new AutoValue_VWAAPendingTransaction.GsonTypeAdapter(gson);
    }
}
