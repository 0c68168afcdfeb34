/*
 * Holds a payee's postal address as an immutable AutoValue record that Gson reads and writes
 * through the generated adapter. address1, city, state and zip5 are required, while address2 and
 * zip4 may be null.
 */
package com.sytarix.mbl.android.module.models.billpay;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PayeeAddress {
    public abstract String address1();

    @Nullable
    public abstract String address2();

    public abstract String city();

    public abstract String state();

    @Nullable
    public abstract String zip4();

    public abstract String zip5();

    public static PayeeAddress create(String address1, String address2, String city,
                                      String state, String zip4, String zip5) {
        return new AutoValue_PayeeAddress(address1, address2, zip5, zip4, city, state);
    }

    public static TypeAdapter<PayeeAddress> typeAdapter(Gson gson) {
        return new AutoValue_PayeeAddress.GsonTypeAdapter(gson);
    }
}
