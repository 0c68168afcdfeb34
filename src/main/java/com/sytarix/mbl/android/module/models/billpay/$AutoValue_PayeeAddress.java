/*
 * Holds a payee's postal address as an immutable value: address1, zip5, city and state are
 * required, while address2 and zip4 may be null. The constructor enforces this, and equals,
 * hashCode and toString are built from all six fields in the same order.
 */
package com.sytarix.mbl.android.module.models.billpay;

import javax.annotation.Nullable;

abstract class $AutoValue_PayeeAddress extends PayeeAddress
{
    private final String address1;
    private final String address2;
    private final String zip5;
    private final String zip4;
    private final String city;
    private final String state;

    /**
     * No format check is made on any field: zip5 and zip4 are plain strings, so leading zeros are
     * kept and lengths are not checked. The first null required argument in parameter order is the
     * one reported.
     */
    public $AutoValue_PayeeAddress(String address1, @Nullable String address2, String zip5, @Nullable String zip4, String city, String state) {
        if (address1 == null) {
            throw new NullPointerException("Null address1");
        }
        this.address1 = address1;
        this.address2 = address2;
        if (zip5 == null) {
            throw new NullPointerException("Null zip5");
        }
        this.zip5 = zip5;
        this.zip4 = zip4;
        if (city == null) {
            throw new NullPointerException("Null city");
        }
        this.city = city;
        if (state == null) {
            throw new NullPointerException("Null state");
        }
        this.state = state;
    }

    @Override
    public String address1() {
        return address1;
    }

    @Nullable
    @Override
    public String address2() {
        return address2;
    }

    @Override
    public String zip5() {
        return zip5;
    }

    @Nullable
    @Override
    public String zip4() {
        return zip4;
    }

    @Override
    public String city() {
        return city;
    }

    @Override
    public String state() {
        return state;
    }

    @Override
    public String toString() {
        return "PayeeAddress{" + "address1=" + address1 + ", " + "address2=" + address2 + ", " + "zip5=" + zip5 + ", " + "zip4=" + zip4 + ", " + "city=" + city + ", " + "state=" + state + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PayeeAddress) {
            PayeeAddress that = (PayeeAddress) o;
            // Null-safe comparison is used only for address2 and zip4, the two fields the
            // constructor lets be null. String comparison is exact and case-sensitive.
            return this.address1.equals(that.address1()) && ((this.address2 == null) ? (that.address2() == null) : this.address2.equals(that.address2())) && this.zip5.equals(that.zip5()) && ((this.zip4 == null) ? (that.zip4() == null) : this.zip4.equals(that.zip4())) && this.city.equals(that.city()) && this.state.equals(that.state());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the six field hashes in declaration order, multiplying by 1000003 and then XORing
        // each one in; a null address2 or zip4 contributes 0 at its step.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.address1.hashCode();
        h$ *= 1000003;
        h$ ^= (address2 == null) ? 0 : this.address2.hashCode();
        h$ *= 1000003;
        h$ ^= this.zip5.hashCode();
        h$ *= 1000003;
        h$ ^= (zip4 == null) ? 0 : this.zip4.hashCode();
        h$ *= 1000003;
        h$ ^= this.city.hashCode();
        h$ *= 1000003;
        h$ ^= this.state.hashCode();
        return h$;
    }

}
