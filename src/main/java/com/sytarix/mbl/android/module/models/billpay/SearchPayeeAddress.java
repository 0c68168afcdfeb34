package com.sytarix.mbl.android.module.models.billpay;

import SelvoFen.M8.d;
import SelvoFen.W.Q;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@d
public abstract class SearchPayeeAddress {
    @Q
    public abstract String address1();

    @Q
    public abstract String address2();

    @Q
    public abstract String city();

    @Q
    public abstract String postalCode();

    @Q
    public abstract String province();

    @Q
    public abstract String state();

    @Q
    public abstract String zip2();

    @Q
    public abstract String zip4();

    @Q
    public abstract String zip5();

    /**
     * Nine String arguments are forwarded in this order. postalCode and province sit between city
     * and state, and zip2, zip4 and zip5 follow, so a misordered call still compiles.
     */
    public static SearchPayeeAddress create(String address1, String address2, String city, String postalCode,
                                            String province, String state, String zip2, String zip4, String zip5) {
        return new AutoValue_SearchPayeeAddress(address1, address2, city, postalCode, province, state, zip2, zip4, zip5);
    }

    public static TypeAdapter<SearchPayeeAddress> typeAdapter(Gson gson) {
        return new AutoValue_SearchPayeeAddress.GsonTypeAdapter(gson);
    }
}
