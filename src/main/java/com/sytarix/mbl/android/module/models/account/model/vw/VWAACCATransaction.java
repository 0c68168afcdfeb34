/*
 * Value type for a transaction that holds four optional text fields: account identifier, amount,
 * description and posted date. Each is kept as a String exactly as received, and JSON conversion
 * goes through a Gson adapter supplied by the AutoValue_ class.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class VWAACCATransaction {

    @Nullable
    public abstract String accountIdentifier();

    @Nullable
    public abstract String amount();

    @Nullable
    public abstract String description();

    @Nullable
    public abstract String postedDate();

    /**
     * Arguments are passed positionally in accessor order, and each may be null.
     */
    public static VWAACCATransaction create(
            final String accountIdentifier,
            final String amount,
            final String description,
            final String postedDate) {
        return new AutoValue_VWAACCATransaction(accountIdentifier, amount, description, postedDate);
    }

    /**
     * Returns a new adapter bound to the given Gson on every call, for use from a type adapter
     * factory or direct registration.
     */
    public static TypeAdapter<VWAACCATransaction> typeAdapter(final Gson gson) {
        return new AutoValue_VWAACCATransaction.GsonTypeAdapter(gson);
    }
}
