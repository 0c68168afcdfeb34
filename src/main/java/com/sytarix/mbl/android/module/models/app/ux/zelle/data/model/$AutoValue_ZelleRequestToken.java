/*
 * Holds one immutable token description made of a token type, the token itself, an optional
 * takeover flag, an account id and an optional profile type. tokenType, token and accountId are
 * required and are checked for null in that order, while tokenTakeover and profileType may be
 * null. equals, hashCode and toString cover all five fields in declaration order, and each treats
 * a null optional field as its own value.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import androidx.annotation.Nullable;

abstract class $AutoValue_ZelleRequestToken extends ZelleRequestToken {

    private final String tokenType;
    private final String token;
    /**
     * This is a boxed Boolean, so it has three states: TRUE, FALSE or null; null is not treated as
     * FALSE in equals or hashCode.
     */
    private final Boolean tokenTakeover;
    private final String accountId;
    private final String profileType;

    public $AutoValue_ZelleRequestToken(
            String tokenType,
            String token,
            @Nullable Boolean tokenTakeover,
            String accountId,
            @Nullable String profileType) {
        if (tokenType == null) {
            throw new NullPointerException("Null tokenType");
        }
        this.tokenType = tokenType;
        // tokenTakeover is stored before accountId is checked, but a null accountId still throws
        // before the object can be used, and the message is "Null accountId".
        if (token == null) {
            throw new NullPointerException("Null token");
        }
        this.token = token;
        this.tokenTakeover = tokenTakeover;
        if (accountId == null) {
            throw new NullPointerException("Null accountId");
        }
        this.accountId = accountId;
        this.profileType = profileType;
    }

    @Override
    public String accountId() {
        return accountId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ZelleRequestToken) {
            ZelleRequestToken that = (ZelleRequestToken) o;
            // The nullable fields match only when both sides are null or both are equal, so a
            // token with takeover null differs from an otherwise identical one with takeover
            // FALSE.
            return this.tokenType.equals(that.tokenType())
                    && this.token.equals(that.token())
                    && ((this.tokenTakeover == null) ? (that.tokenTakeover() == null) : this.tokenTakeover.equals(that.tokenTakeover()))
                    && this.accountId.equals(that.accountId())
                    && ((this.profileType == null) ? (that.profileType() == null) : this.profileType.equals(that.profileType()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null tokenTakeover adds 0, while TRUE adds 1231 and FALSE adds 1237
        // (Boolean.hashCode), so all three states hash apart at that step.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= tokenType.hashCode();
        h$ *= 1000003;
        h$ ^= token.hashCode();
        h$ *= 1000003;
        h$ ^= (tokenTakeover == null) ? 0 : tokenTakeover.hashCode();
        h$ *= 1000003;
        h$ ^= accountId.hashCode();
        h$ *= 1000003;
        h$ ^= (profileType == null) ? 0 : profileType.hashCode();
        return h$;
    }

    @Nullable
    @Override
    public String profileType() {
        return profileType;
    }

    @Override
    public String toString() {
        return "ZelleRequestToken{"
                + "tokenType=" + tokenType + ", "
                + "token=" + token + ", "
                + "tokenTakeover=" + tokenTakeover + ", "
                + "accountId=" + accountId + ", "
                + "profileType=" + profileType
                + "}";
    }

    @Override
    public String token() {
        return token;
    }

    @Nullable
    @Override
    public Boolean tokenTakeover() {
        return tokenTakeover;
    }

    @Override
    public String tokenType() {
        return tokenType;
    }

}
