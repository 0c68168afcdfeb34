/*
 * Mutable holder for cardholder data used in card design: a name, an address and an employee flag.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

/**
 * PNCPay Card Design Account Data.
 */

public class PncpayCardDesignCardHolderDetails {

    private PncpayAddress address;
    /**
     * Primitive, so it stays false until setEmployee runs.
     */
    private boolean employee;
    private String name;

    public PncpayAddress getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public boolean isEmployee() {
        return employee;
    }

    public void setAddress(PncpayAddress address) {
        this.address = address;
    }

    public void setEmployee(boolean employee) {
        this.employee = employee;
    }

    public void setName(String name) {
        this.name = name;
    }
}
