/*
 * Pairs a display name with a rewards offers response. Both are set once by the constructor and
 * can only be read afterwards through the two getters.
 */
package com.sytarix.mbl.functionality.model.rewards.payback;

import com.sytarix.mbl.android.module.models.rewards.TopNewOffersResponse;

public class TopNewOffersMappedData {

    private String displayName;
    private TopNewOffersResponse data;
    final String POINTS_VISA_CARD_TEXT = "points Visa";

    public TopNewOffersResponse getData() {
        return data;
    }

    public String getDisplayName() {
        return displayName;
    }

    public TopNewOffersMappedData(String displayName, TopNewOffersResponse data) {
        this.displayName = displayName;
        this.data = data;
    }
}
