/*
 * Names two wallet messages, each mapped to a fixed flag string that differs from its constant
 * name and is returned by getValue; getEntries lists both in declaration order.
 */
package SelvoFen.enums;

import javax.annotation.Nonnull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WalletMessageFlag {
    FEE_WAIVER("VW_SHOW_WAIVER"),
    STUDENT_CONVERSION("VW_STUDENT_EXPIRE_MESSAGE");

    @Nonnull
    private final String value;

    private static final EnumEntries<WalletMessageFlag> entries = EnumEntriesKt.enumEntries(values());

    WalletMessageFlag(String value) {
        this.value = value;
    }

    @Nonnull
    public static EnumEntries<WalletMessageFlag> getEntries() {
        return entries;
    }

    @Nonnull
    public final String getValue() {
        return value;
    }
}
