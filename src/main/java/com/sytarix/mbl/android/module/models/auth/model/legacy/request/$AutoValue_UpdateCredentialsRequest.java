/*
 * Holds a user id, a password and a phone-user-id sync flag for a credentials update request. Both
 * strings must be non-null and are checked in that order. The flag is a primitive, so it always
 * has a value, and all three values feed equals and hashCode.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import javax.annotation.Nonnull;

abstract class $AutoValue_UpdateCredentialsRequest extends UpdateCredentialsRequest {

    private final String userId;
    private final String password;
    private final boolean phoneUserIdSync;

    public $AutoValue_UpdateCredentialsRequest(
            String userId,
            String password,
            boolean phoneUserIdSync) {
        if (userId == null) {
            throw new NullPointerException("Null userId");
        }
        this.userId = userId;
        // Checked after userId, so with both strings null the message is "Null userId".
        if (password == null) {
            throw new NullPointerException("Null password");
        }
        this.password = password;
        this.phoneUserIdSync = phoneUserIdSync;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UpdateCredentialsRequest) {
            UpdateCredentialsRequest that = (UpdateCredentialsRequest) o;
            // Compares through the parent's accessors, so any instance of the parent type with the
            // same three values is equal.
            return (this.userId.equals(that.userId()))
                    && (this.password.equals(that.password()))
                    && (this.phoneUserIdSync == that.phoneUserIdSync());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.userId.hashCode();
        h$ *= 1000003;
        h$ ^= this.password.hashCode();
        h$ *= 1000003;
        // Uses Boolean.hashCode's constants, 1231 for true and 1237 for false, so flipping only
        // the flag changes the hash.
        h$ ^= phoneUserIdSync ? 1231 : 1237;
        return h$;
    }

    @Nonnull
    @Override
    public String password() {
        return password;
    }

    @Override
    public boolean phoneUserIdSync() {
        return phoneUserIdSync;
    }

    @Override
    public String toString() {
        return "UpdateCredentialsRequest{"
                + "userId=" + userId + ", "
                + "password=" + password + ", "
                + "phoneUserIdSync=" + phoneUserIdSync
                + "}";
    }

    @Nonnull
    @Override
    public String userId() {
        return userId;
    }

}
