/*
 * Immutable value pairing a targeted offer's status with its type, both plain strings. The nested
 * Status and Type annotations gather the expected values. They are kept only in source, and create
 * accepts any string, so nothing checks the values at runtime.
 */
package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AutoValue
public abstract class TargetedOffer {

    @Status
    public abstract String status();

    @Type
    public abstract String type();

    public static TargetedOffer create(String status, String type) {
        return new AutoValue_TargetedOffer(status, type);
    }

    public static TypeAdapter<TargetedOffer> typeAdapter(Gson gson) {
        return new AutoValue_TargetedOffer.GsonTypeAdapter(gson);
    }

    /**
     * Expected status values: OFFERED, NOT_OFFERED or REGISTERED.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        String OFFERED = "OFFERED";
        String NOT_OFFERED = "NOT_OFFERED";
        String REGISTERED = "REGISTERED";
    }

    /**
     * Expected type codes; the JSON carries the short codes, PKT and DA.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        String POCKET = "PKT";
        String DIGITAL_ADVISOR = "DA";
    }
}
