package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import com.google.auto.value.AutoValue;
import SelvoFen.qualifiers.NonNull2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Request carrying a single password value. Both the argument and the created object are annotated
 * non-null.
 */
@AutoValue
public abstract class ChangePasswordRequest {
    @NonNull2
    public static ChangePasswordRequest create(@NonNull2 String password) {
        return new AutoValue_ChangePasswordRequest(password);
    }

    @NonNull2
    public static TypeAdapter<ChangePasswordRequest> typeAdapter(@NonNull2 Gson gson) {
        return new AutoValue_ChangePasswordRequest.GsonTypeAdapter(gson);
    }

    @NonNull2
    public abstract String password();
}
