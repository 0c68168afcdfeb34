/*
 * Holds a card's id, last four digits and account name as fixed values, plus email settings that
 * stay public and mutable after construction.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

public class PncpayVisaCard extends PncpayDto {

    public final String cardId;
    public final String last4Digits;
    public final String accountName;
    /**
     * Not final, unlike the identity fields above, so callers can change these two email settings
     * after the card is created.
     */
    public boolean usingEmailOnFile;
    public int numberOfAdditionalEmails;


    public PncpayVisaCard(final String cardId, final String last4Digits,
                          final String accountName, boolean usingEmailOnFile,
                          int numberOfAdditionalEmails) {
        this.cardId = cardId;
        this.last4Digits = last4Digits;
        this.accountName = accountName;
        this.usingEmailOnFile = usingEmailOnFile;
        this.numberOfAdditionalEmails = numberOfAdditionalEmails;
    }
}
