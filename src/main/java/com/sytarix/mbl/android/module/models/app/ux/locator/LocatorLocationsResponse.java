/*
 * Models a locations search result: an optional list of locations, an optional holiday message and
 * an optional search radius kept as text. create and the Gson adapter both build instances through
 * the same three-argument constructor.
 */
package com.sytarix.mbl.android.module.models.app.ux.locator;

import com.google.auto.value.AutoValue;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class LocatorLocationsResponse {

    @Nullable
    public abstract List<LocatorLocationData> locations();
    @Nullable
    public abstract String generalHolidayMessage();
    @Nullable
    public abstract String searchRadius();

    @Nonnull
    public static LocatorLocationsResponse create(
            List<LocatorLocationData> locations,
            @Nullable String generalHolidayMessage,
    @Nullable String searchRadius) {
        return new AutoValue_LocatorLocationsResponse(locations, generalHolidayMessage, searchRadius);
    }

    /**
     * Each call returns a new adapter bound to the given Gson.
     */
    @Nonnull
    public static TypeAdapter<LocatorLocationsResponse> typeAdapter(Gson gson) {
        return new AutoValue_LocatorLocationsResponse.GsonTypeAdapter(gson);
    }
}
