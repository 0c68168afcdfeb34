package SelvoFen.Util;

import SelvoFen.gM.l;
import SelvoFen.vI.c;

public enum UpdateMode {
    REPLACE,
    REMOVE;

    /**
     * Built once from values(), so getEntries returns this same object.
     */
    private static final SelvoFen.vI.a<UpdateMode> entries = c.c(values());

    @l
    public static SelvoFen.vI.a<UpdateMode> getEntries() {
        return entries;
    }
}
