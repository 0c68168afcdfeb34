/*
 * Row holders for the payment history list. Each subclass inflates its own layout from the
 * parent's context without attaching it to the parent. The retry, see-all and summary holders wire
 * a click on a view of that layout to a callback stored at construction. When they are built
 * through the mask constructors, they fall back to shared no-op callbacks. Summary holders are
 * rebound for each item: bind pushes the model's summary into the data binding, swaps the root's
 * click listener for one that captures the current model, and sets the spoken description.
 */
package SelvoFen.paymenthistory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import SelvoFen.MobileAcceptPayment.PaymentItems.PaymentModel;
import SelvoFen.mobileaccept.databinding.ImageTextButtonBinding;
import SelvoFen.mobileaccept.databinding.MobileAcceptHistoryItemBinding;
import SelvoFen.mobileaccept.databinding.TextBinding;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base that only passes the row view to RecyclerView.ViewHolder; subclasses call the
 * two-argument constructor with a null marker.
 */
public abstract class PaymentHistoryViewHolder extends RecyclerView.ViewHolder {

    public static final class LoadingViewHolder extends PaymentHistoryViewHolder {
        public LoadingViewHolder(@NotNull ViewGroup viewGroup) {
            // Inflated with attachToRoot false: the parent only supplies layout parameters, and
            // RecyclerView attaches the row itself.
            super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mobile_accept_payment_history_loading_view_item, viewGroup, false), null);
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
        }
    }

    public static final class RetryViewHolder extends PaymentHistoryViewHolder {
        @NotNull
        public final kotlin.jvm.functions.Function0<Unit> onRetry;

        // Falls back to a no-op retry action when bit 2 of the mask marks it as omitted.
        public RetryViewHolder(ViewGroup viewGroup, kotlin.jvm.functions.Function0 function0, int i, DefaultConstructorMarker marker) {
            // Example: mask 2 replaces any given action with NoOpRetryAction.INSTANCE, and mask 0
            // keeps function0 as passed.
            this(viewGroup, (i & 2) != 0 ? NoOpRetryAction.INSTANCE : function0);
        }

        public static final void onRetryClick(RetryViewHolder retryViewHolder, View view) {
            // The clicked view is not used; the tap only forwards to the stored retry callback.
            Intrinsics.checkNotNullParameter(retryViewHolder, "this$0");
            retryViewHolder.onRetry.invoke();
        }

        public RetryViewHolder(@NotNull ViewGroup viewGroup, @NotNull kotlin.jvm.functions.Function0<Unit> function0) {
            super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mobile_accept_payment_history_retry_view_item, viewGroup, false), null);
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            Intrinsics.checkNotNullParameter(function0, "retry");
            this.onRetry = function0;
            final View view = this.itemView;
            // Wired once here, not on each bind, because the callback does not depend on any item.
            ImageTextButtonBinding.bind(view).actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view2) {
                    RetryViewHolder.onRetryClick(RetryViewHolder.this, view2);
                }
            });
        }
    }

    public static final class PlaceholderViewHolder extends PaymentHistoryViewHolder {
        public PlaceholderViewHolder(@NotNull ViewGroup viewGroup) {
            // Shows only the loading-row layout; it sets no listeners and has no bind step.
            super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mobile_accept_payment_history_item_loading, viewGroup, false), null);
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
        }
    }

    public static final class SeeAllViewHolder extends PaymentHistoryViewHolder {
        @NotNull
        public final kotlin.jvm.functions.Function0<Unit> onSeeAll;

        // Falls back to a no-op action when bit 2 of the mask marks it as omitted.
        public SeeAllViewHolder(ViewGroup viewGroup, kotlin.jvm.functions.Function0 function0, int i, DefaultConstructorMarker marker) {
            // Example: mask 2 replaces any given action with NoOpSeeAllAction.INSTANCE, and mask 0
            // keeps function0 as passed.
            this(viewGroup, (i & 2) != 0 ? NoOpSeeAllAction.INSTANCE : function0);
        }

        public static final void onSeeAllClick(SeeAllViewHolder seeAllViewHolder, View view) {
            // The clicked view is not used; the tap only forwards to the stored see-all callback.
            Intrinsics.checkNotNullParameter(seeAllViewHolder, "this$0");
            seeAllViewHolder.onSeeAll.invoke();
        }

        public SeeAllViewHolder(@NotNull ViewGroup viewGroup, @NotNull kotlin.jvm.functions.Function0<Unit> function0) {
            super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mobile_accept_payment_history_see_all_view_item, viewGroup, false), null);
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            Intrinsics.checkNotNullParameter(function0, "seeAllOnClick");
            this.onSeeAll = function0;
            final View view = this.itemView;
            // Only the text view reacts to taps, not the whole row.
            TextBinding.bind(view).textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view2) {
                    SeeAllViewHolder.onSeeAllClick(SeeAllViewHolder.this, view2);
                }
            });
        }
    }

    public static final class SummaryViewHolder extends PaymentHistoryViewHolder {
        @NotNull
        public final MobileAcceptHistoryItemBinding binding;
        @NotNull
        public final kotlin.jvm.functions.Function1<PaymentModel, Unit> onSummaryClick;

        // Fills in the no-op listener (bit 2) and a freshly inflated binding (bit 4) when omitted.
        public SummaryViewHolder(ViewGroup viewGroup, kotlin.jvm.functions.Function1 function1, MobileAcceptHistoryItemBinding mobileAcceptHistoryItemBinding, int i, DefaultConstructorMarker marker) {
            // Example: mask 6 sets both bits, so the holder gets the no-op listener and a binding
            // newly inflated into the parent's context.
            this(viewGroup, (i & 2) != 0 ? NoOpSummaryClickListener.INSTANCE : function1, (i & 4) != 0 ? MobileAcceptHistoryItemBinding.inflateViewWithParent(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : mobileAcceptHistoryItemBinding);
        }

        public static final void onItemClick(SummaryViewHolder summaryViewHolder, PaymentModel paymentModel, View view) {
            Intrinsics.checkNotNullParameter(summaryViewHolder, "this$0");
            // Null-checks the captured model before passing it to the stored callback; the view
            // argument is not used.
            Intrinsics.checkNotNullParameter(paymentModel, "$model");
            summaryViewHolder.onSummaryClick.invoke(paymentModel);
        }

        public final void bind(@NotNull PaymentModel paymentModel) {
            Intrinsics.checkNotNullParameter(paymentModel, "model");
            MobileAcceptHistoryItemBinding mobileAcceptHistoryItemBinding = this.binding;
            // Hands the model's summary to the data binding, whose layout shows it.
            mobileAcceptHistoryItemBinding.setSelectedItem(paymentModel.getPaymentSummary());
            View root = mobileAcceptHistoryItemBinding.getRoot();
            // A new listener on each bind replaces the previous one, so a reused holder reports
            // the model it now shows, not an earlier one.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SummaryViewHolder.onItemClick(SummaryViewHolder.this, paymentModel, view);
                }
            });
            Context context = root.getContext();
            // Throws if the root view gives no context, before the description is built.
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // The spoken description is built from the summary text for this model and context.
            root.setContentDescription(paymentModel.getSummaryText(context));
        }

        public SummaryViewHolder(@NotNull ViewGroup viewGroup, @NotNull kotlin.jvm.functions.Function1<? super PaymentModel, Unit> function1, @NotNull MobileAcceptHistoryItemBinding mobileAcceptHistoryItemBinding) {
            // The row view is the binding's root, so the binding must already exist; the mask
            // constructor inflates it inside the argument list for that reason.
            super(mobileAcceptHistoryItemBinding.getRoot(), null);
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            Intrinsics.checkNotNullParameter(function1, "onSummaryItemClicked");
            Intrinsics.checkNotNullParameter(mobileAcceptHistoryItemBinding, "binding");
            // The cast narrows the accepted callback type to the field's type; calls still pass a
            // PaymentModel.
            this.onSummaryClick = (kotlin.jvm.functions.Function1<PaymentModel, Unit>) function1;
            this.binding = mobileAcceptHistoryItemBinding;
        }
    }

    public PaymentHistoryViewHolder(View view) {
        super(view);
    }

    /**
     * Only delegates; the marker argument is ignored.
     */
    public PaymentHistoryViewHolder(View view, DefaultConstructorMarker marker) {
        this(view);
    }
}
