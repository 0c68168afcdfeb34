/*
 * Immutable contribution summary that pairs optional current-year and prior-year limits with an
 * over-age contribution string and two deadline flags. It is created by create and converted to
 * and from JSON by its adapter.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class IraContribution {

    @Nullable
    public abstract IraContributionLimit currentYear();

    @Nullable
    public abstract IraContributionLimit priorYear();

    @NonNull
    public abstract String overAgeContribution();

    public abstract boolean pastCutOffTime();

    public abstract boolean pastFilingDeadline();

    /**
     * Arguments are stored as given, in declaration order. Nothing checks that the limits or flags
     * agree with one another, and both limits may be null.
     */
    @NonNull
    public static IraContribution create(@Nullable IraContributionLimit currentYear,
            @Nullable IraContributionLimit priorYear, @NonNull String overAgeConribution, boolean pastCutOffTime,
            boolean pastFilingDeadline) {
        return new AutoValue_IraContribution(currentYear, priorYear, overAgeConribution, pastCutOffTime,
                pastFilingDeadline);
    }

    public static TypeAdapter<IraContribution> typeAdapter(Gson gson) {
        return new AutoValue_IraContribution.GsonTypeAdapter(gson);
    }
}
