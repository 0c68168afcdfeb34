/*
 * Immutable value type built with AutoValue that holds a single sign-on response: a target url and
 * a samlResponse string. create builds instances, and typeAdapter returns the generated Gson
 * adapter for it.
 */
package com.sytarix.mbl.android.module.models.app.model.rewards;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class RedeemRewardsSsoResponse {

    @NonNull
    public abstract String url();

    @NonNull
    public abstract String samlResponse();

    /**
     * The two String arguments are positional, so swapping url and samlResponse still compiles.
     */
    public static RedeemRewardsSsoResponse create(@NonNull String url, @NonNull String samlResponse) {
        return new AutoValue_RedeemRewardsSsoResponse(url, samlResponse);
    }

    /**
     * A new adapter is made on each call, and it looks up the String adapter from the given Gson
     * lazily.
     */
    public static TypeAdapter<RedeemRewardsSsoResponse> typeAdapter(Gson gson) {
        return new AutoValue_RedeemRewardsSsoResponse.GsonTypeAdapter(gson);
    }
}
