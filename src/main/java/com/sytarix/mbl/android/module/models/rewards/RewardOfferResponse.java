/*
 * Describes one reward offer: two numeric ids, merchant and offer text, dates and status kept as
 * strings, optional message and category strings, and an optional list of merchant locations.
 * Instances come from create or from the Gson adapter, and Status supplies the status strings to
 * compare against.
 */
package com.sytarix.mbl.android.module.models.rewards;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

@AutoValue
public abstract class RewardOfferResponse {

    /**
     * The argument order must match the accessor declaration order, because AutoValue builds its
     * constructor in that order. With fourteen positional arguments, most of them String, a swap
     * compiles unnoticed. Every argument marked NonNull is null-checked at construction.
     */
    public static RewardOfferResponse create(final long offerDetailId,
                                             final long offerId,
                                             @Nullable final String cardType,
                                             @Nullable final String contractId,
                                             @NonNull final String expirationDate,
                                             @NonNull final String imageId,
                                             @NonNull final String merchantName,
                                             @NonNull final String offerDate,
                                             @NonNull final String offerDescription,
                                             @NonNull final String offerStatus,
                                             @Nullable final String postMessageImpression,
                                             @Nullable final String preMessageImpression,
                                             @Nullable final String offerCategory,
                                             @Nullable final List<RewardOfferMerchantLocation> merchantLocations) {
        return new AutoValue_RewardOfferResponse(
                offerDetailId, offerId, cardType, contractId, expirationDate, imageId, merchantName,
                offerDate, offerDescription, offerStatus, postMessageImpression, preMessageImpression,
                offerCategory, merchantLocations);
    }

    public abstract long offerDetailId();

    public abstract long offerId();

    @Nullable
    public abstract String cardType();

    @Nullable
    public abstract String contractId();

    /**
     * Kept as text, with no date parsing or comparison in this class.
     */
    @NonNull
    public abstract String expirationDate();

    @NonNull
    public abstract String imageId();

    @NonNull
    public abstract String merchantName();

    @NonNull
    public abstract String offerDate();

    @NonNull
    public abstract String offerDescription();

    @NonNull
    public abstract String offerStatus();

    @Nullable
    public abstract String postMessageImpression();

    @Nullable
    public abstract String preMessageImpression();

    @Nullable
    public abstract String offerCategory();

    /**
     * Equality compares this list element by element in order, so the same locations in another
     * order make two offers unequal.
     */
    @Nullable
    public abstract List<RewardOfferMerchantLocation> merchantLocations();

    public static TypeAdapter<RewardOfferResponse> typeAdapter(final Gson gson) {
        return new AutoValue_RewardOfferResponse.GsonTypeAdapter(gson);
    }

    /**
     * Source retention means the annotation is gone after compilation and its constants are
     * inlined. offerStatus stays a plain String, so compare with equals, which is case-sensitive.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        String ACTIVE = "ACTIVE";
        String NEW = "NEW";
    }
}
