package com.talratia.tas;

import android.content.Context;

/**
 * Stand-in for the device-risk SDK's start-up class (com.talratia.tas.c), which no served package
 * gives: its native library can't be had, so the start with a context and client info answers -7
 * ("TAS Not Initialized"), as the SDK's other calls here do (see q).
 */
public final class c {
    private c() {
    }

    /** Starts the SDK for the application with its client info, a limit and flags. */
    public static int c(Context applicationContext, TAS_CLIENT_INFO clientInfo, int limit, int flags) {
        return q.NOT_INITIALIZED;
    }
}
