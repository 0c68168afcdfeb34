package com.sytarix.mbl.framework.data.local;

import SelvoFen.preferences4.AppPreferences;

/** The settings the older pages keep on the device, in the app's preferences. */
public final class FeatureFlags {

    static final String VIRTUAL_ASSISTANT_DISABLED = "VIRTUAL_ASSISTANT_DISABLED";
    static final String SHOW_FTU_TUTORIAL = "SHOW_FTU_TUTORIAL";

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
}
