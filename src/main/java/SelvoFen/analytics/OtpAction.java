/*
 * Collects one-time-passcode analytics actions for account and routing numbers, for sign-on, and
 * for names under OVERDRAFT_OTP_PREFIX. Names come in two styles: full strings written out with
 * ACTION_PREFIX, and names assembled from the pipe-led segment constants in the middle of the
 * file. Both styles produce strings in the same namespaces, so renaming a segment in one style
 * leaves the other unchanged. Each static factory returns a new OtpAction that pairs one name with
 * the caller's context map. The last group of factories builds its names at call time instead of
 * reading a constant.
 */
package SelvoFen.analytics;

import java.util.Map;

public class OtpAction extends TrackableAction {
    /**
     * Written out in full, yet equal to ACCOUNT_ROUTING_OTP_PREFIX + EXPIRED_CODE_SUFFIX +
     * VOICE_SUFFIX. Its SMS twin is built from those parts further down, so the two halves of this
     * pair are kept in different styles.
     */
    public static final String ACCOUNT_ROUTING_OTP_EXPIRED_CODE_VOICE =
            ACTION_PREFIX + "|activity|account-actions|account-routing-numbers|otp|expired-code|voice";
    public static final String ACCOUNT_ROUTING_OTP_SERVICE_UNAVAILABLE_SMS =
            ACTION_PREFIX + "|activity|account-actions|account-routing-numbers|otp|service-unavailable|sms";
    public static final String ACCOUNT_ROUTING_OTP_SERVICE_UNAVAILABLE_VOICE =
            ACTION_PREFIX + "|activity|account-actions|account-routing-numbers|otp|service-unavailable|voice";
    /**
     * Unlike its neighbours, this one has no sms or voice variant.
     */
    public static final String ACCOUNT_ROUTING_OTP_USER_CALL_ERROR =
            ACTION_PREFIX + "|activity|account-actions|account-routing-numbers|otp|user-call-error";
    /**
     * Uses the "unable-to-generate-otp-code" segment, whereas the sign-on name below uses
     * "unable-to-generate-code". The two flows report this failure under different words, kept
     * apart by UNABLE_TO_GENERATE_OTP_CODE_SUFFIX and UNABLE_TO_GENERATE_CODE_SUFFIX.
     */
    public static final String ACCOUNT_ROUTING_OTP_UNABLE_TO_GENERATE_OTP_CODE_SMS =
            ACTION_PREFIX + "|activity|account-actions|account-routing-numbers|otp|unable-to-generate-otp-code|sms";
    public static final String ACCOUNT_ROUTING_OTP_UNABLE_TO_GENERATE_OTP_CODE_VOICE =
            ACTION_PREFIX + "|activity|account-actions|account-routing-numbers|otp|unable-to-generate-otp-code|voice";
    public static final String ACCOUNT_ROUTING_OTP_LOCKED_OUT_SMS =
            ACTION_PREFIX + "|activity|account-actions|account-routing-numbers|otp|locked-out|sms";
    public static final String ACCOUNT_ROUTING_OTP_LOCKED_OUT_VOICE =
            ACTION_PREFIX + "|activity|account-actions|account-routing-numbers|otp|locked-out|voice";
    /**
     * Sign-on names have no sms or voice segment. Each is ACTION_PREFIX + "|sign-on|otp|" + event,
     * the same text SIGN_ON_OTP_PREFIX yields, so SIGN_ON_OTP_LOCKED_OUT equals SIGN_ON_OTP_PREFIX
     * + LOCKED_OUT_SUFFIX.
     */
    public static final String SIGN_ON_OTP_RESEND_CODE = ACTION_PREFIX + "|sign-on|otp|resend-code";
    public static final String SIGN_ON_OTP_CALL_SUPPORT = ACTION_PREFIX + "|sign-on|otp|call-pnc";
    public static final String SIGN_ON_OTP_INVALID_CODE = ACTION_PREFIX + "|sign-on|otp|invalid-code";
    public static final String SIGN_ON_OTP_EXPIRED_CODE = ACTION_PREFIX + "|sign-on|otp|expired-code";
    public static final String SIGN_ON_OTP_SERVICE_UNAVAILABLE = ACTION_PREFIX + "|sign-on|otp|service-unavailable";
    public static final String SIGN_ON_OTP_UNABLE_TO_GENERATE_CODE = ACTION_PREFIX + "|sign-on|otp|unable-to-generate-code";
    public static final String SIGN_ON_OTP_LOCKED_OUT = ACTION_PREFIX + "|sign-on|otp|locked-out";

