/*
 * Holds five string properties as an immutable value, with a factory and a hook that returns a
 * Gson adapter for it.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer.externaltransfer;

import com.google.auto.value.AutoValue;
import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class XTAccount {

    public abstract String bankName();

    public abstract String displayName();

    public abstract String maskedAccountNumber();

    public abstract String accountType();

    /**
     * Only productDescription is marked nullable. create passes it on unchanged, so callers may
     * supply null for it.
     */
    @Nullable
    public abstract String productDescription();

    public static XTAccount create(
            String bankName,
            String displayName,
            String maskedAccountNumber,
            String accountType,
            String productDescription) {
        return new AutoValue_XTAccount(
                bankName,
                displayName,
                maskedAccountNumber,
                accountType,
                productDescription);
    }

    /**
     * Each call returns a new adapter instance bound to the given Gson.
     */
    public static TypeAdapter<XTAccount> typeAdapter(Gson gson) {
        return new AutoValue_XTAccount.GsonTypeAdapter(gson);
    }
}
