/*
 * Two preference constants, with a Kotlin EnumEntries list built once from values() that
 * getEntries returns in declaration order.
 */
package SelvoFen.actions2;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ShopPreference {
    WHERE_TO_SHOP_WITH_PAZE,
    OPT_OUT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ShopPreference> getEntries() {
        return ShopPreference.$ENTRIES;
    }
}
