/*
 * Immutable user id and password pair. createLoginRequest builds it with arguments in property
 * order, and it is serialized through the adapter that typeAdapter returns.
 */
package com.sytarix.mbl.android.module.models.app.model.ftu;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class FtuCreateLoginRequest {
    public static TypeAdapter<FtuCreateLoginRequest> typeAdapter(Gson gson) {
        return new AutoValue_FtuCreateLoginRequest.GsonTypeAdapter(gson);
    }

    public static FtuCreateLoginRequest createLoginRequest(String userId, String password) {
        return new AutoValue_FtuCreateLoginRequest(userId, password);
    }

    public abstract String userId();

    public abstract String password();
}
