/*
 * Wraps one AtmPreferences value in an immutable object; create stores it, and typeAdapter returns
 * the Gson adapter that reads and writes the wrapper as JSON.
 */
package com.sytarix.mbl.android.module.models.app.model.atmpreferences;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class AtmPreferencesResponse {
    public static AtmPreferencesResponse create(AtmPreferences atmPreferences) {
        return new AutoValue_AtmPreferencesResponse(atmPreferences);
    }

    public static TypeAdapter<AtmPreferencesResponse> typeAdapter(Gson gson) {
        return new AutoValue_AtmPreferencesResponse.GsonTypeAdapter(gson);
    }

    public abstract AtmPreferences atmPreferences();
}
