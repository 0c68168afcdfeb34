/*
 * Holds an optional user id and app version for a pilot status request. Unlike the neighbouring
 * request types it accepts null for both values, so equals treats two nulls as a match and
 * hashCode folds a null in as 0.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import javax.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_AuthPilotStatusRequest extends AuthPilotStatusRequest {

    private final String userId;
    private final String appVersion;

    public $AutoValue_AuthPilotStatusRequest(
            @Nullable
                    String userId,
            @Nullable
                    String appVersion) {
        this.userId = userId;
        this.appVersion = appVersion;
    }

    @SerializedName("appVersion")
    @Override
    @Nullable
    public String appVersion() {
        return appVersion;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AuthPilotStatusRequest) {
            AuthPilotStatusRequest that = (AuthPilotStatusRequest) o;
            // A null field matches only a null accessor value from the other object; otherwise
            // String.equals decides.
            return (this.userId == null ? that.userId() == null : this.userId.equals(that.userId()))
                    && (this.appVersion == null ? that.appVersion() == null : this.appVersion.equals(that.appVersion()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // A null field contributes 0 to the XOR, leaving only the multiplication for that step.
        h$ ^= (userId == null) ? 0 : this.userId.hashCode();
        h$ *= 1000003;
        h$ ^= (appVersion == null) ? 0 : this.appVersion.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "AuthPilotStatusRequest{"
                + "userId=" + userId + ", "
                + "appVersion=" + appVersion
                + "}";
    }

    @SerializedName("userId")
    @Override
    @Nullable
    public String userId() {
        return userId;
    }

}
