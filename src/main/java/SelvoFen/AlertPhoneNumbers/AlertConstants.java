/*
 * Gathers shared string values used by the alert code: a settings action name, two intent extra
 * names, a further extra name, view tags for an action tile, an alert list and its rows, a mode
 * name, and two message keys under mbl.alerts. The values are compile-time constants, so callers
 * read them straight from the class and never need INSTANCE.
 */
package SelvoFen.AlertPhoneNumbers;

import org.jetbrains.annotations.NotNull;

public final class AlertConstants {

    @NotNull
    public static final String ACTION_APP_NOTIFICATION_SETTINGS = "android.settings.APP_NOTIFICATION_SETTINGS";
    @NotNull
    public static final String APP_PACKAGE_EXTRA = "app_package";
    @NotNull
    public static final String APP_UID_EXTRA = "app_uid";
    @NotNull
    public static final String SEC_EXTRA = "sec";
    @NotNull
    public static final String LCM_ACTION_TILE_TAG = "lcm_action_tile_tag";
    @NotNull
    public static final String LCM_ALERT_LIST_TAG = "lcm_alert_list_tag";
    @NotNull
    public static final String LCM_ALERT_ROW_TAG = "lcm_alert_row";
    @NotNull
    public static final String LOW_CASH_MODE = "LowCashMode";
    @NotNull
    public static final String SAME_NUMBER_ERROR_KEY = "mbl.alerts.sameNumberError";
    @NotNull
    public static final String ALERT_9991_KEY = "mbl.alerts.9991";
    @NotNull
    public static final AlertConstants INSTANCE;

    static {
        // Single shared instance, created once during static initialization.
        AlertConstants alertConstants = new AlertConstants();
        INSTANCE = alertConstants;
    }
}
