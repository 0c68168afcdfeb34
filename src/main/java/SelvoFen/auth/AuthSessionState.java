/*
 * Keeps strings such as the one-time code, pending transaction id and token, FIDO registration
 * request, challenge id, device id and session token, plus boolean enrollment and prompt flags,
 * all in static fields. Instance getters and setters and the @JvmStatic accessors read and write
 * the same static fields, so INSTANCE and any other object built with the public constructor share
 * one state. The clear and reset methods each null or false a fixed group of fields, and clearAll
 * chains four of them.
 */
package SelvoFen.auth;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AuthSessionState {

    @Nullable
    public static String otpCode;

    @Nullable
    public static String pendingTransactionId;

    @Nullable
    public static String pendingTransactionToken;

    @Nullable
    public static String fidoRegistrationRequest;

    @Nullable
    public static String fidoRegistrationRequestId;

    @Nullable
    public static String challengeId;

    @Nullable
    public static String deviceId;

    @Nullable
    public static String sessionToken;

    public static boolean fidoEnrolled;

    public static boolean pinSet;

    public static boolean touchIdEnabled;

    public static boolean biometricPromptShown;

    public static boolean enrollmentPending;

    public static boolean pinPromptShown;

    public static boolean touchIdPromptShown;

    public static boolean faceIdPromptShown;

    @NotNull
    public static final AuthSessionState INSTANCE = new AuthSessionState();

    /**
     * A new object gets no separate state; its accessors still touch the shared static fields.
     */
    public AuthSessionState() {
    }

    /**
     * Setters like this are instance methods reached through INSTANCE from Java, while the prompt,
     * enrollment and lock flags further down have static accessors that need no instance.
     */
    public final void setOtpCode(@Nullable final String value) {
        AuthSessionState.otpCode = value;
    }

    public final void setPendingTransactionId(@Nullable final String value) {
        AuthSessionState.pendingTransactionId = value;
    }

    public final void setPendingTransactionToken(@Nullable final String value) {
        AuthSessionState.pendingTransactionToken = value;
    }

    public final void setFidoEnrolled(final boolean value) {
        AuthSessionState.fidoEnrolled = value;
    }

    public final void setPinSet(final boolean value) {
        AuthSessionState.pinSet = value;
    }

    public final void setTouchIdEnabled(final boolean value) {
        AuthSessionState.touchIdEnabled = value;
    }

    /**
     * Accepts only a non-null value, but the field can still become null again through
     * clearFidoRequest or clearAll.
     */
    public final void setFidoRegistrationRequest(@NotNull final String fidoRegistrationRequest) {
        AuthSessionState.fidoRegistrationRequest = fidoRegistrationRequest;
    }

    public final void setFidoRegistrationRequestId(@NotNull final String fidoRegistrationRequestIdValue) {
        AuthSessionState.fidoRegistrationRequestId = fidoRegistrationRequestIdValue;
    }

    public final void setChallengeId(@Nullable final String value) {
        AuthSessionState.challengeId = value;
    }

    public final void setDeviceId(@Nullable final String value) {
        AuthSessionState.deviceId = value;
    }

    public final void setSessionToken(@Nullable final String value) {
        AuthSessionState.sessionToken = value;
    }

    /**
     * Id and token are set by two separate calls but cleared together here; no method clears only
     * one of them.
     */
    public final void clearPendingTransaction() {
        AuthSessionState.pendingTransactionId = null;
        AuthSessionState.pendingTransactionToken = null;
    }

    /**
     * Only these three flags are reset; the prompt-shown flags, enrollmentPending and
     * accountLocked keep their values.
     */
    public final void resetFlags() {
        AuthSessionState.pinSet = false;
        AuthSessionState.fidoEnrolled = false;
        AuthSessionState.touchIdEnabled = false;
    }

    public final void clearFidoRequest() {
        AuthSessionState.fidoRegistrationRequest = null;
        AuthSessionState.fidoRegistrationRequestId = null;
    }

    /**
     * Also nulls deviceId and sessionToken, not only challengeId, so getDeviceId and
     * getSessionToken return null until their setters run again.
     */
    public final void clearChallenge() {
        AuthSessionState.deviceId = null;
        AuthSessionState.challengeId = null;
        AuthSessionState.sessionToken = null;
    }

    @Nullable
    public final String getOtpCode() {
        return AuthSessionState.otpCode;
    }

    @Nullable
    public final String getPendingTransactionId() {
        return AuthSessionState.pendingTransactionId;
    }

    @Nullable
    public final String getPendingTransactionToken() {
        return AuthSessionState.pendingTransactionToken;
    }

    @Nullable
    public final String getFidoRegistrationRequest() {
        return AuthSessionState.fidoRegistrationRequest;
    }

    @Nullable
    public final String getFidoRegistrationRequestId() {
        return AuthSessionState.fidoRegistrationRequestId;
    }

    @Nullable
    public final String getChallengeId() {
        return AuthSessionState.challengeId;
    }

    @Nullable
    public final String getDeviceId() {
        return AuthSessionState.deviceId;
    }

    @Nullable
    public final String getSessionToken() {
        return AuthSessionState.sessionToken;
    }

    public final boolean isFidoEnrolled() {
        return AuthSessionState.fidoEnrolled;
    }

    public final boolean isPinSet() {
        return AuthSessionState.pinSet;
    }

    public final boolean isTouchIdEnabled() {
        return AuthSessionState.touchIdEnabled;
    }

    /**
     * Prompt flags are untouched by resetFlags and clearAll; only their setters and
     * resetEnrollmentFlags or resetTouchIdFlags change them.
     */
    @JvmStatic
    public static final boolean isPinPromptShown() {
        return AuthSessionState.pinPromptShown;
    }

    @JvmStatic
    public static final void setPinPromptShown(final boolean value) {
        AuthSessionState.pinPromptShown = value;
    }

    @JvmStatic
    public static final boolean isFaceIdPromptShown() {
        return AuthSessionState.faceIdPromptShown;
    }

    @JvmStatic
    public static final void setFaceIdPromptShown(final boolean value) {
        AuthSessionState.faceIdPromptShown = value;
    }

    @JvmStatic
    public static final boolean isTouchIdPromptShown() {
        return AuthSessionState.touchIdPromptShown;
    }

    @JvmStatic
    public static final void setTouchIdPromptShown(final boolean value) {
        AuthSessionState.touchIdPromptShown = value;
    }

    /**
     * No reset method clears this flag; it changes only through setBiometricPromptShown.
     */
    @JvmStatic
    public static final boolean isBiometricPromptShown() {
        return AuthSessionState.biometricPromptShown;
    }

    @JvmStatic
    public static final void setBiometricPromptShown(final boolean value) {
        AuthSessionState.biometricPromptShown = value;
    }

    @JvmStatic
    public static final boolean isEnrollmentPending() {
        return AuthSessionState.enrollmentPending;
    }

    @JvmStatic
    public static final void setEnrollmentPending(final boolean value) {
        AuthSessionState.enrollmentPending = value;
    }

    /** Set when a biometric sign-on is refused because the account is locked. */
    public static boolean accountLocked;

    @JvmStatic
    public static final boolean isAccountLocked() {
        return AuthSessionState.accountLocked;
    }

    @JvmStatic
    public static final void setAccountLocked(final boolean value) {
        AuthSessionState.accountLocked = value;
    }

    /**
     * Clears enrollmentPending and the PIN prompt flag together, leaving the touch and face prompt
     * flags to resetTouchIdFlags.
     */
    @JvmStatic
    public static final void resetEnrollmentFlags() {
        AuthSessionState.enrollmentPending = false;
        AuthSessionState.pinPromptShown = false;
    }

    @JvmStatic
    public static final void resetTouchIdFlags() {
        AuthSessionState.touchIdPromptShown = false;
        AuthSessionState.faceIdPromptShown = false;
    }

    // Clears the stored request and challenge values and resets the flags.
    @JvmStatic
    public static final void clearAll() {
        // The four calls touch separate fields, so their order does not change the result;
        // otpCode, every prompt flag, enrollmentPending and accountLocked survive, so a fuller
        // reset also needs the flag-specific methods or setters.
        final AuthSessionState instance = AuthSessionState.INSTANCE;
        instance.clearPendingTransaction();
        instance.clearFidoRequest();
        instance.clearChallenge();
        instance.resetFlags();
    }
}
