/*
 * Defines the analytics routes for one-time-passcode screens in two contexts: sign-on, and
 * routing-number access from the activity pages. Paths are put together from segment constants
 * that carry their own leading '|'. The enter-code screen for routing numbers has plain, voice and
 * sms variants. All routes report "otp" and require login.
 */
package SelvoFen.routes;

import java.util.Map;

public class OtpRoute extends AbstractAnalyticsPage
{
    /**
     * Each of these two key strings ends in a double pipe.
     */
    public static final  String OTP_2FA_KEY                             = "otp=2FA||";
    public static final  String OTP_STEP_UP_KEY                         = "otp=step-up||";
    public static final String ACTIVITY                                = "activity";
    /**
     * Each segment constant starts with its own '|', so segments are joined by plain concatenation
     * with no separator between them.
     */
    public static final String ACCOUNT_ACTIONS_SEGMENT                 =
            "|" + "account-actions";
    public static final String ACCOUNT_ROUTING_NUMBERS_SEGMENT         =
            "|" + "account-routing-numbers";
    public static final String SIGN_ON                                 = "sign-on";
    public static final String OTP_SEGMENT                             = "|" + "otp";
    public static final String SELECT_NUMBER_SEGMENT                   =
            "|" + "select-number";
    public static final String ENTER_CODE_SEGMENT                      =
            "|" + "enter-code";
    /**
     * These suffixes carry no '|'. They extend the enter-code segment itself, giving
     * "|enter-code-voice" or "|enter-code-sms" rather than a new level.
     */
    public static final String VOICE_SUFFIX                            = "-voice";
    public static final String SMS_SUFFIX                              = "-sms";
    public static final String SIGN_ON_OTP_PATH                        =
            ROOT_PATH + "|" + SIGN_ON + OTP_SEGMENT;
    /**
     * The result is "<root>|activity|account-actions|account-routing-numbers|otp".
     */
    public static final String ACTIVITY_ROUTING_OTP_PATH               =
            ROOT_PATH + "|" + ACTIVITY + ACCOUNT_ACTIONS_SEGMENT
                    + ACCOUNT_ROUTING_NUMBERS_SEGMENT + OTP_SEGMENT;
    public static final String SIGN_ON_OTP_SELECT_NUMBER_PATH = SIGN_ON_OTP_PATH
            + SELECT_NUMBER_SEGMENT;
    public static final String SIGN_ON_OTP_ENTER_CODE_PATH = SIGN_ON_OTP_PATH
            + ENTER_CODE_SEGMENT;
    public static final String ACTIVITY_ROUTING_OTP_SELECT_NUMBER_PATH =
            ACTIVITY_ROUTING_OTP_PATH + SELECT_NUMBER_SEGMENT;
    public static final String ACTIVITY_ROUTING_OTP_ENTER_CODE_PATH    =
            ACTIVITY_ROUTING_OTP_PATH + ENTER_CODE_SEGMENT;
    public static final String ACTIVITY_ROUTING_OTP_ENTER_CODE_VOICE_PATH =
            ACTIVITY_ROUTING_OTP_PATH + ENTER_CODE_SEGMENT + VOICE_SUFFIX;
    /**
     * For example: "<root>|activity|account-actions|account-routing-numbers|otp|enter-code-sms".
     */
    public static final String ACTIVITY_ROUTING_OTP_ENTER_CODE_SMS_PATH =
            ACTIVITY_ROUTING_OTP_PATH + ENTER_CODE_SEGMENT + SMS_SUFFIX;
    /**
     * This path leaves out the account-actions and otp segments:
     * "<root>|activity|account-routing-numbers". It names the page reached outside the OTP steps.
     */
    public static final String ACTIVITY_ROUTING_NUMBERS_PATH             =
            ROOT_PATH + "|" + ACTIVITY + ACCOUNT_ROUTING_NUMBERS_SEGMENT;

    public OtpRoute(String path,
            Map<String, Object> contextData)
    {
        super(path, contextData);
    }

    /**
     * Routes to the routing-numbers page itself, not to an OTP step, yet it still reports the
     * "otp" feature name.
     */
    public static OtpRoute activityRoutingNumbers(Map<String, Object> contextData)
    {
        return new OtpRoute(ACTIVITY_ROUTING_NUMBERS_PATH, contextData);
    }

    public static OtpRoute activityRoutingOtpSelectNumber(Map<String, Object> contextData)
    {
        return new OtpRoute(ACTIVITY_ROUTING_OTP_SELECT_NUMBER_PATH, contextData);
    }

    public static OtpRoute signOnOtpSelectNumber(Map<String, Object> contextData)
    {
        return new OtpRoute(SIGN_ON_OTP_SELECT_NUMBER_PATH, contextData);
    }

    /**
     * Sign-on has one enter-code route with no voice or sms variant. Only the activity context
     * defines those variants.
     */
    public static OtpRoute signOnOtpEnterCode(Map<String, Object> contextData)
    {
        return new OtpRoute(SIGN_ON_OTP_ENTER_CODE_PATH, contextData);
    }

    public static OtpRoute activityRoutingOtpEnterCodeSms(Map<String, Object> contextData)
    {
        return new OtpRoute(ACTIVITY_ROUTING_OTP_ENTER_CODE_SMS_PATH, contextData);
    }

    public static OtpRoute activityRoutingOtpEnterCodeVoice(Map<String, Object> contextData)
    {
        return new OtpRoute(ACTIVITY_ROUTING_OTP_ENTER_CODE_VOICE_PATH, contextData);
    }

    @Override
    public String getFeatureName()
    {
        // Strips the leading '|' from OTP_SEGMENT to give "otp", so the feature name follows any
        // change to that segment.
        return OTP_SEGMENT.substring(1);
    }

    @Override
    public boolean requiresLogin()
    {
        return true;
    }

}
