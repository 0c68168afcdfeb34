/*
 * Lists the four dialog buttons. ENTRIES is built once from values() in declaration order and is
 * returned by getEntries.
 */
package SelvoFen.dialogs;

import org.jetbrains.annotations.NotNull;

public enum DialogButton {
    POSITIVE,
    NEGATIVE,
    NEUTRAL,
    EXTRA;

    private static final kotlin.enums.EnumEntries ENTRIES;

    static {
        ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }

    @NotNull
    public static kotlin.enums.EnumEntries<DialogButton> getEntries() {
        return DialogButton.ENTRIES;
    }
}
