/*
 * Names the wallet dashboard screens and builds their pages. Settings and the two info tips have
 * fixed paths; card-error pages get paths built at call time. The error factories insert a
 * caller-supplied element between the dashboard path and an error suffix, so one method covers the
 * same error for different dashboard elements. The feature name and login flag are fixed for all
 * of them.
 */
package SelvoFen.routes;

import java.util.Map;

public class WalletDashboardPage extends AbstractAnalyticsPage {
    /**
     * Gives prop4 "app|mm|android|wallet-dashboard", the same text as walletDashboardPage.
     */
    public static final String sectionName = "wallet-dashboard";
    public static final String walletDashboardPage = "app|mm|android|wallet-dashboard";
    public static final String walletSettingsPage = "app|mm|android|wallet-dashboard|wallet-settings";
    public static final String walletSuspendedInfotipPage =
            "app|mm|android|wallet-dashboard|wallet-suspended-infotip";
    public static final String walletPendingInfotipPage = "app|mm|android|wallet-dashboard|wallet-pending-infotip";
    /**
     * These suffixes have no leading "|"; the error factories add both separators themselves.
     */
    public static final String suspendCardErrorSuffix = "suspend-card-error";
    public static final String resumeCardErrorSuffix = "resume-card-error";
    public static final String activateCardErrorSuffix = "activate-card-error";

    /**
     * Instantiates a new Wallet dashboard page.
     *
     * @param name the pageName name
     * @param data the extraData
     */
    public WalletDashboardPage(String name, Map<String, Object> data) {
        super(name, data);
    }

    public static WalletDashboardPage activateCardError(String element, Map<String, Object> data) {
        // With element "card" this gives
        // "app|mm|android|wallet-dashboard|card|activate-card-error". A null element becomes the
        // text "null", and an empty one leaves "||" in the path.
        final String page = walletDashboardPage + "|" + element + "|" + activateCardErrorSuffix;
        return new WalletDashboardPage(page, data);
    }

    public static WalletDashboardPage walletPendingInfotip(Map<String, Object> data) {
        return new WalletDashboardPage(walletPendingInfotipPage, data);
    }

    public static WalletDashboardPage resumeCardError(String element, Map<String, Object> data) {
        // Same shape as the activate error, ending in "|resume-card-error".
        final String page = walletDashboardPage + "|" + element + "|" + resumeCardErrorSuffix;
        return new WalletDashboardPage(page, data);
    }

    public static WalletDashboardPage walletSettings(Map<String, Object> data) {
        return new WalletDashboardPage(walletSettingsPage, data);
    }

    public static WalletDashboardPage suspendCardError(String element, Map<String, Object> data) {
        // Same shape again, ending in "|suspend-card-error".
        final String page = walletDashboardPage + "|" + element + "|" + suspendCardErrorSuffix;
        return new WalletDashboardPage(page, data);
    }

    public static WalletDashboardPage walletSuspendedInfotip(Map<String, Object> data) {
        return new WalletDashboardPage(walletSuspendedInfotipPage, data);
    }
    @Override
    public String getFeatureName() {
        return sectionName;
    }

    @Override
    public boolean requiresLogin() {
        // prop35 is "customer/olb" for all wallet dashboard pages.
        return true;
    }
}
