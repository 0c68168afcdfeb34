/*
 * Immutable wrapper around an optional list of VWAAPrimeCheck, with equality and hash taken from
 * that list.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_VWAACheckImageResponse extends VWAACheckImageResponse {

    private final List<VWAAPrimeCheck> primeChecks;

    public $AutoValue_VWAACheckImageResponse(
            @Nullable List<VWAAPrimeCheck> primeChecks) {
        // The caller's list reference is stored as is, so later changes made through that list
        // show up in this instance and in its hashCode.
        this.primeChecks = primeChecks;
    }

    @Nullable
    @Override
    public List<VWAAPrimeCheck> primeChecks() {
        return primeChecks;
    }

    @Override
    public String toString() {
        return "VWAACheckImageResponse{"
                + "primeChecks=" + primeChecks
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof VWAACheckImageResponse) {
            VWAACheckImageResponse that = (VWAACheckImageResponse) o;
            // List.equals is order-sensitive, so the same elements in a different order are
            // unequal; a null list equals only a null list.
            return (this.primeChecks == null ? that.primeChecks() == null : this.primeChecks.equals(that.primeChecks()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // A null list hashes to 1 * 1000003 ^ 0 = 1000003.
        h$ ^= (primeChecks == null) ? 0 : this.primeChecks.hashCode();
        return h$;
    }

}
