package SelvoFen.dialogs;

import SelvoFen.gM.l;

public enum DialogButton {
    POSITIVE,
    NEGATIVE,
    NEUTRAL,
    EXTRA;

    /**
     * Filled once from values() in the static block. A new constant also needs its own case in
     * DialogButtonKt.findButton.
     */
    private static final SelvoFen.vI.a ENTRIES;

    static {
        ENTRIES = SelvoFen.vI.c.c(values());
    }

    @l
    public static SelvoFen.vI.a<DialogButton> getEntries() {
        return DialogButton.ENTRIES;
    }
}
