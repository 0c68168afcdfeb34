/*
 * Lists the row kinds of the payment history list, each with an int code that the adapter returns
 * as its view type. The codes equal the ordinals, which onCreateViewHolder relies on when it maps
 * a code back to a kind.
 */
package SelvoFen.yt;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ItemType {
    Header(0),
    Payment(1),
    Loading(2),
    LoadMoreError(3);

    private static final EnumEntries<ItemType> ENTRIES = (EnumEntries) EnumEntriesKt.enumEntries(values());
    private final int type;

    ItemType(int i) {
        this.type = i;
    }

    @NotNull
    public static EnumEntries<ItemType> getEntries() {
        return ENTRIES;
    }

    public final int getType() {
        return this.type;
    }
}
