/*
 * Mutable holder for a card-detail response: the opc value, account name, cardholder name and
 * billing address, each stored by its setter and returned unchanged by its getter. Every field
 * stays null until set. toString joins all four into one line.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

/**
 * API Card get card detail response dto.
 */

public class PncpayAPCardDetailResponse {

    private String opc;
    private String accountName;
    private String cardHolderName;

    private PncpayAddress billingAddress;

    public String getAccountName() {
        return accountName;
    }

    public PncpayAddress getBillingAddress() {
        return billingAddress;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public String getOpc() {
        return opc;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setBillingAddress(PncpayAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public void setOpc(String opc) {
        this.opc = opc;
    }

    @Override
    public String toString() {
        // The three strings are quoted and a null one prints as null inside its quotes, so it
        // looks like the text null; the address is appended unquoted.
        return "PncpayAPCardDetailResponse{" +
                "opc='" + opc + '\'' +
                ", accountName='" + accountName + '\'' +
                ", cardHolderName='" + cardHolderName + '\'' +
                ", billingAddress=" + billingAddress +
                '}';
    }
}
