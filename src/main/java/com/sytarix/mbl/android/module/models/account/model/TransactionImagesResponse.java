/*
 * Immutable AutoValue result describing a transaction's images, read from JSON through the
 * auto-value-gson adapter or built through create.
 */
package com.sytarix.mbl.android.module.models.account.model;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

@AutoValue
public abstract class TransactionImagesResponse {

    public static TransactionImagesResponse create(
            String postingDate,
            BigDecimal amount,
            String errorCode,
            String transDescription,
            String accountNumber,
            String backImage,
            Boolean mailOrFaxEligible,
            Boolean missingDocument,
            String frontImage) {
        return new AutoValue_TransactionImagesResponse(accountNumber, backImage, postingDate,
                amount, errorCode, transDescription,
                mailOrFaxEligible, missingDocument, frontImage);
    }

    public static TypeAdapter<TransactionImagesResponse> typeAdapter(Gson gson) {
        return new AutoValue_TransactionImagesResponse.GsonTypeAdapter(gson);
    }

    public abstract String accountNumber();

    public abstract String backImage();

    public abstract String frontImage();

    @Nullable
    public abstract BigDecimal amount();

    @Nullable
    public abstract String errorCode();

    @Nullable
    public abstract String postingDate();

    /**
     * Boxed flags, so null means the value is absent rather than false.
     */
    @Nullable
    public abstract Boolean mailOrFaxEligible();

    @Nullable
    public abstract Boolean missingDocument();

    @Nullable
    public abstract String transDescription();
}
