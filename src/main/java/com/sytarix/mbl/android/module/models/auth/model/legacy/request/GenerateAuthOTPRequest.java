package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import com.google.auto.value.AutoValue;
import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.HashMap;

@AutoValue
public abstract class GenerateAuthOTPRequest {

    /**
     * phoneKey is the only required value; the device cookie, id and print may be null. Arguments
     * pass through unchanged in the same order.
     */
    public static GenerateAuthOTPRequest create(@NonNull2 String phoneKey, @Nullable2 HashMap deviceTokenCookie,
                                                @Nullable2 String deviceId, @Nullable2 String devicePrint) {
        return new AutoValue_GenerateAuthOTPRequest(phoneKey, deviceTokenCookie, deviceId, devicePrint);
    }

    public static TypeAdapter<GenerateAuthOTPRequest> typeAdapter(Gson gson) {
        return new AutoValue_GenerateAuthOTPRequest.GsonTypeAdapter(gson);
    }

    @NonNull2
    public abstract String phoneKey();

    /**
     * Raw HashMap, so its key and value types are not checked at compile time.
     */
    @Nullable2
    public abstract HashMap deviceTokenCookie();

    @Nullable2
    public abstract String deviceId();

    @Nullable2
    public abstract String devicePrint();

}
