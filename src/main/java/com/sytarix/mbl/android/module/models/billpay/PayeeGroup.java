/*
 * Holds a payee group's numeric id and name as an immutable AutoValue record that Gson reads
 * through the generated adapter; both values are required.
 */
package com.sytarix.mbl.android.module.models.billpay;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.billpay.model.PayeeGroupNameListener;

@AutoValue
public abstract class PayeeGroup implements PayeeGroupNameListener {
    public abstract Integer groupId();

    public abstract String groupName();

    public static PayeeGroup create(Integer groupId, String groupName) {
        return new AutoValue_PayeeGroup(groupId, groupName);
    }

    public static TypeAdapter<PayeeGroup> typeAdapter(Gson gson) {
        return new AutoValue_PayeeGroup.GsonTypeAdapter(gson);
    }
}
