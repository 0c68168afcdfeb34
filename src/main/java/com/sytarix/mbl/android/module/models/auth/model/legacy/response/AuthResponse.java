/*
 * Immutable description of one authentication reply: which step the login is at, plus optional
 * challenge text, token, device cookie, OTP flow and enrollment flags. Instances come from create,
 * which sets all fifteen values, or from shortcut factories that fix the step and fill the rest
 * with nulls, false and preset constants. typeAdapter supplies the Gson adapter that reads and
 * writes the JSON keys named on the accessors.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.response;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.List;

@AutoValue
public abstract class AuthResponse {

    /**
     * createPasswordResponse, createChallengeResponse and createAuthenticatedResponse each store
     * one of these three values as authStep.
     */
    public static final String AUTH_STEP_PASSWORD = "PASSWORD";
    public static final String AUTH_STEP_CHALLENGE = "CHALLENGE";
    public static final String AUTH_STEP_AUTHENTICATED = "AUTHENTICATED";

    /**
     * Source-only annotation used to hold string constants for authOTPFlow; its members are
     * implicitly public static final.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AuthOTPFlow {
        String TWO_FACTOR = "TWO_FACTOR";
        String STEP_UP = "STEP_UP";
        String PING_INITIATED_OTP = "PING_INITIATED_OTP";
        String NONE = "NONE";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface EnrollStatus {
        /**
         * The constant named NOT_COMPLETE holds the value UNENROLLED, so compare against the
         * constant rather than its name.
         */
        String NOT_COMPLETE = "UNENROLLED";
        String COMPLETE = "COMPLETE";
        String PARTIAL = "PARTIAL";
    }

    /**
     * Argument order matches the $AutoValue_AuthResponse constructor. Several String parameters
     * sit side by side, so a swap still compiles; keep the order in step.
     */
    public static AuthResponse create(@Nullable String authStep,
                                      @Nullable String challengeQuestion,
                                      @Nullable OffsetDateTime lastSignedOn,
                                      boolean userIdUpdateRequired,
                                      boolean allowRemindMeLaterOption,
                                      @Nullable String token,
                                      @Nullable HashMap deviceTokenCookie,
                                      @Nullable String error,
                                      @Nullable String message,
                                      @Nullable String authOTPFlow,
                                      @Nullable List pingOTPPhoneNumbers,
                                      boolean bbvaAcquisitionFlag,
                                      boolean isBbvaUserIdResetRequired,
                                      boolean isBbvaPasswordResetRequired,
                                      @Nullable String bbvaEnrollmentStatus) {
        return new AutoValue_AuthResponse(
                authStep, challengeQuestion, lastSignedOn, userIdUpdateRequired, allowRemindMeLaterOption,
                token, deviceTokenCookie, error, message, authOTPFlow, pingOTPPhoneNumbers, bbvaAcquisitionFlag,
                isBbvaUserIdResetRequired, isBbvaPasswordResetRequired, bbvaEnrollmentStatus);
    }

    public static AuthResponse createAuthResponseFromPingData(@NonNull String authStep,
                                                              boolean userIdUpdateRequired,
                                                              boolean allowRemindMeLaterOption,
                                                              @Nullable String token,
                                                              @Nullable List pingOTPPhoneNumbers) {
        // Sets authOTPFlow to PING_INITIATED_OTP and enrollment to COMPLETE. Challenge, sign-on
        // time, cookie, error and message stay null, and all three bbva flags are false.
        return new AutoValue_AuthResponse(authStep, null, null, userIdUpdateRequired, allowRemindMeLaterOption, token,
                null, null, null, AuthOTPFlow.PING_INITIATED_OTP, pingOTPPhoneNumbers, false, false, false,
                EnrollStatus.COMPLETE);
    }

    public static AuthResponse createPasswordResponse() {
        // Password step with no token, cookie or OTP phones, and an OTP flow of NONE.
        return new AutoValue_AuthResponse(AuthResponse.AUTH_STEP_PASSWORD, null, null, false, false, null,
                null, null, null, AuthOTPFlow.NONE, null, false, false, false, EnrollStatus.COMPLETE);
    }

    public static AuthResponse createChallengeResponse(@NonNull String challengeQuestion) {
        // Unlike the other shortcuts, this one leaves authOTPFlow null and sets
        // bbvaAcquisitionFlag to true. Like createAuthenticatedResponse, it attaches a fresh
        // cookie map.
        return new AutoValue_AuthResponse(AuthResponse.AUTH_STEP_CHALLENGE, challengeQuestion, null, false,
                false, null, getDeviceTokenCookie(), null, null, null, null, true,
                false, false, EnrollStatus.COMPLETE);
    }

    public static AuthResponse createAuthenticatedResponse(@Nullable OffsetDateTime lastSignedOn) {
        // lastSignedOn may be null. The cookie map comes from getDeviceTokenCookie, and the OTP
        // flow is NONE.
        return new AutoValue_AuthResponse(AUTH_STEP_AUTHENTICATED, null, lastSignedOn, false,
                false, null, getDeviceTokenCookie(), null, null, AuthOTPFlow.NONE, null, false,
                false, false, EnrollStatus.COMPLETE);
    }

    /**
     * Builds a new map on each call, so no two responses share a cookie instance. The entries are
     * name, value and maxAge, with maxAge parsed from the string 123 into a Long.
     */
    private static HashMap<String, Object> getDeviceTokenCookie() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("name", "someName");
        hashMap.put("value", "someValue");
        hashMap.put("maxAge", Long.valueOf("123"));
        return hashMap;
    }

    public static TypeAdapter<AuthResponse> typeAdapter(Gson gson) {
        return new AutoValue_AuthResponse.GsonTypeAdapter(gson);
    }

    @SerializedName(value = "authStatus")
    @Nullable
    public abstract String authStep();

    @Nullable
    public abstract String challengeQuestion();

    @Nullable
    public abstract OffsetDateTime lastSignedOn();

    @SerializedName(value = "userIdUpdateRequired")
    public abstract boolean userIdUpdateRequired();

    @SerializedName(value = "allowRemindMeLaterOption")
    public abstract boolean allowRemindMeLaterOption();

    @Nullable
    public abstract String token();

    /**
     * Raw HashMap; when deserializing, deviceCookieToken is also accepted as the key.
     */
    @SerializedName(alternate = "deviceCookieToken", value = "deviceTokenCookie")
    @Nullable
    public abstract HashMap deviceTokenCookie();

    @Nullable
    public abstract String error();

    @Nullable
    public abstract String message();

    @Nullable
    public abstract String authOTPFlow();

    @Nullable
    public abstract List pingOTPPhoneNumbers();

    public abstract boolean bbvaAcquisitionFlag();

    public abstract boolean isBbvaUserIdResetRequired();

    public abstract boolean isBbvaPasswordResetRequired();

    /**
     * The JSON key is enrolledStatus, and every shortcut factory stores EnrollStatus.COMPLETE
     * here.
     */
    @SerializedName(value = "enrolledStatus")
    @Nullable
    public abstract String bbvaEnrollmentStatus();

}
