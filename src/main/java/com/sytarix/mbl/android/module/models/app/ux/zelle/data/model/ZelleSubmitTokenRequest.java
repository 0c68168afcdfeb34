/*
 * Request body that submits a token with its type and, optionally, a verification code, serialized
 * through the Gson adapter.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@Keep
@AutoValue
public abstract class ZelleSubmitTokenRequest {

    public abstract String token();

    public abstract String tokenType();

    @Nullable
    public abstract String verificationCode();

    /**
     * token and tokenType must be non-null or the generated constructor throws; verificationCode
     * is marked nullable, so null is accepted.
     */
    public static ZelleSubmitTokenRequest create(@NonNull String token, @NonNull String tokenType, @Nullable String verificationCode) {

        return new AutoValue_ZelleSubmitTokenRequest(token,
                                                     tokenType,
                                                     verificationCode);
    }

    public static TypeAdapter<ZelleSubmitTokenRequest> typeAdapter(Gson gson) {
        return new AutoValue_ZelleSubmitTokenRequest.GsonTypeAdapter(gson);
    }
}
