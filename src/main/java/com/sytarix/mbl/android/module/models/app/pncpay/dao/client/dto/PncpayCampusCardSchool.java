/*
 * Declares an immutable AutoValue value describing a school by the strings schoolId and schoolName
 * plus two ints, campusIdLength and schoolCode. create() builds it, and typeAdapter() maps it to
 * JSON.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PncpayCampusCardSchool {
    public abstract String schoolId();

    public abstract String schoolName();

    public abstract int campusIdLength();

    public abstract int schoolCode();

    /**
     * The two int parameters sit side by side, so swapping campusIdLength and schoolCode at a call
     * site compiles without complaint. The same holds for the two string parameters.
     */
    public static PncpayCampusCardSchool create(final String schoolId, final String schoolName, final int campusIdLength, final int schoolCode) {
        return new AutoValue_PncpayCampusCardSchool(schoolId, schoolName, campusIdLength, schoolCode);
    }
    public static TypeAdapter<PncpayCampusCardSchool> typeAdapter(Gson gson) {
        return new AutoValue_PncpayCampusCardSchool.GsonTypeAdapter(gson);
    }
}
