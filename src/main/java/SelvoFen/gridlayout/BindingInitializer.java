/*
 * A function object that ExpandableGridLayout passes to a Kotlin lazy delegate. On first use it
 * inflates the grid's binding into that layout.
 */
package SelvoFen.gridlayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.binding2.ExpandableGridBinding;
import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.view.LayoutInflater;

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
        // attachToRoot is true, so the inflated views become children of layout, and the context
        // supplies the LayoutInflater. The lazy wrapper runs this once, on the first access to the
        // binding.
        final ExpandableGridBinding inflate = ExpandableGridBinding.inflate(LayoutInflater.from(this.context), this.layout, true);
        Intrinsics.checkNotNullExpressionValue( inflate, "inflate(...)");
        return inflate;
    }
}
