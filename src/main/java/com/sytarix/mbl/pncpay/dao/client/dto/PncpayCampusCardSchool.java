/*
 * Immutable AutoValue entry of the school list. Gson maps the keys provId, provName, crdNbrLength
 * and pkgCodeId onto schoolId, schoolName, campusIdLength and schoolCode.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * DTO for response of get school list.
 */
@AutoValue
public abstract class PncpayCampusCardSchool {

    @SerializedName(value = "provId")
    public abstract String schoolId();

    @SerializedName(value = "provName")
    public abstract String schoolName();

    @SerializedName(value = "crdNbrLength")
    public abstract int campusIdLength();

    @SerializedName(value = "pkgCodeId")
    public abstract int schoolCode();

    /**
     * Arguments follow the accessor order, two strings and then two ints, campusIdLength before
     * schoolCode; swapping the two ints still compiles.
     */
    public static PncpayCampusCardSchool create(@NonNull final String schoolId,
                                                @NonNull final String schoolName,
                                                final int campusIdLength,
                                                final int schoolCode) {
        return new AutoValue_PncpayCampusCardSchool(schoolId, schoolName, campusIdLength, schoolCode);
    }

    public static TypeAdapter<PncpayCampusCardSchool> typeAdapter(Gson gson) {
        return new AutoValue_PncpayCampusCardSchool.GsonTypeAdapter(gson);
    }
}
