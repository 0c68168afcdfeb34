package com.sytarix.mbl.pncpay.dao.client.dto;

/**
 * The type Pncpay manage credit limit eligibility.
 */
public class PncpayManageCreditLimitEligibility {
    /**
     * No field here has a setter. Each keeps its default, false or null, unless the parsed JSON
     * fills it.
     */
    private boolean eligible;
    private String message;
    private String phoneNumber;

    /**
     * Gets message.
     *
     * @return the message
     */
    public String getMessage() {
        return message;
    }

    /**
     * Gets phone number.
     *
     * @return the phone number
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Is eligible boolean.
     *
     * @return the boolean
     */
    public boolean isEligible() {
        return eligible;
    }
}
