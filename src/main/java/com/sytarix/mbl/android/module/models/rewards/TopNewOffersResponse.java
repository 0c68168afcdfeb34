/*
 * The top offers for one card: account id, primary key string, offer list and optional card type,
 * masked number and product name. It is built by create or read by the adapter from typeAdapter.
 */
package com.sytarix.mbl.android.module.models.rewards;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class TopNewOffersResponse {

    /**
     * Only the accessor annotations govern null checks. accountId, primaryPLK and topOffersList
     * carry none there, so they are treated as required and a null for any of them throws
     * NullPointerException.
     */
    public static TopNewOffersResponse create(@NonNull final String accountId,
                                              @Nullable final String cardType,
                                              @NonNull final String primaryPLK,
                                              @NonNull final List<RewardOfferResponse> topOffersList,
                                              @Nullable final String maskedCardNumber,
                                              @Nullable final String productName) {
        return new AutoValue_TopNewOffersResponse(accountId, cardType, primaryPLK, topOffersList, maskedCardNumber, productName);
    }

    public abstract String accountId();

    @Nullable
    public abstract String cardType();

    public abstract String primaryPLK();

    public abstract List<RewardOfferResponse> topOffersList();

    /**
     * Optional, and stored as given with no formatting here.
     */
    @Nullable
    public abstract String maskedCardNumber();

    @Nullable
    public abstract String productName();

    public static TypeAdapter<TopNewOffersResponse> typeAdapter(final Gson gson) {
        return new AutoValue_TopNewOffersResponse.GsonTypeAdapter(gson);
    }

}
