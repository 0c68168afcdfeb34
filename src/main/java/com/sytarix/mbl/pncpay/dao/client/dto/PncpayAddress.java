package com.sytarix.mbl.pncpay.dao.client.dto;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.regex.Pattern;

/**
 * Business card customer address
 */
public class PncpayAddress {
    // A string made only of two or more spaces also counts as empty
    private static boolean isEmpty(String string) {
        // Null and "" count as empty; a single space, or any text with other characters, does not.
        if (!TextUtils.isEmpty(string)) {
            return Pattern.compile("[ ]{2,}").matcher(string).matches();
        }
        return TextUtils.isEmpty(string);
    }

    /**
     * Joins two parts with the separator and skips whichever is empty; returns null when both are.
     * Only the appended part gets the spaces rule, so a prepend of spaces is kept. Example: ("C",
     * "ST", ", ") gives "C, ST".
     */
    public static String getSeparatorItems(String prependAddress, String appendAddress, String separator) {
        if (!TextUtils.isEmpty(prependAddress)) {
            return isEmpty(appendAddress) ? prependAddress : prependAddress + separator + appendAddress;
        } else {
            return isEmpty(appendAddress) ? null : appendAddress;
        }
    }

    public final String line1;
    public final String line2;
    public final String city;
    public final String state;
    public final String country;
    public final String zipCode;

    /**
     * The constructor takes zipCode before state, unlike the field order; keep arguments in this
     * order at call sites.
     */
    public PncpayAddress(@Nullable String line1,
                         @Nullable String line2,
                         @Nullable String city,
                         @Nullable String zipCode,
                         @Nullable String state,
                         @Nullable String country) {
        this.line1 = line1;
        this.line2 = line2;
        this.city = city;
        this.state = state;
        this.country = country;
        this.zipCode = zipCode;
    }

    /**
     * Builds line1, line2, city, state, zip and country in that order. Example: line1 "L1", city
     * "C", state "ST", zip "Z", country "CO" gives "L1\nC, ST Z\nCO".
     */
    @Nullable
    public static String getFullAddress(@Nullable PncpayAddress address) {
        return getSeparatorItems(getZipCodeAddress(address), address.country, "\n");
    }

    @NonNull
    public static String getFormattedAddress(@NonNull PncpayAddress address) {
        // Never returns null: an address with every part empty gives "".
        String str = PncpayAddress.getFullAddress(address);
        return TextUtils.isEmpty(str) ? "" : str;
    }

    /**
     * @return the line 1 fo the address, which is to appear the first in the address
     */
    @Nullable
    private static String getLine1Address(@Nullable PncpayAddress address) {
        return TextUtils.isEmpty(address.line1) ? null : address.line1;
    }

    /**
     * @return the local address consisting of line 1 + line 2, separated by a line break
     */
    @Nullable
    private static String getLocalAddress(@Nullable PncpayAddress address) {
        return getSeparatorItems(getLine1Address(address), address.line2, "\n");
    }

    /**
     * @return the city address consisting of local + city, separated by a line break
     */
    @Nullable
    private static String getCityAddress(@Nullable PncpayAddress address) {
        return getSeparatorItems(getLocalAddress(address), address.city, "\n");
    }

    /**
     * @return the state address consisting of city + state, separated by a comma or a line break
     */
    @Nullable
    private static String getStateAddress(@Nullable PncpayAddress address) {
        // With no city, the state starts its own line instead of following a comma.
        return getSeparatorItems(getCityAddress(address), address.state, TextUtils.isEmpty(address.city) ? "\n" : ", ");
    }

    /**
     * @return the ZIP code address consisting of state + zip code, separated by a space
     */
    @Nullable
    public static String getZipCodeAddress(@Nullable PncpayAddress address) {
        return getSeparatorItems(getStateAddress(address), address.zipCode, " ");
    }
}
