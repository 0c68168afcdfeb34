/*
 * Declares an immutable pair of a phone value and a phone key. create builds an instance whose
 * constructor rejects nulls, and typeAdapter returns the Gson reader and writer for the type,
 * bound to the Gson instance passed in.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.data;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class OTPPhoneNumber {

    public static OTPPhoneNumber create(@NonNull String phoneValue, @NonNull String phoneKey) {
        return new AutoValue_OTPPhoneNumber(phoneValue, phoneKey);
    }

    public static TypeAdapter<OTPPhoneNumber> typeAdapter(Gson gson) {
        return new AutoValue_OTPPhoneNumber.GsonTypeAdapter(gson);
    }

    @NonNull
    public abstract String phoneValue();


    @NonNull
    public abstract String phoneKey();

}
