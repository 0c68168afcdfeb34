/*
 * Mutable bean for card-holder details (address, name and an employee flag), set through setters.
 * Unlike the other records here it does not extend PncpayDto, and its fields start as null or
 * false until set.
 */
package com.sytarix.mbl.android.module.models.dao.client.dto;

import com.sytarix.mbl.android.module.models.PncpayAddress;

public class PncpayCardDesignCardHolderDetails {

    private PncpayAddress address;
    private String name;
    private boolean employee;

    public PncpayAddress getAddress() {
        return address;
    }

    public void setAddress(PncpayAddress address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isEmployee() {
        return employee;
    }

    public void setEmployee(boolean employee) {
        this.employee = employee;
    }
}
