/*
 * One labelled reward figure made of a label constant, a unit and a value, all optional, with unit
 * and value kept as strings.
 */
package com.sytarix.mbl.android.module.models.rewards;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Reward {

    public static Reward create(@Nullable final RewardLabelInfo name, @Nullable final String unit, @Nullable final String value) {
        return new AutoValue_Reward(name, unit, value);
    }

    /**
     * Gson matches the JSON string against the RewardLabelInfo constant names, so an unknown label
     * deserializes to null here.
     */
    @Nullable
    public abstract RewardLabelInfo name();

    @Nullable
    public abstract String unit();

    @Nullable
    public abstract String value();

    public static TypeAdapter<Reward> typeAdapter(final Gson gson) {
        return new AutoValue_Reward.GsonTypeAdapter(gson);
    }

}
