/*
 * Immutable value holding one merchant store's address, contact details, opening hours,
 * coordinates and a distance figure for a rewards offer. The constructor rejects any null text
 * field with a NullPointerException that names the field, so every String accessor afterwards
 * returns non-null. The three double fields accept any value, including NaN. The accessors return
 * the stored values, and equals, hashCode and toString all read the same twelve fields in the same
 * declared order, which keeps the three consistent with each other.
 */
package com.sytarix.mbl.android.module.models.rewards;

/**
 * AutoValue: Rewards Offer Merchant Location Response Model
 */
abstract class $AutoValue_RewardOfferMerchantLocation extends RewardOfferMerchantLocation {

    private final String storeNumber;
    private final String addressLine1;
    private final String addressLine2;

    private final String city;

    private final String county;

    private final String state;

    private final String postalCode;

    private final String phone;

    private final String hoursOfOperation;

    private final double latitude;

    private final double longitude;

    private final double distance;

    public $AutoValue_RewardOfferMerchantLocation(
            String storeNumber,
            String addressLine1,
            String addressLine2,
            String city,
            String county,
            String state,
            String postalCode,
            String phone,
            String hoursOfOperation,
            double latitude,
            double longitude,
            double distance) {
        // Checks run one field at a time in parameter order, so when several arguments are null
        // the exception names only the first of them; for example, storeNumber and city both null
        // gives "Null storeNumber". The doubles need no check because primitives cannot be null.
        if (storeNumber == null) {
            throw new NullPointerException("Null storeNumber");
        }
        this.storeNumber = storeNumber;
        if (addressLine1 == null) {
            throw new NullPointerException("Null addressLine1");
        }
        this.addressLine1 = addressLine1;
        if (addressLine2 == null) {
            throw new NullPointerException("Null addressLine2");
        }
        this.addressLine2 = addressLine2;
        if (city == null) {
            throw new NullPointerException("Null city");
        }
        this.city = city;
        if (county == null) {
            throw new NullPointerException("Null county");
        }
        this.county = county;
        if (state == null) {
            throw new NullPointerException("Null state");
        }
        this.state = state;
        if (postalCode == null) {
            throw new NullPointerException("Null postalCode");
        }
        this.postalCode = postalCode;
        if (phone == null) {
            throw new NullPointerException("Null phone");
        }
        this.phone = phone;
        if (hoursOfOperation == null) {
            throw new NullPointerException("Null hoursOfOperation");
        }
        this.hoursOfOperation = hoursOfOperation;
        this.latitude = latitude;
        this.longitude = longitude;
        this.distance = distance;
    }

    @Override
    public String storeNumber() {
        return storeNumber;
    }

    @Override
    public String addressLine1() {
        return addressLine1;
    }

    @Override
    public String addressLine2() {
        return addressLine2;
    }

    @Override
    public String city() {
        return city;
    }

    @Override
    public String county() {
        return county;
    }

    @Override
    public String state() {
        return state;
    }

    @Override
    public String postalCode() {
        return postalCode;
    }

    @Override
    public String phone() {
        return phone;
    }

    @Override
    public String hoursOfOperation() {
        return hoursOfOperation;
    }

    @Override
    public double latitude() {
        return latitude;
    }

    @Override
    public double longitude() {
        return longitude;
    }

    @Override
    public double distance() {
        return distance;
    }

    @Override
    public String toString() {
        // Text fields are concatenated as they are, including empty strings, and doubles print
        // through Double.toString, so a latitude of 40.5 prints as "40.5" and a NaN distance
        // prints as "NaN".
        return "RewardOfferMerchantLocation{"
                + "storeNumber=" + storeNumber + ", "
                + "addressLine1=" + addressLine1 + ", "
                + "addressLine2=" + addressLine2 + ", "
                + "city=" + city + ", "
                + "county=" + county + ", "
                + "state=" + state + ", "
                + "postalCode=" + postalCode + ", "
                + "phone=" + phone + ", "
                + "hoursOfOperation=" + hoursOfOperation + ", "
                + "latitude=" + latitude + ", "
                + "longitude=" + longitude + ", "
                + "distance=" + distance
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any RewardOfferMerchantLocation, not only this subclass, and reads the other
        // object through its accessors, so a different implementation of the abstract type is
        // equal to this one when all twelve values match.
        if (o instanceof RewardOfferMerchantLocation) {
            RewardOfferMerchantLocation that = (RewardOfferMerchantLocation) o;
            // Text fields call String.equals directly because the constructor guarantees they are
            // non-null on this side, and the chain stops at the first mismatch. Doubles are
            // compared by bit pattern, so NaN equals NaN but 0.0 and -0.0 differ, which matches
            // how hashCode folds the same bits.
            return (this.storeNumber.equals(that.storeNumber()))
                    && (this.addressLine1.equals(that.addressLine1()))
                    && (this.addressLine2.equals(that.addressLine2()))
                    && (this.city.equals(that.city()))
                    && (this.county.equals(that.county()))
                    && (this.state.equals(that.state()))
                    && (this.postalCode.equals(that.postalCode()))
                    && (this.phone.equals(that.phone()))
                    && (this.hoursOfOperation.equals(that.hoursOfOperation()))
                    && (Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.latitude()))
                    && (Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.longitude()))
                    && (Double.doubleToLongBits(this.distance) == Double.doubleToLongBits(that.distance()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, in
        // declared order, so swapping the values of two fields usually changes the result. Int
        // overflow wraps silently, which is expected in this arithmetic.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= storeNumber.hashCode();
        h$ *= 1000003;
        h$ ^= addressLine1.hashCode();
        h$ *= 1000003;
        h$ ^= addressLine2.hashCode();
        h$ *= 1000003;
        h$ ^= city.hashCode();
        h$ *= 1000003;
        h$ ^= county.hashCode();
        h$ *= 1000003;
        h$ ^= state.hashCode();
        h$ *= 1000003;
        h$ ^= postalCode.hashCode();
        h$ *= 1000003;
        h$ ^= phone.hashCode();
        h$ *= 1000003;
        h$ ^= hoursOfOperation.hashCode();
        h$ *= 1000003;
        // Folds the 64-bit pattern of the double into 32 bits by XORing its high half into its low
        // half, the same value Double.hashCode gives. For example, 0.0 folds to 0 while -0.0 folds
        // to -2147483648, which stays in line with equals treating them as different.
        h$ ^= (int) ((Double.doubleToLongBits(latitude) >>> 32) ^ Double.doubleToLongBits(latitude));
        h$ *= 1000003;
        h$ ^= (int) ((Double.doubleToLongBits(longitude) >>> 32) ^ Double.doubleToLongBits(longitude));
        h$ *= 1000003;
        h$ ^= (int) ((Double.doubleToLongBits(distance) >>> 32) ^ Double.doubleToLongBits(distance));
        return h$;
    }

}
