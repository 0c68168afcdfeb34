/*
 * Request body naming an account and its segment, with an optional token, serialized through the
 * Gson adapter. accountId and accountSegment must be non-null, or the generated constructor
 * throws; token may be null.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
@Keep
public abstract class ZelleSetEnrolledAccountRequest {

    public abstract String accountId();

    public abstract String accountSegment();

    @Nullable
    public abstract String token();

    public static ZelleSetEnrolledAccountRequest create(String accountId, String accountSegment, String token) {
        return new AutoValue_ZelleSetEnrolledAccountRequest(accountId, accountSegment, token);
    }

    public static TypeAdapter<ZelleSetEnrolledAccountRequest> typeAdapter(Gson gson) {
        return new AutoValue_ZelleSetEnrolledAccountRequest.GsonTypeAdapter(gson);
    }
}
