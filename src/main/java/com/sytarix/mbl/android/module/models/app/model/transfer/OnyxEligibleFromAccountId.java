/*
 * Wraps one account id string in an immutable value with a JSON adapter; the id argument of create
 * becomes accountId().
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class OnyxEligibleFromAccountId {
    public abstract String accountId();

    public static OnyxEligibleFromAccountId create(String id) {
        return new AutoValue_OnyxEligibleFromAccountId(id);
    }

    public static TypeAdapter<OnyxEligibleFromAccountId> typeAdapter(Gson gson) {
        return new AutoValue_OnyxEligibleFromAccountId.GsonTypeAdapter(gson);
    }
}
