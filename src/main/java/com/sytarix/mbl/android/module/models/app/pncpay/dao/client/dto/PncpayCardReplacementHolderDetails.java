/*
 * Groups the card holders of a replacement response: one required primary holder, an optional
 * secondary holder and an optional list of further authorized users, all of the same holder type.
 * The replacement response model embeds one instance of it.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class PncpayCardReplacementHolderDetails {

    public static PncpayCardReplacementHolderDetails create(
            PncpayCardReplacementCardHolder primaryCardHolder,
            PncpayCardReplacementCardHolder secondaryCardHolder,
            List<PncpayCardReplacementCardHolder> additionalAuthorizedCardHolders) {
        return new AutoValue_PncpayCardReplacementHolderDetails(primaryCardHolder, secondaryCardHolder,
                additionalAuthorizedCardHolders);
    }

    public static TypeAdapter<PncpayCardReplacementHolderDetails> typeAdapter(Gson gson) {
        return new AutoValue_PncpayCardReplacementHolderDetails.GsonTypeAdapter(gson);
    }

    public abstract PncpayCardReplacementCardHolder primaryCardHolder();

    @Nullable
    public abstract PncpayCardReplacementCardHolder secondaryCardHolder();

    /**
     * A null list and an empty list are different values here, so callers must check for null
     * before iterating.
     */
    @Nullable
    public abstract List<PncpayCardReplacementCardHolder> additionalAuthorizedCardHolders();

}
