/*
 * Abstract base that keeps the fifteen AuthResponse values in final fields and gives AuthResponse
 * its accessors, text form, equality and hash. The constructor copies each argument with no
 * checks, so every object field may be null, while the five booleans simply hold true or false.
 * Accessors hand back the stored references unchanged. equals and hashCode walk the fields in one
 * fixed order, so equal instances always hash alike.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;

import java.util.HashMap;
import java.util.List;

/**
 * Package-private, so code outside this package reaches these values only through the AuthResponse
 * type.
 */
abstract class $AutoValue_AuthResponse extends AuthResponse {
    private final String authStep;
    private final String challengeQuestion;
    private final OffsetDateTime lastSignedOn;
    private final boolean userIdUpdateRequired;
    private final boolean allowRemindMeLaterOption;
    private final String token;
    /**
     * Raw HashMap, so its keys and values are untyped; equals and hashCode rely on HashMap's own
     * map equality.
     */
    private final HashMap deviceTokenCookie;
    private final String error;
    private final String message;
    private final String authOTPFlow;
    /**
     * Raw List; this class does not fix the element type.
     */
    private final List pingOTPPhoneNumbers;
    private final boolean bbvaAcquisitionFlag;
    private final boolean isBbvaUserIdResetRequired;
    private final boolean isBbvaPasswordResetRequired;
    private final String bbvaEnrollmentStatus;

    /**
     * Every object parameter accepts null, unlike the VerifyCredentialsResponse base, which
     * rejects nulls.
     */
    public $AutoValue_AuthResponse(
            @Nullable String authStep,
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
        // Values are assigned directly, so the cookie map and the phone list are stored by
        // reference. Later changes the caller makes to them show through this instance.
        this.authStep = authStep;
        this.challengeQuestion = challengeQuestion;
        this.lastSignedOn = lastSignedOn;
        this.userIdUpdateRequired = userIdUpdateRequired;
        this.allowRemindMeLaterOption = allowRemindMeLaterOption;
        this.token = token;
        this.deviceTokenCookie = deviceTokenCookie;
        this.error = error;
        this.message = message;
        this.authOTPFlow = authOTPFlow;
        this.pingOTPPhoneNumbers = pingOTPPhoneNumbers;
        this.bbvaAcquisitionFlag = bbvaAcquisitionFlag;
        this.isBbvaUserIdResetRequired = isBbvaUserIdResetRequired;
        this.isBbvaPasswordResetRequired = isBbvaPasswordResetRequired;
        this.bbvaEnrollmentStatus = bbvaEnrollmentStatus;
    }

    /**
     * The JSON key for this value is authStatus rather than the accessor name. Renaming either
     * side breaks the mapping.
     */
    @SerializedName(value = "authStatus")
    @Nullable
    @Override
    public String authStep() {
        return authStep;
    }

    @Nullable
    @Override
    public String challengeQuestion() {
        return challengeQuestion;
    }

    @Nullable
    @Override
    public OffsetDateTime lastSignedOn() {
        return lastSignedOn;
    }

    @SerializedName(value = "userIdUpdateRequired")
    @Override
    public boolean userIdUpdateRequired() {
        return userIdUpdateRequired;
    }

    @SerializedName(value = "allowRemindMeLaterOption")
    @Override
    public boolean allowRemindMeLaterOption() {
        return allowRemindMeLaterOption;
    }

    @Nullable
    @Override
    public String token() {
        return token;
    }

    /**
     * When reading JSON, Gson accepts either deviceTokenCookie or deviceCookieToken as the key;
     * when writing, it always uses deviceTokenCookie.
     */
    @SerializedName(alternate = "deviceCookieToken", value = "deviceTokenCookie")
    @Nullable
    @Override
    public HashMap deviceTokenCookie() {
        return deviceTokenCookie;
    }

    @Nullable
    @Override
    public String error() {
        return error;
    }

    @Nullable
    @Override
    public String message() {
        return message;
    }

    @Nullable
    @Override
    public String authOTPFlow() {
        return authOTPFlow;
    }

    @Nullable
    @Override
    public List pingOTPPhoneNumbers() {
        return pingOTPPhoneNumbers;
    }

    @Override
    public boolean bbvaAcquisitionFlag() {
        return bbvaAcquisitionFlag;
    }

    @Override
    public boolean isBbvaUserIdResetRequired() {
        return isBbvaUserIdResetRequired;
    }

    @Override
    public boolean isBbvaPasswordResetRequired() {
        return isBbvaPasswordResetRequired;
    }

    /**
     * Mapped to the JSON key enrolledStatus; the shortcut factories in AuthResponse store
     * EnrollStatus constants here.
     */
    @SerializedName(value = "enrolledStatus")
    @Nullable
    @Override
    public String bbvaEnrollmentStatus() {
        return bbvaEnrollmentStatus;
    }

