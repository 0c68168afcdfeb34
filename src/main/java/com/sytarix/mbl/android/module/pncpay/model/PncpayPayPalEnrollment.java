/*
 * Holds a PayPal email and payer id; the no-argument constructor leaves both null, and with no
 * setters here the values are fixed once built.
 */
package com.sytarix.mbl.android.module.pncpay.model;

/**
 * Domain class representing an enrollment for PayPal
 */
public class PncpayPayPalEnrollment {

    private String email;
    private String payerId;

    public PncpayPayPalEnrollment() {
        //default constructor
    }

    public PncpayPayPalEnrollment(String email, String payerId) {
        this.email = email;
        this.payerId = payerId;
    }

    public String getEmail() {
        return email;
    }

    public String getPayerId() {
        return payerId;
    }
}
