/*
 * Defines the analytics routes for the authorized-user flow: cardholders, information, cvv, review
 * and confirmation. Each sits one level below the root plus "|authorized-user". Each factory
 * passes the caller's context map through unchanged. All of them report the feature
 * "authorized-user" and require login.
 */
package SelvoFen.routes;

import java.util.Map;

public class AuthorizedUserRoute extends AbstractAnalyticsPage
{
    public static final String AUTHORIZED_USER         = "authorized-user";
    public static final String AUTHORIZED_USER_PATH    = ROOT_PATH + "|" + AUTHORIZED_USER;
    /**
     * Each screen path appends one segment to AUTHORIZED_USER_PATH, for example
     * "<root>|authorized-user|cvv".
     */
    public static final String CARDHOLDERS_PATH        = AUTHORIZED_USER_PATH + "|"
            + "cardholders";
    public static final String INFORMATION_PATH        = AUTHORIZED_USER_PATH + "|"
            + "information";
    public static final String CVV_PATH                = AUTHORIZED_USER_PATH + "|"
            + "cvv";
    /**
     * AclsPaymentRoute also declares a REVIEW_PATH constant with a different value. Qualify it
     * with the class name when both are in scope.
     */
    public static final String REVIEW_PATH             = AUTHORIZED_USER_PATH + "|"
            + "review";
    public static final String CONFIRMATION_PATH       = AUTHORIZED_USER_PATH + "|"
            + "confirmation";


    /**
     * The constructor is public and accepts any path. The factories below only ever pass the five
     * screen constants.
     */
    public AuthorizedUserRoute(String path,
            Map<String, Object> contextData)
    {
        super(path, contextData);
    }

    public static AuthorizedUserRoute cardholders(Map<String, Object> contextData)
    {
        return new AuthorizedUserRoute(CARDHOLDERS_PATH, contextData);
    }

    public static AuthorizedUserRoute confirmation(Map<String, Object> contextData)
    {
        return new AuthorizedUserRoute(CONFIRMATION_PATH, contextData);
    }

    public static AuthorizedUserRoute cvv(Map<String, Object> contextData)
    {
        return new AuthorizedUserRoute(CVV_PATH, contextData);
    }

    public static AuthorizedUserRoute information(Map<String, Object> contextData)
    {
        return new AuthorizedUserRoute(INFORMATION_PATH, contextData);
    }

    public static AuthorizedUserRoute review(Map<String, Object> contextData)
    {
        return new AuthorizedUserRoute(REVIEW_PATH, contextData);
    }

    /**
     * This feature name matches the path segment that all five screens share.
     */
    @Override
    public String getFeatureName()
    {
        return AUTHORIZED_USER;
    }

    @Override
    public boolean requiresLogin()
    {
        return true;
    }

}
