/*
 * Holds one immutable request that submits a token, made of a required token type and token and an
 * optional verification code. The constructor throws NullPointerException for a null tokenType
 * first, then for a null token, and it accepts a null verificationCode. equals, hashCode and
 * toString cover the three fields in the same order.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import androidx.annotation.Nullable;

abstract class $AutoValue_ZelleSubmitTokenRequest extends ZelleSubmitTokenRequest {

    private final String tokenType;
    private final String token;
    private final String verificationCode;

    public $AutoValue_ZelleSubmitTokenRequest(
            String tokenType,
            String token,
            @Nullable String verificationCode) {
        // With both tokenType and token null, the message is "Null tokenType" because tokenType is
        // checked first.
        if (tokenType == null) {
            throw new NullPointerException("Null tokenType");
        }
        this.tokenType = tokenType;
        if (token == null) {
            throw new NullPointerException("Null token");
        }
        this.token = token;
        this.verificationCode = verificationCode;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ZelleSubmitTokenRequest) {
            ZelleSubmitTokenRequest that = (ZelleSubmitTokenRequest) o;
            // A null verificationCode matches only null, so a request without a code never equals
            // one that carries a code.
            return this.tokenType.equals(that.tokenType())
                    && this.token.equals(that.token())
                    && ((this.verificationCode == null) ? (that.verificationCode() == null) : this.verificationCode.equals(that.verificationCode()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash multiplies by 1000003 before XOR-ing in each field, with int overflow wrapping;
        // a null verificationCode adds 0 at the last step.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= tokenType.hashCode();
        h$ *= 1000003;
        h$ ^= token.hashCode();
        h$ *= 1000003;
        h$ ^= (verificationCode == null) ? 0 : verificationCode.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "ZelleSubmitTokenRequest{"
                + "tokenType=" + tokenType + ", "
                + "token=" + token + ", "
                + "verificationCode=" + verificationCode
                + "}";
    }

    @Override
    public String token() {
        return token;
    }

    @Override
    public String tokenType() {
        return tokenType;
    }

    @Nullable
    @Override
    public String verificationCode() {
        return verificationCode;
    }

}
