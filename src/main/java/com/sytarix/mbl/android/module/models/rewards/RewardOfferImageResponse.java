/*
 * Carries an offer image as a media type string plus optional image content, built by create or by
 * the adapter from typeAdapter.
 */
package com.sytarix.mbl.android.module.models.rewards;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class RewardOfferImageResponse {

    public static RewardOfferImageResponse create(@NonNull final String mediaType, @Nullable final String image) {
        return new AutoValue_RewardOfferImageResponse(mediaType, image);
    }

    @NonNull
    public abstract String mediaType();

    /**
     * May be null even when mediaType is present, so check it before decoding or displaying.
     */
    @Nullable
    public abstract String image();

    public static TypeAdapter<RewardOfferImageResponse> typeAdapter(final Gson gson) {
        return new AutoValue_RewardOfferImageResponse.GsonTypeAdapter(gson);
    }

}
