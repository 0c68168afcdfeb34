/*
 * Holds an address returned by a payee search as an immutable AutoValue record read by Gson
 * through the generated adapter. Every field is nullable, so partial addresses, including fully
 * empty ones, build without error.
 */
package com.sytarix.mbl.android.module.models.billpay;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class SearchPayeeAddress {
    @Nullable
    public abstract String address1();

    @Nullable
    public abstract String address2();

    @Nullable
    public abstract String city();

    @Nullable
    public abstract String postalCode();

    @Nullable
    public abstract String province();

    @Nullable
    public abstract String state();

    @Nullable
    public abstract String zip2();

    @Nullable
    public abstract String zip4();

    @Nullable
    public abstract String zip5();

    /**
     * Arguments go to the generated constructor in the same order as the properties are declared.
     */
    public static SearchPayeeAddress create(String address1, String address2, String city, String postalCode,
                                            String province, String state, String zip2, String zip4, String zip5) {
        return new AutoValue_SearchPayeeAddress(address1, address2, city, postalCode, province, state, zip2, zip4, zip5);
    }

    public static TypeAdapter<SearchPayeeAddress> typeAdapter(Gson gson) {
        return new AutoValue_SearchPayeeAddress.GsonTypeAdapter(gson);
    }
}
