/*
 * Holds the seven inputs of a biometric sign-in request. Six strings must be non-null, while the
 * device cookie map alone may be null. The constructor enforces that split, and equals, hashCode
 * and toString follow it: the map is compared and hashed inside a null branch, and the strings are
 * dereferenced directly.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import javax.annotation.Nullable;

import java.util.HashMap;

abstract class $AutoValue_AuthenticateWithBiometricRequest extends AuthenticateWithBiometricRequest {

    private final String input;
    private final String devicePrint;
    private final String appVersion;
    /**
     * The only nullable field. It is stored by reference as passed, so later edits to the map
     * change the results of equality and hashing.
     */
    private final HashMap deviceCookieToken;
    private final String deviceManufacturer;
    private final String deviceModel;
    private final String deviceSystemVersion;

    public $AutoValue_AuthenticateWithBiometricRequest(
            String input,
            String devicePrint,
            String appVersion,
            @Nullable
                    HashMap deviceCookieToken,
            String deviceManufacturer,
            String deviceModel,
            String deviceSystemVersion) {
        // The null checks fire in parameter order. deviceCookieToken sits between them unchecked,
        // so a null map never stops construction, while a null deviceManufacturer after it still
        // does.
        if (input == null) {
            throw new NullPointerException("Null input");
        }
        this.input = input;
        if (devicePrint == null) {
            throw new NullPointerException("Null devicePrint");
        }
        this.devicePrint = devicePrint;
        if (appVersion == null) {
            throw new NullPointerException("Null appVersion");
        }
        this.appVersion = appVersion;
        // Stored without a null test, matching the @Nullable parameter; toString later shows a
        // null here as "null".
        this.deviceCookieToken = deviceCookieToken;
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
    }

    @Override
    public String appVersion() {
        return appVersion;
    }

    @Override
    @Nullable
    public HashMap deviceCookieToken() {
        return deviceCookieToken;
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
    public String devicePrint() {
        return devicePrint;
    }

    @Override
    public String deviceSystemVersion() {
        return deviceSystemVersion;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any instance of the parent type through its accessors. The map uses HashMap
        // content equality, so two distinct maps with the same entries still count as equal.
        if (o instanceof AuthenticateWithBiometricRequest) {
            AuthenticateWithBiometricRequest that = (AuthenticateWithBiometricRequest) o;
            return (this.input.equals(that.input()))
                    && (this.devicePrint.equals(that.devicePrint()))
                    && (this.appVersion.equals(that.appVersion()))
                    && (this.deviceCookieToken == null ? that.deviceCookieToken() == null : this.deviceCookieToken.equals(that.deviceCookieToken()))
                    && (this.deviceManufacturer.equals(that.deviceManufacturer()))
                    && (this.deviceModel.equals(that.deviceModel()))
                    && (this.deviceSystemVersion.equals(that.deviceSystemVersion()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR scheme as the sibling request types, over the
        // fields in constructor order; int overflow simply wraps.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.input.hashCode();
        h$ *= 1000003;
        h$ ^= this.devicePrint.hashCode();
        h$ *= 1000003;
        h$ ^= this.appVersion.hashCode();
        h$ *= 1000003;
        // A null map adds 0 to the XOR, so a request without a map hashes the same as one whose
        // map hashes to 0. equals still separates them, because null only matches null.
        h$ ^= (deviceCookieToken == null) ? 0 : this.deviceCookieToken.hashCode();
        h$ *= 1000003;
        h$ ^= this.deviceManufacturer.hashCode();
        h$ *= 1000003;
        h$ ^= this.deviceModel.hashCode();
        h$ *= 1000003;
        h$ ^= this.deviceSystemVersion.hashCode();
        return h$;
    }

    @Override
    public String input() {
        return input;
    }

    @Override
    public String toString() {
        return "AuthenticateWithBiometricRequest{"
                + "input=" + input + ", "
                + "devicePrint=" + devicePrint + ", "
                + "appVersion=" + appVersion + ", "
                + "deviceCookieToken=" + deviceCookieToken + ", "
                + "deviceManufacturer=" + deviceManufacturer + ", "
                + "deviceModel=" + deviceModel + ", "
                + "deviceSystemVersion=" + deviceSystemVersion
                + "}";
    }

}