    /**
     * Each segment constant begins with its own pipe, so plain concatenation yields correctly
     * separated names. A new segment written without the pipe would fuse with the one before it.
     */
    public static final String NO_PHONE_NUMBER_SUFFIX = "|no-phone-number";
    public static final String DONT_SEE_NUMBER_SUFFIX = "|dont-see-number";
    public static final String SESSION_REQUEST_LIMIT_SUFFIX = "|session-request-limit";
    public static final String DAILY_REQUEST_LIMIT_SUFFIX = "|daily-request-limit";
    /**
     * Expands to ACTION_PREFIX + "|sign-on|otp|no-phone-number"; the dont-see-number and both
     * request-limit names below follow the same shape.
     */
    public static final String SIGN_ON_OTP_NO_PHONE_NUMBER = ACTION_PREFIX + "|sign-on|otp" + NO_PHONE_NUMBER_SUFFIX;
    public static final String SIGN_ON_OTP_DONT_SEE_NUMBER = ACTION_PREFIX + "|sign-on|otp" + DONT_SEE_NUMBER_SUFFIX;
    public static final String SIGN_ON_OTP_SESSION_REQUEST_LIMIT = ACTION_PREFIX + "|sign-on|otp" + SESSION_REQUEST_LIMIT_SUFFIX;
    public static final String SIGN_ON_OTP_DAILY_REQUEST_LIMIT = ACTION_PREFIX + "|sign-on|otp" + DAILY_REQUEST_LIMIT_SUFFIX;

