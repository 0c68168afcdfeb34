/*
 * Holds a payee's id, name, optional nickname and optional account number as an immutable
 * AutoValue record; BillPayReminder embeds it under the JSON key "payee", and Gson handles it
 * through the generated adapter.
 */
package com.sytarix.mbl.android.module.models.billpay;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PayeeDetails {
    @Nullable
    public abstract String accountNumber();

    public abstract String id();

    public abstract String name();

    @Nullable
    public abstract String nickName();

    public static PayeeDetails create(String accountNumber, String id, String name, String nickName) {
        return new AutoValue_PayeeDetails(accountNumber, id, name, nickName);
    }

    public static TypeAdapter<PayeeDetails> typeAdapter(Gson gson) {
        return new AutoValue_PayeeDetails.GsonTypeAdapter(gson);
    }
}
