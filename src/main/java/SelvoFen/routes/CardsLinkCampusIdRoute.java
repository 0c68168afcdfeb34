/*
 * Builds route objects for the steps of a campus-ID linking flow under the cards area, from splash
 * screen to confirmation or an unavailable page. Every factory pairs one step path with the
 * caller's params and hands both to the AbstractAnalyticsPage constructor. All steps share the
 * two-segment feature name and require login.
 */
package SelvoFen.routes;

import java.util.Map;

public class CardsLinkCampusIdRoute extends AbstractAnalyticsPage {

    public static final String cardsKey = "cards";
    /**
     * The feature key is two segments, cards|link-campus-id, built from cardsKey, so changing
     * cardsKey renames the feature and every step path.
     */
    public static final String linkCampusIdKey = cardsKey + "|link-campus-id";

    /**
     * The prefix is split across two literals but still yields
     * app|mm|android|cards|link-campus-id.
     */
    public static final String linkCampusIdPath = "app|mm|android" + "|" + linkCampusIdKey;
    /**
     * Each step appends exactly one segment to linkCampusIdPath; reviewPath, for example, becomes
     * app|mm|android|cards|link-campus-id|review.
     */
    public static final String splashScreenPath = linkCampusIdPath + "|splash-screen";
    public static final String selectSchoolPath = linkCampusIdPath + "|select-school";
    public static final String enterIdNumberPath = linkCampusIdPath + "|enter-id-number";
    public static final String selectAccountsPath = linkCampusIdPath + "|select-accounts";
    public static final String reviewPath = linkCampusIdPath + "|review";
    public static final String confirmationPath = linkCampusIdPath + "|confirmation";
    public static final String serviceUnavailablePath = linkCampusIdPath + "|service-unavailable";

    public CardsLinkCampusIdRoute(String key, Map<String, Object> params) {
        super(key, params);
    }

    public static CardsLinkCampusIdRoute confirmation(Map<String, Object> params) {
        return new CardsLinkCampusIdRoute(confirmationPath, params);
    }

    public static CardsLinkCampusIdRoute enterIdNumber(Map<String, Object> params) {
        return new CardsLinkCampusIdRoute(enterIdNumberPath, params);
    }

    public static CardsLinkCampusIdRoute review(Map<String, Object> params) {
        return new CardsLinkCampusIdRoute(reviewPath, params);
    }

    public static CardsLinkCampusIdRoute selectAccounts(Map<String, Object> params) {
        return new CardsLinkCampusIdRoute(selectAccountsPath, params);
    }

    public static CardsLinkCampusIdRoute selectSchool(Map<String, Object> params) {
        return new CardsLinkCampusIdRoute(selectSchoolPath, params);
    }

    public static CardsLinkCampusIdRoute serviceUnavailable(Map<String, Object> params) {
        return new CardsLinkCampusIdRoute(serviceUnavailablePath, params);
    }

    public static CardsLinkCampusIdRoute splashScreen(Map<String, Object> params) {
        return new CardsLinkCampusIdRoute(splashScreenPath, params);
    }

    /**
     * Returns the combined key rather than cardsKey alone, so these pages carry a feature name
     * distinct from any page that reports only cards.
     */
    @Override
    public String getFeatureName() {
        return linkCampusIdKey;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }

}
