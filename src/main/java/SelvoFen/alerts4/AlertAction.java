/*
 * Lists the three choices sent to an AlertActionListener; getEntries returns them in declaration
 * order.
 */
package SelvoFen.alerts4;

import org.jetbrains.annotations.NotNull;

public enum AlertAction {
    CONTINUE_TO_CARDS,
    CUSTOMIZE_ALERTS,
    DO_NOT_SHOW_AGAIN;

    @NotNull
    public static kotlin.enums.EnumEntries<AlertAction> getEntries() {
        return $ENTRIES;
    }

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
