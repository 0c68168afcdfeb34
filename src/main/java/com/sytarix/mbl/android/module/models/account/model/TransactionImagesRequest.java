/*
 * Immutable AutoValue request naming one transaction whose images are wanted, built by create and
 * serialized with the auto-value-gson adapter.
 */
package com.sytarix.mbl.android.module.models.account.model;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class TransactionImagesRequest {

    /**
     * fromStatement is a primitive here and is boxed on the way in, so values from create always
     * carry a flag; a null flag can only come from deserialized JSON.
     */
    public static TransactionImagesRequest create(
            String accountId,
            boolean fromStatement,
            String date,
            String debitCreditIndicator,
            String referenceNumber
                                                 ) {
        return new AutoValue_TransactionImagesRequest(accountId, fromStatement, date, debitCreditIndicator, referenceNumber);
    }

    public static TypeAdapter<TransactionImagesRequest> typeAdapter(Gson gson) {
        return new AutoValue_TransactionImagesRequest.GsonTypeAdapter(gson);
    }

    public abstract String accountId();

    @Nullable
    public abstract Boolean fromStatement();

    public abstract String date();

    public abstract String debitCreditIndicator();

    @Nullable
    public abstract String referenceNumber();
}
