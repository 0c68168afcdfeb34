/*
 * Two named delays, each holding an int that getValue returns; entries lists both in declaration
 * order.
 */
package SelvoFen.Util;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum DelayType {
    TRANSFER_DELAY(2000),
    SAVE_NOW_DELAY(3000);

    /**
     * Built once when the enum class loads.
     */
    private static final kotlin.enums.EnumEntries<DelayType> entries = EnumEntriesKt.enumEntries(values());
    private final int value;

    DelayType(int i) {
        value = i;
    }

    @NotNull
    public static kotlin.enums.EnumEntries<DelayType> getEntries() {
        return entries;
    }

    public final int getValue() {
        return value;
    }
}
