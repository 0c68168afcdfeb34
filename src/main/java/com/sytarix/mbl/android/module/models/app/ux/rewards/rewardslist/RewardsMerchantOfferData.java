package com.sytarix.mbl.android.module.models.app.ux.rewards.rewardslist;

import SelvoFen.M8.AutoValue;
import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.rewards.RewardOfferMerchantLocation;

/**
 * Offer as shown in the rewards list. The nine accessor values are fixed at creation and are the
 * only data the Gson adapter writes or reads.
 */
@AutoValue
public abstract class RewardsMerchantOfferData {

    /**
     * Only merchantLocation and the two impression strings are marked as allowed to be null here.
     */
    public static RewardsMerchantOfferData create(
            long offerId,
            @NonNull2 final String imageId,
            @NonNull2 final String merchantName,
            @NonNull2 final String expirationDate,
            @NonNull2 final String offerStatus,
            @NonNull2 final String offerDescription,
            @Nullable2 final RewardOfferMerchantLocation merchantLocation,
            @Nullable2 final String preMessageImpression,
            @Nullable2 final String postMessageImpression) {
        return new AutoValue_RewardsMerchantOfferData(offerId, imageId, merchantName, expirationDate, offerStatus, offerDescription, merchantLocation, preMessageImpression, postMessageImpression);
    }

    public static TypeAdapter<RewardsMerchantOfferData> typeAdapter(final Gson gson) {
        return new AutoValue_RewardsMerchantOfferData.GsonTypeAdapter(gson);
    }

    public abstract long offerId();
    @NonNull2 public abstract String imageId();
    @NonNull2 public abstract String merchantName();
    @NonNull2 public abstract String expirationDate();
    @NonNull2 public abstract String offerStatus();
    @NonNull2 public abstract String offerDescription();
    public abstract RewardOfferMerchantLocation merchantLocation();
    @Nullable2 public abstract String preMessageImpression();
    @Nullable2 public abstract String postMessageImpression();

    /**
     * Mutable state for the map and list display. Callers set it after creation, and the JSON
     * adapter never writes or reads it.
     */
    public @Nullable2 Bitmap markerImage;
    public @Nullable2 Bitmap logo;
    public @Nullable2 Marker mapMarker;
    /**
     * Starts false and is not part of the JSON form.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setSelected(final boolean selected) {
        isSelected = selected;
    }

}
