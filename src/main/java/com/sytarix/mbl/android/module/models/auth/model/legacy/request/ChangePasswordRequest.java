/*
 * AutoValue value type holding a single password string. create builds it, and typeAdapter returns
 * a new adapter, bound to the Gson passed in, for converting it to and from JSON.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import com.google.auto.value.AutoValue;
import javax.annotation.Nonnull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ChangePasswordRequest {
    @Nonnull
    public static ChangePasswordRequest create(@Nonnull String password) {
        return new AutoValue_ChangePasswordRequest(password);
    }

    @Nonnull
    public static TypeAdapter<ChangePasswordRequest> typeAdapter(@Nonnull Gson gson) {
        return new AutoValue_ChangePasswordRequest.GsonTypeAdapter(gson);
    }

    @Nonnull
    public abstract String password();
}
