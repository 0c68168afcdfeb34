package com.samsung.android.sdk.samsungpay.v2.card;

import android.os.Bundle;

/**
 * Stand-in for the Samsung Pay partner SDK's add-card request (not published as a package): card
 * type, network and the provisioning payload.
 */
public class AddCardInfo {
    private final String cardType;
    private final String tokenizationProvider;
    private final Bundle cardDetail;

    public AddCardInfo(String cardType, String tokenizationProvider, Bundle cardDetail) {
        this.cardType = cardType;
        this.tokenizationProvider = tokenizationProvider;
        this.cardDetail = cardDetail;
    }

    public String getCardType() {
        return cardType;
    }

    public String getTokenizationProvider() {
        return tokenizationProvider;
    }

    public Bundle getCardDetail() {
        return cardDetail;
    }
}
