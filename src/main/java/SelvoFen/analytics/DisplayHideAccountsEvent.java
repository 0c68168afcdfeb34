/*
 * Builds analytics actions for the display or hide accounts flow under the profile area. All five
 * outcome names extend DISPLAY_HIDE_ACCOUNTS_ACTION by one segment. Each factory wraps the
 * caller's data map with one of them before handing off to TrackableAction.
 */
package SelvoFen.analytics;

import java.util.Map;

public class DisplayHideAccountsEvent extends TrackableAction {
    public static final String PROFILE = "profile";
    public static final String DISPLAY_HIDE_ACCOUNTS = "display-hide-accounts";
    /**
     * Joins PROFILE and DISPLAY_HIDE_ACCOUNTS with an explicit pipe, giving
     * "app|mm|android|action|profile|display-hide-accounts". Renaming either part changes every
     * derived action below.
     */
    public static final String DISPLAY_HIDE_ACCOUNTS_ACTION = "app|mm|android|action|" + PROFILE + "|" + DISPLAY_HIDE_ACCOUNTS;
    public static final String LEARN_MORE_MODAL = DISPLAY_HIDE_ACCOUNTS_ACTION + "|learn-more-modal";
    public static final String SUCCESS = DISPLAY_HIDE_ACCOUNTS_ACTION + "|success";
    public static final String NETWORK_ERROR = DISPLAY_HIDE_ACCOUNTS_ACTION + "|network-error";
    public static final String SERVICE_UNAVAILABLE = DISPLAY_HIDE_ACCOUNTS_ACTION + "|service-unavailable";
    public static final String ACCOUNT_MUST_BE_FUNDED = DISPLAY_HIDE_ACCOUNTS_ACTION + "|account-must-be-funded";

    public DisplayHideAccountsEvent(final String action, Map<String, Object> data) {
        super(action, data);
    }

    public static DisplayHideAccountsEvent successEvent(Map<String, Object> data) {
        return new DisplayHideAccountsEvent(SUCCESS, data);
    }

    public static DisplayHideAccountsEvent learnMoreModalEvent(Map<String, Object> data) {
        return new DisplayHideAccountsEvent(LEARN_MORE_MODAL, data);
    }

    public static DisplayHideAccountsEvent accountMustBeFundedEvent(Map<String, Object> data) {
        return new DisplayHideAccountsEvent(ACCOUNT_MUST_BE_FUNDED, data);
    }

    /**
     * Error outcomes are split into network, service and funding cases, so each one is reported
     * under its own action name.
     */
    public static DisplayHideAccountsEvent networkErrorEvent(Map<String, Object> data) {
        return new DisplayHideAccountsEvent(NETWORK_ERROR, data);
    }

    public static DisplayHideAccountsEvent serviceUnavailableEvent(Map<String, Object> data) {
        return new DisplayHideAccountsEvent(SERVICE_UNAVAILABLE, data);
    }
}
