/*
 * Supplies the deferred inflation step for the recipient detail view's layout binding: it inflates
 * the layout with an inflater from the stored context, passes the detail view as parent, and fails
 * fast on a null result.
 */
package SelvoFen.wire6;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.binding3.WireRecipientDetailBinding;
import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.view.LayoutInflater;

public final class RootViewBindingFactory extends Lambda<WireRecipientDetailBinding> implements Function0<WireRecipientDetailBinding> {
    public final Context context;
    public final WireRecipientDetailView detailView;

    public RootViewBindingFactory(Context context, WireRecipientDetailView wireRecipientDetailView) {
        super(0);
        this.context = context;
        this.detailView = wireRecipientDetailView;
    }

    @Override
    @NotNull
    public final WireRecipientDetailBinding invoke() {
        // Runs at most once per view, because the view wraps this factory in a lazy holder.
        WireRecipientDetailBinding inflate = WireRecipientDetailBinding.inflate(LayoutInflater.from(this.context), this.detailView);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }
}
