/*
 * Models a receipt location as a geometry (a point, a viewport and bounds made of northeast and
 * southwest corners) plus a merchant address. The nested types are inner classes, not static ones,
 * so Java needs an enclosing PncpayRichReceiptLocation instance to create them. getFullAddress
 * builds a one-line text address from the city, state and zip.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import android.text.TextUtils;

public class PncpayRichReceiptLocation {

    public class GeoLocation {
        public Double lat, lng;

        public GeoLocation(final Double lat, final Double lng) {
            this.lat = lat;
            this.lng = lng;
        }
    }

    public class GeoPoints {

        public GeoLocation northeast, southwest;

        public GeoPoints(final GeoLocation northeast, final GeoLocation southwest) {
            this.northeast = northeast;
            this.southwest = southwest;
        }
    }

    public class Geometry {

        public String location_type;
        public GeoLocation location;
        public GeoPoints viewport, bounds;

        public Geometry(final String location_type, final GeoLocation location, final GeoPoints viewport,
                final GeoPoints bounds) {
            this.location_type = location_type;
            this.location = location;
            this.viewport = viewport;
            this.bounds = bounds;
        }
    }

    public class MerchantAddress {

        public final String city, state, zipCode, country;

        public MerchantAddress(final String city, final String state, final String zipCode, final String country) {
            this.city = city;
            this.state = state;
            this.zipCode = zipCode;
            this.country = country;
        }
    }

    public Geometry geometry;
    public MerchantAddress address;

    public PncpayRichReceiptLocation(final Geometry geometry, final MerchantAddress address) {
        this.geometry = geometry;
        this.address = address;
    }

    /**
     *
     * @return format: "City, state zip"
     */
    public String getFullAddress() {
        // Requires address to be non-null. Each empty part is dropped, and country is never used.
        // Example: city "Austin", state "TX", zip "78701" gives "Austin, TX 78701"; an empty city
        // gives "TX 78701".
        return (TextUtils.isEmpty(address.city) ? "" : (address.city + ", "))
                + (TextUtils.isEmpty(address.state) ? "" : (address.state)) + " "
                + (TextUtils.isEmpty(address.zipCode) ? "" : (address.zipCode));
    }

}
