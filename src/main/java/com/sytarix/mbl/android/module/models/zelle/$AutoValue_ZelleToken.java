/*
 * Holds a token record as an immutable value with four strings and eight primitive boolean flags.
 * tokenType, token and registeredOrgName must be non-null, and profileType may be null; the flags
 * cannot be null, so every flag always has a definite true or false value. equals accepts any
 * ZelleToken and compares all twelve values through its accessors. hashCode folds the same twelve
 * values, so two equal tokens always hash the same, and toString prints every value, showing a
 * null profileType as "null".
 */
package com.sytarix.mbl.android.module.models.zelle;

import androidx.annotation.Nullable;

abstract class $AutoValue_ZelleToken extends ZelleToken {
    private final String tokenType;
    private final String token;
    /**
     * Primitive flags default to false only if the constructor is given false; there is no
     * separate unset state, unlike the boxed flags of the recipient token.
     */
    private final boolean verified;
    private final boolean isActive;
    private final boolean registeredToSelf;
    private final boolean isEnrolled;
    private final boolean activeToken;
    private final boolean hasPendingPayment;
    private final String profileType;
    private final String registeredOrgName;
    private final boolean tokenTakeOver;
    private final boolean isNewR2SType;

    public $AutoValue_ZelleToken(String tokenType,
                                 String token,
                                 boolean verified,
                                 boolean isActive,
                                 boolean registeredToSelf,
                                 boolean isEnrolled,
                                 boolean activeToken,
                                 boolean hasPendingPayment,
                                 @Nullable String profileType,
                                 String registeredOrgName,
                                 boolean tokenTakeOver,
                                 boolean isNewR2SType) {
        // Checks run in order tokenType, token, registeredOrgName; the exception names only the
        // first null one, and no instance is created.
        if (tokenType == null) {
            throw new NullPointerException("Null tokenType");
        }
        this.tokenType = tokenType;
        if (token == null) {
            throw new NullPointerException("Null token");
        }
        this.token = token;
        this.verified = verified;
        this.isActive = isActive;
        this.registeredToSelf = registeredToSelf;
        this.isEnrolled = isEnrolled;
        this.activeToken = activeToken;
        this.hasPendingPayment = hasPendingPayment;
        this.profileType = profileType;
        // This check runs after most fields have been assigned, but the throw still prevents the
        // constructor from returning a partly built object.
        if (registeredOrgName == null) {
            throw new NullPointerException("Null registeredOrgName");
        }
        this.registeredOrgName = registeredOrgName;
        this.tokenTakeOver = tokenTakeOver;
        this.isNewR2SType = isNewR2SType;
    }

    @Override
    public boolean activeToken() {
        return activeToken;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ZelleToken implementation can be equal to this one if all twelve accessor values
        // match.
        if (o instanceof ZelleToken) {
            ZelleToken that = (ZelleToken) o;
            // Required strings use equals directly, flags use ==, and only profileType needs the
            // null-aware form.
            return this.tokenType.equals(that.tokenType())
                    && this.token.equals(that.token())
                    && this.verified == that.verified()
                    && this.isActive == that.isActive()
                    && this.registeredToSelf == that.registeredToSelf()
                    && this.isEnrolled == that.isEnrolled()
                    && this.activeToken == that.activeToken()
                    && this.hasPendingPayment == that.hasPendingPayment()
                    && (this.profileType == null ? that.profileType() == null
                    : this.profileType.equals(that.profileType()))
                    && this.registeredOrgName.equals(that.registeredOrgName())
                    && this.tokenTakeOver == that.tokenTakeOver()
                    && this.isNewR2SType == that.isNewR2SType();
        }
        return false;
    }

    @Override
    public boolean hasPendingPayment() {
        return hasPendingPayment;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR fold in field order; each flag contributes
        // 1231 for true or 1237 for false, and a null profileType contributes 0. For example, the
        // first step gives h = 1000003 ^ tokenType.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= tokenType.hashCode();
        h *= 1000003;
        h ^= token.hashCode();
        h *= 1000003;
        h ^= verified ? 1231 : 1237;
        h *= 1000003;
        h ^= isActive ? 1231 : 1237;
        h *= 1000003;
        h ^= registeredToSelf ? 1231 : 1237;
        h *= 1000003;
        h ^= isEnrolled ? 1231 : 1237;
        h *= 1000003;
        h ^= activeToken ? 1231 : 1237;
        h *= 1000003;
        h ^= hasPendingPayment ? 1231 : 1237;
        h *= 1000003;
        // A null profileType contributes 0, which keeps the hash consistent with equals treating
        // two nulls as equal.
        h ^= (profileType == null) ? 0 : profileType.hashCode();
        h *= 1000003;
        h ^= registeredOrgName.hashCode();
        h *= 1000003;
        h ^= tokenTakeOver ? 1231 : 1237;
        h *= 1000003;
        h ^= isNewR2SType ? 1231 : 1237;
        return h;
    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    public boolean isEnrolled() {
        return isEnrolled;
    }

    @Override
    public boolean isNewR2SType() {
        return isNewR2SType;
    }

    @Override
    @Nullable
    public String profileType() {
        return profileType;
    }

    @Override
    public String registeredOrgName() {
        return registeredOrgName;
    }

    @Override
    public boolean registeredToSelf() {
        return registeredToSelf;
    }

    @Override
    public String toString() {
        // Field order matches the constructor's parameter order, which keeps the output easy to
        // compare with the arguments that built the token.
        return "ZelleToken{tokenType=" + tokenType + ", token=" + token + ", verified=" + verified + ", isActive="
                + isActive + ", registeredToSelf=" + registeredToSelf + ", isEnrolled=" + isEnrolled + ", activeToken="
                + activeToken + ", hasPendingPayment=" + hasPendingPayment + ", profileType=" + profileType
                + ", registeredOrgName=" + registeredOrgName + ", tokenTakeOver=" + tokenTakeOver + ", isNewR2SType="
                + isNewR2SType + "}";
    }

    @Override
    public String token() {
        return token;
    }

    @Override
    public boolean tokenTakeOver() {
        return tokenTakeOver;
    }

    @Override
    public String tokenType() {
        return tokenType;
    }

    @Override
    public boolean verified() {
        return verified;
    }
}
