/*
 * Keeps the eight values returned by ValidateChallengeRequest's accessors in final fields, and
 * refuses null at construction for every one except deviceId and deviceTokenCookie. The accessors
 * hand back the stored fields unchanged. toString, equals and hashCode all walk the same eight
 * fields in one fixed order, so two instances are equal and hash alike exactly when each pair of
 * values matches. The class is abstract, so objects come only from a subclass that calls this
 * constructor.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

abstract class $AutoValue_ValidateChallengeRequest extends ValidateChallengeRequest {

    private final String answer;

    private final String deviceId;

    private final String devicePrint;

    private final String deviceManufacturer;

    private final String deviceModel;

    private final String deviceSystemVersion;

    private final String appVersion;

    /**
     * Raw map kept by the reference the caller passed, with no copy, so later changes made through
     * the caller's reference show up in equals, hashCode and toString.
     */
    private final HashMap deviceTokenCookie;

    public $AutoValue_ValidateChallengeRequest(
            String answer,
            @Nullable String deviceId,
            String devicePrint,
            String deviceManufacturer,
            String deviceModel,
            String deviceSystemVersion,
            String appVersion,
            @Nullable HashMap deviceTokenCookie) {
        // Required values are checked in parameter order, so when several are null the message
        // names the first one; for example, a null answer together with a null devicePrint yields
        // "Null answer". The throw ends construction, so no half-filled object is returned.
        if (answer == null) {
            throw new NullPointerException("Null answer");
        }
        this.answer = answer;
        // deviceId, and deviceTokenCookie below, have no check, so both may be stored as null;
        // equals and hashCode handle them null-safely.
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

    /**
     * The annotation gives this value the JSON key challengeAnswer instead of the accessor name.
     */
    @SerializedName("challengeAnswer")
    @Override
    public String answer() {
        return answer;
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
        // Lists every field as name=value in declaration order; a null optional field appears as
        // the text null.
        return "ValidateChallengeRequest{"
                + "answer=" + answer + ", "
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
        // Any ValidateChallengeRequest qualifies, and the other side is read through its
        // accessors, so another implementation holding equal values also compares equal. Null and
        // other types fall through to false.
        if (o instanceof ValidateChallengeRequest) {
            ValidateChallengeRequest that = (ValidateChallengeRequest) o;
            // The nullable fields match when both are null or both are equal. The required fields
            // cannot be null here, so equals is called on them directly.
            return this.answer.equals(that.answer())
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
        // Each step multiplies by 1000003 and XORs in one field's hash, so field order matters and
        // int overflow simply wraps; a null optional field adds 0. For example, an answer of "1"
        // (hash 49) gives 1000003 ^ 49 = 1000050 after the first field.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.answer.hashCode();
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
