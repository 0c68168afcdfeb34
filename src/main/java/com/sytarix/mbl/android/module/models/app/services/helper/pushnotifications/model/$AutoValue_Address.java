/*
 * Holds fourteen address strings in final fields set once by the constructor, and returns them
 * through overrides of the Address accessors. Only country is required: the constructor rejects a
 * null country, and equals and hashCode then call its methods without a null check, while the
 * other thirteen fields may be null. equals compares against any Address through its accessors,
 * and hashCode mixes the same fourteen fields, so equal objects hash alike. toString prints every
 * field in declaration order.
 */
package com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Declared abstract, so it cannot be created directly; a subclass must call the constructor below.
 */
abstract class $AutoValue_Address extends Address {

    /**
     * Never null once built, because the constructor checks it; equals, hashCode and country()
     * rely on this.
     */
    private final String country;

    private final String mdmPartyIdentifier;

    private final String zipCode;

    private final String contactIdentifier;

    private final String addressType;

    private final String cityAddress;

    private final String addressLine1;

    private final String addressLine2;

    private final String addressLine3;

    private final String state;

    /**
     * Kept as raw text with no parsing, so two timestamps are equal only if their strings match
     * exactly.
     */
    private final String updateDateTime;

    private final String locator;

    private final String returnMailCode;

    private final String addressStatus;

    /**
     * Every parameter is a String, so passing two arguments in the wrong order still compiles and
     * silently stores values in the wrong fields; keep callers in this exact order.
     */
    public $AutoValue_Address(
            String country,
            @Nullable String mdmPartyIdentifier,
            @Nullable String zipCode,
            @Nullable String contactIdentifier,
            @Nullable String addressType,
            @Nullable String cityAddress,
            @Nullable String addressLine1,
            @Nullable String addressLine2,
            @Nullable String addressLine3,
            @Nullable String state,
            @Nullable String updateDateTime,
            @Nullable String locator,
            @Nullable String returnMailCode,
            @Nullable String addressStatus) {
        // Checked before any field is set, so construction fails at once and no object with a null
        // country exists.
        if (country == null) {
            throw new NullPointerException("Null country");
        }
        this.country = country;
        // The nullable fields are stored as given, with no trimming or blank-to-null change, so an
        // empty string and null stay different in equals.
        this.mdmPartyIdentifier = mdmPartyIdentifier;
        this.zipCode = zipCode;
        this.contactIdentifier = contactIdentifier;
        this.addressType = addressType;
        this.cityAddress = cityAddress;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.addressLine3 = addressLine3;
        this.state = state;
        this.updateDateTime = updateDateTime;
        this.locator = locator;
        this.returnMailCode = returnMailCode;
        this.addressStatus = addressStatus;
    }

    @Override
    @NonNull
    public String country() {
        return country;
    }

    @Nullable
    @Override
    public String mdmPartyIdentifier() {
        return mdmPartyIdentifier;
    }

    @Nullable
    @Override
    public String zipCode() {
        return zipCode;
    }

    @Nullable
    @Override
    public String contactIdentifier() {
        return contactIdentifier;
    }

    @Nullable
    @Override
    public String addressType() {
        return addressType;
    }

    @Nullable
    @Override
    public String cityAddress() {
        return cityAddress;
    }

    @Nullable
    @Override
    public String addressLine1() {
        return addressLine1;
    }

    @Nullable
    @Override
    public String addressLine2() {
        return addressLine2;
    }

    @Nullable
    @Override
    public String addressLine3() {
        return addressLine3;
    }

    @Nullable
    @Override
    public String state() {
        return state;
    }

    @Nullable
    @Override
    public String updateDateTime() {
        return updateDateTime;
    }

    @Nullable
    @Override
    public String locator() {
        return locator;
    }

    @Nullable
    @Override
    public String returnMailCode() {
        return returnMailCode;
    }

    @Nullable
    @Override
    public String addressStatus() {
        return addressStatus;
    }

