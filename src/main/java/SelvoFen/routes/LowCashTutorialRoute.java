/*
 * Builds route objects for the low-cash-mode tutorial pages. ofStep turns a zero-based index from
 * 0 to 4 into one of five explanatory pages and sends any other index to the tutorial root. The
 * extra-time page is reachable only through extraTime. All pages share tutorialKey as their
 * feature name and require login.
 */
package SelvoFen.routes;

import java.util.Map;

public class LowCashTutorialRoute extends AbstractAnalyticsPage {

    public static final String tutorialKey = "low-cash-mode|tutorial";

    public static final String tutorialPath = "app|mm|android" + "|" + tutorialKey;
    /**
     * The tutorial prefix in these names keeps them apart from the onboard paths that end in the
     * same payment-control and extra-time segments.
     */
    public static final String tutorialPaymentControlPath = tutorialPath + "|payment-control";
    public static final String whatIsEligiblePath = tutorialPath + "|what-is-eligible";
    public static final String whatIsAReturnPath = tutorialPath + "|what-is-a-return";
    public static final String whatWillBankDoPath = tutorialPath + "|what-will-pnc-do";
    public static final String whatWillPayeeDoPath = tutorialPath + "|what-will-payee-do";
    public static final String tutorialExtraTimePath = tutorialPath + "|extra-time";

    public LowCashTutorialRoute(String key, Map<String, Object> params) {
        super(key, params);
    }

    // Maps a tutorial page index to its page; unknown indexes fall back to the tutorial root.
    public static LowCashTutorialRoute ofStep(int step, Map<String, Object> params) {
        // For example, ofStep(4) yields app|mm|android|low-cash-mode|tutorial|what-will-payee-do,
        // and ofStep(5) yields the bare tutorialPath.
        switch (step) {
            case 0:
                return new LowCashTutorialRoute(tutorialPaymentControlPath, params);
            case 1:
                return new LowCashTutorialRoute(whatIsEligiblePath, params);
            case 2:
                return new LowCashTutorialRoute(whatIsAReturnPath, params);
            case 3:
                return new LowCashTutorialRoute(whatWillBankDoPath, params);
            case 4:
                return new LowCashTutorialRoute(whatWillPayeeDoPath, params);
            default:
                return new LowCashTutorialRoute(tutorialPath, params);
        }
    }

    /**
     * Extra time has no step index, so this factory is its only way in.
     */
    public static LowCashTutorialRoute extraTime(Map<String, Object> params) {
        return new LowCashTutorialRoute(tutorialExtraTimePath, params);
    }

    @Override
    public String getFeatureName() {
        return tutorialKey;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }

}
