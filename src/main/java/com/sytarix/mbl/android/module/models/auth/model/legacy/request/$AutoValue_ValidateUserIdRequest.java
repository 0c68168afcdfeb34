/*
 * Keeps the eight values behind ValidateUserIdRequest's accessors as final fields, rejecting null
 * for all except deviceId and deviceTokenCookie. Accessors return the stored values directly.
 * toString, equals and hashCode use the same fields in the same order, beginning with userId, so
 * equality and hashing always agree. Being abstract, the class gets instances only through a
 * subclass that invokes this constructor.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import androidx.annotation.Nullable;

import java.util.HashMap;

abstract class $AutoValue_ValidateUserIdRequest extends ValidateUserIdRequest {

    private final String userId;

    private final String deviceId;

    private final String devicePrint;

    private final String deviceManufacturer;

    private final String deviceModel;

    private final String deviceSystemVersion;

    private final String appVersion;

    /**
     * Raw map stored by the passed reference without copying, so a caller who changes it later
     * also changes this object's equals, hashCode and toString.
     */
    private final HashMap deviceTokenCookie;

    public $AutoValue_ValidateUserIdRequest(
            String userId,
            @Nullable String deviceId,
            String devicePrint,
            String deviceManufacturer,
            String deviceModel,
            String deviceSystemVersion,
            String appVersion,
            @Nullable HashMap deviceTokenCookie) {
        // Each required argument is checked in parameter order and the first null throws; for
        // example, a null userId and a null devicePrint give "Null userId". No object is produced.
        if (userId == null) {
            throw new NullPointerException("Null userId");
        }
        this.userId = userId;
        // deviceId skips the null check, as does deviceTokenCookie further down, so both may hold
        // null.
        this.deviceId = deviceId;
        if (devicePrint == null) {
            throw new NullPointerException("Null devicePrint");
        }
        this.devicePrint = devicePrint;
        if (deviceManufacturer == null) {
            throw new NullPointerException("Null deviceManufacturer");
        }
        this.deviceManufacturer = deviceManufacturer;
        if (deviceModel == null) {
            throw new NullPointerException("Null deviceModel");
        }
        this.deviceModel = deviceModel;
        if (deviceSystemVersion == null) {
            throw new NullPointerException("Null deviceSystemVersion");
        }
        this.deviceSystemVersion = deviceSystemVersion;
        if (appVersion == null) {
            throw new NullPointerException("Null appVersion");
        }
        this.appVersion = appVersion;
        this.deviceTokenCookie = deviceTokenCookie;
    }

    @Override
    public String userId() {
        return userId;
    }

    @Override
    @Nullable
    public String deviceId() {
        return deviceId;
    }

    @Override
    public String devicePrint() {
        return devicePrint;
    }

    @Override
    public String deviceManufacturer() {
        return deviceManufacturer;
    }

    @Override
    public String deviceModel() {
        return deviceModel;
    }

    @Override
    public String deviceSystemVersion() {
        return deviceSystemVersion;
    }

    @Override
    public String appVersion() {
        return appVersion;
    }

    @Override
    @Nullable
    public HashMap deviceTokenCookie() {
        return deviceTokenCookie;
    }

    @Override
    public String toString() {
        // Shows every field as name=value in declaration order; null optional fields appear as
        // null.
        return "ValidateUserIdRequest{"
                + "userId=" + userId + ", "
                + "deviceId=" + deviceId + ", "
                + "devicePrint=" + devicePrint + ", "
                + "deviceManufacturer=" + deviceManufacturer + ", "
                + "deviceModel=" + deviceModel + ", "
                + "deviceSystemVersion=" + deviceSystemVersion + ", "
                + "appVersion=" + appVersion + ", "
                + "deviceTokenCookie=" + deviceTokenCookie
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ValidateUserIdRequest counts, compared through its accessors, so equal values in
        // another implementation still match. Null and other classes end in false.
        if (o instanceof ValidateUserIdRequest) {
            ValidateUserIdRequest that = (ValidateUserIdRequest) o;
            // Nullable fields pass when both sides are null or equal; the required ones go
            // straight to equals because the constructor rules out null.
            return this.userId.equals(that.userId())
                    && (this.deviceId == null ? that.deviceId() == null : this.deviceId.equals(that.deviceId()))
                    && this.devicePrint.equals(that.devicePrint())
                    && this.deviceManufacturer.equals(that.deviceManufacturer())
                    && this.deviceModel.equals(that.deviceModel())
                    && this.deviceSystemVersion.equals(that.deviceSystemVersion())
                    && this.appVersion.equals(that.appVersion())
                    && (this.deviceTokenCookie == null ? that.deviceTokenCookie() == null : this.deviceTokenCookie.equals(that.deviceTokenCookie()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and XORing its hash, with 0 standing in
        // for a null optional field, and int overflow wraps. For example, a userId of "A" (hash
        // 65) gives 1000003 ^ 65 = 999938 after the first step.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.userId.hashCode();
        h$ *= 1000003;
        h$ ^= (deviceId == null) ? 0 : this.deviceId.hashCode();
        h$ *= 1000003;
        h$ ^= this.devicePrint.hashCode();
        h$ *= 1000003;
        h$ ^= this.deviceManufacturer.hashCode();
        h$ *= 1000003;
        h$ ^= this.deviceModel.hashCode();
        h$ *= 1000003;
        h$ ^= this.deviceSystemVersion.hashCode();
        h$ *= 1000003;
        h$ ^= this.appVersion.hashCode();
        h$ *= 1000003;
        h$ ^= (deviceTokenCookie == null) ? 0 : this.deviceTokenCookie.hashCode();
        return h$;
    }
}
