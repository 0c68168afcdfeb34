package com.sytarix.mbl.functionality.ux.va.logging;

import android.util.Log;

/** Logs the virtual assistant's views' state changes: the view's class, the old state and the new. */
public final class StateTransitionLogger {

    private static final String TAG = "VaStateTransition";

    private StateTransitionLogger() {
    }

    public static void logTransition(Class<?> owner, Object from, Object to) {
        Log.d(TAG, owner.getSimpleName() + ": " + from + " -> " + to);
    }

    public static void log(Class<?> owner, Object from, Object to) {
        logTransition(owner, from, to);
    }
}
