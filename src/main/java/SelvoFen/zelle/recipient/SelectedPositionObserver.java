/*
 * Holds the adapter's selected row index and, after every write, asks that adapter to redraw the
 * affected rows so the check mark moves from the old row to the new one.
 */
package SelvoFen.zelle.recipient;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;

public final class SelectedPositionObserver extends ObservableProperty {

    public final ZelleSelectRecipientMultipleContactsBottomSheet.MultipleContactsAdapter adapter;

    public SelectedPositionObserver(Object newValue, ZelleSelectRecipientMultipleContactsBottomSheet.MultipleContactsAdapter multipleContactsAdapter) {
        super(newValue);
        this.adapter = multipleContactsAdapter;
    }

    // Called after the selected position changed: refreshes the previous and the new row
    @Override
    protected void afterChange(@NotNull KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        final int newInt = ((Number) newValue).intValue();
        final int oldInt = ((Number) oldValue).intValue();
        // An index outside the list, such as -1, skips the second refresh. The old row is still
        // redrawn and loses its check.
        if (newInt >= 0 && newInt < ZelleSelectRecipientMultipleContactsBottomSheet.MultipleContactsAdapter.getContacts(adapter).size()) {
            adapter.notifyItemChanged(oldInt);
            adapter.notifyItemChanged(newInt);
        } else {
            adapter.notifyItemChanged(oldInt);
        }
    }
}
