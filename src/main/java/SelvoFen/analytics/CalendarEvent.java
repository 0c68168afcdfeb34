/*
 * Defines pipe-delimited calendar analytics event names as constants, plus one static factory per
 * name that wraps it in a CalendarEvent for the TrackableAction base. Every name is built by
 * appending segments to the CALENDAR prefix. Every factory passes null as the data map, so
 * calendar events made that way carry only their name.
 */
package SelvoFen.analytics;

import java.util.Map;

/**
 * Class for tracking calendar events
 */
public class CalendarEvent extends TrackableAction {

    // Calendar Events

    public static final String CALENDAR = "app|mm|android|action|calendar";
    /**
     * Resolves to the prefix plus one segment, for example
     * "app|mm|android|action|calendar|force-touch-day".
     */
    public static final String FORCE_TOUCH_DAY = CALENDAR + "|force-touch-day";

    //Actions
    public static final String ADD_PAYDAY_CONFIRMED = CALENDAR + "|add|payday-confirmed";
    public static final String ADD_CHECK_CONFIRMED = CALENDAR + "|add|check-confirmed";
    public static final String ADD_PRE_AUTH_CONFIRMED = CALENDAR + "|add|pre-auth-confirmed";

    public static final String EDIT_PAYDAY_CONFIRMED = CALENDAR + "|edit|payday-confirmed";
    public static final String EDIT_PAYDAY_DELETED = CALENDAR + "|edit|payday-deleted";

    public static final String EDIT_CHECK_CONFIRMED = CALENDAR + "|edit|check-confirmed";
    public static final String EDIT_CHECK_DELETED = CALENDAR + "|edit|check-deleted";
    /**
     * The undo of a delete has a name of its own, distinct from the deleted name it follows.
     */
    public static final String EDIT_CHECK_DELETE_UNDONE = CALENDAR + "|edit|check-delete-undone";

    public static final String EDIT_PRE_AUTH_CONFIRMED = CALENDAR + "|edit|pre-auth-confirmed";
    public static final String EDIT_PRE_AUTH_DELETED = CALENDAR + "|edit|pre-auth-deleted";
    public static final String EDIT_PRE_AUTH_DELETE_UNDONE = CALENDAR + "|edit|pre-auth-delete-undone";

    public static final String SWITCH_ACCOUNTS = CALENDAR + "|switch-accounts";
    public static final String PRE_AUTH_INFOTIP = CALENDAR + "|pre-auth-infotip";
    public static final String STOP_PAYMENT_INFOTIP = CALENDAR + "|stop-payment-infotip";

    /**
     * Public constructor that lets callers build a calendar event with any name and a data map,
     * unlike the factories, which always pass null data.
     */
    public CalendarEvent(String name, Map<String, Object> data) {
        super(name, data);
    }

    /**
     * Each factory below returns a new instance on every call, with a fixed name and null data;
     * none of them cache instances.
     */
    public static CalendarEvent forceTouchDay() {
        return new CalendarEvent(FORCE_TOUCH_DAY, null);
    }

    public static CalendarEvent addPaydayConfirmed() {
        return new CalendarEvent(ADD_PAYDAY_CONFIRMED, null);
    }

    public static CalendarEvent addCheckConfirmed() {
        return new CalendarEvent(ADD_CHECK_CONFIRMED, null);
    }

    public static CalendarEvent addPreAuthConfirmed() {
        return new CalendarEvent(ADD_PRE_AUTH_CONFIRMED, null);
    }

    public static CalendarEvent editPaydayConfirmed() {
        return new CalendarEvent(EDIT_PAYDAY_CONFIRMED, null);
    }

    public static CalendarEvent editPaydayDeleted() {
        return new CalendarEvent(EDIT_PAYDAY_DELETED, null);
    }

    public static CalendarEvent editCheckConfirmed() {
        return new CalendarEvent(EDIT_CHECK_CONFIRMED, null);
    }

    public static CalendarEvent editCheckDeleted() {
        return new CalendarEvent(EDIT_CHECK_DELETED, null);
    }

    public static CalendarEvent editCheckDeleteUndone() {
        return new CalendarEvent(EDIT_CHECK_DELETE_UNDONE, null);
    }

    public static CalendarEvent editPreAuthConfirmed() {
        return new CalendarEvent(EDIT_PRE_AUTH_CONFIRMED, null);
    }

    public static CalendarEvent editPreAuthDeleted() {
        return new CalendarEvent(EDIT_PRE_AUTH_DELETED, null);
    }

    public static CalendarEvent editPreAuthDeleteUndone() {
        return new CalendarEvent(EDIT_PRE_AUTH_DELETE_UNDONE, null);
    }

    public static CalendarEvent stopPaymentInfotip() {
        return new CalendarEvent(STOP_PAYMENT_INFOTIP, null);
    }

    public static CalendarEvent preAuthInfotip() {
        return new CalendarEvent(PRE_AUTH_INFOTIP, null);
    }

    public static CalendarEvent switchAccounts() {
        return new CalendarEvent(SWITCH_ACCOUNTS, null);
    }
}
