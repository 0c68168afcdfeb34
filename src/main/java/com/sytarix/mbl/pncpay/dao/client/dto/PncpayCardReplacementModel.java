/*
 * Immutable replacement payload pairing the cardholder details with an address; the constructor's
 * cardDetails argument becomes cardHoldersDetails.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

public class PncpayCardReplacementModel extends PncpayDto {

    public final PncpayCardReplacementHolderDetails cardHoldersDetails;
    public final PncpayAddress address;

    public PncpayCardReplacementModel(PncpayCardReplacementHolderDetails cardDetails, PncpayAddress address) {
        this.cardHoldersDetails = cardDetails;
        this.address = address;
    }

    public PncpayAddress getAddress() {
        return address;
    }

    public PncpayCardReplacementHolderDetails getCardHoldersDetails() {
        return cardHoldersDetails;
    }
}
