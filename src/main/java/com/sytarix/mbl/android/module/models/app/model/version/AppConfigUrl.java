/*
 * Declares AppConfigUrl, a value with two optional redirect URL strings. It adds a factory that
 * builds the concrete class and a method that gives Gson its JSON adapter. Neither argument to
 * create is checked, so both may be null.
 */
package com.sytarix.mbl.android.module.models.app.model.version;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class AppConfigUrl {
    @Nullable
    public abstract String redirectUrl();

    @Nullable
    public abstract String redirectUrlBFF();

    @NonNull
    public static AppConfigUrl create(String redirectUrl, String redirectUrlBFF) {
        return new AutoValue_AppConfigUrl(redirectUrl, redirectUrlBFF);
    }

    @NonNull
    public static TypeAdapter<AppConfigUrl> typeAdapter(Gson gson) {
        return new AutoValue_AppConfigUrl.GsonTypeAdapter(gson);
    }
}
