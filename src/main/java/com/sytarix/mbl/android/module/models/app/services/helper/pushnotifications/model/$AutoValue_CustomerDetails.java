/*
 * Holds four optional name strings with no validation, and compares, hashes and prints them field
 * by field. Any of them may be null, so an instance with all four null equals any other
 * CustomerDetails whose four accessors all return null.
 */
package com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model;

import androidx.annotation.Nullable;

abstract class $AutoValue_CustomerDetails extends CustomerDetails {

    private final String firstName;

    private final String lastName;

    private final String partyName;

    private final String partyType;

    /**
     * Any mix of nulls is accepted, including all four; the arguments are all Strings, so their
     * order must match the parameter list.
     */
    public $AutoValue_CustomerDetails(
            @Nullable String firstName,
            @Nullable String lastName,
            @Nullable String partyName,
            @Nullable String partyType) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.partyName = partyName;
        this.partyType = partyType;
    }

    @Nullable
    @Override
    public String firstName() {
        return firstName;
    }

    @Nullable
    @Override
    public String lastName() {
        return lastName;
    }

    @Nullable
    @Override
    public String partyName() {
        return partyName;
    }

    @Nullable
    @Override
    public String partyType() {
        return partyType;
    }

    @Override
    public String toString() {
        // A null name prints as the text "null".
        return "CustomerDetails{"
                + "firstName=" + firstName + ", "
                + "lastName=" + lastName + ", "
                + "partyName=" + partyName + ", "
                + "partyType=" + partyType
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any CustomerDetails through its accessors. Each field matches only when
        // both sides are null or when equals holds, so an empty string does not match null.
        if (o instanceof CustomerDetails) {
            CustomerDetails that = (CustomerDetails) o;
            return (this.firstName == null ? that.firstName() == null
                    : this.firstName.equals(that.firstName()))
                    && (this.lastName == null ? that.lastName() == null
                    : this.lastName.equals(that.lastName()))
                    && (this.partyName == null ? that.partyName() == null
                    : this.partyName.equals(that.partyName()))
                    && (this.partyType == null ? that.partyType() == null
                    : this.partyType.equals(that.partyType()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR scheme as Address, with 0 for each null
        // field, so equal instances always produce the same int.
        int h = 1;
        h *= 1000003;
        h ^= (firstName == null) ? 0 : this.firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : this.lastName.hashCode();
        h *= 1000003;
        h ^= (partyName == null) ? 0 : this.partyName.hashCode();
        h *= 1000003;
        h ^= (partyType == null) ? 0 : this.partyType.hashCode();
        return h;
    }

}
