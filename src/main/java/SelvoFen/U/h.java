package SelvoFen.U;

import android.content.Intent;

import SelvoFen.gM.l;
import SelvoFen.gM.m;

/**
 * Forwarding accessors for the two getters of the passed object.
 */
public final class h {
    public static final int a(@l a activityResult) {
        return activityResult.b();
    }

    @m
    public static final Intent b(@l a activityResult) {
        return activityResult.a();
    }
}
