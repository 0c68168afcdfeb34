package SelvoFen.Util;

import org.jetbrains.annotations.NotNull;
import SelvoFen.vI.c;

public enum UpdateMode {
    REPLACE,
    REMOVE;

    /**
     * Built once from values(), so getEntries returns this same object.
     */
    private static final kotlin.enums.EnumEntries<UpdateMode> entries = c.c(values());

    @NotNull
    public static kotlin.enums.EnumEntries<UpdateMode> getEntries() {
        return entries;
    }
}
