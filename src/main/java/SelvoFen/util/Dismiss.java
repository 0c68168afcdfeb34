package SelvoFen.Util;

import SelvoFen.GI.l;
import SelvoFen.HI.L;
import SelvoFen.HI.N;
import SelvoFen.transfer5.AlertDialogView;
import SelvoFen.iI.R0;

/**
 * Holds no state, so the one shared instance serves as the positive button for every dialog.
 */
public final class Dismiss extends N implements l {
    public static final Dismiss instance = new Dismiss();

    public Dismiss() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        onClick((AlertDialogView) o);
        return R0.a;
    }

    /**
     * Only dismisses; no other callback runs.
     */
    public final void onClick(@SelvoFen.gM.l AlertDialogView it) {
        L.p(it, "it");
        it.dismiss();
    }
}
