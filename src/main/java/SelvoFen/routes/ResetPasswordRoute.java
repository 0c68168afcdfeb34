/*
 * Defines the analytics routes for the reset-password flow. There is the base page plus details,
 * enter-pin, re-enter-pin, new-password and confirmed below it. Each factory passes the caller's
 * context through unchanged. Unlike most routes, these report "reset-password" and do not require
 * login.
 */
package SelvoFen.routes;

import java.util.Map;

public class ResetPasswordRoute extends AbstractAnalyticsPage
{
    public static final String RESET_PASSWORD              = "reset-password";
    public static final String RESET_PASSWORD_PATH         = ROOT_PATH + "|"
            + RESET_PASSWORD;
    /**
     * Each step appends one segment to RESET_PASSWORD_PATH, for example
     * "<root>|reset-password|enter-pin".
     */
    public static final String DETAILS_PATH                = RESET_PASSWORD_PATH + "|"
            + "details";
    public static final String ENTER_PIN_PATH              = RESET_PASSWORD_PATH + "|"
            + "enter-pin";
    /**
     * Re-entering the PIN has its own path, separate from ENTER_PIN_PATH, so the two steps are
     * counted separately.
     */
    public static final String RE_ENTER_PIN_PATH           = RESET_PASSWORD_PATH + "|"
            + "re-enter-pin";
    public static final String NEW_PASSWORD_PATH           = RESET_PASSWORD_PATH + "|"
            + "new-password";
    public static final String CONFIRMED_PATH              = RESET_PASSWORD_PATH + "|"
            + "confirmed";


    public ResetPasswordRoute(String path,
            Map<String, Object> contextData)
    {
        super(path, contextData);
    }

    public static ResetPasswordRoute details(Map<String, Object> contextData)
    {
        return new ResetPasswordRoute(DETAILS_PATH, contextData);
    }

    public static ResetPasswordRoute enterPin(Map<String, Object> contextData)
    {
        return new ResetPasswordRoute(ENTER_PIN_PATH, contextData);
    }

    /**
     * Uses the base path with no step segment.
     */
    public static ResetPasswordRoute resetPassword(Map<String, Object> contextData)
    {
        return new ResetPasswordRoute(RESET_PASSWORD_PATH, contextData);
    }

    public static ResetPasswordRoute newPassword(Map<String, Object> contextData)
    {
        return new ResetPasswordRoute(NEW_PASSWORD_PATH, contextData);
    }

    public static ResetPasswordRoute confirmed(Map<String, Object> contextData)
    {
        return new ResetPasswordRoute(CONFIRMED_PATH, contextData);
    }

    public static ResetPasswordRoute reEnterPin(Map<String, Object> contextData)
    {
        return new ResetPasswordRoute(RE_ENTER_PIN_PATH, contextData);
    }

    @Override
    public String getFeatureName()
    {
        return RESET_PASSWORD;
    }

    /**
     * Returns false because the whole flow is reached before sign-in. Changing this to true would
     * place these screens behind login.
     */
    @Override
    public boolean requiresLogin()
    {
        return false;
    }

}