    /**
     * Null fields are printed as the text "null", so a null field and the string "null" look the
     * same here even though equals tells them apart.
     */
    @Override
    public String toString() {
        return "Address{"
                + "country=" + country + ", "
                + "mdmPartyIdentifier=" + mdmPartyIdentifier + ", "
                + "zipCode=" + zipCode + ", "
                + "contactIdentifier=" + contactIdentifier + ", "
                + "addressType=" + addressType + ", "
                + "cityAddress=" + cityAddress + ", "
                + "addressLine1=" + addressLine1 + ", "
                + "addressLine2=" + addressLine2 + ", "
                + "addressLine3=" + addressLine3 + ", "
                + "state=" + state + ", "
                + "updateDateTime=" + updateDateTime + ", "
                + "locator=" + locator + ", "
                + "returnMailCode=" + returnMailCode + ", "
                + "addressStatus=" + addressStatus
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Address, not only this class, and reads the other side through its
        // accessors; a null or non-Address argument fails instanceof and returns false.
        if (o instanceof Address) {
            Address that = (Address) o;
            // country is compared first with no null guard. Each later field matches when both
            // sides are null or when equals holds, and the && chain stops at the first mismatch.
            return this.country.equals(that.country())
                    && (this.mdmPartyIdentifier == null ? that.mdmPartyIdentifier() == null
                    : this.mdmPartyIdentifier.equals(that.mdmPartyIdentifier()))
                    && (this.zipCode == null ? that.zipCode() == null
                    : this.zipCode.equals(that.zipCode()))
                    && (this.contactIdentifier == null ? that.contactIdentifier() == null
                    : this.contactIdentifier.equals(that.contactIdentifier()))
                    && (this.addressType == null ? that.addressType() == null
                    : this.addressType.equals(that.addressType()))
                    && (this.cityAddress == null ? that.cityAddress() == null
                    : this.cityAddress.equals(that.cityAddress()))
                    && (this.addressLine1 == null ? that.addressLine1() == null
                    : this.addressLine1.equals(that.addressLine1()))
                    && (this.addressLine2 == null ? that.addressLine2() == null
                    : this.addressLine2.equals(that.addressLine2()))
                    && (this.addressLine3 == null ? that.addressLine3() == null
                    : this.addressLine3.equals(that.addressLine3()))
                    && (this.state == null ? that.state() == null
                    : this.state.equals(that.state()))
                    && (this.updateDateTime == null ? that.updateDateTime() == null
                    : this.updateDateTime.equals(that.updateDateTime()))
                    && (this.locator == null ? that.locator() == null
                    : this.locator.equals(that.locator()))
                    && (this.returnMailCode == null ? that.returnMailCode() == null
                    : this.returnMailCode.equals(that.returnMailCode()))
                    && (this.addressStatus == null ? that.addressStatus() == null
                    : this.addressStatus.equals(that.addressStatus()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1; before each field the value is multiplied by 1000003, and then that field's
        // hash is XORed in, with int overflow wrapping. With country "A" (hash 65), the first
        // steps give 1 * 1000003 = 1000003, then 1000003 ^ 65 = 999938.
        int h = 1;
        h *= 1000003;
        h ^= this.country.hashCode();
        h *= 1000003;
        // A null field adds 0, the same as a value whose hashCode is 0; only equals separates
        // those cases.
        h ^= (mdmPartyIdentifier == null) ? 0 : this.mdmPartyIdentifier.hashCode();
        h *= 1000003;
        h ^= (zipCode == null) ? 0 : this.zipCode.hashCode();
        h *= 1000003;
        h ^= (contactIdentifier == null) ? 0 : this.contactIdentifier.hashCode();
        h *= 1000003;
        h ^= (addressType == null) ? 0 : this.addressType.hashCode();
        h *= 1000003;
        h ^= (cityAddress == null) ? 0 : this.cityAddress.hashCode();
        h *= 1000003;
        h ^= (addressLine1 == null) ? 0 : this.addressLine1.hashCode();
        h *= 1000003;
        h ^= (addressLine2 == null) ? 0 : this.addressLine2.hashCode();
        h *= 1000003;
        h ^= (addressLine3 == null) ? 0 : this.addressLine3.hashCode();
        h *= 1000003;
        h ^= (state == null) ? 0 : this.state.hashCode();
        h *= 1000003;
        h ^= (updateDateTime == null) ? 0 : this.updateDateTime.hashCode();
        h *= 1000003;
        h ^= (locator == null) ? 0 : this.locator.hashCode();
        h *= 1000003;
        h ^= (returnMailCode == null) ? 0 : this.returnMailCode.hashCode();
        h *= 1000003;
        // When adding a field, update the constructor, equals, toString and this chain together,
        // or equal objects may hash differently.
        h ^= (addressStatus == null) ? 0 : this.addressStatus.hashCode();
        return h;
    }

}
