package com.sytarix.mbl.pncpay.dao.client.dto;

import androidx.annotation.NonNull;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayDto;

import java.util.List;

/**
 * The type Pncpay token dashboard wallet response.
 */
public class PncpayTokenDashboardWalletResponse extends PncpayDto {
    private String displayName;
    private String providerImage;
    private String tokenRequestorId;
    /**
     * Only tokenRequestorId is set by the constructor. The display name, image and token list stay
     * null until their setters run.
     */
    private List<PncpayTokenDashboardToken> visaTokenList;

    /**
     * Instantiates a new Pncpay token dashboard wallet response.
     */
    public PncpayTokenDashboardWalletResponse(@NonNull String inTokenRequestorId) {
        // No no-argument constructor exists, so every instance created in code starts with a
        // requestor id.
        this.tokenRequestorId = inTokenRequestorId;
    }

    /**
     * Gets display name.
     *
     * @return the display name
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Gets provider image.
     *
     * @return the provider image
     */
    public String getProviderImage() {
        return providerImage;
    }

    /**
     * Gets token requestor id.
     *
     * @return the token requestor id
     */
    public String getTokenRequestorId() {
        return tokenRequestorId;
    }

    /**
     * Gets visa token list.
     *
     * @return the visa token list
     */
    public List<PncpayTokenDashboardToken> getVisaTokenList() {
        // Returns the stored list itself, or null when it was never set. Callers must handle null
        // before iterating.
        return visaTokenList;
    }

    /**
     * Sets display name.
     *
     * @param inDisplayName the in display name
     */
    public void setDisplayName(String inDisplayName) {
        this.displayName = inDisplayName;
    }

    /**
     * Sets provider image.
     *
     * @param inProviderImage the in provider image
     */
    public void setProviderImage(String inProviderImage) {
        this.providerImage = inProviderImage;
    }

    /**
     * Sets token requestor id.
     *
     * @param inTokenRequestorId the in token requestor id
     */
    public void setTokenRequestorId(String inTokenRequestorId) {
        // This overwrites the constructor value, and unlike the constructor it carries no
        // @NonNull, so null can be stored.
        this.tokenRequestorId = inTokenRequestorId;
    }

    /**
     * Sets visa token list.
     *
     * @param inVisaTokenList the in visa token list
     */
    public void setVisaTokenList(List<PncpayTokenDashboardToken> inVisaTokenList) {
        this.visaTokenList = inVisaTokenList;
    }
}
