/*
 * Declares the watermark response value, a caption plus a Watermark, with a factory and a Gson
 * adapter hook backed by AutoValue_WatermarkResponse.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.response;

import com.google.auto.value.AutoValue;
import javax.annotation.Nonnull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.auth.model.legacy.data.Watermark;

@AutoValue
public abstract class WatermarkResponse {
    public static WatermarkResponse create(@Nonnull String caption, @Nonnull Watermark watermark) {
        return new AutoValue_WatermarkResponse(caption, watermark);
    }

    public abstract String caption();
    public abstract Watermark watermark();

    /**
     * Returns a fresh adapter on each call, and each adapter caches delegates looked up from the
     * given Gson.
     */
    public static TypeAdapter<WatermarkResponse> typeAdapter(Gson gson) {
        return new AutoValue_WatermarkResponse.GsonTypeAdapter(gson);
    }
}
