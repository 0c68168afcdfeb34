/*
 * Immutable request body for a lost-or-stolen call that carries either a location (area and area
 * code) or a cardholder name. Each factory fills one side and leaves the other null.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Request DTO class
 */
public class PncpayLostORStolenRequest {
    public final String area;
    public final String areaCode;
    public final String cardHolderName;

    /**
     * Copies area and areaCode out of the given location and leaves cardHolderName null.
     */
    public static PncpayLostORStolenRequest create(@NonNull PncpayLocation location) {
        return new PncpayLostORStolenRequest(location.area, location.areaCode, null);
    }

    /**
     * Name-only variant: area and areaCode stay null.
     */
    public static PncpayLostORStolenRequest create(@NonNull String cardHolderName) {
        return new PncpayLostORStolenRequest(null, null, cardHolderName);
    }

    public PncpayLostORStolenRequest(@Nullable String area, @Nullable String areaCode,
                                      @Nullable String cardHolderName) {
        this.area = area;
        this.areaCode = areaCode;
        this.cardHolderName = cardHolderName;
    }
}
