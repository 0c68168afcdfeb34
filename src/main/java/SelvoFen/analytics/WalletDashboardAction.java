/*
 * Defines wallet-dashboard events: fixed infotip names with plain factories, plus card-state
 * events whose name embeds a segment given by the caller.
 */
package SelvoFen.analytics;

import java.util.Map;

public class WalletDashboardAction extends TrackableAction {
    /**
     * These three hold only the last segments of the names built by activateCard, resumeCard and
     * suspendCard. Those methods write the text inline rather than using these constants.
     */
    public static final String ACTIVATE_CARD = "activate-card";
    public static final String RESUME_CARD = "resume-card";
    public static final String SUSPEND_CARD = "suspend-card";
    public static final String WALLETS_INFOTIP = "app|mm|android|action|wallet-dashboard|wallets-infotip";
    public static final String WALLET_DASHBOARD = "app|mm|android|action|wallet-dashboard";
    public static final String WALLET_PENDING_INFOTIP_CALL = "app|mm|android|action|wallet-dashboard|wallet-pending-infotip-call";
    public static final String WALLET_SUSPENDED_INFOTIP_CALL = "app|mm|android|action|wallet-dashboard|wallet-suspended-infotip-call";

    public WalletDashboardAction(String str, Map<String, Object> map) {
        super(str, map);
    }

    /**
     * Inserts str as its own segment, so str "w" gives
     * "app|mm|android|action|wallet-dashboard|w|activate-card". A null str becomes the text null,
     * and a str holding a pipe adds extra segments.
     */
    public static WalletDashboardAction activateCard(String str, Map<String, Object> map) {
        return new WalletDashboardAction("app|mm|android|action|wallet-dashboard|" + str + "|activate-card", map);
    }

    public static WalletDashboardAction walletsInfotip(Map<String, Object> map) {
        return new WalletDashboardAction(WALLETS_INFOTIP, map);
    }

    public static WalletDashboardAction walletPendingInfotipCall(Map<String, Object> map) {
        return new WalletDashboardAction(WALLET_PENDING_INFOTIP_CALL, map);
    }

    /**
     * Follows the same pattern as activateCard but with resume-card as the last segment.
     * suspendCard below differs only in ending with suspend-card.
     */
    public static WalletDashboardAction resumeCard(String str, Map<String, Object> map) {
        return new WalletDashboardAction("app|mm|android|action|wallet-dashboard|" + str + "|resume-card", map);
    }

    public static WalletDashboardAction suspendCard(String str, Map<String, Object> map) {
        return new WalletDashboardAction("app|mm|android|action|wallet-dashboard|" + str + "|suspend-card", map);
    }

    public static WalletDashboardAction walletSuspendedInfotipCall(Map<String, Object> map) {
        return new WalletDashboardAction(WALLET_SUSPENDED_INFOTIP_CALL, map);
    }
}
