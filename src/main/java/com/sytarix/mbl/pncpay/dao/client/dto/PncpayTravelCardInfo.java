/*
 * Immutable holder for one travel card's identifiers, display name, last four digits and type;
 * lists of it are what the itinerary cards call returns.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PncpayTravelCardInfo {
    public final String cardId;
    public final String mdmContractIdentifier;
    public final String cardName;
    public final String last4Digits;
    public final String cardType;
    public final String cardCategory;

    /**
     * Stores each argument as given. The annotations are lint hints, so a null is not rejected at
     * runtime, and only cardCategory is expected to be absent.
     */
    public PncpayTravelCardInfo(@NonNull final String cardId,
                                @NonNull final String mdmContractIdentifier,
                                @NonNull final String cardName,
                                @NonNull final String last4Digits,
                                @NonNull final String cardType,
                                @Nullable final String cardCategory) {
        this.cardId = cardId;
        this.mdmContractIdentifier = mdmContractIdentifier;
        this.cardName = cardName;
        this.last4Digits = last4Digits;
        this.cardType = cardType;
        this.cardCategory = cardCategory;
    }
}
