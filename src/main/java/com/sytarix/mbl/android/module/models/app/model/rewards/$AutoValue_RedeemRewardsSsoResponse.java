/*
 * Immutable pair of a URL and a SAML response string, both required non-null at construction;
 * equality, hashing and the string form all use both values.
 */
package com.sytarix.mbl.android.module.models.app.model.rewards;

import javax.annotation.Nonnull;

abstract class $AutoValue_RedeemRewardsSsoResponse extends RedeemRewardsSsoResponse {

    private final String url;
    private final String samlResponse;

    /**
     * url is checked and stored before samlResponse, so a call with both null reports "Null url".
     */
    public $AutoValue_RedeemRewardsSsoResponse(String url, String samlResponse) {
        if (url == null) {
            throw new NullPointerException("Null url");
        }
        this.url = url;
        if (samlResponse == null) {
            throw new NullPointerException("Null samlResponse");
        }
        this.samlResponse = samlResponse;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RedeemRewardsSsoResponse) {
            RedeemRewardsSsoResponse that = (RedeemRewardsSsoResponse) o;
            // Matches any RedeemRewardsSsoResponse through its accessors, and only when both
            // strings are equal.
            return (this.url.equals(that.url()))
                    && (this.samlResponse.equals(that.samlResponse()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For the two fields the result is ((1000003 ^ hash(url)) * 1000003) ^ hash(samlResponse),
        // with int overflow wrapping.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= url.hashCode();
        h$ *= 1000003;
        h$ ^= samlResponse.hashCode();
        return h$;
    }

    @Nonnull
    @Override
    public String samlResponse() {
        return samlResponse;
    }

    @Override
    public String toString() {
        return "RedeemRewardsSsoResponse{"
                + "url=" + url + ", "
                + "samlResponse=" + samlResponse
                + "}";
    }

    @Nonnull
    @Override
    public String url() {
        return url;
    }

}
