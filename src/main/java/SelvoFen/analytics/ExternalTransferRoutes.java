package SelvoFen.analytics;

import java.util.Map;

/**
 * Paths here use transfer| (singular), not the transfers| used in TransferRoutes. Prefixes from
 * that class never match these paths.
 */
public class ExternalTransferRoutes extends TrackableAction {
    public static final String RESEND_EMAIL_CODE = "app|mm|android|action|transfer|external|enroll|resend-email-code";
    public static final String ENROLL_TEXTS = "app|mm|android|action|transfer|external|enroll|texts";
    public static final String ENTER_DEPOSITS = "app|mm|android|action|transfer|external|add-account|verification|enter-deposits";
    public static final String RESEND_DEPOSITS = "app|mm|android|action|transfer|external|add-account|verification|resend-deposits";
    /**
     * This path and ONE_ELIGIBLE_ACCOUNT have no external| segment, unlike every other path here.
     * A filter on transfer|external| leaves them out.
     */
    public static final String NO_ELIGIBLE_ACCOUNTS = "app|mm|android|action|transfer|no-eligible-accounts";
    public static final String ONE_ELIGIBLE_ACCOUNT = "app|mm|android|action|transfer|one-eligible-account";
    public static final String DISCLOSURES = "app|mm|android|action|transfer|external|disclosures";
    public static final String VERIFICATION_REQUIRED = "app|mm|android|action|transfer|external|verification-required";
    /**
     * The three OTP paths share verification|otp|, so a prefix match on that part counts resend,
     * incorrect, and supported-carriers together.
     */
    public static final String OTP_RESEND = "app|mm|android|action|transfer|external|verification|otp|resend";
    public static final String OTP_INCORRECT = "app|mm|android|action|transfer|external|verification|otp|incorrect";
    public static final String OTP_SUPPORTED_CARRIERS = "app|mm|android|action|transfer|external|verification|otp|supported-carriers";
    public static final String PROFILE_HOLD = "app|mm|android|action|transfer|external|verification|profile-hold";
    /**
     * This path extends PROFILE_HOLD, so a prefix match on the hold path also counts this event.
     * Its last segment does not follow the constant name; keep the literal as written.
     */
    public static final String PROFILE_HOLD_CALL_BANK = "app|mm|android|action|transfer|external|verification|profile-hold|call-pnc";
    public static final String CONTINUE_LATER = "app|mm|android|action|transfer|external|verification|continue-later";
    /**
     * This path extends CONTINUE_LATER. A prefix match on that path counts both the prompt and the
     * confirmation.
     */
    public static final String CONTINUE_LATER_CONFIRMED = "app|mm|android|action|transfer|external|verification|continue-later|confirmed";
    /**
     * All four YELLOW_ paths extend this one. For example, YELLOW_TD_OPTION is this path plus
     * "|unable-to-verify|td-option".
     */
    public static final String YELLOW = "app|mm|android|action|transfer|external|add-account|verification|yellow";
    public static final String YELLOW_ENTERED_DATA_LOST = "app|mm|android|action|transfer|external|add-account|verification|yellow|entered-data-lost";
    /**
     * The no-td-option, td-option, and trial-deposits paths share the unable-to-verify| segment. A
     * prefix match on that part counts all three.
     */
    public static final String YELLOW_NO_TD_OPTION = "app|mm|android|action|transfer|external|add-account|verification|yellow|unable-to-verify|no-td-option";
    public static final String YELLOW_TD_OPTION = "app|mm|android|action|transfer|external|add-account|verification|yellow|unable-to-verify|td-option";
    public static final String YELLOW_TRIAL_DEPOSITS = "app|mm|android|action|transfer|external|add-account|verification|yellow|unable-to-verify|trial-deposits";

    /**
     * Construct a TrackableAction
     */
    public ExternalTransferRoutes(final String action, final Map<String, Object> data) {
        // Passes the action and map straight to the superclass. Null metadata is passed through
        // unchanged.
        super(action, data);
    }

    /**
     * Track continuing verification later
     * @param data Event metadata
     * @return ExternalTransferRoutes route
     */
    public static ExternalTransferRoutes continueLater(final Map<String, Object> data) {
        return new ExternalTransferRoutes(CONTINUE_LATER, data);
    }

    /**
     * Track confirming to continue verification later
     * @param data Event metadata
     * @return ExternalTransferRoutes route
     */
    public static ExternalTransferRoutes continueLaterConfirmed(final Map<String, Object> data) {
        // The confirmed path extends the continueLater path, so a prefix match on that path counts
        // both events.
        return new ExternalTransferRoutes(CONTINUE_LATER_CONFIRMED, data);
    }

    /**
     * Track the external transfer disclosures
     * @param data Event metadata
     * @return ExternalTransferRoutes route
     */
    public static ExternalTransferRoutes disclosures(final Map<String, Object> data) {
        return new ExternalTransferRoutes(DISCLOSURES, data);
    }

    /**
     * Track resending the enrollment email code
     * @param data Event metadata
     * @return ExternalTransferRoutes route
     */
    public static ExternalTransferRoutes resendEmailCode(final Map<String, Object> data) {
        return new ExternalTransferRoutes(RESEND_EMAIL_CODE, data);
    }

