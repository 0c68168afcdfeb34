/*
 * Request body for redeeming cash back: an amount, the source and destination account ids and an
 * optional reward type, written to JSON by the adapter from typeAdapter.
 */
package com.sytarix.mbl.android.module.models.rewards;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

@AutoValue
public abstract class SubmitCashBackRedemptionRequest {

    public static SubmitCashBackRedemptionRequest create(@NonNull final BigDecimal amount,
                                                         @NonNull final String accountId,
                                                         @NonNull final String toAccountId,
                                                         @Nullable final String fromRewardType) {
        return new AutoValue_SubmitCashBackRedemptionRequest(amount, accountId, toAccountId, fromRewardType);
    }


    /**
     * BigDecimal keeps the exact decimal value, but its equals is scale-sensitive, so requests for
     * 10.0 and 10.00 are not equal. No sign or range check is made here.
     */
    @NonNull
    public abstract BigDecimal amount();

    @NonNull
    public abstract String accountId();

    @NonNull
    public abstract String toAccountId();

    @Nullable
    public abstract String fromRewardType();

    public static TypeAdapter<SubmitCashBackRedemptionRequest> typeAdapter(final Gson gson) {
        return new AutoValue_SubmitCashBackRedemptionRequest.GsonTypeAdapter(gson);
    }

}
