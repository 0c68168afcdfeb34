package com.sytarix.mbl.functionality.ux.va;

import android.content.Intent;

/** The app's local broadcasts that the virtual assistant was switched on or off (VirtualAssistantSettingsController sends them). */
public final class VirtualAssistantBroadcasts {

    public static final Intent ENABLED = new Intent("com.sytarix.mbl.functionality.ux.va.ENABLED");

    public static final Intent DISABLED = new Intent("com.sytarix.mbl.functionality.ux.va.DISABLED");

    private VirtualAssistantBroadcasts() {
    }
}
