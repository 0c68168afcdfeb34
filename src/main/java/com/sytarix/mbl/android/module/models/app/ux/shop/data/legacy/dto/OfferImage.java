/*
 * Immutable value holding an offer's image info, logo image and media type, any of which may be
 * null. Instances come from create or from the Gson adapter that typeAdapter returns, which reads
 * and writes them as JSON.
 */
package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class OfferImage {

    @Nullable
    public abstract String imageInfo();

    @Nullable
    public abstract String logoImage();

    @Nullable
    public abstract String mediaType();

    public static OfferImage create(String imageInfo, String logoImage, String mediaType) {
        return new AutoValue_OfferImage(imageInfo, logoImage, mediaType);
    }

    public static TypeAdapter<OfferImage> typeAdapter(Gson gson) {
        return new AutoValue_OfferImage.GsonTypeAdapter(gson);
    }
}
