/*
 * Three wallet kinds, each carrying a string equal to its constant name and returned by getVwType.
 */
package SelvoFen.virtualwallet4;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum VirtualWalletType {
    SPEND("SPEND"),
    RESERVE("RESERVE"),
    GROWTH("GROWTH");

    @NotNull
    final private String vwType;

    /**
     * Gets entries.
     *
     * @return the entries
     */
    @NotNull
    public static EnumEntries<VirtualWalletType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built after the constants are created, because enum constants initialize first; getEntries
     * returns this list.
     */
    private static final EnumEntries<VirtualWalletType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    VirtualWalletType(String vwType) {
        this.vwType = vwType;
    }

    @NotNull
    public final String getVwType() {
        return vwType;
    }
}
