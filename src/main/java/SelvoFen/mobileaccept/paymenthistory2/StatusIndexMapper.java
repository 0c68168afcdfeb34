/*
 * Maps a selected status to its position in a fixed list; the selector uses it to turn the status
 * selection into getItemCount().
 */
package SelvoFen.mobileaccept.paymenthistory2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import SelvoFen.mobileaccept.paymenthistory.DisplayableItem;

import java.util.List;

public final class StatusIndexMapper extends Lambda<Integer> implements Function1<DisplayableItem, Integer> {
    public final List<DisplayableItem> list;

    public StatusIndexMapper(List<DisplayableItem> list) {
        super(1);
        this.list = list;
    }

    // an item missing from the list maps to the last position
    @Override
    @org.jetbrains.annotations.NotNull
    public final Integer invoke(DisplayableItem displayableItem) {
        // Example: list [A, B, C] maps B to 1 and an absent item to 2; an empty list gives -1 for
        // anything, since its last index is -1.
        return this.list.indexOf(displayableItem) == -1 ? CollectionsKt.getLastIndex(this.list) : this.list.indexOf(displayableItem);
    }
}
