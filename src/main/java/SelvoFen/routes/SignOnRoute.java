/*
 * Builds analytics page routes for the three sign-on steps: user id, challenge question and
 * password. Each factory pairs one path with the caller's params. Every route reports "sign-on" as
 * its feature and returns false from requiresLogin.
 */
package SelvoFen.routes;

import java.util.Map;

public class SignOnRoute extends AbstractAnalyticsPage {

    /**
     * No base path constant is declared here; each step path is spelled out in full.
     */
    public static final String ROUTE_ROOT = "sign-on";
    public static final String USER_ID_PATH = "app|mm|android|sign-on|user-id";
    public static final String CHALLENGE_QUESTION_PATH = "app|mm|android|sign-on|challenge-question";
    public static final String PASSWORD_PATH = "app|mm|android|sign-on|password";

    public SignOnRoute(String path, Map<String, Object> params) {
        super(path, params);
    }

    //region Base Methods


    @Override
    public String getFeatureName() {
        return ROUTE_ROOT;
    }

    @Override
    public boolean requiresLogin() {
        // False for all three sign-on paths.
        return false;
    }

    //endregion

    //region Specific Screen Methods

    public static SignOnRoute password(Map<String, Object> params) {
        return new SignOnRoute(PASSWORD_PATH, params);
    }

    public static SignOnRoute challengeQuestion(Map<String, Object> params) {
        return new SignOnRoute(CHALLENGE_QUESTION_PATH, params);
    }

    public static SignOnRoute userId(Map<String, Object> params) {
        return new SignOnRoute(USER_ID_PATH, params);
    }

    //endregion

}
