/*
 * Holds one immutable request that sets an enrolled account, made of a required account id and
 * account segment and an optional token. The constructor throws NullPointerException for a null
 * accountId first, then for a null accountSegment, and it accepts a null token. equals, hashCode
 * and toString cover the three fields in the same order.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import androidx.annotation.Nullable;

abstract class $AutoValue_ZelleSetEnrolledAccountRequest extends ZelleSetEnrolledAccountRequest {

    private final String accountId;
    private final String accountSegment;
    private final String token;

    public $AutoValue_ZelleSetEnrolledAccountRequest(
            String accountId,
            String accountSegment,
            @Nullable String token) {
        // If both required arguments are null, the message is "Null accountId" because accountId
        // is checked first.
        if (accountId == null) {
            throw new NullPointerException("Null accountId");
        }
        this.accountId = accountId;
        if (accountSegment == null) {
            throw new NullPointerException("Null accountSegment");
        }
        this.accountSegment = accountSegment;
        this.token = token;
    }

    @Override
    public String accountId() {
        return accountId;
    }

    @Override
    public String accountSegment() {
        return accountSegment;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ZelleSetEnrolledAccountRequest) {
            ZelleSetEnrolledAccountRequest that = (ZelleSetEnrolledAccountRequest) o;
            // A null token equals only a null token, so a request without a token is never equal
            // to one with a token, even an empty string.
            return this.accountId.equals(that.accountId())
                    && this.accountSegment.equals(that.accountSegment())
                    && ((this.token == null) ? (that.token() == null) : this.token.equals(that.token()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is built as ((1 * 1000003 ^ accountId hash) * 1000003 ^ accountSegment hash) *
        // 1000003 ^ token hash, with a null token adding 0 and int overflow wrapping.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= accountId.hashCode();
        h$ *= 1000003;
        h$ ^= accountSegment.hashCode();
        h$ *= 1000003;
        h$ ^= (token == null) ? 0 : token.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "ZelleSetEnrolledAccountRequest{"
                + "accountId=" + accountId + ", "
                + "accountSegment=" + accountSegment + ", "
                + "token=" + token
                + "}";
    }

    @Nullable
    @Override
    public String token() {
        return token;
    }

}
