/*
 * Holds a postal address and renders it as text. A chain of static helpers builds the string one
 * field at a time: each helper calls the one before it and appends its own field through
 * getSeparatorItems. The order is line1, line2, line3, city, state, zip code, country. Empty parts
 * drop out together with their separators.
 */
package com.sytarix.mbl.android.module.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class PncpayAddress {
    public static final String US = "US";
    private String line1;
    private String line2;
    private String line3;
    private String city;
    private String state;
    private String country;
    private String zipCode;

    public PncpayAddress(@NonNull String line1, @NonNull String line2, @NonNull String city, @NonNull String country, @NonNull String zipCode, @NonNull String state) {
        // The parameter order differs from the private constructor, which takes zipCode, state and
        // country last. This path leaves line3 null.
        this(line1, line2, null, city, zipCode, state, country);
    }

    private PncpayAddress(@NonNull String line1, @NonNull String line2, @NonNull String line3, @NonNull String city, @NonNull String zipCode, @NonNull String state, @NonNull String country) {
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.city = city;
        this.state = state;
        this.country = country;
        this.zipCode = zipCode;
    }

    private static String getLine1Address(PncpayAddress pncpayAddress) {
        // Uses TextUtils.isEmpty only, so a line1 made of spaces is kept, unlike later parts,
        // which are checked with isEmpty.
        return TextUtils.isEmpty(pncpayAddress.line1) ? null : pncpayAddress.line1;
    }

    private static String getLine2Address(PncpayAddress pncpayAddress) {
        return getSeparatorItems(getLine1Address(pncpayAddress), pncpayAddress.line2, "\n");
    }

    private static String getLocalAddress(PncpayAddress pncpayAddress) {
        return getSeparatorItems(getLine2Address(pncpayAddress), pncpayAddress.line3, "\n");
    }

    private static String getCityAddress(@NonNull PncpayAddress pncpayAddress) {
        return getSeparatorItems(getLocalAddress(pncpayAddress), pncpayAddress.city, "\n");
    }

    private static String getStateAddress(@NonNull PncpayAddress pncpayAddress) {
        // State is joined to the city with ", ", but it starts its own line when city is empty.
        return getSeparatorItems(getCityAddress(pncpayAddress), pncpayAddress.state, TextUtils.isEmpty(pncpayAddress.city) ? "\n" : ", ");
    }

    public static String getZipCodeAddress(@NonNull PncpayAddress pncpayAddress) {
        return getSeparatorItems(getStateAddress(pncpayAddress), pncpayAddress.zipCode, " ");
    }

    private static String getFullAddress(@NonNull PncpayAddress pncpayAddress) {
        // Example: line1 "1 Main St", line2 "", city "Springfield", state "IL", zip "62701" and
        // country "US" give "1 Main St\nSpringfield, IL 62701\nUS".
        return getSeparatorItems(getZipCodeAddress(pncpayAddress), pncpayAddress.country, "\n");
    }

    // Joins two parts with the separator, skipping whichever part is empty.
    private static String getSeparatorItems(@Nullable String first, @Nullable String second, @Nullable String separator) {
        if (TextUtils.isEmpty(first)) {
            // A null result means every part so far was empty.
            return isEmpty(second) ? null : second;
        } else if (isEmpty(second)) {
            return first;
        } else {
            return first + separator + second;
        }
    }

    public static String getFormattedAddress(@NonNull PncpayAddress pncpayAddress) {
        String fullAddress = getFullAddress(pncpayAddress);
        // Turns a null from the chain into an empty string.
        return TextUtils.isEmpty(fullAddress) ? "" : fullAddress;
    }

    public String getCity() {
        return this.city;
    }

    public String getCountry() {
        return this.country;
    }

    public String getLine1() {
        return this.line1;
    }

    public String getLine2() {
        return this.line2;
    }

    public String getLine3() {
        return this.line3;
    }

    public String getState() {
        return this.state;
    }

    public String getZipCode() {
        return this.zipCode;
    }

    // Treats a value made only of two or more spaces as empty.
    private static boolean isEmpty(String value) {
        boolean isEmpty = TextUtils.isEmpty(value);
        // Null, empty, or a run of two or more spaces counts as empty; a single space " " is kept
        // as a real part.
        return !isEmpty ? Pattern.compile("[ ]{2,}").matcher(value).matches() : isEmpty;
    }
}
