/*
 * Wraps a single int term detail ID as an immutable value. create builds the concrete instance,
 * and typeAdapter gives Gson the adapter that reads and writes it as a JSON object.
 */
package com.sytarix.mbl.pncpay.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import io.reactivex.annotations.NonNull;

public abstract class AcceptTermsRequest {

    @NonNull
    public abstract int termDetailId();

    public static AcceptTermsRequest create(@NonNull int termDetailId) {
        return new AutoValue_AcceptTermsRequest(termDetailId);
    }

    public static TypeAdapter<AcceptTermsRequest> typeAdapter(Gson gson) {
        return new AutoValue_AcceptTermsRequest.GsonTypeAdapter(gson);
    }

}
