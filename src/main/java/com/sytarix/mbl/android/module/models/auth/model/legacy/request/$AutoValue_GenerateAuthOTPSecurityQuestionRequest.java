/*
 * Bundles three optional device values for a security-question OTP request: a cookie map, a device
 * id and a device print. The constructor accepts null for all three, so an instance with nothing
 * set is valid. equals and hashCode guard every field against null, and toString prints "null" for
 * missing ones.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import javax.annotation.Nullable;

import java.util.HashMap;

abstract class $AutoValue_GenerateAuthOTPSecurityQuestionRequest extends GenerateAuthOTPSecurityQuestionRequest {

    /**
     * Kept by reference as passed, so edits to the map afterwards change this object's hash.
     */
    private final HashMap deviceTokenCookie;
    private final String deviceId;
    private final String devicePrint;

    public $AutoValue_GenerateAuthOTPSecurityQuestionRequest(
            @Nullable
                    HashMap deviceTokenCookie,
            @Nullable
                    String deviceId,
            @Nullable
                    String devicePrint) {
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
        if (o instanceof GenerateAuthOTPSecurityQuestionRequest) {
            GenerateAuthOTPSecurityQuestionRequest that = (GenerateAuthOTPSecurityQuestionRequest) o;
            // Two instances with all three fields null are equal, since each null-aware clause
            // then compares null with null.
            return (this.deviceTokenCookie == null ? that.deviceTokenCookie() == null : this.deviceTokenCookie.equals(that.deviceTokenCookie()))
                    && (this.deviceId == null ? that.deviceId() == null : this.deviceId.equals(that.deviceId()))
                    && (this.devicePrint == null ? that.devicePrint() == null : this.devicePrint.equals(that.devicePrint()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With every field null, each step XORs in 0. The hash then depends only on the three
        // multiplications by 1000003, so it is the same for every such empty request.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (deviceTokenCookie == null) ? 0 : this.deviceTokenCookie.hashCode();
        h$ *= 1000003;
        h$ ^= (deviceId == null) ? 0 : this.deviceId.hashCode();
        h$ *= 1000003;
        h$ ^= (devicePrint == null) ? 0 : this.devicePrint.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "GenerateAuthOTPSecurityQuestionRequest{"
                + "deviceTokenCookie=" + deviceTokenCookie + ", "
                + "deviceId=" + deviceId + ", "
                + "devicePrint=" + devicePrint
                + "}";
    }

}
