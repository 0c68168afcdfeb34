/*
 * Models a location's address, phone and position as an immutable value: six optional strings,
 * plus three doubles for latitude, longitude and distance. create and the Gson adapter both build
 * it through the same nine-argument constructor, in the same argument order.
 */
package com.sytarix.mbl.android.module.models.app.ux.locator;

import com.google.auto.value.AutoValue;
import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class LocatorLocationInfo {
    @Nullable
    public abstract String address1();
    @Nullable
    public abstract String address2();
    @Nullable
    public abstract String city();
    @Nullable
    public abstract String state();
    @Nullable
    public abstract String zip();
    @Nullable
    public abstract String phoneNumber();
    /**
     * Primitive doubles never hold null. The adapter leaves them at 0.0 when the JSON omits them
     * or sends null, so 0.0 can also mean no value was given.
     */
    public abstract double latitude();
    public abstract double longitude();
    public abstract double distance();

    /**
     * The arguments are positional and three of them share the type double, so swapping latitude
     * and longitude still compiles without any warning.
     */
    public static LocatorLocationInfo create(
            String address1,
            String address2,
            String city,
            String state,
            String zip,
            String phoneNumber,
            double latitude,
            double longitude,
            double distance) {
        return new AutoValue_LocatorLocationInfo(
                address1,
                address2,
                city,
                state,
                zip,
                phoneNumber,
                latitude,
                longitude,
                distance);
    }

    public static TypeAdapter<LocatorLocationInfo> typeAdapter(Gson gson) {
        return new AutoValue_LocatorLocationInfo.GsonTypeAdapter(gson);
    }
}
