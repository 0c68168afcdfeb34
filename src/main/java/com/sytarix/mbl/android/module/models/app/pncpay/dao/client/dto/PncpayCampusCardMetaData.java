/*
 * Declares an immutable AutoValue value holding a single int, maxAccountsAllowedToLink, with a
 * static factory and a Gson adapter method.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PncpayCampusCardMetaData {
    public abstract int maxAccountsAllowedToLink();

    /**
     * The limit is a primitive, so it cannot be null; this factory applies no range check, so zero
     * or negative values reach the generated constructor.
     */
    public static PncpayCampusCardMetaData create(final int maxAccountsAllowedToLink) {
        return new AutoValue_PncpayCampusCardMetaData(maxAccountsAllowedToLink);
    }
    public static TypeAdapter<PncpayCampusCardMetaData> typeAdapter(Gson gson) {
        return new AutoValue_PncpayCampusCardMetaData.GsonTypeAdapter(gson);
    }
}
