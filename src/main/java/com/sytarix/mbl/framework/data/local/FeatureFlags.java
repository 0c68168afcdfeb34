package com.sytarix.mbl.framework.data.local;

import SelvoFen.preferences4.AppPreferences;

/** The settings the older pages keep on the device, in the app's preferences. */
public final class FeatureFlags {

    static final String VIRTUAL_ASSISTANT_DISABLED = "VIRTUAL_ASSISTANT_DISABLED";
    static final String SHOW_FTU_TUTORIAL = "SHOW_FTU_TUTORIAL";
    static final String QUICK_BALANCE_ENABLED = "QUICK_BALANCE_ENABLED";
    static final String QUICK_BALANCE_USER = "QUICK_BALANCE_USER";

    private FeatureFlags() {
    }

    /** The customer switched the virtual assistant off (it is on until then). */
    public static boolean isVirtualAssistantDisabled() {
        return AppPreferences.getPreferences().getBoolean(VIRTUAL_ASSISTANT_DISABLED, false);
    }

    public static void setVirtualAssistantDisabled(boolean disabled) {
        AppPreferences.getPreferences().edit().putBoolean(VIRTUAL_ASSISTANT_DISABLED, disabled).apply();
    }

    /** Whether the first-use tutorial is still to be shown (its got-it button turns it off). */
    public static void setShowFtuTutorial(boolean show) {
        AppPreferences.getPreferences().edit().putBoolean(SHOW_FTU_TUTORIAL, show).apply();
    }

    /** Quick Balance is enrolled on this device (off until then). */
    public static boolean isQuickBalanceEnabled() {
        return AppPreferences.getPreferences().getBoolean(QUICK_BALANCE_ENABLED, false);
    }

    public static void setQuickBalanceEnabled(boolean enabled) {
        AppPreferences.getPreferences().edit().putBoolean(QUICK_BALANCE_ENABLED, enabled).apply();
    }

    /** The enrolled user, as SecureStore encrypted it; null before an enrolment. */
    public static String getQuickBalanceUser() {
        return AppPreferences.getPreferences().getString(QUICK_BALANCE_USER, null);
    }
}
