/*
 * Declares the public abstract value type for eligible feature names, with static entry points for
 * its builder and its Gson TypeAdapter. Both return concrete classes from this package.
 */
package com.sytarix.mbl.android.module.models.app.model.pilot;

import com.google.auto.value.AutoValue;
import javax.annotation.Nonnull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

@AutoValue
public abstract class EligiblePilotFeatures {

    @Nonnull
    public static TypeAdapter<EligiblePilotFeatures> typeAdapter(Gson gson) {
        return new AutoValue_EligiblePilotFeatures.GsonTypeAdapter(gson);
    }

    @Nonnull
    public static EligiblePilotFeatures.Builder builder() {
        return new $AutoValue_EligiblePilotFeatures.Builder();
    }

    @Nonnull
    public abstract List<String> eligibleFeatures();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder eligibleFeatures(List<String> value);

        public abstract EligiblePilotFeatures build();

    }

    /**
     * With SOURCE retention the annotation is dropped from class files, and the members are plain
     * compile-time String constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        String AUTHENTICATED_MESSAGING = "MESSAGE_PNC";
        String UCR = "UCR";
    }

}
