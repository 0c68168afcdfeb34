/*
 * Describes a locations result that carries only a list of locations, together with a factory and
 * a Gson adapter hook for it.
 */
package com.sytarix.mbl.android.module.models.app.ux.locator;

import com.google.auto.value.AutoValue;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class LocatorGetLocationsResponse {

    @Nullable
    public abstract List<LocatorLocationData> locations();

    @Nonnull
    public static LocatorGetLocationsResponse create(
            @Nonnull List<LocatorLocationData> locations) {
        return new AutoValue_LocatorGetLocationsResponse(locations);
    }

    /**
     * Each call returns a new adapter bound to the given Gson.
     */
    public static TypeAdapter<LocatorGetLocationsResponse> typeAdapter(Gson gson) {
        return new AutoValue_LocatorGetLocationsResponse.GsonTypeAdapter(gson);
    }
}
