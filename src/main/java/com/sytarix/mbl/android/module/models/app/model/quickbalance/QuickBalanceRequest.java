package com.sytarix.mbl.android.module.models.app.model.quickbalance;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.util.HashMap;

/**
 * A quick balance request: the input, the device print, the app version and, if any, the device cookie token.
 */
@AutoValue
public abstract class QuickBalanceRequest {

    public abstract String input();

    public abstract String devicePrint();

    public abstract String appVersion();

    @Nullable
    public abstract HashMap deviceCookieToken();

    public static TypeAdapter<QuickBalanceRequest> typeAdapter(Gson gson) {
        return new AutoValue_QuickBalanceRequest.GsonTypeAdapter(gson);
    }
}
