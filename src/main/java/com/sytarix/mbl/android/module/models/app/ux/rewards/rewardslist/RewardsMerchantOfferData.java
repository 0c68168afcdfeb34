/*
 * Declares an offer value for the rewards list: a factory, a Gson adapter hook and abstract
 * accessors, plus mutable fields that callers can set on an instance. create and typeAdapter both
 * lead to AutoValue_RewardsMerchantOfferData; create builds an instance directly, and typeAdapter
 * returns its nested GsonTypeAdapter.
 */
package com.sytarix.mbl.android.module.models.app.ux.rewards.rewardslist;

import com.google.auto.value.AutoValue;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.rewards.RewardOfferMerchantLocation;

@AutoValue
public abstract class RewardsMerchantOfferData {

    public static RewardsMerchantOfferData create(
            long offerId,
            @Nonnull final String imageId,
            @Nonnull final String merchantName,
            @Nonnull final String expirationDate,
            @Nonnull final String offerStatus,
            @Nonnull final String offerDescription,
            @Nullable final RewardOfferMerchantLocation merchantLocation,
            @Nullable final String preMessageImpression,
            @Nullable final String postMessageImpression) {
        return new AutoValue_RewardsMerchantOfferData(offerId, imageId, merchantName, expirationDate, offerStatus, offerDescription, merchantLocation, preMessageImpression, postMessageImpression);
    }

    /**
     * Returns an adapter bound to the given Gson, so the delegates it fetches come from that same
     * Gson.
     */
    public static TypeAdapter<RewardsMerchantOfferData> typeAdapter(final Gson gson) {
        return new AutoValue_RewardsMerchantOfferData.GsonTypeAdapter(gson);
    }

    public abstract long offerId();
    @Nonnull public abstract String imageId();
    @Nonnull public abstract String merchantName();
    @Nonnull public abstract String expirationDate();
    @Nonnull public abstract String offerStatus();
    @Nonnull public abstract String offerDescription();
    public abstract RewardOfferMerchantLocation merchantLocation();
    @Nullable public abstract String preMessageImpression();
    @Nullable public abstract String postMessageImpression();

    /**
     * Plain mutable fields outside the abstract accessors. The JSON adapter neither writes nor
     * reads them, so a value read from JSON starts with all three null and isSelected false.
     */
    public @Nullable Bitmap markerImage;
    public @Nullable Bitmap logo;
    public @Nullable Marker mapMarker;
    private boolean isSelected;

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setSelected(final boolean selected) {
        isSelected = selected;
    }

}
