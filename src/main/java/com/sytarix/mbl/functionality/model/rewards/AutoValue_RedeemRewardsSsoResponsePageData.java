/*
 * Immutable pair of a url and a SAML response string, built through
 * RedeemRewardsSsoResponsePageData.create. Neither value may be null, so both getters return their
 * field as it is.
 */
package com.sytarix.mbl.functionality.model.rewards;

import androidx.annotation.NonNull;

final class AutoValue_RedeemRewardsSsoResponsePageData extends RedeemRewardsSsoResponsePageData {
    private final String url;
    private final String samlResponse;

    /**
     * Checks url first, so when both values are null the message names url.
     */
    public AutoValue_RedeemRewardsSsoResponsePageData(
            String url,
            String samlResponse) {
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
    @NonNull
    public String getSamlResponse() {
        return samlResponse;
    }

    @Override
    @NonNull
    public String getUrl() {
        return url;
    }

    /**
     * Prints both values in full, including the whole samlResponse string.
     */
    @Override
    public String toString() {
        return "RedeemRewardsSsoResponsePageData{"
                + "url=" + url + ", "
                + "samlResponse=" + samlResponse
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RedeemRewardsSsoResponsePageData) {
            RedeemRewardsSsoResponsePageData that = (RedeemRewardsSsoResponsePageData) o;
            return this.url.equals(that.getUrl())
                 && this.samlResponse.equals(that.getSamlResponse());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same multiply-then-XOR scheme as equals' field order: url first, then samlResponse.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= url.hashCode();
        h$ *= 1000003;
        h$ ^= samlResponse.hashCode();
        return h$;
    }

}
