/*
 * Defines the prompt, activate, success and failure analytics events of the front-door
 * other-wallets flow; each factory pairs one route with the caller's parameter map.
 */
package SelvoFen.analytics;

import java.util.Map;

public class FrontDoorOtherWallets extends TrackableAction {
    /**
     * String.format makes these values non-constant, so they are computed in textual order when
     * the class initializes, and this prefix must stay declared above the routes that use it. The
     * prefix ends with a pipe, so promptRoute becomes
     * "app|mm|android|action|front-door|other-wallets|prompt".
     */
    public static final String frontDoorPrefix = String.format("%s|front-door|other-wallets|", "app|mm|android|action");
    public static final String promptRoute = String.format("%sprompt", frontDoorPrefix);
    public static final String activateRoute = String.format("%sactivate", frontDoorPrefix);
    public static final String successRoute = String.format("%ssuccess", frontDoorPrefix);
    public static final String failureRoute = String.format("%sfailure", frontDoorPrefix);

    public FrontDoorOtherWallets(final String route, final Map<String, Object> params) {
        super(route, params);
    }

    public static FrontDoorOtherWallets activate(final Map<String, Object> params) {
        return new FrontDoorOtherWallets(activateRoute, params);
    }

    public static FrontDoorOtherWallets failure(final Map<String, Object> params) {
        return new FrontDoorOtherWallets(failureRoute, params);
    }

    public static FrontDoorOtherWallets prompt(final Map<String, Object> params) {
        return new FrontDoorOtherWallets(promptRoute, params);
    }

    public static FrontDoorOtherWallets success(final Map<String, Object> params) {
        return new FrontDoorOtherWallets(successRoute, params);
    }
}
