package org.e.a;

import org.threeten.bp.ZoneOffset;

/** ThreeTen backport's ZoneOffset under its shortened name: the members the app calls. */
public final class p {
    /** UTC */
    public static final p d = new p(ZoneOffset.UTC);

    final ZoneOffset v;

    p(ZoneOffset v) {
        this.v = v;
    }
}
