/*
 * AutoValue value type holding a password, a user ID and a phoneUserIdSync flag. It is built
 * through create and converted with the Gson adapter that typeAdapter returns.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import com.google.auto.value.AutoValue;
import javax.annotation.Nonnull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class UpdateCredentialsRequest {
    public static UpdateCredentialsRequest create(@Nonnull String password, @Nonnull String userId, boolean phoneUserIdSync) {
        return new AutoValue_UpdateCredentialsRequest(password, userId, phoneUserIdSync);
    }

    public static TypeAdapter<UpdateCredentialsRequest> typeAdapter(Gson gson) {
        return new AutoValue_UpdateCredentialsRequest.GsonTypeAdapter(gson);
    }

    @Nonnull
    public abstract String password();

    @Nonnull
    public abstract String userId();

    /**
     * A primitive, so it always holds true or false and is never null.
     */
    public abstract boolean phoneUserIdSync();

}
