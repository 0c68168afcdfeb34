/*
 * Maps the pay-with-rewards screens (summary, confirmation and two error states) to fixed
 * analytics paths, with one static factory per screen. Each factory passes the path and the
 * caller's data to AbstractAnalyticsPage. The feature name and login flag are constant, so only
 * the path and the extras vary between pages.
 */
package SelvoFen.routes;

import java.util.Map;

public class PayWithRewardsPage extends AbstractAnalyticsPage {
    /**
     * Gives prop4 "app|mm|android|pay-with-rewards", the same text as basePage.
     */
    public static final String sectionName = "pay-with-rewards";
    public static final String basePage = "app|mm|android|pay-with-rewards";
    public static final String redemptionSummaryPage = "app|mm|android|pay-with-rewards|redemption-summary";
    public static final String redemptionConfirmationPage = "app|mm|android|pay-with-rewards|redemption-confirmation";
    public static final String insufficientBalancePage = "app|mm|android|pay-with-rewards|insufficient-balance";
    public static final String unableToRedeemErrorPage = "app|mm|android|pay-with-rewards|unable-to-redeem-error";

    /**
     * Instantiates a new Pay with rewards page.
     *
     * @param name the pageName name
     * @param data the extraData
     */
    public PayWithRewardsPage(String name, Map<String, Object> data) {
        super(name, data);
    }

    /**
     * A null map is accepted; the base class then adds internal_link_type "no source found".
     */
    public static PayWithRewardsPage insufficientBalance(Map<String, Object> data) {
        return new PayWithRewardsPage(insufficientBalancePage, data);
    }

    public static PayWithRewardsPage redemptionConfirmation(Map<String, Object> data) {
        return new PayWithRewardsPage(redemptionConfirmationPage, data);
    }

    public static PayWithRewardsPage redemptionSummary(Map<String, Object> data) {
        return new PayWithRewardsPage(redemptionSummaryPage, data);
    }

    public static PayWithRewardsPage unableToRedeemError(Map<String, Object> data) {
        return new PayWithRewardsPage(unableToRedeemErrorPage, data);
    }

    @Override
    public String getFeatureName() {
        return sectionName;
    }

    @Override
    public boolean requiresLogin() {
        // So prop35 is "customer/olb" on every pay-with-rewards page.
        return true;
    }
}
