package com.sytarix.mbl.pncpay.intergration.androidpay.dto;

import javax.annotation.Nonnull;

/**
 * Pairs a card id with its token reference id and status. Any field stays null until set.
 */
public class PncpayAPTokenReferenceId {
    private String cardId;
    private String tokenReferenceId;
    /**
     * Held as free text; nothing here restricts it to PncpayAndroidPayTokenStatus values.
     */
    private String status;

    /**
     * @return the cardId
     */
    public String getCardId() {
        return cardId;
    }

    /**
     * @return the status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @return the tokenReferenceId
     */
    public String getTokenReferenceId() {
        return tokenReferenceId;
    }

    /**
     * @param cardId the cardId to set
     */
    public void setCardId(final String cardId) {
        this.cardId = cardId;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(final String status) {
        this.status = status;
    }

    /**
     * @param tokenReferenceId the tokenReferenceId to set
     */
    public void setTokenReferenceId(final String tokenReferenceId) {
        this.tokenReferenceId = tokenReferenceId;
    }

    @Nonnull
    @Override
    public String toString() {
        // Fields that were never set print as null.
        return "PncpayAPTokenReferenceId{" +
                "cardId='" + this.cardId + '\'' +
                ", tokenReferenceId='" + this.tokenReferenceId + '\'' +
                ", status='" + this.status + '\'' +
                '}';
    }
}
