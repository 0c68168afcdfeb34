package SelvoFen.logging;

import SelvoFen.zM.b;

/** The log's lines under one tag, for the sign-in SDK handlers. */
public final class TagLogger {

    private TagLogger() {
    }

    public static b.c getLogger(String tag) {
        return b.q(tag);
    }
}
