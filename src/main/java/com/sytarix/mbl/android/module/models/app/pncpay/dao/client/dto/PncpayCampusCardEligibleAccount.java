/*
 * Declares an immutable AutoValue type holding three strings, accountId, accountName and
 * last4Digits. It offers a static factory that builds the generated subclass and a method that
 * supplies its Gson adapter.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PncpayCampusCardEligibleAccount {

    public abstract String accountId();
    public abstract String accountName();
    public abstract String last4Digits();

    public static PncpayCampusCardEligibleAccount create(final String accountId, final String accountName, final String last4Digits) {
        return new AutoValue_PncpayCampusCardEligibleAccount(accountId, accountName, last4Digits);
    }
    /**
     * Each call returns a new adapter bound to the Gson instance passed in.
     */
    public static TypeAdapter<PncpayCampusCardEligibleAccount> typeAdapter(Gson gson) {
        return new AutoValue_PncpayCampusCardEligibleAccount.GsonTypeAdapter(gson);
    }
}
