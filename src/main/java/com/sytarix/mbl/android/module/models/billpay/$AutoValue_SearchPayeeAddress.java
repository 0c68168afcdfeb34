/*
 * Immutable holder for a payee address made of nine optional strings. Nothing is validated, so
 * every field may be null, including all of them at once. equals, hashCode and toString each walk
 * the nine fields in declaration order and treat null as a value of its own. Instances come only
 * from a subclass, because the class is abstract.
 */
package com.sytarix.mbl.android.module.models.billpay;

import javax.annotation.Nullable;

abstract class $AutoValue_SearchPayeeAddress extends SearchPayeeAddress {

    private final String address1;
    private final String address2;
    private final String city;
    private final String postalCode;
    private final String province;
    private final String state;
    private final String zip2;
    private final String zip4;
    private final String zip5;

    /**
     * Stores all nine values as given. An all-null instance is valid and equals any other
     * SearchPayeeAddress whose nine accessors all return null.
     */
    public $AutoValue_SearchPayeeAddress(
            @Nullable String address1,
            @Nullable String address2,
            @Nullable String city,
            @Nullable String postalCode,
            @Nullable String province,
            @Nullable String state,
            @Nullable String zip2,
            @Nullable String zip4,
            @Nullable String zip5) {
        this.address1 = address1;
        this.address2 = address2;
        this.city = city;
        this.postalCode = postalCode;
        this.province = province;
        this.state = state;
        this.zip2 = zip2;
        this.zip4 = zip4;
        this.zip5 = zip5;
    }

    @Nullable
    @Override
    public String address1() {
        return address1;
    }

    @Nullable
    @Override
    public String address2() {
        return address2;
    }

    @Nullable
    @Override
    public String city() {
        return city;
    }

    @Nullable
    @Override
    public String postalCode() {
        return postalCode;
    }

    @Nullable
    @Override
    public String province() {
        return province;
    }

    @Nullable
    @Override
    public String state() {
        return state;
    }

    @Nullable
    @Override
    public String zip2() {
        return zip2;
    }

    @Nullable
    @Override
    public String zip4() {
        return zip4;
    }

    @Nullable
    @Override
    public String zip5() {
        return zip5;
    }

    @Override
    public String toString() {
        // A null field and the literal string "null" print the same here, even though equals
        // treats them as different.
        return "SearchPayeeAddress{"
                + "address1=" + address1 + ", "
                + "address2=" + address2 + ", "
                + "city=" + city + ", "
                + "postalCode=" + postalCode + ", "
                + "province=" + province + ", "
                + "state=" + state + ", "
                + "zip2=" + zip2 + ", "
                + "zip4=" + zip4 + ", "
                + "zip5=" + zip5
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SearchPayeeAddress) {
            SearchPayeeAddress that = (SearchPayeeAddress) o;
            // Each field is equal only if both are null or String.equals holds. The comparison is
            // case-sensitive, so "ny" and "NY" differ, and an empty string is not equal to null.
            return ((this.address1 == null) ? (that.address1() == null) : this.address1.equals(that.address1()))
                    && ((this.address2 == null) ? (that.address2() == null) : this.address2.equals(that.address2()))
                    && ((this.city == null) ? (that.city() == null) : this.city.equals(that.city()))
                    && ((this.postalCode == null) ? (that.postalCode() == null) : this.postalCode.equals(that.postalCode()))
                    && ((this.province == null) ? (that.province() == null) : this.province.equals(that.province()))
                    && ((this.state == null) ? (that.state() == null) : this.state.equals(that.state()))
                    && ((this.zip2 == null) ? (that.zip2() == null) : this.zip2.equals(that.zip2()))
                    && ((this.zip4 == null) ? (that.zip4() == null) : this.zip4.equals(that.zip4()))
                    && ((this.zip5 == null) ? (that.zip5() == null) : this.zip5.equals(that.zip5()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same multiply-by-1000003-then-XOR scheme for every field, with a null field contributing
        // 0. For an all-null address, each step only multiplies, so the result is 1000003 raised
        // to the ninth power, wrapped to 32 bits.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (address1 == null) ? 0 : this.address1.hashCode();
        h$ *= 1000003;
        h$ ^= (address2 == null) ? 0 : this.address2.hashCode();
        h$ *= 1000003;
        h$ ^= (city == null) ? 0 : this.city.hashCode();
        h$ *= 1000003;
        h$ ^= (postalCode == null) ? 0 : this.postalCode.hashCode();
        h$ *= 1000003;
        h$ ^= (province == null) ? 0 : this.province.hashCode();
        h$ *= 1000003;
        h$ ^= (state == null) ? 0 : this.state.hashCode();
        h$ *= 1000003;
        h$ ^= (zip2 == null) ? 0 : this.zip2.hashCode();
        h$ *= 1000003;
        h$ ^= (zip4 == null) ? 0 : this.zip4.hashCode();
        h$ *= 1000003;
        h$ ^= (zip5 == null) ? 0 : this.zip5.hashCode();
        return h$;
    }

}
