/*
 * Builds wallet dashboard analytics actions for a load error, an empty wallet list and a view-more
 * tap. Each factory pairs the caller's data map with its action name for TrackableAction.
 */
package SelvoFen.analytics;

import java.util.Map;

public class WalletDashboardEvent extends TrackableAction {
    public static final String WALLET_DASHBOARD = "wallet-dashboard";
    /**
     * Each name repeats the "app|mm|android|action|" prefix and then adds WALLET_DASHBOARD; for
     * example, LOAD_ERROR is "app|mm|android|action|wallet-dashboard|load-error".
     */
    public static final String LOAD_ERROR = "app|mm|android|action|" + WALLET_DASHBOARD + "|load-error";
    public static final String NO_WALLETS = "app|mm|android|action|" + WALLET_DASHBOARD + "|no-wallets";
    public static final String VIEW_MORE_WALLETS = "app|mm|android|action|" + WALLET_DASHBOARD + "|view-more-wallets";

    public WalletDashboardEvent(final String action, Map<String, Object> data) {
        super(action, data);
    }

    public static WalletDashboardEvent loadErrorEvent(Map<String, Object> data) {
        return new WalletDashboardEvent(LOAD_ERROR, data);
    }

    public static WalletDashboardEvent noWalletsEvent(Map<String, Object> data) {
        return new WalletDashboardEvent(NO_WALLETS, data);
    }

    public static WalletDashboardEvent viewMoreWalletsEvent(Map<String, Object> data) {
        return new WalletDashboardEvent(VIEW_MORE_WALLETS, data);
    }
}
