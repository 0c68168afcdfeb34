/*
 * Declares AppVersionInfo, a version status with an optional message, redirect URLs and features,
 * plus a factory and a Gson adapter hook.
 */
package com.sytarix.mbl.android.module.models.app.model.version;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.app.model.configfeatures.Features;

@AutoValue
public abstract class AppVersionInfo {
    public abstract String appVersionStatus();

    @Nullable
    public abstract String statusMessage();

    @Nullable
    public abstract AppConfigUrl urls();

    @Nullable
    public abstract Features features();

    @NonNull
    public static AppVersionInfo create(String appVersionStatus, String statusMessage, AppConfigUrl url, Features features) {
        return new AutoValue_AppVersionInfo(appVersionStatus, statusMessage, url, features);
    }

    @NonNull
    public static TypeAdapter<AppVersionInfo> typeAdapter(Gson gson) {
        return new AutoValue_AppVersionInfo.GsonTypeAdapter(gson);
    }
}
