package com.sytarix.mbl.android.module.models.app.model.rewards;

import SelvoFen.M8.d;
import SelvoFen.W.O;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Holds the url and the SAML response used to open rewards redemption through single sign-on.
 */
@d
public abstract class RedeemRewardsSsoResponse {

    @O
    public abstract String url();

    @O
    public abstract String samlResponse();

    /**
     * Arguments are passed in url, samlResponse order, matching the accessors.
     */
    public static RedeemRewardsSsoResponse create(@O String url, @O String samlResponse) {
        return new AutoValue_RedeemRewardsSsoResponse(url, samlResponse);
    }

    public static TypeAdapter<RedeemRewardsSsoResponse> typeAdapter(Gson gson) {
        return new AutoValue_RedeemRewardsSsoResponse.GsonTypeAdapter(gson);
    }
}
