/*
 * Shows payment models as summary rows. Each row holder is created with the adapter's single click
 * callback. It is then bound to the model found at its position, or hidden when that position
 * yields no model. Rows are compared through the diff callback from PaymentItems.
 */
package SelvoFen.paymenthistory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import SelvoFen.MobileAcceptPayment.PaymentItems;
import SelvoFen.MobileAcceptPayment.PaymentItems.PaymentModel;
import SelvoFen.Z4.D0;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import SelvoFen.paymenthistory.PaymentHistoryViewHolder.SummaryViewHolder;
import kotlin.coroutines.CoroutineContext;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class PaymentHistoryAdapter extends D0<PaymentModel, SummaryViewHolder> {
    @NotNull
    public final kotlin.jvm.functions.Function1<PaymentModel, Unit> onPaymentHistoryItemClicked;

    public PaymentHistoryAdapter() {
        // Mask 1 marks the listener as omitted, so the rows get NoOpItemClickListener.INSTANCE and
        // the null argument is not used.
        this(null, 1, null);
    }

    public final boolean isEmpty() {
        // True only when getItemCount() reports zero rows.
        return getItemCount() == 0;
    }

    @Override
    public void onBindViewHolder(@NotNull SummaryViewHolder summaryViewHolder, int i) {
        Intrinsics.checkNotNullParameter(summaryViewHolder, "holder");
        PaymentModel model = w0(i);
        // A position can yield no model; such a holder is hidden until its item is loaded.
        if (model != null) {
            // Needed because holders are reused: a holder made invisible for a missing model would
            // otherwise stay hidden once it gets one.
            summaryViewHolder.itemView.setVisibility(View.VISIBLE);
            summaryViewHolder.bind(model);
        } else {
            summaryViewHolder.itemView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    @NotNull
    public SummaryViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Mask 4 keeps the passed listener (bit 2 is clear) but inflates the row binding from the
        // parent (bit 4 is set).
        return new SummaryViewHolder(viewGroup, this.onPaymentHistoryItemClicked, null, 4, null);
    }

    public PaymentHistoryAdapter(@NotNull kotlin.jvm.functions.Function1<? super PaymentModel, Unit> function1) {
        super(PaymentItems.INSTANCE.getDiffCallback(), (CoroutineContext) null, (CoroutineContext) null, 6, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(function1, "onPaymentHistoryListDataClicked");
        this.onPaymentHistoryItemClicked = (kotlin.jvm.functions.Function1<PaymentModel, Unit>) function1;
        // RecyclerView holds back restoring saved state such as the scroll position until the
        // adapter has items, so a position saved before the data returns is not lost on an empty
        // list.
        setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
    }

    // Falls back to a no-op click listener when bit 1 of the mask marks it as omitted.
    public PaymentHistoryAdapter(kotlin.jvm.functions.Function1 function1, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? NoOpItemClickListener.INSTANCE : function1);
    }
}
