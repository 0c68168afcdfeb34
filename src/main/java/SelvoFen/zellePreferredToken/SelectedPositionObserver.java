/*
 * Observes the adapter's selected position and, after every assignment, asks the adapter to redraw
 * the affected rows so that the checkboxes match the new value.
 */
package SelvoFen.zellePreferredToken;

import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nDelegates.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Delegates.kt\nkotlin/properties/Delegates$observable$1\n+ 2 ZelleTokenListAdapter.kt\ncom/pnc/mbl/functionality/ux/zelle/features/preferences/tokens/ZelleTokenListAdapter\n*L\n1#1,73:1\n18#2,7:74\n*E\n"})
public final class SelectedPositionObserver extends ObservableProperty<Integer> {
    // Read through access$getTokens for the current row count.
    public final ZelleTokenListAdapter adapter;

    public SelectedPositionObserver(Integer initialValue, ZelleTokenListAdapter zelleTokenListAdapter) {
        super(initialValue);
        this.adapter = zelleTokenListAdapter;
    }

    // Refreshes the previously selected row and, if it is in range, the newly selected one.
    @Override
    public void afterChange(@NotNull KProperty<?> property, Integer oldValue, Integer newValue) {
        int intValue = newValue.intValue();
        int intValue2 = oldValue.intValue();
        // The range is checked against the token list at the time of the change. For example, with
        // 4 tokens, a new value of 3 refreshes the old row and row 3, while -1 or 4 refreshes only
        // the old row. Assigning the same value again still triggers the refresh.
        if (intValue >= 0 && intValue < ZelleTokenListAdapter.access$getTokens(this.adapter).size()) {
            this.adapter.notifyItemChanged(intValue2);
            this.adapter.notifyItemChanged(intValue);
            return;
        }
        this.adapter.notifyItemChanged(intValue2);
    }
}
