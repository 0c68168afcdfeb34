/*
 * Wraps a single non-null password for a change-password request, with value equality and hashing
 * based on that one string.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import javax.annotation.Nonnull;

abstract class $AutoValue_ChangePasswordRequest extends ChangePasswordRequest {

    private final String password;

    public $AutoValue_ChangePasswordRequest(
            String password) {
        // Rejecting null here is what lets equals, hashCode and password() use the field without
        // checks.
        if (password == null) {
            throw new NullPointerException("Null password");
        }
        this.password = password;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ChangePasswordRequest) {
            ChangePasswordRequest that = (ChangePasswordRequest) o;
            return (this.password.equals(that.password()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With one field, the hash is 1000003 XOR the password's hash; for "a" (hash 97) that is
        // 999970.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.password.hashCode();
        return h$;
    }

    @Nonnull
    @Override
    public String password() {
        return password;
    }

    @Override
    public String toString() {
        return "ChangePasswordRequest{"
                + "password=" + password
                + "}";
    }

}
