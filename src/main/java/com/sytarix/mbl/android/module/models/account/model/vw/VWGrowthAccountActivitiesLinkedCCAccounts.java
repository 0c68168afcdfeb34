/*
 * Immutable record of one linked account: bank and card identifiers, a primary name, a primary
 * party identifier, and start and end dates, all held as nullable strings. Instances come from
 * create or from JSON through the generated Gson adapter.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class VWGrowthAccountActivitiesLinkedCCAccounts {

    @Nullable
    public abstract String bankIdentifier();

    @Nullable
    public abstract String cardIdentifier();

    @Nullable
    public abstract String endDate();

    @Nullable
    public abstract String primaryName();

    @Nullable
    public abstract String primaryPartyIdentifier();

    @Nullable
    public abstract String startDate();

    public static VWGrowthAccountActivitiesLinkedCCAccounts create(
            @Nullable String bankIdentifier,
            @Nullable String cardIdentifier,
            @Nullable String endDate,
            @Nullable String primaryName,
            @Nullable String primaryPartyIdentifier,
            @Nullable String startDate
    ) {
        // Six arguments of the same String type are passed in declaration order. Swapping two of
        // them still compiles and silently stores each under the other's accessor.
        return new AutoValue_VWGrowthAccountActivitiesLinkedCCAccounts(
                bankIdentifier,
                cardIdentifier,
                endDate,
                primaryName,
                primaryPartyIdentifier,
                startDate
        );
    }

    public static TypeAdapter<VWGrowthAccountActivitiesLinkedCCAccounts> typeAdapter(Gson gson) {
        return new AutoValue_VWGrowthAccountActivitiesLinkedCCAccounts.GsonTypeAdapter(gson);
    }
}
