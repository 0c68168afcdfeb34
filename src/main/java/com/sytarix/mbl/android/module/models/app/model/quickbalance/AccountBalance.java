/*
 * Declares one account's balance line as an AutoValue type with four string properties. It offers
 * a factory for plain creation and a hook that gives Gson the JSON adapter from
 * AutoValue_AccountBalance.
 */
package com.sytarix.mbl.android.module.models.app.model.quickbalance;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class AccountBalance {

    public abstract String displayName();

    public abstract String maskedAccountNumber();

    public abstract String accountType();

    public abstract String balanceAmount();

    public static AccountBalance create(String displayName, String maskedAccountNumber, String accountType, String balanceAmount) {
        return new AutoValue_AccountBalance(displayName, maskedAccountNumber, accountType, balanceAmount);
    }

    public static TypeAdapter<AccountBalance> typeAdapter(Gson gson) {
        return new AutoValue_AccountBalance.GsonTypeAdapter(gson);
    }
}
