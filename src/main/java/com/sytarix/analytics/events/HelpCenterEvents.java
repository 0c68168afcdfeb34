package com.sytarix.analytics.events;

import SelvoFen.analytics.DefaultActionEvent;
import SelvoFen.analytics.HelpDeeplink;
import SelvoFen.analytics.TrackedAction;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class HelpCenterEvents {

    private HelpCenterEvents() {
    }

    public static TrackedAction accountsHelpTapped(Map<String, Object> data) {
        return HelpDeeplink.accounts(data);
    }

    public static TrackedAction billPayHelpTapped(Map<String, Object> data) {
        return HelpDeeplink.billPay(data);
    }

    public static TrackedAction cardsHelpTapped(Map<String, Object> data) {
        return HelpDeeplink.cards(data);
    }

    public static TrackedAction depositHelpTapped(Map<String, Object> data) {
        return HelpDeeplink.deposit(data);
    }

    public static TrackedAction linkOpened(Map<String, Object> data) {
        return new DefaultActionEvent(TrackedAction.ACTION_PREFIX + "|" + "help|link", data);
    }

    public static TrackedAction rewardsHelpTapped(Map<String, Object> data) {
        return HelpDeeplink.rewards(data);
    }

    public static TrackedAction transferHelpTapped(Map<String, Object> data) {
        return HelpDeeplink.transfer(data);
    }

    public static TrackedAction zelleHelpTapped(Map<String, Object> data) {
        return HelpDeeplink.zelle(data);
    }
}
