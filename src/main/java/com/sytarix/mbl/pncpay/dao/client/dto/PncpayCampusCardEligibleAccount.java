/*
 * Immutable AutoValue value for one account offered for campus-card linking. Gson reads and writes
 * it through the generated type adapter, which maps the JSON keys value, label and last4Tail onto
 * accountId, accountName and last4Digits.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * DTO for an eligible account of get eligible accounts.
 */
@AutoValue
public abstract class PncpayCampusCardEligibleAccount {

    @SerializedName(value = "value")
    public abstract String accountId();

    @SerializedName(value = "label")
    public abstract String accountName();

    @SerializedName(value = "last4Tail")
    public abstract String last4Digits();

    /**
     * The arguments follow the accessor order, so uniqueId is stored and returned as accountId.
     */
    public static PncpayCampusCardEligibleAccount create(@NonNull final String uniqueId,
                                                         @NonNull final String accountName,
                                                         @NonNull final String last4Digits) {
        return new AutoValue_PncpayCampusCardEligibleAccount(uniqueId, accountName, last4Digits);
    }

    public static TypeAdapter<PncpayCampusCardEligibleAccount> typeAdapter(Gson gson) {
        return new AutoValue_PncpayCampusCardEligibleAccount.GsonTypeAdapter(gson);
    }
}
