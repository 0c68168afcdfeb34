package com.sytarix.mbl.android.module.models.app.model.controlhub;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/*
 * A language the app can be shown in: its display name and its language code, as the language
 * preferences page lists them.
 */
@AutoValue
public abstract class Language {
    @NonNull
    public abstract String name();

    @NonNull
    public abstract String code();

    /**
     * Both values are required; a null one throws NullPointerException. The code comes first, as
     * the language page passes LocaleUtils.LANGUAGE_CODES' values and keys.
     */
    public static Language create(@NonNull String code, @NonNull String name) {
        return new AutoValue_Language(name, code);
    }

    /**
     * Gson must use this factory because the abstract class cannot be built by reflection.
     */
    public static TypeAdapter<Language> typeAdapter(Gson gson) {
        return new AutoValue_Language.GsonTypeAdapter(gson);
    }
}
