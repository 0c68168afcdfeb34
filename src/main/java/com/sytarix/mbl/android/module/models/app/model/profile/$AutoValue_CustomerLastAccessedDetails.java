/*
 * Holds one optional lastSignon string and defines null-aware equality, hashing and a string form.
 * Instances of the concrete subclass come from CustomerLastAccessedDetails.create or from its Gson
 * adapter.
 */
package com.sytarix.mbl.android.module.models.app.model.profile;

import javax.annotation.Nullable;

abstract class $AutoValue_CustomerLastAccessedDetails extends CustomerLastAccessedDetails {
    private final String lastSignon;
    public $AutoValue_CustomerLastAccessedDetails(
            @Nullable String lastSignon) {
        this.lastSignon = lastSignon;
    }
    @Nullable
    @Override
    public String lastSignon() {
        return this.lastSignon;
    }
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CustomerLastAccessedDetails) {
            CustomerLastAccessedDetails that = (CustomerLastAccessedDetails) o;
            // Two instances with null lastSignon compare equal; otherwise String.equals decides.
            return (this.lastSignon == null) ? (that.lastSignon() == null) : this.lastSignon.equals(that.lastSignon());
        }
        return false;
    }
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null lastSignon contributes 0, so such an instance hashes to 1000003 ^ 0 = 1000003.
        h ^= (this.lastSignon == null) ? 0 : this.lastSignon.hashCode();
        return h;
    }
    @Override
    public String toString() {
        return "CustomerLastAccessedDetails{"
                + "lastSignon=" + lastSignon
                + "}";
    }

}
