/*
 * Holds a transaction's atc value and its latitude and longitude, all as strings; create is a
 * static factory that simply calls the constructor.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

public class PncpayTransactionLocation {
    public final String atc;
    public final String lat;
    public final String lng;

    public PncpayTransactionLocation(final String atc, final String lat, final String lng) {
        this.atc = atc;
        this.lat = lat;
        this.lng = lng;
    }

    public static PncpayTransactionLocation create(final String atc, final String lat, final String lng) {
        return new PncpayTransactionLocation(atc, lat, lng);
    }
}
