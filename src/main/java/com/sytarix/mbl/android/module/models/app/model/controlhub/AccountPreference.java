package com.sytarix.mbl.android.module.models.app.model.controlhub;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/*
 * One account's display preference as the control hub's preference requests carry it: the
 * account id and its suppression values.
 * Example: {"accountId": "123", "suppressionValue": ["HIDE"]}
 */
@AutoValue
public abstract class AccountPreference {
    public abstract String accountId();

    public abstract List<String> suppressionValue();

    public static AccountPreference create(String accountId, List<String> suppressionValue) {
        return new AutoValue_AccountPreference(accountId, suppressionValue);
    }

    /**
     * Gson must use this factory because the abstract class cannot be built by reflection.
     */
    public static TypeAdapter<AccountPreference> typeAdapter(Gson gson) {
        return new AutoValue_AccountPreference.GsonTypeAdapter(gson);
    }
}
