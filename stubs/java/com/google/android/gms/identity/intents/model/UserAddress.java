package com.google.android.gms.identity.intents.model;

/**
 * Stand-in for the Google Play identity user address (play-services-identity is not served): the
 * billing address handed to the wallet with a push-provisioning request.
 */
public final class UserAddress {
    public final String name;
    public final String address1;
    public final String locality;
    public final String administrativeArea;
    public final String postalCode;
    public final String countryCode;
    public final String phoneNumber;

    UserAddress(Builder b) {
        name = b.name;
        address1 = b.address1;
        locality = b.locality;
        administrativeArea = b.administrativeArea;
        postalCode = b.postalCode;
        countryCode = b.countryCode;
        phoneNumber = b.phoneNumber;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String name;
        private String address1;
        private String locality;
        private String administrativeArea;
        private String postalCode;
        private String countryCode;
        private String phoneNumber;

        public Builder setName(String name) { this.name = name; return this; }
        public Builder setAddress1(String address1) { this.address1 = address1; return this; }
        public Builder setLocality(String locality) { this.locality = locality; return this; }
        public Builder setAdministrativeArea(String administrativeArea) { this.administrativeArea = administrativeArea; return this; }
        public Builder setPostalCode(String postalCode) { this.postalCode = postalCode; return this; }
        public Builder setCountryCode(String countryCode) { this.countryCode = countryCode; return this; }
        public Builder setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; return this; }

        public UserAddress build() {
            return new UserAddress(this);
        }
    }
}
