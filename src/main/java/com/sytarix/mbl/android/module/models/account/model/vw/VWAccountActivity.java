/*
 * Immutable value pairing two activity snapshots of the same response type, one under
 * accountActivity and one under creditCardActivity. Instances come from the builder, from create
 * or from JSON through the generated Gson adapter, and either part may be null.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class VWAccountActivity {

    @Nullable
    public abstract VWAccountActivityResponse accountActivity();

    @Nullable
    public abstract VWAccountActivityResponse creditCardActivity();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder accountActivity(VWAccountActivityResponse accountActivity);

        public abstract Builder creditCardActivity(VWAccountActivityResponse creditCardActivity);

        public abstract VWAccountActivity build();
    }

    @NonNull
    public static Builder builder() {
        return new AutoValue_VWAccountActivity.Builder();
    }

    /**
     * Passes both arguments to the generated constructor in declaration order without any check,
     * so null is accepted for either one.
     */
    public static VWAccountActivity create(VWAccountActivityResponse accountActivity, VWAccountActivityResponse creditCardActivity) {
        return new AutoValue_VWAccountActivity(accountActivity, creditCardActivity);
    }

    public static TypeAdapter<VWAccountActivity> typeAdapter(Gson gson) {
        return new AutoValue_VWAccountActivity.GsonTypeAdapter(gson);
    }
}
