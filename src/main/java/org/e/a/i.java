package org.e.a;

import org.threeten.bp.LocalTime;

/** ThreeTen backport's LocalTime under its shortened name: the members the app calls. */
public final class i {
    final LocalTime v;

    i(LocalTime v) {
        this.v = v;
    }

    /** now() */
    public static i a() {
        return new i(LocalTime.now());
    }
}