    /**
     * A static field may only be named by its simple name in an initializer after its own
     * declaration, or the class does not compile. Segment constants must therefore stay above the
     * first name that uses them, and the interleaved order here keeps that rule.
     */
    public static final String REMEMBER_DEVICE_SUFFIX = "|remember-device";
    public static final String REMEMBER_SUFFIX = "|remember";
    public static final String NOT_NOW_SUFFIX = "|not-now";
    /**
     * Challenge-question names reuse the remember-device segments of the OTP names; this one is
     * ACTION_PREFIX + "|sign-on|challenge-question|remember-device".
     */
    public static final String SIGN_ON_CHALLENGE_QUESTION_REMEMBER_DEVICE = ACTION_PREFIX + "|sign-on|challenge-question" + REMEMBER_DEVICE_SUFFIX;
    public static final String SIGN_ON_OTP_REMEMBER_DEVICE = ACTION_PREFIX + "|sign-on|otp" + REMEMBER_DEVICE_SUFFIX;
    public static final String ACTIVITY_SUFFIX = "|activity";
    /**
     * Adds one more segment to the remember-device name, giving ACTION_PREFIX +
     * "|sign-on|otp|remember-device|remember". Its not-now twin ends in "|not-now" instead.
     */
    public static final String SIGN_ON_OTP_REMEMBER_DEVICE_REMEMBER = ACTION_PREFIX + "|sign-on|otp" + REMEMBER_DEVICE_SUFFIX + REMEMBER_SUFFIX;
    public static final String ACCOUNT_ACTIONS_SUFFIX = "|account-actions";
    public static final String SIGN_ON_OTP_REMEMBER_DEVICE_NOT_NOW = ACTION_PREFIX + "|sign-on|otp" + REMEMBER_DEVICE_SUFFIX + NOT_NOW_SUFFIX;
    public static final String ACCOUNT_ROUTING_NUMBERS_SUFFIX = "|account-routing-numbers";
    public static final String SIGN_ON_CHALLENGE_QUESTION_REMEMBER_DEVICE_REMEMBER = ACTION_PREFIX + "|sign-on|challenge-question" + REMEMBER_DEVICE_SUFFIX + REMEMBER_SUFFIX;
    public static final String SIGN_ON_SUFFIX = "|sign-on";
    public static final String SIGN_ON_CHALLENGE_QUESTION_REMEMBER_DEVICE_NOT_NOW = ACTION_PREFIX + "|sign-on|challenge-question" + REMEMBER_DEVICE_SUFFIX + NOT_NOW_SUFFIX;
    public static final String CHALLENGE_QUESTION_SUFFIX = "|challenge-question";
    public static final String OTP_SUFFIX = "|otp";
    public static final String VOICE_SUFFIX = "|voice";
    public static final String SMS_SUFFIX = "|sms";
    public static final String RESEND_CODE_SUFFIX = "|resend-code";
    public static final String CALL_SUPPORT_SUFFIX = "|call-pnc";
    public static final String INVALID_CODE_SUFFIX = "|invalid-code";
    public static final String EXPIRED_CODE_SUFFIX = "|expired-code";
    public static final String USER_CALL_ERROR_SUFFIX = "|user-call-error";
    public static final String SERVICE_UNAVAILABLE_SUFFIX = "|service-unavailable";
    public static final String UNABLE_TO_GENERATE_CODE_SUFFIX = "|unable-to-generate-code";
    public static final String UNABLE_TO_GENERATE_OTP_CODE_SUFFIX = "|unable-to-generate-otp-code";
    public static final String LOCKED_OUT_SUFFIX = "|locked-out";
    /**
     * Expands to ACTION_PREFIX + "|activity|account-actions|account-routing-numbers|otp", the same
     * text that the written-out account-routing names at the top start with. The two styles stay
     * interchangeable only while these segment strings match those literals.
     */
    public static final String ACCOUNT_ROUTING_OTP_PREFIX = ACTION_PREFIX + ACTIVITY_SUFFIX + ACCOUNT_ACTIONS_SUFFIX + ACCOUNT_ROUTING_NUMBERS_SUFFIX + OTP_SUFFIX;
    /**
     * Expands to ACTION_PREFIX + "|sign-on|otp", the stem of the written-out sign-on names and of
     * the PreLogin and Login factories at the end.
     */
    public static final String SIGN_ON_OTP_PREFIX = ACTION_PREFIX + SIGN_ON_SUFFIX + OTP_SUFFIX;
    /** The passcode step of a signed-in flow (the overdraft settings are the first to ask for one). */
    public static final String OVERDRAFT_OTP_PREFIX = ACTION_PREFIX + "|overdraft" + OTP_SUFFIX;
    /**
     * Resend and call-support carry no channel segment. Invalid-code and expired-code add sms or
     * voice after the event, so ACCOUNT_ROUTING_OTP_INVALID_CODE_SMS ends in
     * "|otp|invalid-code|sms".
     */
    public static final String ACCOUNT_ROUTING_OTP_RESEND_CODE = ACCOUNT_ROUTING_OTP_PREFIX + RESEND_CODE_SUFFIX;
    public static final String ACCOUNT_ROUTING_OTP_CALL_SUPPORT = ACCOUNT_ROUTING_OTP_PREFIX + CALL_SUPPORT_SUFFIX;
    public static final String ACCOUNT_ROUTING_OTP_INVALID_CODE_SMS = ACCOUNT_ROUTING_OTP_PREFIX + INVALID_CODE_SUFFIX + SMS_SUFFIX;
    public static final String ACCOUNT_ROUTING_OTP_INVALID_CODE_VOICE = ACCOUNT_ROUTING_OTP_PREFIX + INVALID_CODE_SUFFIX + VOICE_SUFFIX;
    public static final String ACCOUNT_ROUTING_OTP_EXPIRED_CODE_SMS = ACCOUNT_ROUTING_OTP_PREFIX + EXPIRED_CODE_SUFFIX + SMS_SUFFIX;

