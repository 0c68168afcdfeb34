/*
 * Holds the seven values of a request that answers a biometric question, and rejects null for
 * every one of them at construction. Because the fields are final and checked once, the accessors,
 * equals, hashCode and toString can call methods on them without null guards. equals and hashCode
 * cover the same seven fields, so two requests with equal values compare equal and land in the
 * same hash bucket.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import java.util.HashMap;

abstract class $AutoValue_AnswerBiometricQuestionRequest extends AnswerBiometricQuestionRequest {

    private final String answer;
    private final String deviceId;
    /**
     * The raw map is kept by reference exactly as passed in. equals and hashCode read its current
     * contents, so changing the map after construction changes this object's hash.
     */
    private final HashMap deviceCookieToken;
    private final String deviceManufacturer;
    private final String deviceModel;
    private final String deviceSystemVersion;
    private final String appVersion;

    public $AutoValue_AnswerBiometricQuestionRequest(
            String answer,
            String deviceId,
            HashMap deviceCookieToken,
            String deviceManufacturer,
            String deviceModel,
            String deviceSystemVersion,
            String appVersion) {
        // The checks run in parameter order, so when several arguments are null the message names
        // the first one. For example, passing null for both answer and deviceId throws "Null
        // answer".
        if (answer == null) {
            throw new NullPointerException("Null answer");
        }
        this.answer = answer;
        if (deviceId == null) {
            throw new NullPointerException("Null deviceId");
        }
        this.deviceId = deviceId;
        if (deviceCookieToken == null) {
            throw new NullPointerException("Null deviceCookieToken");
        }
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
        if (appVersion == null) {
            throw new NullPointerException("Null appVersion");
        }
        this.appVersion = appVersion;
    }

    @Override
    public String answer() {
        return answer;
    }

    @Override
    public String appVersion() {
        return appVersion;
    }

    @Override
    public HashMap deviceCookieToken() {
        return deviceCookieToken;
    }

    @Override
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
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the parent's accessors rather than its fields, so any instance of the
        // parent type with the same seven values counts as equal, not only this class.
        if (o instanceof AnswerBiometricQuestionRequest) {
            AnswerBiometricQuestionRequest that = (AnswerBiometricQuestionRequest) o;
            return (this.answer.equals(that.answer()))
                    && (this.deviceId.equals(that.deviceId()))
                    && (this.deviceCookieToken.equals(that.deviceCookieToken()))
                    && (this.deviceManufacturer.equals(that.deviceManufacturer()))
                    && (this.deviceModel.equals(that.deviceModel()))
                    && (this.deviceSystemVersion.equals(that.deviceSystemVersion()))
                    && (this.appVersion.equals(that.appVersion()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 1000003 and XORs in the next field's hash, so
        // field order matters. With a single field "a" (hash 97), the result would be 1000003 ^ 97
        // = 999970.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.answer.hashCode();
        h$ *= 1000003;
        h$ ^= this.deviceId.hashCode();
        h$ *= 1000003;
        h$ ^= this.deviceCookieToken.hashCode();
        h$ *= 1000003;
        h$ ^= this.deviceManufacturer.hashCode();
        h$ *= 1000003;
        h$ ^= this.deviceModel.hashCode();
        h$ *= 1000003;
        h$ ^= this.deviceSystemVersion.hashCode();
        h$ *= 1000003;
        h$ ^= this.appVersion.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        // Prints every field in constructor order; string concatenation turns the map into its own
        // toString text.
        return "AnswerBiometricQuestionRequest{"
                + "answer=" + answer + ", "
                + "deviceId=" + deviceId + ", "
                + "deviceCookieToken=" + deviceCookieToken + ", "
                + "deviceManufacturer=" + deviceManufacturer + ", "
                + "deviceModel=" + deviceModel + ", "
                + "deviceSystemVersion=" + deviceSystemVersion + ", "
                + "appVersion=" + appVersion
                + "}";
    }
}
