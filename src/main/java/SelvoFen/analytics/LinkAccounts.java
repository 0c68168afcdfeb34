/*
 * Defines three analytics events for unlinking accounts under the cards link-accounts route, each
 * created by a factory that passes the caller's parameters through.
 */
package SelvoFen.analytics;

import java.util.Map;

public class LinkAccounts extends TrackableAction {
    public static final String linkAccountsName = "link-accounts";
    /**
     * The separator has a leading pipe only, so the base route needs the explicit "|" before
     * linkAccountsName to become "app|mm|android|action|cards|link-accounts".
     */
    public static final String cardsSeparator = "|cards";
    public static final String linkAccountsBaseRoute = "app|mm|android|action" + cardsSeparator + "|" + linkAccountsName;
    /**
     * All three unlink routes end with the same final call segment and differ only in the segment
     * before it.
     */
    public static final String unlinkOnlyCheckingRoute = linkAccountsBaseRoute + "|unlink-only-checking|call-pnc";
    public static final String unlinkLastAccountRoute = linkAccountsBaseRoute + "|unlink-last-account|call-pnc";
    public static final String unlinkLastVwAccountRoute = linkAccountsBaseRoute + "|unlink-last-vw-account|call-pnc";

    public LinkAccounts(String route, Map<String, Object> params) {
        super(route, params);
    }

    public static LinkAccounts unlinkLastAccount(Map<String, Object> params) {
        return new LinkAccounts(unlinkLastAccountRoute, params);
    }

    public static LinkAccounts unlinkLastVwAccount(Map<String, Object> params) {
        return new LinkAccounts(unlinkLastVwAccountRoute, params);
    }

    public static LinkAccounts unlinkOnlyChecking(Map<String, Object> params) {
        return new LinkAccounts(unlinkOnlyCheckingRoute, params);
    }
}
