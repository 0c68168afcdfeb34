package SelvoFen.gridlayout;

import SelvoFen.GI.Function0;
import SelvoFen.HI.Intrinsics;
import SelvoFen.HI.Lambda;
import SelvoFen.binding2.ExpandableGridBinding;
import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.view.LayoutInflater;

/**
 * Lazy initializer for the grid binding. It has arity 0 and no arguments.
 */
public final class BindingInitializer extends Lambda<ExpandableGridBinding> implements Function0<ExpandableGridBinding> {

    public final Context context;

    public final ExpandableGridLayout layout;

    public BindingInitializer(final Context context, final ExpandableGridLayout layout) {
        super(0);
        this.context = context;
        this.layout = layout;
    }

    @NotNull
    @Override
    public final ExpandableGridBinding invoke() {
        // attachToRoot is true, so the inflated views become children of the layout itself.
        final ExpandableGridBinding inflate = ExpandableGridBinding.inflate(LayoutInflater.from(this.context), this.layout, true);
        Intrinsics.o( inflate, "inflate(...)");
        return inflate;
    }
}
