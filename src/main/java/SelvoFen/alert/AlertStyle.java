/*
 * Lists the alert display variants; the static entries list is built once from values() and the
 * same list is returned by every getEntries call.
 */
package SelvoFen.alert;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AlertStyle {
    INFORMATION_BLUE,
    INFORMATION_GREY,
    WARNING_YELLOW,
    WARNING_RED,
    FULL_WIDTH,
    NO_CONTAINER,
    INLINE;

    private static final EnumEntries<AlertStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AlertStyle> getEntries() {
        return $ENTRIES;
    }
}
