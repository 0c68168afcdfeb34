/*
 * Defines the three location-type strings a card can be marked for, and turns one of them into
 * localized display text from the app's string resources.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import android.content.Context;

import com.sytarix.ecommerce.mobile.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Describes the locations that the card can be used at (aka for things like Travel Notifications)
 */
public class PncpayLocationType {

    // The currently supported location types.
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        String CANADA = "CANADA";
        String INTERNATIONAL = "INTERNATIONAL";
        String DOMESTIC = "DOMESTIC";
    }

    /**
     * Picks a string resource id by matching type against the Type constants, then resolves it
     * through the given context. A null type throws NullPointerException at the String switch.
     */
    public static String getDisplayName(Context context, @Type String type) {

        int id;
        switch (type) {

            case Type.DOMESTIC:
                id = R.string.pncpay_travel_location_type_domestic_display_text;
                break;

            case Type.CANADA:
                id = R.string.pncpay_travel_location_type_canada_display_text;
                break;

            case Type.INTERNATIONAL:
                id = R.string.pncpay_travel_location_type_international_display_text;
                break;

            // Any value outside the three constants falls back to the domestic text, so an
            // unrecognised value such as "MEXICO" displays the same as DOMESTIC.
            default:
                id = R.string.pncpay_travel_location_type_domestic_display_text;
                break;
        }

        return context.getString(id);
    }
}
