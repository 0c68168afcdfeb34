/*
 * Defines the analytics routes for the add-mobile-number flow and the personal-information profile
 * screen it relates to. The paths come from two separate branches of the root, while all four
 * routes report the same feature name, "mobile-number", and require login.
 */
package SelvoFen.routes;

import java.util.Map;

public class MobileNumberRoute extends AbstractAnalyticsPage
{
    public static final String MOBILE_NUMBER               = "mobile-number";
    /**
     * This path sits under "profile", not under "add-mobile-number", so it shares no branch with
     * the other three constants.
     */
    public static final String PERSONAL_INFORMATION_PATH   = ROOT_PATH + "|"
            + "profile" + "|" + "personal-information";
    /**
     * The three flow steps sit under "<root>|add-mobile-number|", for example
     * "...|add-mobile-number|enter-code". The segment is written as a literal in each constant.
     */
    public static final String ENTER_NUMBER_PATH           = ROOT_PATH + "|"
            + "add-mobile-number" + "|" + "enter-number";
    public static final String ENTER_CODE_PATH             = ROOT_PATH + "|"
            + "add-mobile-number" + "|" + "enter-code";
    public static final String CONFIRMATION_PATH           = ROOT_PATH + "|"
            + "add-mobile-number" + "|" + "confirmation";

    public MobileNumberRoute(String path, Map<String, Object> contextData)
    {
        super(path, contextData);
    }

    /**
     * The factory name carries an "addMobileNumber" prefix, but the path constant it uses is just
     * CONFIRMATION_PATH.
     */
    public static MobileNumberRoute addMobileNumberConfirmation(Map<String, Object> contextData)
    {
        return new MobileNumberRoute(CONFIRMATION_PATH, contextData);
    }

    public static MobileNumberRoute enterNumber(Map<String, Object> contextData)
    {
        return new MobileNumberRoute(ENTER_NUMBER_PATH, contextData);
    }

    public static MobileNumberRoute enterCode(Map<String, Object> contextData)
    {
        return new MobileNumberRoute(ENTER_CODE_PATH, contextData);
    }

    public static MobileNumberRoute personalInformation(Map<String, Object> contextData)
    {
        return new MobileNumberRoute(PERSONAL_INFORMATION_PATH, contextData);
    }

    /**
     * The string "mobile-number" never appears in any of this class's paths, so analytics cannot
     * match the feature name against the path.
     */
    @Override
    public String getFeatureName()
    {
        return MOBILE_NUMBER;
    }

    @Override
    public boolean requiresLogin()
    {
        return true;
    }

}
