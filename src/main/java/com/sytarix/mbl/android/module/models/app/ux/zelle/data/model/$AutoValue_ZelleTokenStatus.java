/*
 * Holds an immutable token-status record of three required strings, two optional organization
 * strings and a self-registration flag, and gives it value semantics. The constructor rejects null
 * for the three required strings, so the accessors, equals and hashCode can dereference them
 * without checks. Equality and hashing cover all six fields, and two null organization values
 * count as equal.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import javax.annotation.Nullable;

abstract class $AutoValue_ZelleTokenStatus extends ZelleTokenStatus {

    private final String tokenStatus;
    private final String tokenType;
    private final String token;
    private final String registeredOrgId;
    private final String registeredOrgName;
    private final boolean registeredToSelf;

    /**
     * Checks each required argument before storing it, so a null tokenStatus fails with
     * NullPointerException before tokenType is looked at; the two organization strings are stored
     * as given, null included.
     */
    public $AutoValue_ZelleTokenStatus(
            String tokenStatus,
            String tokenType,
            String token,
            @Nullable String registeredOrgId,
            @Nullable String registeredOrgName,
            boolean registeredToSelf) {
        if (tokenStatus == null) {
            throw new NullPointerException("Null tokenStatus");
        }
        this.tokenStatus = tokenStatus;
        if (tokenType == null) {
            throw new NullPointerException("Null tokenType");
        }
        this.tokenType = tokenType;
        if (token == null) {
            throw new NullPointerException("Null token");
        }
        this.token = token;
        this.registeredOrgId = registeredOrgId;
        this.registeredOrgName = registeredOrgName;
        this.registeredToSelf = registeredToSelf;
    }

    @Override
    public String tokenStatus() {
        return tokenStatus;
    }

    @Override
    public String tokenType() {
        return tokenType;
    }

    @Override
    public String token() {
        return token;
    }

    @Override
    @Nullable
    public String registeredOrgId() {
        return registeredOrgId;
    }

    @Override
    @Nullable
    public String registeredOrgName() {
        return registeredOrgName;
    }

    @Override
    public boolean registeredToSelf() {
        return registeredToSelf;
    }

    @Override
    public String toString() {
        return "ZelleTokenStatus{"
                + "tokenStatus=" + tokenStatus
                + ", tokenType=" + tokenType
                + ", token=" + token
                + ", registeredOrgId=" + registeredOrgId
                + ", registeredOrgName=" + registeredOrgName
                + ", registeredToSelf=" + registeredToSelf
                + "}";
    }

    /**
     * Accepts any instance of the parent type and reads its values through its accessors, so it
     * can match an object of another subclass that holds the same six values; null or any other
     * type falls through to false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ZelleTokenStatus) {
            ZelleTokenStatus that = (ZelleTokenStatus) o;
            return (this.tokenStatus.equals(that.tokenStatus()))
                    && (this.tokenType.equals(that.tokenType()))
                    && (this.token.equals(that.token()))
                    && ((this.registeredOrgId == null) ? (that.registeredOrgId() == null) : this.registeredOrgId.equals(that.registeredOrgId()))
                    && ((this.registeredOrgName == null) ? (that.registeredOrgName() == null) : this.registeredOrgName.equals(that.registeredOrgName()))
                    && (this.registeredToSelf == that.registeredToSelf());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and multiplies by 1000003 before folding in each field, with int overflow
        // wrapping; null organization values add 0 and the flag adds 1231 or 1237, the numbers
        // Boolean.hashCode uses. Example: after the first multiply h is 1000003, which is then
        // XORed with tokenStatus.hashCode().
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.tokenStatus.hashCode();
        h$ *= 1000003;
        h$ ^= this.tokenType.hashCode();
        h$ *= 1000003;
        h$ ^= this.token.hashCode();
        h$ *= 1000003;
        h$ ^= (registeredOrgId == null) ? 0 : this.registeredOrgId.hashCode();
        h$ *= 1000003;
        h$ ^= (registeredOrgName == null) ? 0 : this.registeredOrgName.hashCode();
        h$ *= 1000003;
        h$ ^= this.registeredToSelf ? 1231 : 1237;
        return h$;
    }

}
