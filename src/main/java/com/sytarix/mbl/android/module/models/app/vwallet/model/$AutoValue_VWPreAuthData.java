/*
 * Holds the one required VWPreAuthDetails of a VWPreAuthData and bases equality, hashing and text
 * on that value alone. AutoValue_VWPreAuthData extends it, and its Gson adapter builds instances
 * through this constructor.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.model;

import com.sytarix.mbl.android.module.models.vwcalendar.pre_auth.model.VWPreAuthDetails;

abstract class $AutoValue_VWPreAuthData extends VWPreAuthData {

    private final VWPreAuthDetails preAuth;

    public $AutoValue_VWPreAuthData(
            VWPreAuthDetails preAuth) {
        // Null is rejected here, so preAuth() never returns null and equals and hashCode call
        // preAuth methods without checks.
        if (preAuth == null) {
            throw new NullPointerException("Null preAuth");
        }
        this.preAuth = preAuth;
    }

    @Override
    public VWPreAuthDetails preAuth() {
        return preAuth;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any VWPreAuthData is accepted, not only this class, and the other side is read through
        // its preAuth() accessor.
        if (o instanceof VWPreAuthData) {
            VWPreAuthData that = (VWPreAuthData) o;
            return preAuth.equals(that.preAuth());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The result is 1000003 XOR preAuth.hashCode(), so a preAuth hash of 0 gives 1000003.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= preAuth.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "VWPreAuthData{"
                + "preAuth=" + preAuth
                + "}";
    }

}
