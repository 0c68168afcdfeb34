package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import com.google.auto.value.AutoValue;
import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.HashMap;

@AutoValue
public abstract class ValidatePasswordRequest {

    /**
     * password comes after the six device fields, not first. Seven Strings in a row mean a
     * misordered call still compiles. deviceId is non-null here but its accessor is nullable.
     */
    public static ValidatePasswordRequest create(@NonNull2 String appVersion,
                                                 @NonNull2 String deviceId,
                                                 @NonNull2 String deviceManufacturer,
                                                 @NonNull2 String deviceModel,
                                                 @NonNull2 String devicePrint,
                                                 @NonNull2 String deviceSystemVersion,
                                                 @NonNull2 String password,
                                                 HashMap deviceTokenCookie) {
        return new AutoValue_ValidatePasswordRequest(appVersion, deviceId, deviceManufacturer, deviceModel,
                devicePrint, deviceSystemVersion, password, deviceTokenCookie);
    }

    public static TypeAdapter<ValidatePasswordRequest> typeAdapter(Gson gson) {
        return new AutoValue_ValidatePasswordRequest.GsonTypeAdapter(gson);
    }

    public abstract String appVersion();

    @Nullable2
    public abstract String deviceId();

    public abstract String deviceManufacturer();

    public abstract String deviceModel();

    public abstract String devicePrint();

    public abstract String deviceSystemVersion();

    public abstract String password();

    /**
     * May be null. The map is raw, so its contents are unchecked.
     */
    @Nullable2
    public abstract HashMap deviceTokenCookie();

}
