/*
 * Carries a required OTP, three optional device values and a bind-device flag for an OTP
 * validation request. The constructor throws only for a null otp. The cookie map, device id and
 * device print may be null, and the flag, being primitive, is always true or false. equals and
 * hashCode walk the five values in constructor order, using null branches for the optional ones
 * and Boolean's hash constants for the flag.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import java.util.HashMap;

abstract class $AutoValue_ValidateAuthOTPRequest extends ValidateAuthOTPRequest {

    private final String otp;
    /**
     * Stored by reference without copying, so changing the map later alters this object's hash and
     * equality.
     */
    private final HashMap deviceTokenCookie;
    private final String deviceId;
    private final String devicePrint;
    private final boolean bindDevice;

    public $AutoValue_ValidateAuthOTPRequest(
            String otp,
            @Nullable
                    HashMap deviceTokenCookie,
            @Nullable
                    String deviceId,
            @Nullable
                    String devicePrint,
            boolean bindDevice) {
        if (otp == null) {
            throw new NullPointerException("Null otp");
        }
        this.otp = otp;
        this.deviceTokenCookie = deviceTokenCookie;
        this.deviceId = deviceId;
        this.devicePrint = devicePrint;
        this.bindDevice = bindDevice;
    }

    @Override
    public boolean bindDevice() {
        return bindDevice;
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
        if (o instanceof ValidateAuthOTPRequest) {
            ValidateAuthOTPRequest that = (ValidateAuthOTPRequest) o;
            // otp is compared without a null test because the constructor guarantees it is set.
            // The three optional fields use null-aware clauses, and the flag uses ==.
            return (this.otp.equals(that.otp()))
                    && (this.deviceTokenCookie == null ? that.deviceTokenCookie() == null : this.deviceTokenCookie.equals(that.deviceTokenCookie()))
                    && (this.deviceId == null ? that.deviceId() == null : this.deviceId.equals(that.deviceId()))
                    && (this.devicePrint == null ? that.devicePrint() == null : this.devicePrint.equals(that.devicePrint()))
                    && (this.bindDevice == that.bindDevice());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.otp.hashCode();
        h$ *= 1000003;
        h$ ^= (deviceTokenCookie == null) ? 0 : this.deviceTokenCookie.hashCode();
        h$ *= 1000003;
        h$ ^= (deviceId == null) ? 0 : this.deviceId.hashCode();
        h$ *= 1000003;
        h$ ^= (devicePrint == null) ? 0 : this.devicePrint.hashCode();
        h$ *= 1000003;
        // Adds 1231 for true and 1237 for false, as Boolean.hashCode gives, so two requests that
        // differ only in bindDevice get different hashes.
        h$ ^= bindDevice ? 1231 : 1237;
        return h$;
    }

    @Nonnull
    @Override
    public String otp() {
        return otp;
    }

    @Override
    public String toString() {
        return "ValidateAuthOTPRequest{"
                + "otp=" + otp + ", "
                + "deviceTokenCookie=" + deviceTokenCookie + ", "
                + "deviceId=" + deviceId + ", "
                + "devicePrint=" + devicePrint + ", "
                + "bindDevice=" + bindDevice
                + "}";
    }

}
