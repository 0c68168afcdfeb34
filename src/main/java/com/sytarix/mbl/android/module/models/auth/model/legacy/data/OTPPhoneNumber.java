package com.sytarix.mbl.android.module.models.auth.model.legacy.data;

import SelvoFen.M8.d;
import SelvoFen.W.O;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@d
public abstract class OTPPhoneNumber {

    /**
     * Either argument being null throws NullPointerException.
     */
    public static OTPPhoneNumber create(@O String phoneValue, @O String phoneKey) {
        return new AutoValue_OTPPhoneNumber(phoneValue, phoneKey);
    }

    /**
     * Reading with this adapter throws NullPointerException when either field is missing or null.
     */
    public static TypeAdapter<OTPPhoneNumber> typeAdapter(Gson gson) {
        return new AutoValue_OTPPhoneNumber.GsonTypeAdapter(gson);
    }

    @O
    public abstract String phoneValue();


    @O
    public abstract String phoneKey();

}
