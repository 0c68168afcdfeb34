/*
 * Abstract base for VerifyCredentialsResponse that holds a list of reset types and a reset string,
 * and rejects null for both at construction. Because both fields are then known to be non-null,
 * equals and hashCode call their methods directly with no null guards.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.response;

import java.util.List;

abstract class $AutoValue_VerifyCredentialsResponse extends VerifyCredentialsResponse {
    private final List<String> resetType;
    private final String reset;

    public $AutoValue_VerifyCredentialsResponse(
            List<String> resetType,
            String reset) {
        // Fails fast with a NullPointerException naming the field. resetType is checked and stored
        // before reset is checked, so if both are null the message names resetType.
        if (resetType == null) {
            throw new NullPointerException("Null resetType");
        }
        this.resetType = resetType;
        if (reset == null) {
            throw new NullPointerException("Null reset");
        }
        this.reset = reset;
    }

    @Override
    public List<String> resetType() {
        return resetType;
    }

    @Override
    public String reset() {
        return reset;
    }

    @Override
    public String toString() {
        return "VerifyCredentialsResponse{"
                + "resetType=" + resetType + ", "
                + "reset=" + reset
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof VerifyCredentialsResponse) {
            VerifyCredentialsResponse that = (VerifyCredentialsResponse) o;
            return this.resetType.equals(that.resetType())
                    && this.reset.equals(that.reset());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Example: an empty resetType list hashes to 1, so h$ becomes 1000003 ^ 1 = 1000002 before
        // the next multiply.
        h$ ^= this.resetType.hashCode();
        h$ *= 1000003;
        h$ ^= this.reset.hashCode();
        return h$;
    }

}
