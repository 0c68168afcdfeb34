/*
 * Immutable holder of three required token strings, created through create and read or written by
 * Gson through the adapter from typeAdapter.
 */
package com.sytarix.mbl.android.module.models.auth.model.shared;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class TokenData {

    /**
     * NonNull is only an annotation here. The subclass constructor enforces it at runtime by
     * throwing NullPointerException on the first null argument, checked in parameter order.
     */
    public static TokenData create(@NonNull String pingToken, @NonNull String mblToken, @NonNull String refreshToken) {
        return new AutoValue_TokenData(pingToken, mblToken, refreshToken);
    }

    public static TypeAdapter<TokenData> typeAdapter(Gson gson) {
        return new AutoValue_TokenData.GsonTypeAdapter(gson);
    }

    @SerializedName("pingToken")
    @NonNull
    public abstract String pingToken();

    @SerializedName("mblToken")
    @NonNull
    public abstract String mblToken();

    @SerializedName("refreshToken")
    @NonNull
    public abstract String refreshToken();
}