    /**
     * Prints every field in declaration order, including token and the cookie map; a null field
     * appears as the text null.
     */
    @Override
    public String toString() {
        return "AuthResponse{"
                + "authStep=" + authStep + ", "
                + "challengeQuestion=" + challengeQuestion + ", "
                + "lastSignedOn=" + lastSignedOn + ", "
                + "userIdUpdateRequired=" + userIdUpdateRequired + ", "
                + "allowRemindMeLaterOption=" + allowRemindMeLaterOption + ", "
                + "token=" + token + ", "
                + "deviceTokenCookie=" + deviceTokenCookie + ", "
                + "error=" + error + ", "
                + "message=" + message + ", "
                + "authOTPFlow=" + authOTPFlow + ", "
                + "pingOTPPhoneNumbers=" + pingOTPPhoneNumbers + ", "
                + "bbvaAcquisitionFlag=" + bbvaAcquisitionFlag + ", "
                + "isBbvaUserIdResetRequired=" + isBbvaUserIdResetRequired + ", "
                + "isBbvaPasswordResetRequired=" + isBbvaPasswordResetRequired + ", "
                + "bbvaEnrollmentStatus=" + bbvaEnrollmentStatus
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any AuthResponse, not only this subclass, and reads the other object through its
        // accessors. Two different AuthResponse implementations with the same values therefore
        // compare equal.
        if (o instanceof AuthResponse) {
            AuthResponse that = (AuthResponse) o;
            // Each object field is compared null-safely: two nulls count as equal, otherwise
            // equals decides. Booleans compare with ==, and the chain stops at the first mismatch.
            return ((this.authStep == null) ? (that.authStep() == null) : this.authStep.equals(that.authStep()))
                    && ((this.challengeQuestion == null) ? (that.challengeQuestion() == null) : this.challengeQuestion.equals(that.challengeQuestion()))
                    && ((this.lastSignedOn == null) ? (that.lastSignedOn() == null) : this.lastSignedOn.equals(that.lastSignedOn()))
                    && (this.userIdUpdateRequired == that.userIdUpdateRequired())
                    && (this.allowRemindMeLaterOption == that.allowRemindMeLaterOption())
                    && ((this.token == null) ? (that.token() == null) : this.token.equals(that.token()))
                    && ((this.deviceTokenCookie == null) ? (that.deviceTokenCookie() == null) : this.deviceTokenCookie.equals(that.deviceTokenCookie()))
                    && ((this.error == null) ? (that.error() == null) : this.error.equals(that.error()))
                    && ((this.message == null) ? (that.message() == null) : this.message.equals(that.message()))
                    && ((this.authOTPFlow == null) ? (that.authOTPFlow() == null) : this.authOTPFlow.equals(that.authOTPFlow()))
                    && ((this.pingOTPPhoneNumbers == null) ? (that.pingOTPPhoneNumbers() == null) : this.pingOTPPhoneNumbers.equals(that.pingOTPPhoneNumbers()))
                    && (this.bbvaAcquisitionFlag == that.bbvaAcquisitionFlag())
                    && (this.isBbvaUserIdResetRequired == that.isBbvaUserIdResetRequired())
                    && (this.isBbvaPasswordResetRequired == that.isBbvaPasswordResetRequired())
                    && ((this.bbvaEnrollmentStatus == null) ? (that.bbvaEnrollmentStatus() == null) : this.bbvaEnrollmentStatus.equals(that.bbvaEnrollmentStatus()));
        }
        // Anything that is not an AuthResponse, including null, ends here as unequal.
        return false;
    }

    @Override
    public int hashCode() {
        // Before each field the running value is multiplied by 1000003 and then XORed with that
        // field's hash, and int overflow simply wraps. For example, if authStep is null, h$ is 1 *
        // 1000003 ^ 0 = 1000003 after the first field.
        int h$ = 1;
        h$ *= 1000003;
        // A null field contributes 0, which stays consistent with equals treating two nulls as
        // equal.
        h$ ^= (authStep == null) ? 0 : this.authStep.hashCode();
        h$ *= 1000003;
        h$ ^= (challengeQuestion == null) ? 0 : this.challengeQuestion.hashCode();
        h$ *= 1000003;
        h$ ^= (lastSignedOn == null) ? 0 : this.lastSignedOn.hashCode();
        h$ *= 1000003;
        // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        h$ ^= this.userIdUpdateRequired ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.allowRemindMeLaterOption ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (token == null) ? 0 : this.token.hashCode();
        h$ *= 1000003;
        h$ ^= (deviceTokenCookie == null) ? 0 : this.deviceTokenCookie.hashCode();
        h$ *= 1000003;
        h$ ^= (error == null) ? 0 : this.error.hashCode();
        h$ *= 1000003;
        h$ ^= (message == null) ? 0 : this.message.hashCode();
        h$ *= 1000003;
        h$ ^= (authOTPFlow == null) ? 0 : this.authOTPFlow.hashCode();
        h$ *= 1000003;
        h$ ^= (pingOTPPhoneNumbers == null) ? 0 : this.pingOTPPhoneNumbers.hashCode();
        h$ *= 1000003;
        h$ ^= this.bbvaAcquisitionFlag ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.isBbvaUserIdResetRequired ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.isBbvaPasswordResetRequired ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (bbvaEnrollmentStatus == null) ? 0 : this.bbvaEnrollmentStatus.hashCode();
        return h$;
    }

}
