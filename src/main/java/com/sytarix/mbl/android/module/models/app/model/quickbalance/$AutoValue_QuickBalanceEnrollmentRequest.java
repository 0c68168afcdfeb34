/*
 * Holds an enrollment request made of a required device id, a required app string and an optional
 * collection of account strings, with equality, hashing and a string form over all three. The
 * constructor rejects null for the first two and stores the third unchecked. This is what lets the
 * accessors marked Nonnull hold to that mark.
 */
package com.sytarix.mbl.android.module.models.app.model.quickbalance;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import java.util.Collection;

abstract class $AutoValue_QuickBalanceEnrollmentRequest extends QuickBalanceEnrollmentRequest {
    private final String deviceId;
    private final String mobileApp;
    /**
     * The field is typed as Collection, so equality depends on the runtime type's equals. A List
     * equals only another List and a Set only another Set, so a List and a Set holding the same
     * strings are not equal.
     */
    private final Collection<String> accounts;
    public $AutoValue_QuickBalanceEnrollmentRequest(
            String deviceId,
            String mobileApp,
            @Nullable Collection<String> accounts) {
        if (deviceId == null) {
            throw new NullPointerException("Null deviceId");
        }
        this.deviceId = deviceId;
        // Because deviceId is checked first, a request with both deviceId and mobileApp null
        // reports deviceId.
        if (mobileApp == null) {
            throw new NullPointerException("Null mobileApp");
        }
        this.mobileApp = mobileApp;
        this.accounts = accounts;
    }
    @Nonnull
    @Override
    public String deviceId() {
        return this.deviceId;
    }
    @Nonnull
    @Override
    public String mobileApp() {
        return this.mobileApp;
    }
    @Nullable
    @Override
    public Collection<String> accounts() {
        return this.accounts;
    }
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof QuickBalanceEnrollmentRequest) {
            QuickBalanceEnrollmentRequest that = (QuickBalanceEnrollmentRequest) o;
            return this.deviceId.equals(that.deviceId())
                    && this.mobileApp.equals(that.mobileApp())
                    && ((this.accounts == null) ? (that.accounts() == null) : this.accounts.equals(that.accounts()));
        }
        return false;
    }
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.deviceId.hashCode();
        h *= 1000003;
        h ^= this.mobileApp.hashCode();
        h *= 1000003;
        // Null accounts contribute 0, so the hash of a request without accounts comes only from
        // deviceId and mobileApp.
        h ^= (this.accounts == null) ? 0 : this.accounts.hashCode();
        return h;
    }
    @Override
    public String toString() {
        return "QuickBalanceEnrollmentRequest{"
                + "deviceId=" + deviceId + ", "
                + "mobileApp=" + mobileApp + ", "
                + "accounts=" + accounts
                + "}";
    }

}
