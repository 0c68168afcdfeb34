package com.sytarix.mbl.android.module.models.app.model.quickbalance;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The quick balance explanation: a header and a body text.
 */
@AutoValue
public abstract class QuickBalanceInfo {

    public abstract String headerText();

    public abstract String bodyText();

    public static TypeAdapter<QuickBalanceInfo> typeAdapter(Gson gson) {
        return new AutoValue_QuickBalanceInfo.GsonTypeAdapter(gson);
    }
}
