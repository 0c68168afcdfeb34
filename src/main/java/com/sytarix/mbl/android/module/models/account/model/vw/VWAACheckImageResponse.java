/*
 * Top-level response for a check image request: a single optional list of VWAAPrimeCheck entries.
 * Each entry in turn carries a VWAACheckImageItem with its pages.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class VWAACheckImageResponse {

    @Nullable
    public abstract List<VWAAPrimeCheck> primeChecks();

    /**
     * The list may be null; an empty list and null stay distinct values.
     */
    public static VWAACheckImageResponse create(final List<VWAAPrimeCheck> primeChecks) {
        return new AutoValue_VWAACheckImageResponse(primeChecks);
    }

    /**
     * Adapter for the whole response, built on the supplied Gson.
     */
    public static TypeAdapter<VWAACheckImageResponse> typeAdapter(final Gson gson) {
        return new AutoValue_VWAACheckImageResponse.GsonTypeAdapter(gson);
    }
}
