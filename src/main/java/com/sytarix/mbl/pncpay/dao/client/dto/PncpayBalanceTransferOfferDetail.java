/*
 * Describes one balance transfer offer: an id, an offer code and name, offer text, a ticket term
 * code, an expiry date held as a long, fee details, and current and promotional APR objects. Every
 * field is private with a plain getter and setter, and none of the setters validates or copies its
 * argument. The three OFFER_CODE constants give fixed one-letter values that callers can compare
 * against offerCode.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import androidx.annotation.Nullable;

public class PncpayBalanceTransferOfferDetail {
    /**
     * Compare these with equals, not ==, since offerCode is a String that may be a different
     * instance holding the same letter.
     */
    public static final String OFFER_CODE_A = "A";
    public static final String OFFER_CODE_C = "C";
    public static final String OFFER_CODE_M = "M";

    private String balanceOfferId;

    private PncpayBalanceTransferAprDetails currentApr;

    /**
     * Primitive long, so an unset expiry reads as 0 rather than null.
     */
    private long expiryDate;

    private String offerCode;

    private String offerName;

    private String offerText;

    private PncpayBalanceTransferAprDetails promoApr;

    private String ticketTermCode;

    private PncpayBalanceTransferFeeDetails transferDetails;

    /**
     * Marked nullable, so callers must handle a missing offer id.
     */
    @Nullable
    public String getBalanceOfferId() {
        return balanceOfferId;
    }

    public PncpayBalanceTransferAprDetails getCurrentApr() {
        return currentApr;
    }

    public long getExpiryDate() {
        return expiryDate;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public String getOfferName() {
        return offerName;
    }

    public String getOfferText() {
        return offerText;
    }

    public PncpayBalanceTransferAprDetails getPromoApr() {
        return promoApr;
    }

    public String getTicketTermCode() {
        return ticketTermCode;
    }

    public PncpayBalanceTransferFeeDetails getTransferDetails() {
        return transferDetails;
    }

    @Nullable
    public void setBalanceOfferId(String balanceOfferId) {
        this.balanceOfferId = balanceOfferId;
    }

    public void setCurrentApr(PncpayBalanceTransferAprDetails currentApr) {
        this.currentApr = currentApr;
    }

    public void setExpiryDate(long expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public void setOfferText(String offerText) {
        this.offerText = offerText;
    }

    public void setPromoApr(PncpayBalanceTransferAprDetails promoApr) {
        this.promoApr = promoApr;
    }

    public void setTicketTermCode(String ticketTermCode) {
        this.ticketTermCode = ticketTermCode;
    }

    public void setTransferDetails(PncpayBalanceTransferFeeDetails transferDetails) {
        this.transferDetails = transferDetails;
    }
}
