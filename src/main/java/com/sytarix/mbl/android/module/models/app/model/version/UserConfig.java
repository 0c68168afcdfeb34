/*
 * Value type wrapping an optional Features. create builds an instance, and typeAdapter supplies
 * the Gson adapter that maps it to a JSON object with a single "features" key.
 */
package com.sytarix.mbl.android.module.models.app.model.version;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.app.model.configfeatures.Features;

@AutoValue
public abstract class UserConfig {

    @NonNull
    public static TypeAdapter<UserConfig> typeAdapter(Gson gson) {
        // Each call returns a new adapter with its own cached Features adapter.
        return new AutoValue_UserConfig.GsonTypeAdapter(gson);
    }

    @NonNull
    public static UserConfig create(Features features) {
        return new AutoValue_UserConfig(features);
    }

    @Nullable
    public abstract Features features();
}
