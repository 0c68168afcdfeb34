/*
 * Value type for a postal address with fourteen string fields. Instances come from create, which
 * passes its arguments in order to AutoValue_Address. They can also be read and written as JSON
 * through the Gson TypeAdapter that typeAdapter returns.
 */
package com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Only abstract accessors are declared here; equality, hashing and storage live in
 * AutoValue_Address.
 */
@AutoValue
public abstract class Address {
    @Nullable
    public abstract String addressLine1();

    @Nullable
    public abstract String addressLine2();

    @Nullable
    public abstract String addressLine3();

    @Nullable
    public abstract String addressStatus();

    @Nullable
    public abstract String addressType();

    @Nullable
    public abstract String cityAddress();

    @Nullable
    public abstract String contactIdentifier();

    @NonNull
    public abstract String country();

    @Nullable
    public abstract String locator();

    @Nullable
    public abstract String mdmPartyIdentifier();

    @Nullable
    public abstract String returnMailCode();

    @Nullable
    public abstract String state();

    @Nullable
    public abstract String updateDateTime();

    @Nullable
    public abstract String zipCode();

    /**
     * Returns the adapter Gson uses to convert Address to and from JSON. It can be registered with
     * a GsonBuilder so Gson handles this abstract type.
     */
    public static TypeAdapter<Address> typeAdapter(Gson gson) {
        return new AutoValue_Address.GsonTypeAdapter(gson);
    }

    /**
     * The parameters are in alphabetical order, matching the accessor declarations above, so
     * positional arguments must follow that order.
     */
    public static Address create(
            @Nullable String addressLine1,
            @Nullable String addressLine2,
            @Nullable String addressLine3,
            @Nullable String addressStatus,
            @Nullable String addressType,
            @Nullable String cityAddress,
            @Nullable String contactIdentifier,
            @Nullable String country,
            @Nullable String locator,
            @Nullable String mdmPartyIdentifier,
            @Nullable String returnMailCode,
            @Nullable String state,
            @Nullable String updateDateTime,
            @Nullable String zipCode) {
        // Arguments are forwarded in exactly the order received, so AutoValue_Address's
        // constructor must accept them in this same sequence.
        return new AutoValue_Address(
                addressLine1, addressLine2, addressLine3, addressStatus, addressType, cityAddress,
                contactIdentifier, country, locator, mdmPartyIdentifier, returnMailCode, state,
                updateDateTime, zipCode);
    }
}
