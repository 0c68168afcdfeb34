/*
 * Immutable response pairing the front and back images of one deposit with its credit id. Each
 * image is held as a DepositTransactionImageData, and all three properties are marked @NonNull.
 */
package com.sytarix.mbl.android.module.models.app.model.deposit;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class DepositTransactionImagesResponse {
    @NonNull
    public abstract DepositTransactionImageData backImage();

    @NonNull
    public abstract String creditId();

    @NonNull
    public abstract DepositTransactionImageData frontImage();

    public static TypeAdapter<DepositTransactionImagesResponse> typeAdapter(Gson gson) {
        return new AutoValue_DepositTransactionImagesResponse.GsonTypeAdapter(gson);
    }

    /**
     * Takes creditId first, then the back and front images, a different order from the accessors.
     */
    public static DepositTransactionImagesResponse create(String creditId, DepositTransactionImageData backImage, DepositTransactionImageData frontImage) {
        return new AutoValue_DepositTransactionImagesResponse(creditId,backImage, frontImage );
    }
}
