/*
 * Holds one optional images response as an AutoValue value type; create builds instances, and
 * typeAdapter hands Gson the nested adapter for reading and writing it.
 */
package com.sytarix.mbl.android.module.models.app.model.deposit;

import javax.annotation.Nullable;
import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CompleteDepositSubmissionResponse {

    /**
     * Passing null is allowed, matching the nullable accessor below.
     */
    public static CompleteDepositSubmissionResponse create(
            @Nullable DepositTransactionImagesResponse depositTransactionImagesResponse) {
        return new AutoValue_CompleteDepositSubmissionResponse(depositTransactionImagesResponse);
    }

    public static TypeAdapter<CompleteDepositSubmissionResponse> typeAdapter(Gson gson) {
        return new AutoValue_CompleteDepositSubmissionResponse.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract DepositTransactionImagesResponse depositTransactionImagesResponse();

}
