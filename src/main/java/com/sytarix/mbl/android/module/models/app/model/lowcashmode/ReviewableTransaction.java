/*
 * Immutable value holding one transaction identifier, which may be null. Instances come from
 * create and are backed by the AutoValue implementation, and typeAdapter supplies the Gson adapter
 * that reads and writes the value through transactionIdentifier.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ReviewableTransaction {
    // region Class Concrete Creation Methods
    public static ReviewableTransaction create(@Nullable final String transactionIdentifier) {
        return new AutoValue_ReviewableTransaction(transactionIdentifier);
    }

    public static TypeAdapter<ReviewableTransaction> typeAdapter(Gson gson) {
        return new AutoValue_ReviewableTransaction.GsonTypeAdapter(gson);
    }

    // region Class Public Methods
    public abstract String transactionIdentifier();
    // endregion
}