    /**
     * Public, so callers may supply names other than those defined here; the map is passed on
     * untouched.
     */
    public OtpAction(final String actionName, final Map<String, Object> actionContextData) {
        super(actionName, actionContextData);
    }

    public static OtpAction signOnOtpLockedOut(Map<String, Object> actionContextData) {
        return new OtpAction(SIGN_ON_OTP_LOCKED_OUT, actionContextData);
    }

    public static OtpAction accountRoutingOtpLockedOutVoice(Map<String, Object> actionContextData) {
        return new OtpAction(ACCOUNT_ROUTING_OTP_LOCKED_OUT_VOICE, actionContextData);
    }

    public static OtpAction challengeQuestionRememberDeviceNotNow(Map<String, Object> actionContextData) {
        return new OtpAction(SIGN_ON_CHALLENGE_QUESTION_REMEMBER_DEVICE_NOT_NOW, actionContextData);
    }

    public static OtpAction challengeQuestionRememberDeviceRemember(Map<String, Object> actionContextData) {
        return new OtpAction(SIGN_ON_CHALLENGE_QUESTION_REMEMBER_DEVICE_REMEMBER, actionContextData);
    }

    public static OtpAction accountRoutingOtpCallSupport(Map<String, Object> actionContextData) {
        return new OtpAction(ACCOUNT_ROUTING_OTP_CALL_SUPPORT, actionContextData);
    }

    /** The same call-support action, under the name the main screen uses. */
    public static OtpAction accountRoutingOtpCallPnc(Map<String, Object> actionContextData) {
        // Returns whatever accountRoutingOtpCallSupport returns, a new instance named
        // ACCOUNT_ROUTING_OTP_CALL_SUPPORT. Both methods therefore emit the same event, and
        // changing that method changes this one too.
        return accountRoutingOtpCallSupport(actionContextData);
    }

    public static OtpAction signOnOtpCallSupport(Map<String, Object> actionContextData) {
        return new OtpAction(SIGN_ON_OTP_CALL_SUPPORT, actionContextData);
    }

    public static OtpAction accountRoutingOtpExpiredCodeSms(Map<String, Object> actionContextData) {
        return new OtpAction(ACCOUNT_ROUTING_OTP_EXPIRED_CODE_SMS, actionContextData);
    }

    public static OtpAction signOnOtpExpiredCode(Map<String, Object> actionContextData) {
        return new OtpAction(SIGN_ON_OTP_EXPIRED_CODE, actionContextData);
    }

    public static OtpAction accountRoutingOtpExpiredCodeVoice(Map<String, Object> actionContextData) {
        return new OtpAction(ACCOUNT_ROUTING_OTP_EXPIRED_CODE_VOICE, actionContextData);
    }

    public static OtpAction accountRoutingOtpInvalidCodeSms(Map<String, Object> actionContextData) {
        return new OtpAction(ACCOUNT_ROUTING_OTP_INVALID_CODE_SMS, actionContextData);
    }

    public static OtpAction signOnOtpInvalidCode(Map<String, Object> actionContextData) {
        return new OtpAction(SIGN_ON_OTP_INVALID_CODE, actionContextData);
    }

    public static OtpAction accountRoutingOtpInvalidCodeVoice(Map<String, Object> actionContextData) {
        return new OtpAction(ACCOUNT_ROUTING_OTP_INVALID_CODE_VOICE, actionContextData);
    }

    public static OtpAction signOnOtpRememberDeviceNotNow(Map<String, Object> actionContextData) {
        return new OtpAction(SIGN_ON_OTP_REMEMBER_DEVICE_NOT_NOW, actionContextData);
    }

    public static OtpAction signOnOtpRememberDeviceRemember(Map<String, Object> actionContextData) {
        return new OtpAction(SIGN_ON_OTP_REMEMBER_DEVICE_REMEMBER, actionContextData);
    }

