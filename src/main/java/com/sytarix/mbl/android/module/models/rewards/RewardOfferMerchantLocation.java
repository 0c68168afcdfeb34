/*
 * One store location for an offer, made of nine address and contact strings, a distance and a
 * coordinate pair. It is made by create or read from JSON by the adapter from typeAdapter.
 */
package com.sytarix.mbl.android.module.models.rewards;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract  class RewardOfferMerchantLocation {

    /**
     * Arguments are positional and mostly String, so swapping two compiles silently. None of the
     * strings is marked nullable, so a null for any of them, including addressLine2, makes the
     * generated constructor throw NullPointerException.
     */
    public static RewardOfferMerchantLocation create(final String addressLine1,
                                                     final String addressLine2,
                                                     final String city,
                                                     final String county,
                                                     final String hoursOfOperation,
                                                     final String phone,
                                                     final String postalCode,
                                                     final String state,
                                                     final String storeNumber,
                                                     final double distance,
                                                     final double latitude,
                                                     final double longitude) {
        return new AutoValue_RewardOfferMerchantLocation(addressLine1, addressLine2, city, county, hoursOfOperation, phone, postalCode, state, storeNumber, distance, latitude, longitude);
    }

    public abstract String addressLine1();
    public abstract String addressLine2();
    public abstract String city();
    public abstract String county();
    public abstract String hoursOfOperation();
    public abstract String phone();
    public abstract String postalCode();
    public abstract String state();
    public abstract String storeNumber();

    /**
     * The generated equals compares doubles by their bit patterns, so two NaN distances are equal
     * while 0.0 and -0.0 are not.
     */
    public abstract double distance();

    /**
     * Latitude and longitude are plain doubles with no range check here.
     */
    public abstract double latitude();
    public abstract double longitude();

    public static TypeAdapter<RewardOfferMerchantLocation> typeAdapter(final Gson gson) {
        return new AutoValue_RewardOfferMerchantLocation.GsonTypeAdapter(gson);
    }
}