    /**
     * Track the entered data lost warning during account verification
     * @param data Event metadata
     * @return ExternalTransferRoutes route
     */
    public static ExternalTransferRoutes yellowEnteredDataLost(final Map<String, Object> data) {
        return new ExternalTransferRoutes(YELLOW_ENTERED_DATA_LOST, data);
    }

    /**
     * Track having no eligible accounts for transfer
     * @param data Event metadata
     * @return ExternalTransferRoutes route
     */
    public static ExternalTransferRoutes noEligibleAccounts(final Map<String, Object> data) {
        // Sends a path with no external| segment. Reports filtering on transfer|external| do not
        // include it.
        return new ExternalTransferRoutes(NO_ELIGIBLE_ACCOUNTS, data);
    }

    /**
     * Track an incorrect one-time passcode
     * @param data Event metadata
     * @return ExternalTransferRoutes route
     */
    public static ExternalTransferRoutes otpIncorrect(final Map<String, Object> data) {
        return new ExternalTransferRoutes(OTP_INCORRECT, data);
    }

    /**
     * Track having one eligible account for transfer
     * @param data Event metadata
     * @return ExternalTransferRoutes route
     */
    public static ExternalTransferRoutes oneEligibleAccount(final Map<String, Object> data) {
        return new ExternalTransferRoutes(ONE_ELIGIBLE_ACCOUNT, data);
    }

    /**
     * Track resending the one-time passcode
     * @param data Event metadata
     * @return ExternalTransferRoutes route
     */
    public static ExternalTransferRoutes otpResend(final Map<String, Object> data) {
        return new ExternalTransferRoutes(OTP_RESEND, data);
    }

    /**
     * Track the verification profile hold
     * @param data Event metadata
     * @return ExternalTransferRoutes route
     */
    public static ExternalTransferRoutes profileHold(final Map<String, Object> data) {
        return new ExternalTransferRoutes(PROFILE_HOLD, data);
    }

    /**
     * Track calling the bank from the verification profile hold
     * @param data Event metadata
     * @return ExternalTransferRoutes route
     */
    public static ExternalTransferRoutes profileHoldCallBank(final Map<String, Object> data) {
        // The sent path extends the profileHold path. Its last segment does not follow the method
        // name.
        return new ExternalTransferRoutes(PROFILE_HOLD_CALL_BANK, data);
    }

    /**
     * Track the enrollment texts
     * @param data Event metadata
     * @return ExternalTransferRoutes route
     */
    public static ExternalTransferRoutes enrollTexts(final Map<String, Object> data) {
        return new ExternalTransferRoutes(ENROLL_TEXTS, data);
    }

    /**
     * Track the one-time passcode supported carriers
     * @param data Event metadata
     * @return ExternalTransferRoutes route
     */
    public static ExternalTransferRoutes otpSupportedCarriers(final Map<String, Object> data) {
        return new ExternalTransferRoutes(OTP_SUPPORTED_CARRIERS, data);
    }

    /**
     * Track entering trial deposits during account verification
     * @param data Event metadata
     * @return ExternalTransferRoutes route
     */
    public static ExternalTransferRoutes enterDeposits(final Map<String, Object> data) {
        return new ExternalTransferRoutes(ENTER_DEPOSITS, data);
    }

    /**
     * Track resending trial deposits during account verification
     * @param data Event metadata
     * @return ExternalTransferRoutes route
     */
    public static ExternalTransferRoutes resendDeposits(final Map<String, Object> data) {
        return new ExternalTransferRoutes(RESEND_DEPOSITS, data);
    }

    /**
     * Track unable to verify without a trial deposit option
     * @param data Event metadata
     * @return ExternalTransferRoutes route
     */
    public static ExternalTransferRoutes yellowNoTdOption(final Map<String, Object> data) {
        // The three unable-to-verify factories send paths nested under YELLOW, so a prefix match
        // on YELLOW counts them with yellowEnteredDataLost.
        return new ExternalTransferRoutes(YELLOW_NO_TD_OPTION, data);
    }

    /**
     * Track unable to verify with a trial deposit option
     * @param data Event metadata
     * @return ExternalTransferRoutes route
     */
    public static ExternalTransferRoutes yellowTdOption(final Map<String, Object> data) {
        return new ExternalTransferRoutes(YELLOW_TD_OPTION, data);
    }

    /**
     * Track unable to verify with trial deposits
     * @param data Event metadata
     * @return ExternalTransferRoutes route
     */
    public static ExternalTransferRoutes yellowTrialDeposits(final Map<String, Object> data) {
        return new ExternalTransferRoutes(YELLOW_TRIAL_DEPOSITS, data);
    }

    /**
     * Track that verification is required
     * @param data Event metadata
     * @return ExternalTransferRoutes route
     */
    public static ExternalTransferRoutes verificationRequired(final Map<String, Object> data) {
        return new ExternalTransferRoutes(VERIFICATION_REQUIRED, data);
    }
}