    public static OtpAction signOnOtpDailyRequestLimit(Map<String, Object> actionContextData) {
        return new OtpAction(SIGN_ON_OTP_DAILY_REQUEST_LIMIT, actionContextData);
    }

    public static OtpAction signOnOtpDontSeeNumber(Map<String, Object> actionContextData) {
        return new OtpAction(SIGN_ON_OTP_DONT_SEE_NUMBER, actionContextData);
    }

    public static OtpAction signOnOtpNoPhoneNumber(Map<String, Object> actionContextData) {
        return new OtpAction(SIGN_ON_OTP_NO_PHONE_NUMBER, actionContextData);
    }

    public static OtpAction signOnOtpSessionRequestLimit(Map<String, Object> actionContextData) {
        return new OtpAction(SIGN_ON_OTP_SESSION_REQUEST_LIMIT, actionContextData);
    }

    public static OtpAction accountRoutingOtpResendCode(Map<String, Object> actionContextData) {
        return new OtpAction(ACCOUNT_ROUTING_OTP_RESEND_CODE, actionContextData);
    }

    public static OtpAction signOnOtpResendCode(Map<String, Object> actionContextData) {
        return new OtpAction(SIGN_ON_OTP_RESEND_CODE, actionContextData);
    }

    /**
     * Account-routing service-unavailable names carry sms or voice, while the sign-on factory
     * between them has neither.
     */
    public static OtpAction accountRoutingOtpServiceUnavailableSms(Map<String, Object> actionContextData) {
        return new OtpAction(ACCOUNT_ROUTING_OTP_SERVICE_UNAVAILABLE_SMS, actionContextData);
    }

    public static OtpAction signOnOtpServiceUnavailable(Map<String, Object> actionContextData) {
        return new OtpAction(SIGN_ON_OTP_SERVICE_UNAVAILABLE, actionContextData);
    }

    public static OtpAction accountRoutingOtpServiceUnavailableVoice(Map<String, Object> actionContextData) {
        return new OtpAction(ACCOUNT_ROUTING_OTP_SERVICE_UNAVAILABLE_VOICE, actionContextData);
    }

    public static OtpAction accountRoutingOtpUnableToGenerateOtpCodeSms(Map<String, Object> actionContextData) {
        return new OtpAction(ACCOUNT_ROUTING_OTP_UNABLE_TO_GENERATE_OTP_CODE_SMS, actionContextData);
    }

    public static OtpAction signOnOtpUnableToGenerateCode(Map<String, Object> actionContextData) {
        return new OtpAction(SIGN_ON_OTP_UNABLE_TO_GENERATE_CODE, actionContextData);
    }

    public static OtpAction accountRoutingOtpUnableToGenerateOtpCodeVoice(Map<String, Object> actionContextData) {
        return new OtpAction(ACCOUNT_ROUTING_OTP_UNABLE_TO_GENERATE_OTP_CODE_VOICE, actionContextData);
    }

    public static OtpAction accountRoutingOtpUserCallError(Map<String, Object> actionContextData) {
        return new OtpAction(ACCOUNT_ROUTING_OTP_USER_CALL_ERROR, actionContextData);
    }

    public static OtpAction accountRoutingOtpLockedOutSms(Map<String, Object> actionContextData) {
        return new OtpAction(ACCOUNT_ROUTING_OTP_LOCKED_OUT_SMS, actionContextData);
    }

    /*
     * The OTP page's outcomes, each in a signed-in variant (under OVERDRAFT_OTP_PREFIX) and a
     * sign-on variant (under SIGN_ON_OTP_PREFIX): the page picks one by whether a user is signed in.
     */
    public static OtpAction createAccountLockedOverdraft(Map<String, Object> actionContextData) {
        // Composed on each call rather than read from a constant, giving OVERDRAFT_OTP_PREFIX +
        // "|account-locked". No field holds this string, so code that compares received names must
        // build it the same way.
        return new OtpAction(OVERDRAFT_OTP_PREFIX + "|account-locked", actionContextData);
    }

