/*
 * Supplies the detail view's binding on demand. When invoked, it inflates the recipient-details
 * layout with the context's inflater straight into the given detail view and returns the binding.
 * It backs that view's lazy binding property, so inflation runs at most once.
 */
package SelvoFen.zelle3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.binding3.ZelleEnterAmountRecipientDetailsBinding;
import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.view.LayoutInflater;

public final class ZelleRecipientBindingInitializer extends Lambda<ZelleEnterAmountRecipientDetailsBinding> implements Function0<ZelleEnterAmountRecipientDetailsBinding> {
    public final Context context;
    public final ZelleRecipientsDetailView detailView;

    public ZelleRecipientBindingInitializer(Context context, ZelleRecipientsDetailView zelleRecipientsDetailView) {
        super(0);
        this.context = context;
        this.detailView = zelleRecipientsDetailView;
    }

    @Override
    @NotNull
    public final ZelleEnterAmountRecipientDetailsBinding invoke() {
        // attachToRoot is true, so the inflated layout becomes children of detailView itself and
        // needs no separate addView.
        ZelleEnterAmountRecipientDetailsBinding inflate = ZelleEnterAmountRecipientDetailsBinding.inflate(LayoutInflater.from(this.context), this.detailView, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }
}
