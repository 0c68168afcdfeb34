/*
 * Carries the phone key for an OTP generation request, plus three optional device values: a cookie
 * map, a device id and a device print. Only phoneKey is required; the constructor throws on it
 * alone and keeps the other three even when null. equals and hashCode treat each optional field as
 * null-aware, so a missing value only matches another missing value.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import java.util.HashMap;

abstract class $AutoValue_GenerateAuthOTPRequest extends GenerateAuthOTPRequest {

    private final String phoneKey;
    /**
     * Stored by reference, so mutating the map after construction alters equals and hashCode for
     * this object.
     */
    private final HashMap deviceTokenCookie;
    private final String deviceId;
    private final String devicePrint;

    public $AutoValue_GenerateAuthOTPRequest(
            String phoneKey,
            @Nullable
                    HashMap deviceTokenCookie,
            @Nullable
                    String deviceId,
            @Nullable
                    String devicePrint) {
        // This is the sole null check, so a request with only a phone key and three nulls is
        // valid.
        if (phoneKey == null) {
            throw new NullPointerException("Null phoneKey");
        }
        this.phoneKey = phoneKey;
        this.deviceTokenCookie = deviceTokenCookie;
        this.deviceId = deviceId;
        this.devicePrint = devicePrint;
    }

    @Override
    @Nullable
    public String deviceId() {
        return deviceId;
    }

    @Override
    @Nullable
    public String devicePrint() {
        return devicePrint;
    }

    @Override
    @Nullable
    public HashMap deviceTokenCookie() {
        return deviceTokenCookie;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GenerateAuthOTPRequest) {
            GenerateAuthOTPRequest that = (GenerateAuthOTPRequest) o;
            // phoneKey is compared directly because it cannot be null; each later clause takes a
            // null branch before calling equals.
            return (this.phoneKey.equals(that.phoneKey()))
                    && (this.deviceTokenCookie == null ? that.deviceTokenCookie() == null : this.deviceTokenCookie.equals(that.deviceTokenCookie()))
                    && (this.deviceId == null ? that.deviceId() == null : this.deviceId.equals(that.deviceId()))
                    && (this.devicePrint == null ? that.devicePrint() == null : this.devicePrint.equals(that.devicePrint()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.phoneKey.hashCode();
        h$ *= 1000003;
        // Each absent optional value contributes 0 to the XOR for its step.
        h$ ^= (deviceTokenCookie == null) ? 0 : this.deviceTokenCookie.hashCode();
        h$ *= 1000003;
        h$ ^= (deviceId == null) ? 0 : this.deviceId.hashCode();
        h$ *= 1000003;
        h$ ^= (devicePrint == null) ? 0 : this.devicePrint.hashCode();
        return h$;
    }

    @Nonnull
    @Override
    public String phoneKey() {
        return phoneKey;
    }

    @Override
    public String toString() {
        return "GenerateAuthOTPRequest{"
                + "phoneKey=" + phoneKey + ", "
                + "deviceTokenCookie=" + deviceTokenCookie + ", "
                + "deviceId=" + deviceId + ", "
                + "devicePrint=" + devicePrint
                + "}";
    }

}
