/*
 * Three boolean flags read from or written to JSON through the Gson adapter, with no logic of
 * their own. Because they are primitives, none can be null, and create takes them in the same
 * order as the accessors.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import com.google.auto.value.AutoValue;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@Keep
@AutoValue
public abstract class ZelleSettings {

    public abstract boolean applicationFlag();

    public abstract boolean emailRegistrationFlag();

    public abstract boolean masterFlag();

    public static ZelleSettings create(boolean applicationFlag, boolean emailRegistrationFlag, boolean masterFlag) {

        return new AutoValue_ZelleSettings(applicationFlag, emailRegistrationFlag, masterFlag);
    }

    public static TypeAdapter<ZelleSettings> typeAdapter(Gson gson) {

        return new AutoValue_ZelleSettings.GsonTypeAdapter(gson);
    }
}