    public static OtpAction createAccountLockedLogin(Map<String, Object> actionContextData) {
        // Same event segment as the method above but on SIGN_ON_OTP_PREFIX, giving ACTION_PREFIX +
        // "|sign-on|otp|account-locked"; the pair differ only in their prefix.
        return new OtpAction(SIGN_ON_OTP_PREFIX + "|account-locked", actionContextData);
    }

    /**
     * Method suffixes in this group vary between Overdraft, Login, PreLogin and none, so check the
     * body to see which prefix each method uses. This one uses OVERDRAFT_OTP_PREFIX and ends in
     * "|action-must-wait".
     */
    public static OtpAction createActionMustWait(Map<String, Object> actionContextData) {
        return new OtpAction(OVERDRAFT_OTP_PREFIX + "|action-must-wait", actionContextData);
    }

    public static OtpAction createActionMustWaitPreLogin(Map<String, Object> actionContextData) {
        return new OtpAction(SIGN_ON_OTP_PREFIX + "|action-must-wait", actionContextData);
    }

    /**
     * Gives OVERDRAFT_OTP_PREFIX + "|max-attempts-reached"; the next method gives the same segment
     * on SIGN_ON_OTP_PREFIX.
     */
    public static OtpAction createMaxsAttemptReachedOverdraft(Map<String, Object> actionContextData) {
        return new OtpAction(OVERDRAFT_OTP_PREFIX + "|max-attempts-reached", actionContextData);
    }

    public static OtpAction createMaxsAttemptReachedPreLogin(Map<String, Object> actionContextData) {
        return new OtpAction(SIGN_ON_OTP_PREFIX + "|max-attempts-reached", actionContextData);
    }

    /**
     * The passcode-error, passcode-help and retry-limit pairs follow one rule: the Overdraft form
     * uses OVERDRAFT_OTP_PREFIX, the PreLogin form uses SIGN_ON_OTP_PREFIX, and their event
     * segments are identical.
     */
    public static OtpAction createPasscodeErrorOverdraft(Map<String, Object> actionContextData) {
        return new OtpAction(OVERDRAFT_OTP_PREFIX + "|passcode-error", actionContextData);
    }

    public static OtpAction createPasscodeErrorPreLogin(Map<String, Object> actionContextData) {
        return new OtpAction(SIGN_ON_OTP_PREFIX + "|passcode-error", actionContextData);
    }

    public static OtpAction createPasscodeHelpOverdraft(Map<String, Object> actionContextData) {
        return new OtpAction(OVERDRAFT_OTP_PREFIX + "|passcode-help", actionContextData);
    }

    public static OtpAction createPasscodeHelpPreLogin(Map<String, Object> actionContextData) {
        return new OtpAction(SIGN_ON_OTP_PREFIX + "|passcode-help", actionContextData);
    }

    public static OtpAction createRetryLimitOverdraft(Map<String, Object> actionContextData) {
        return new OtpAction(OVERDRAFT_OTP_PREFIX + "|retry-limit", actionContextData);
    }

    public static OtpAction createRetryLimitPreLogin(Map<String, Object> actionContextData) {
        return new OtpAction(SIGN_ON_OTP_PREFIX + "|retry-limit", actionContextData);
    }

    /** The two locked-passcode codes of the signed-in flow (PingAuthUtils.ErrorCodes). */
    public static OtpAction createPasscodeErrorLockedOverdraft(Map<String, Object> actionContextData) {
        // Extends the passcode-error segment to "|passcode-error-locked" on OVERDRAFT_OTP_PREFIX
        // only; neither locked name has a sign-on variant in this class.
        return new OtpAction(OVERDRAFT_OTP_PREFIX + "|passcode-error-locked", actionContextData);
    }

    public static OtpAction createPasscodeErrorLockedTxtOverdraft(Map<String, Object> actionContextData) {
        // Differs from the method above only by the trailing "-txt", making the segment
        // "|passcode-error-locked-txt".
        return new OtpAction(OVERDRAFT_OTP_PREFIX + "|passcode-error-locked-txt", actionContextData);
    }
}
