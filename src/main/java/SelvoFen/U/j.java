package SelvoFen.U;

import SelvoFen.T1.e;
import SelvoFen.gM.l;
import SelvoFen.gM.m;
import kotlin.Unit;

public final class j {
    /**
     * Default-argument helpers: when bit 1 of i is set, the options argument is replaced by null
     * before forwarding.
     */
    public static void d(i activityResultLauncher, e activityOptionsCompat, int i, Object obj) {
        if ((i & 1) != 0) {
            activityOptionsCompat = null;
        }
        c(activityResultLauncher, activityOptionsCompat);
    }

    public static void b(i activityResultLauncher, e activityOptionsCompat, int i, Object obj) {
        if ((i & 1) != 0) {
            activityOptionsCompat = null;
        }
        a(activityResultLauncher, activityOptionsCompat);
    }

    /**
     * A Void-typed launcher has no meaningful input, so null is launched.
     */
    public static final void a(@l i<Void> activityResultLauncher, @m e activityOptionsCompat) {
        activityResultLauncher.c(null, activityOptionsCompat);
    }

    @kotlin.jvm.JvmName(name = "launchUnit")
    public static final void c(@l i<Unit> activityResultLauncher, @m e activityOptionsCompat) {
        activityResultLauncher.c(Unit.INSTANCE, activityOptionsCompat);
    }
}
