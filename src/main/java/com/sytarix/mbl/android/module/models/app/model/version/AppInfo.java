/*
 * Declares AppInfo, five non-null strings describing the app and its platform, with a factory and
 * a Gson adapter hook. create passes its arguments straight to the constructor, which throws
 * NullPointerException if any is null.
 */
package com.sytarix.mbl.android.module.models.app.model.version;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class AppInfo {
    @NonNull
    public abstract String getAppName();

    @NonNull
    public abstract String getAppVersion();

    @NonNull
    public abstract String getOSName();

    @NonNull
    public abstract String getOSVersion();

    @NonNull
    public abstract String getLanguage();

    @NonNull
    public static AppInfo create(String appName, String appVersion, String OSName, String OSVersion, String language) {
        return new AutoValue_AppInfo(appName, appVersion, OSName, OSVersion, language);
    }

    public static TypeAdapter<AppInfo> typeAdapter(Gson gson) {
        return new AutoValue_AppInfo.GsonTypeAdapter(gson);
    }
}
