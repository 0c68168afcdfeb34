/*
 * Stores the eight values behind ValidatePasswordRequest's accessors as final fields; deviceId and
 * deviceTokenCookie are the only ones allowed to be null. Accessors return the fields as stored.
 * toString, equals and hashCode each go through the same fields in the order password,
 * devicePrint, deviceId and on to deviceTokenCookie, which keeps equality and hashing consistent
 * with each other. Being abstract, the class is instantiated only through a subclass that calls
 * its constructor.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import androidx.annotation.Nullable;

import java.util.HashMap;

abstract class $AutoValue_ValidatePasswordRequest extends ValidatePasswordRequest {

    private final String password;

    private final String devicePrint;

    private final String deviceId;

    private final String deviceManufacturer;

    private final String deviceModel;

    private final String deviceSystemVersion;

    private final String appVersion;

    /**
     * Raw map held by the reference the caller passed, with no copy, so mutating that map
     * afterwards changes what equals, hashCode and toString see.
     */
    private final HashMap deviceTokenCookie;

    public $AutoValue_ValidatePasswordRequest(
            String password,
            String devicePrint,
            @Nullable String deviceId,
            String deviceManufacturer,
            String deviceModel,
            String deviceSystemVersion,
            String appVersion,
            @Nullable HashMap deviceTokenCookie) {
        // Null checks run in parameter order and stop at the first failure; for example, a null
        // password and a null devicePrint throw "Null password" only.
        if (password == null) {
            throw new NullPointerException("Null password");
        }
        this.password = password;
        if (devicePrint == null) {
            throw new NullPointerException("Null devicePrint");
        }
        this.devicePrint = devicePrint;
        // Unlike its neighbours, deviceId is stored without a check and may be null;
        // deviceTokenCookie below is treated the same way.
        this.deviceId = deviceId;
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
    public String password() {
        return password;
    }

    @Override
    public String devicePrint() {
        return devicePrint;
    }

    @Override
    @Nullable
    public String deviceId() {
        return deviceId;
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
        // Prints all eight fields as name=value pairs in field order; null values show as null.
        return "ValidatePasswordRequest{"
                + "password=" + password + ", "
                + "devicePrint=" + devicePrint + ", "
                + "deviceId=" + deviceId + ", "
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
        // Matching is by the abstract type, and the other object's values come from its accessors,
        // so any implementation holding the same values is equal. Null or unrelated objects return
        // false.
        if (o instanceof ValidatePasswordRequest) {
            ValidatePasswordRequest that = (ValidatePasswordRequest) o;
            // The two nullable fields use a both-null-or-equal test; the rest are known non-null
            // from the constructor's checks and are compared directly.
            return this.password.equals(that.password())
                    && this.devicePrint.equals(that.devicePrint())
                    && (this.deviceId == null ? that.deviceId() == null : this.deviceId.equals(that.deviceId()))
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
        // Multiplies by 1000003, then XORs in one field's hash, repeated per field, with 0 for a
        // null deviceId or deviceTokenCookie. Swapping two field values generally changes the
        // result, since each earlier hash is multiplied again. For example, a password of "a"
        // (hash 97) gives 1000003 ^ 97 = 999970 after the first field.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.password.hashCode();
        h$ *= 1000003;
        h$ ^= this.devicePrint.hashCode();
        h$ *= 1000003;
        h$ ^= (deviceId == null) ? 0 : this.deviceId.hashCode();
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
