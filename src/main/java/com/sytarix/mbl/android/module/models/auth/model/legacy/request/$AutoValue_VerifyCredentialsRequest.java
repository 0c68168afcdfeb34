/*
 * Holds the three strings behind VerifyCredentialsRequest's accessors, all of them required
 * non-null. Because none can be null, equals and hashCode compare and hash them directly in the
 * order accountNumber, ssn, userId.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import androidx.annotation.NonNull;

abstract class $AutoValue_VerifyCredentialsRequest extends VerifyCredentialsRequest {

    private final String accountNumber;

    private final String ssn;

    private final String userId;

    public $AutoValue_VerifyCredentialsRequest(
            String accountNumber,
            String ssn,
            String userId) {
        // Checked in order, with the first null named; for example, a null accountNumber and a
        // null ssn give "Null accountNumber".
        if (accountNumber == null) {
            throw new NullPointerException("Null accountNumber");
        }
        this.accountNumber = accountNumber;
        if (ssn == null) {
            throw new NullPointerException("Null ssn");
        }
        this.ssn = ssn;
        if (userId == null) {
            throw new NullPointerException("Null userId");
        }
        this.userId = userId;
    }

    @Override
    @NonNull
    public String accountNumber() {
        return accountNumber;
    }

    @Override
    @NonNull
    public String ssn() {
        return ssn;
    }

    @Override
    @NonNull
    public String userId() {
        return userId;
    }

    @Override
    public String toString() {
        return "VerifyCredentialsRequest{"
                + "accountNumber=" + accountNumber + ", "
                + "ssn=" + ssn + ", "
                + "userId=" + userId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Values are read through the other object's accessors, so any VerifyCredentialsRequest
        // holding the same three strings is equal.
        if (o instanceof VerifyCredentialsRequest) {
            VerifyCredentialsRequest that = (VerifyCredentialsRequest) o;
            return this.accountNumber.equals(that.accountNumber())
                    && this.ssn.equals(that.ssn())
                    && this.userId.equals(that.userId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs each field's hash in turn; with no nullable fields there
        // is no 0 case, and products beyond int range wrap.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.accountNumber.hashCode();
        h$ *= 1000003;
        h$ ^= this.ssn.hashCode();
        h$ *= 1000003;
        h$ ^= this.userId.hashCode();
        return h$;
    }
}
