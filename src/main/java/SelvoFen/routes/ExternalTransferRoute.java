/*
 * Defines the destinations of the external transfer flow: enrollment, account management, adding
 * and verifying an account, the worksheet, review, confirmation and several verification screens.
 * Each static factory wraps one constant path and the caller's context map in a new instance
 * through the public constructor. Paths are built by literal concatenation of the app|mm|android|
 * prefix, a two-part feature segment and a step suffix, so the feature segment itself contains a
 * pipe. Every instance reports that two-part segment as its feature name and requires login.
 */
package SelvoFen.routes;

import java.util.Map;

/**
 * Class for External Transfer destinations
 */
public class ExternalTransferRoute extends AbstractAnalyticsPage {
    /**
     * Holds an internal pipe, so this segment spans two levels of every path built from it:
     * app|mm|android|transfer|external|... Splitting any of these paths on the pipe yields
     * transfer and external as separate parts.
     */
    public static final String TRANSFER_EXTERNAL_SEGMENT = "transfer|external";

    /**
     * A three-part sub-segment shared by the four yellow paths and inserted between pipes. For
     * example, YELLOW_SPLASH_PATH resolves to
     * app|mm|android|transfer|external|add-account|verification|yellow|splash.
     */
    public static final String ADD_ACCOUNT_VERIFICATION_YELLOW_SEGMENT = "add-account|verification|yellow";


    /**
     * There is no ROOT_PATH constant here. Each path repeats the prefix literal and the feature
     * segment, so changing the prefix means editing every line in this block.
     */
    public static final String ENROLL_EMAIL_PATH = "app|mm|android|" + TRANSFER_EXTERNAL_SEGMENT + "|enroll|email";
    public static final String ENROLL_EMAIL_CODE_PATH = "app|mm|android|" + TRANSFER_EXTERNAL_SEGMENT + "|enroll|email-code";
    public static final String ENROLL_PHONE_PATH = "app|mm|android|" + TRANSFER_EXTERNAL_SEGMENT + "|enroll|phone";
    public static final String ENROLL_CONFIRMED_PATH = "app|mm|android|" + TRANSFER_EXTERNAL_SEGMENT + "|enroll|confirmed";
    /**
     * Manage accounts has a list path and a details path one level below it.
     */
    public static final String MANAGE_ACCOUNTS_PATH = "app|mm|android|" + TRANSFER_EXTERNAL_SEGMENT + "|manage-accounts";
    public static final String MANAGE_ACCOUNTS_DETAILS_PATH = "app|mm|android|" + TRANSFER_EXTERNAL_SEGMENT + "|manage-accounts|details";
    public static final String ADD_ACCOUNT_DETAILS_PATH = "app|mm|android|" + TRANSFER_EXTERNAL_SEGMENT + "|add-account|details";
    public static final String ADD_ACCOUNT_NUMBERS_PATH = "app|mm|android|" + TRANSFER_EXTERNAL_SEGMENT + "|add-account|numbers";
    /**
     * The add-account verification paths nest one level deeper than add-account details and
     * numbers, e.g. app|mm|android|transfer|external|add-account|verification|intro.
     */
    public static final String ADD_ACCOUNT_VERIFICATION_INTRO_PATH = "app|mm|android|" + TRANSFER_EXTERNAL_SEGMENT + "|add-account|verification|intro";
    public static final String ADD_ACCOUNT_VERIFICATION_NEXT_STEPS_PATH = "app|mm|android|" + TRANSFER_EXTERNAL_SEGMENT + "|add-account|verification|next-steps";
    public static final String ADD_ACCOUNT_VERIFICATION_ENTER_DEPOSITS_PATH = "app|mm|android|" + TRANSFER_EXTERNAL_SEGMENT + "|add-account|verification|enter-deposits";
    public static final String ADD_ACCOUNT_VERIFICATION_CONFIRMED_PATH = "app|mm|android|" + TRANSFER_EXTERNAL_SEGMENT + "|add-account|verification|confirmed";
    public static final String WORKSHEET_PATH = "app|mm|android|" + TRANSFER_EXTERNAL_SEGMENT + "|worksheet";
    public static final String REVIEW_PATH = "app|mm|android|" + TRANSFER_EXTERNAL_SEGMENT + "|review";
    public static final String CONFIRMED_PATH = "app|mm|android|" + TRANSFER_EXTERNAL_SEGMENT + "|confirmed";
    /**
     * These verification paths sit directly under the feature segment, not under add-account, so
     * they are shallower than the add-account verification paths above.
     */
    public static final String VERIFICATION_KNOWLEDGE_BASED_PATH = "app|mm|android|" + TRANSFER_EXTERNAL_SEGMENT + "|verification|knowledge-based";
    public static final String VERIFICATION_OTP_CODE_PATH = "app|mm|android|" + TRANSFER_EXTERNAL_SEGMENT + "|verification|otp|code";
    public static final String VERIFICATION_OTP_SEND_OR_CALL_PATH = "app|mm|android|" + TRANSFER_EXTERNAL_SEGMENT + "|verification|otp|send-or-call";
    public static final String YELLOW_SPLASH_PATH = "app|mm|android|" + TRANSFER_EXTERNAL_SEGMENT + "|" + ADD_ACCOUNT_VERIFICATION_YELLOW_SEGMENT + "|splash";
    public static final String YELLOW_XT_LOGIN_PATH = "app|mm|android|" + TRANSFER_EXTERNAL_SEGMENT + "|" + ADD_ACCOUNT_VERIFICATION_YELLOW_SEGMENT + "|xt-login";
    public static final String YELLOW_XT_LOGIN_SECURITY_QUESTION_PATH = "app|mm|android|" + TRANSFER_EXTERNAL_SEGMENT + "|" + ADD_ACCOUNT_VERIFICATION_YELLOW_SEGMENT + "|xt-login|security-question";
    /**
     * Extends the xt-login path by one more level, giving ...|yellow|xt-login|otp.
     * YELLOW_XT_LOGIN_SECURITY_QUESTION_PATH does the same with security-question.
     */
    public static final String ADD_ACCOUNT_YELLOW_XT_LOGIN_OTP_PATH = "app|mm|android|" + TRANSFER_EXTERNAL_SEGMENT + "|" + ADD_ACCOUNT_VERIFICATION_YELLOW_SEGMENT + "|xt-login|otp";

