/*
 * Immutable carrier pairing an account id and primary key string with a list of offers, built by
 * create or by the Gson adapter from typeAdapter.
 */
package com.sytarix.mbl.android.module.models.rewards;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class PaybackRewardData {
    /**
     * The parameters are marked nullable but the accessors are not, so the generated constructor
     * throws NullPointerException if any argument is null.
     */
    public static PaybackRewardData create(@Nullable final String accountId, @Nullable final String primaryPLK, @Nullable final List<RewardOfferResponse> topOffersList) {
        return new AutoValue_PaybackRewardData(accountId, primaryPLK, topOffersList);
    }


    public abstract String accountId();


    public abstract String primaryPLK();


    public abstract List<RewardOfferResponse> topOffersList();

    public static TypeAdapter<PaybackRewardData> typeAdapter(final Gson gson) {
        return new AutoValue_PaybackRewardData.GsonTypeAdapter(gson);
    }

}
