/*
 * Defines the analytics routes of reward redemption: the redeem page and its confirmation one
 * segment below it, both under the offers segment. Each is built with the caller's map and
 * requires login.
 */
package SelvoFen.routes;

import java.util.Map;

public class RedeemRewardRoute extends AbstractAnalyticsPage {
    public static final String OFFERS = "offers";
    public static final String REDEEM_REWARD = "redeem-reward";
    public static final String REDEEM_REWARD_PATH = "app|mm|android|offers|redeem-reward";
    public static final String REDEEM_REWARD_CONFIRMATION = "app|mm|android|offers|redeem-reward|confirmation";

    public RedeemRewardRoute(final String step, final Map<String, Object> parameters) {
        super(step, parameters);
    }

    public static RedeemRewardRoute ofRedeemRewardConfirmation(final Map<String, Object> parameters) {
        return new RedeemRewardRoute(REDEEM_REWARD_CONFIRMATION, parameters);
    }

    public static RedeemRewardRoute ofRedeemReward(final Map<String, Object> parameters) {
        return new RedeemRewardRoute(REDEEM_REWARD_PATH, parameters);
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }

    /**
     * Reports redeem-reward rather than OFFERS, even though the paths sit under offers. The
     * feature name is the last segment of REDEEM_REWARD_PATH.
     */
    @Override
    public String getFeatureName() {
        return REDEEM_REWARD;
    }
}
