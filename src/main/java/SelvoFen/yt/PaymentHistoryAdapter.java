/*
 * Drives a RecyclerView of payment history rows kept in one mutable items list that starts with a
 * single header row. Callers append payment rows with appendItems and toggle trailing loading and
 * load-more-error rows with setLoading and setLoadMoreError. Each change notifies the exact
 * inserted or removed positions. getItemViewType returns the ItemType code, and onCreateViewHolder
 * maps it back to a header text view, a data-bound payment row, a progress row or an error card.
 * Tapping a payment row navigates forward to PaymentDetailsFragment with that row's view data.
 */
package SelvoFen.yt;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import SelvoFen.binding3.CcaPaymentHistoryLoadMoreErrorBinding;
import SelvoFen.binding3.CcaPaymentHistoryPaymentListItemBinding;
import SelvoFen.binding3.TransactionsLoadingBinding;
import kotlin.collections.CollectionsKt;
import SelvoFen.cca.history.details.PaymentDetailsFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import SelvoFen.gs.NavigationEngine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;

import java.util.List;

public final class PaymentHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Simple class name, used as the tag for the view-holder creation log line.
     */
    @NotNull
    public final String logTag;

    /**
     * The header row sits at position 0 from construction on, since only loading and error rows
     * are ever removed, so payment rows start at position 1.
     */
    @NotNull
    public final List<ListItem> items = CollectionsKt.mutableListOf(new ListItem(ItemType.Header, null, 2, null));

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(TextView textView) {
            super(textView);
        }
    }

    public static final class LoadMoreErrorViewHolder extends RecyclerView.ViewHolder {
        public LoadMoreErrorViewHolder(CardView cardView) {
            super(cardView);
        }
    }

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(ProgressBar progressBar) {
            super(progressBar);
        }
    }

    public PaymentHistoryAdapter() {
        String simpleName = PaymentHistoryAdapter.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        this.logTag = simpleName;
    }

    /**
     * Only the last row is checked, so a repeat call while the error row is last adds nothing. The
     * new row's position is size minus one after the add.
     */
    private final void showLoadMoreError() {
        ListItem listItem = (ListItem) CollectionsKt.lastOrNull(this.items);
        if ((listItem != null ? listItem.getItemType() : null) == ItemType.LoadMoreError) {
            return;
        }
        this.items.add(new ListItem(ItemType.LoadMoreError, null, 2, null));
        notifyItemInserted(this.items.size() - 1);
    }

    /**
     * Same guard as showLoadMoreError, for the loading row.
     */
    private final void showLoading() {
        ListItem listItem = (ListItem) CollectionsKt.lastOrNull(this.items);
        if ((listItem != null ? listItem.getItemType() : null) == ItemType.Loading) {
            return;
        }
        this.items.add(new ListItem(ItemType.Loading, null, 2, null));
        notifyItemInserted(this.items.size() - 1);
    }

    /**
     * Scans from the end and removes only the first LoadMoreError row found there, notifying its
     * position; with none present, nothing changes.
     */
    private final void removeLoadMoreError() {
        for (int size = this.items.size() - 1; -1 < size; size--) {
            if (this.items.get(size).getItemType() == ItemType.LoadMoreError) {
                this.items.remove(size);
                notifyItemRemoved(size);
                return;
            }
        }
    }

    /**
     * Mirrors removeLoadMoreError for the Loading row.
     */
    private final void removeLoading() {
        for (int size = this.items.size() - 1; -1 < size; size--) {
            if (this.items.get(size).getItemType() == ItemType.Loading) {
                this.items.remove(size);
                notifyItemRemoved(size);
                return;
            }
        }
    }

    public final void appendItems(@NotNull List<ListItem> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The size is taken before adding so the notified range starts at the first new row; with
        // 5 rows and 3 new ones, positions 5 to 7 are reported. New rows go after any trailing
        // loading or error row, so remove those first if they must stay last.
        int size = this.items.size();
        CollectionsKt.addAll(this.items, data);
        notifyItemRangeInserted(size, data.size());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The code equals the ItemType ordinal, which onCreateViewHolder uses to index
        // ItemType.values().
        return this.items.get(position).getItemType().getType();
    }

    /**
     * true adds the error row unless it is already last; false removes it.
     */
    public final void setLoadMoreError(boolean show) {
        if (show) {
            showLoadMoreError();
        } else {
            removeLoadMoreError();
        }
    }

    /**
     * true adds the loading row unless it is already last; false removes it.
     */
    public final void setLoading(boolean show) {
        if (show) {
            showLoading();
        } else {
            removeLoading();
        }
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Only payment rows carry data, and header, loading and error rows need no binding.
        // checkNotNull throws if a payment row holds null view data.
        if (viewHolder instanceof PaymentViewHolder) {
            PaymentViewHolder paymentViewHolder = (PaymentViewHolder) viewHolder;
            PaymentHistoryItemViewData viewData = this.items.get(position).getViewData();
            Intrinsics.checkNotNull(viewData);
            paymentViewHolder.bindData(viewData);
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        RecyclerView.ViewHolder holder;
        // Because the view type equals the ordinal, indexing values() recovers the kind; a code
        // outside 0 to 3 fails on this indexing.
        int ordinal = ItemType.values()[i].ordinal();
        if (ordinal == 0) {
            TextView textView = new TextView(viewGroup.getContext());
            textView.setTextAlignment(4);
            textView.setText(R.string.acls_payment_history_disclaimer_text);
            // The same pixel padding is applied on all four sides.
            int dimensionPixelSize = viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.dimen_12);
            textView.setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
            holder = new HeaderViewHolder(textView);
        } else if (ordinal == 1) {
            CcaPaymentHistoryPaymentListItemBinding inflate = CcaPaymentHistoryPaymentListItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            PaymentViewHolder paymentViewHolder = new PaymentViewHolder(inflate);
            final PaymentViewHolder paymentViewHolder2 = paymentViewHolder;
            // The listener is set once per holder, so it reads the holder's adapter position at
            // click time rather than at creation. That keeps taps pointing at the right row after
            // recycling or inserts shift positions.
            paymentViewHolder.getBinding().rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    NavigationEngine.NavigationAction navigationAction = NavigationEngine.newAction().asForward();
                    PaymentHistoryItemViewData viewData = PaymentHistoryAdapter.this.items.get(paymentViewHolder2.getAdapterPosition()).getViewData();
                    Intrinsics.checkNotNull(viewData);
                    navigationAction.withPageData(viewData).withToPageControllerClass(PaymentDetailsFragment.class).navigate();
                }
            });
            holder = paymentViewHolder;
        } else if (ordinal == 2) {
            TransactionsLoadingBinding inflate2 = TransactionsLoadingBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            holder = new LoadingViewHolder(inflate2.getRoot());
        } else if (ordinal == 3) {
            CcaPaymentHistoryLoadMoreErrorBinding inflate3 = CcaPaymentHistoryLoadMoreErrorBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            holder = new LoadMoreErrorViewHolder(inflate3.getRoot());
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Logs the created view type by enum name, for example Payment for code 1.
        SelvoFen.zM.b.q(this.logTag).j("onCreateViewHolder viewType " + ItemType.values()[i]);
        return holder;
    }

    /**
     * Holds the data binding of one payment row so it can be rebound on recycling.
     */
    public final class PaymentViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final CcaPaymentHistoryPaymentListItemBinding binding;

        public PaymentViewHolder(@NonNull @NotNull CcaPaymentHistoryPaymentListItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Flushes the bindings immediately rather than on a later frame, so a recycled row shows
         * the new values before it is drawn. A null argument throws before the binding is touched.
         */
        public final void bindData(@NonNull @NotNull PaymentHistoryItemViewData newCcaPaymentHistoryPaymentViewData) {
            Intrinsics.checkNotNullParameter(newCcaPaymentHistoryPaymentViewData, "newCcaPaymentHistoryPaymentViewData");
            CcaPaymentHistoryPaymentListItemBinding ccaPaymentHistoryPaymentListItemBinding = this.binding;
            // The model must be set before the pending bindings are executed.
            ccaPaymentHistoryPaymentListItemBinding.setViewModel(newCcaPaymentHistoryPaymentViewData);
            ccaPaymentHistoryPaymentListItemBinding.executePendingBindings();
        }

        @NotNull
        public final CcaPaymentHistoryPaymentListItemBinding getBinding() {
            return this.binding;
        }
    }
}