    /**
     * Takes any path string; the factories here only pass the constants above. The context map is
     * forwarded as given to the superclass.
     */
    public ExternalTransferRoute( String destinationPath, Map<String, Object> destinationContext) {
        super(destinationPath, destinationContext);
    }

    /**
     * Factories are not listed in flow order. Each builds a fresh instance on every call, so
     * callers never share a route object.
     */
    public static ExternalTransferRoute addAccountVerificationConfirmed(Map<String, Object> destinationContext) {
        return new ExternalTransferRoute(ADD_ACCOUNT_VERIFICATION_CONFIRMED_PATH, destinationContext);
    }

    public static ExternalTransferRoute addAccountVerificationEnterDeposits(Map<String, Object> destinationContext) {
        return new ExternalTransferRoute(ADD_ACCOUNT_VERIFICATION_ENTER_DEPOSITS_PATH, destinationContext);
    }

    public static ExternalTransferRoute addAccountVerificationNextSteps(Map<String, Object> destinationContext) {
        return new ExternalTransferRoute(ADD_ACCOUNT_VERIFICATION_NEXT_STEPS_PATH, destinationContext);
    }

    public static ExternalTransferRoute addAccountVerificationIntro(Map<String, Object> destinationContext) {
        return new ExternalTransferRoute(ADD_ACCOUNT_VERIFICATION_INTRO_PATH, destinationContext);
    }

    public static ExternalTransferRoute addAccountDetails(Map<String, Object> destinationContext) {
        return new ExternalTransferRoute(ADD_ACCOUNT_DETAILS_PATH, destinationContext);
    }

