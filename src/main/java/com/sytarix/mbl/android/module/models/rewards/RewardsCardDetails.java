/*
 * Summary of one rewards card: an opt-in flag, account id, new and total offer counts, a
 * description, a primary key string and two optional tokens. It is read from JSON by the adapter
 * from typeAdapter.
 */
package com.sytarix.mbl.android.module.models.rewards;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class RewardsCardDetails {

    /**
     * Four strings are required and checked for null at construction. The counts are plain ints,
     * so no relation between newOffers and totalOffers is checked here.
     */
    public static RewardsCardDetails create(final boolean purchasePaybackOptedIn,
                                            @NonNull final String accountId,
                                            final int newOffers,
                                            final int totalOffers,
                                            @NonNull final String description,
                                            @NonNull final String primaryPLK,
                                            @Nullable final String enrollmentToken,
                                            @Nullable final String pageLoadBeacon
                                            ) {
        return new AutoValue_RewardsCardDetails(purchasePaybackOptedIn, accountId, newOffers, totalOffers, description, primaryPLK, enrollmentToken, pageLoadBeacon);
    }

    public abstract boolean purchasePaybackOptedIn();

    @NonNull
    public abstract String accountId();

    public abstract int newOffers();

    public abstract int totalOffers();

    @NonNull
    public abstract String description();

    @NonNull
    public abstract String primaryPLK();

    /**
     * Optional and null when absent, so pass it on only after a null check.
     */
    @Nullable
    public abstract String enrollmentToken();

    @Nullable
    public abstract String pageLoadBeacon();

    public static TypeAdapter<RewardsCardDetails> typeAdapter(final Gson gson) {
        return new AutoValue_RewardsCardDetails.GsonTypeAdapter(gson);
    }
}
