package SelvoFen.Util;

import SelvoFen.gM.l;
import SelvoFen.vI.c;

public enum UpdateMode {
    REPLACE,
    REMOVE;

    /**
     * Built once from values(), so getEntries returns this same object.
     */
    private static final kotlin.enums.EnumEntries<UpdateMode> entries = c.c(values());

    @l
    public static kotlin.enums.EnumEntries<UpdateMode> getEntries() {
        return entries;
    }
}
