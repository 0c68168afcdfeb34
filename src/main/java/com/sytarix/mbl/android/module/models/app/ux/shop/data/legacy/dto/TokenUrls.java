/*
 * Immutable wrapper around an optional list of EnabledItem URLs. It is built with create or
 * through the Gson adapter that typeAdapter returns.
 */
package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.app.pncautoloan.EnabledItem;

import java.util.List;

@AutoValue
public abstract class TokenUrls {

    /**
     * May be null as well as empty, so callers must check both.
     */
    @Nullable
    public abstract List<EnabledItem> urls();

    public static TokenUrls create(List<EnabledItem> urls) {
        return new AutoValue_TokenUrls(urls);
    }

    public static TypeAdapter<TokenUrls> typeAdapter(Gson gson) {
        return new AutoValue_TokenUrls.GsonTypeAdapter(gson);
    }
}
