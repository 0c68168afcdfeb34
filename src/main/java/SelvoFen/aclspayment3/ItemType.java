/*
 * Lists the row kinds of the payment history list, and each kind carries an int code that the
 * adapter uses as its RecyclerView view type.
 */
package SelvoFen.aclspayment3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum ItemType {
    Header(0),
    Payment(1),
    Loading(2),
    LoadMoreError(3);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Each code equals its constant's ordinal, from 0 to 3, and the adapter relies on this when it
     * maps a view type back through values().
     */
    private final int type;

    ItemType(int type) {
        this.type = type;
    }

    @NotNull
    public static EnumEntries<ItemType> getEntries() {
        return $ENTRIES;
    }

    public final int getType() {
        return this.type;
    }
}
