/*
 * Value type for a transaction that holds five optional String fields: amount, description, posted
 * date, reference number and transaction code. Amounts and dates stay unparsed text, so any
 * arithmetic or date handling has to convert them first.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class VWAADDADCATransaction {

    @Nullable
    public abstract String amount();

    @Nullable
    public abstract String description();

    @Nullable
    public abstract String postedDate();

    @Nullable
    public abstract String referenceNumber();

    @Nullable
    public abstract String transactionCode();

    /**
     * Positional arguments follow accessor order; any may be null.
     */
    public static VWAADDADCATransaction create(
            final String amount,
            final String description,
            final String postedDate,
            final String referenceNumber,
            final String transactionCode) {
        return new AutoValue_VWAADDADCATransaction(amount, description, postedDate, referenceNumber, transactionCode);
    }

    /**
     * Creates the Gson adapter that reads and writes this type with the given Gson instance.
     */
    public static TypeAdapter<VWAADDADCATransaction> typeAdapter(final Gson gson) {
        return new AutoValue_VWAADDADCATransaction.GsonTypeAdapter(gson);
    }
}
