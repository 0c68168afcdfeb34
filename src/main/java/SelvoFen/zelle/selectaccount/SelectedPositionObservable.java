/*
 * Observable delegate that holds the adapter's selected position and, after each change, asks the
 * adapter to redraw the affected rows so their check state follows the selection. Old and new
 * values arrive boxed and are unboxed to int before use.
 */
package SelvoFen.zelle.selectaccount;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

@SourceDebugExtension({"SMAP\nDelegates.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Delegates.kt\nkotlin/properties/Delegates$observable$1\n+ 2 ZelleSelectAccountAdapter.kt\ncom/pnc/mbl/functionality/ux/zelle/features/enroll/account/ZelleSelectAccountAdapter\n*L\n1#1,73:1\n21#2,7:74\n*E\n"})
public final class SelectedPositionObservable extends ObservableProperty {
    public final ZelleSelectAccountAdapter adapter;

    public SelectedPositionObservable(Object initialValue, ZelleSelectAccountAdapter zelleSelectAccountAdapter) {
        super(initialValue);
        this.adapter = zelleSelectAccountAdapter;
    }

    @Override
    public void afterChange(@NotNull KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Both values are the Integer positions written by the adapter's setSelectedPosition,
        // where -1 means no selection.
        int intValue = ((Number) newValue).intValue();
        int intValue2 = ((Number) oldValue).intValue();
        // refresh the new row only when it is a valid position
        if (intValue >= 0 && intValue < this.adapter.getAccounts().size()) {
            // The old row is redrawn before the new one so its box clears. For example, moving
            // from 1 to 3 refreshes row 1 and then row 3.
            this.adapter.notifyItemChanged(intValue2);
            this.adapter.notifyItemChanged(intValue);
        } else {
            this.adapter.notifyItemChanged(intValue2);
        }
    }
}
