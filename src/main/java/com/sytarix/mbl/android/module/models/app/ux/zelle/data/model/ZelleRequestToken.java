/*
 * Token record tied to an account, with a token type and an optional profile type, serialized
 * through the Gson adapter.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@Keep
@AutoValue
public abstract class ZelleRequestToken {

    public abstract String token();

    public abstract String tokenType();

    /**
     * Boxed so the value has three states: true, false, or null when it is absent.
     */
    @Nullable
    public abstract Boolean tokenTakeover();

    public abstract String accountId();

    @Nullable
    public abstract String profileType();

    /**
     * token, tokenType and accountId are non-nullable properties, so a null for any of them makes
     * the generated constructor throw.
     */
    public static ZelleRequestToken create(String accountId, String token, @Nullable Boolean tokenTakeover, String tokenType, @Nullable String profileType) {
        return new AutoValue_ZelleRequestToken(accountId, token, tokenTakeover, tokenType, profileType);
    }

    public static TypeAdapter<ZelleRequestToken> typeAdapter(Gson gson) {
        return new AutoValue_ZelleRequestToken.GsonTypeAdapter(gson);
    }
}