    public static ExternalTransferRoute addAccountNumbers(Map<String, Object> destinationContext) {
        return new ExternalTransferRoute(ADD_ACCOUNT_NUMBERS_PATH, destinationContext);
    }

    public static ExternalTransferRoute confirmed(Map<String, Object> destinationContext) {
        return new ExternalTransferRoute(CONFIRMED_PATH, destinationContext);
    }

    public static ExternalTransferRoute enrollEmail(Map<String, Object> destinationContext) {
        return new ExternalTransferRoute(ENROLL_EMAIL_PATH, destinationContext);
    }

    public static ExternalTransferRoute enrollEmailCode(Map<String, Object> destinationContext) {
        return new ExternalTransferRoute(ENROLL_EMAIL_CODE_PATH, destinationContext);
    }

    public static ExternalTransferRoute enrollConfirmed(Map<String, Object> destinationContext) {
        return new ExternalTransferRoute(ENROLL_CONFIRMED_PATH, destinationContext);
    }

    public static ExternalTransferRoute verificationKnowledgeBased(Map<String, Object> destinationContext) {
        return new ExternalTransferRoute(VERIFICATION_KNOWLEDGE_BASED_PATH, destinationContext);
    }

    /**
     * Builds the deepest path in this class, ten pipe-separated parts: app, mm, android, transfer,
     * external, add-account, verification, yellow, xt-login, otp.
     */
    public static ExternalTransferRoute yellowXtLoginOtp(Map<String, Object> destinationContext) {
        return new ExternalTransferRoute(ADD_ACCOUNT_YELLOW_XT_LOGIN_OTP_PATH, destinationContext);
    }

    public static ExternalTransferRoute manageAccounts(Map<String, Object> destinationContext) {
        return new ExternalTransferRoute(MANAGE_ACCOUNTS_PATH, destinationContext);
    }

    public static ExternalTransferRoute manageAccountsDetails(Map<String, Object> destinationContext) {
        return new ExternalTransferRoute(MANAGE_ACCOUNTS_DETAILS_PATH, destinationContext);
    }

    public static ExternalTransferRoute verificationOtpCode(Map<String, Object> destinationContext) {
        return new ExternalTransferRoute(VERIFICATION_OTP_CODE_PATH, destinationContext);
    }

    public static ExternalTransferRoute verificationOtpSendOrCall(Map<String, Object> destinationContext) {
        return new ExternalTransferRoute(VERIFICATION_OTP_SEND_OR_CALL_PATH, destinationContext);
    }

    public static ExternalTransferRoute enrollPhone(Map<String, Object> destinationContext) {
        return new ExternalTransferRoute(ENROLL_PHONE_PATH, destinationContext);
    }

    public static ExternalTransferRoute worksheet(Map<String, Object> destinationContext) {
        return new ExternalTransferRoute(WORKSHEET_PATH, destinationContext);
    }

    public static ExternalTransferRoute review(Map<String, Object> destinationContext) {
        return new ExternalTransferRoute(REVIEW_PATH, destinationContext);
    }

    public static ExternalTransferRoute yellowSplash(Map<String, Object> destinationContext) {
        return new ExternalTransferRoute(YELLOW_SPLASH_PATH, destinationContext);
    }

    public static ExternalTransferRoute yellowXtLogin(Map<String, Object> destinationContext) {
        return new ExternalTransferRoute(YELLOW_XT_LOGIN_PATH, destinationContext);
    }

    public static ExternalTransferRoute yellowXtLoginSecurityQuestion(Map<String, Object> destinationContext) {
        return new ExternalTransferRoute(YELLOW_XT_LOGIN_SECURITY_QUESTION_PATH, destinationContext);
    }

    @Override
    public String getFeatureName() {
        // Returns the two-part segment transfer|external, so this feature name contains the
        // separator, unlike the single-word feature names of most other route classes here.
        return TRANSFER_EXTERNAL_SEGMENT;
    }

    @Override
    public boolean requiresLogin() {
        // Every external transfer destination requires login; there is no per-path exception.
        return true;
    }
}
