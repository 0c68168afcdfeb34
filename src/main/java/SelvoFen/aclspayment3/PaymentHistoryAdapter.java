/*
 * Drives a RecyclerView of payment history rows, all held in one mutable list that starts with a
 * single Header row. Callers add payment rows with appendItems and toggle a trailing Loading or
 * LoadMoreError row through the set…Visible methods. Each change to the list is paired with the
 * notify call for the same positions, which keeps the view in step with the data. getItemViewType
 * hands out each row's ItemType code, and onCreateViewHolder maps that code back to an ItemType to
 * build the matching holder. Only Payment holders are bound to data, and tapping one forwards its
 * payment data to the details screen through NavigationEngine.
 */
package SelvoFen.aclspayment3;

import SelvoFen.aclshistory.ACLSPaymentHistoryDetailsFragment;
import SelvoFen.binding3.AclsPaymentHistoryItemBinding;
import SelvoFen.binding3.TransactionsLoadingBinding;
import SelvoFen.gs.NavigationEngine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.acls.databinding.AclsPaymentHistoryLoadMoreErrorBinding;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nACLSPaymentHistoryPaymentsAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ACLSPaymentHistoryPaymentsAdapter.kt\ncom/pnc/mbl/functionality/ux/account/acls/ui/payment/history/payments/ACLSPaymentHistoryPaymentsAdapter\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,161:1\n177#2,2:162\n*S KotlinDebug\n*F\n+ 1 ACLSPaymentHistoryPaymentsAdapter.kt\ncom/pnc/mbl/functionality/ux/account/acls/ui/payment/history/payments/ACLSPaymentHistoryPaymentsAdapter\n*L\n109#1:162,2\n*E\n"})
public final class PaymentHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Holds the class's simple name, which onCreateViewHolder passes along with each creation
    // message.
    @NotNull
    public final String tag;
    // List positions are adapter positions, so any direct change here needs the matching notify
    // call at the same index.
    @NotNull
    public final List<HistoryItem> items;

    // Its text is set when the holder is created, so onBindViewHolder never binds it.
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(TextView textView) {
            super(textView);
        }
    }

    public PaymentHistoryAdapter() {
        String simpleName = PaymentHistoryAdapter.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        this.tag = simpleName;
        // Mask 2 keeps the Header type and leaves the data null, so getItemCount is 1 before any
        // payments arrive.
        items = CollectionsKt.mutableListOf(new HistoryItem(ItemType.Header, null, 2, null));
    }

    // Opens the details screen for the clicked payment.
    public static final void openPaymentDetails(PaymentHistoryAdapter paymentHistoryAdapter, PaymentViewHolder paymentHistoryViewHolder, View view) {
        Intrinsics.checkNotNullParameter(paymentHistoryAdapter, "this$0");
        Intrinsics.checkNotNullParameter(paymentHistoryViewHolder, "$holder");
        NavigationEngine.NavigationAction action = NavigationEngine.newAction().asForward();
        // The position is read at tap time rather than when the listener was created, so the right
        // row is used after rows are inserted or removed above it.
        AclsPaymentHistoryPaymentsViewData paymentData = paymentHistoryAdapter.items.get(paymentHistoryViewHolder.getAdapterPosition()).getPaymentData();
        // Throws instead of navigating if a Payment row holds no data.
        Intrinsics.checkNotNull(paymentData);
        action.withPageData(paymentData).withToPageControllerClass(ACLSPaymentHistoryDetailsFragment.class).navigate();
    }

    public final void appendItems(@NotNull List<HistoryItem> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        // Captured before the add, so it is the index of the first new row: with 3 rows and 2
        // appended, the adapter reports an insert of 2 rows at position 3. New rows go after
        // whatever is currently last, including any Loading or LoadMoreError row.
        int positionStart = this.items.size();
        CollectionsKt.addAll(this.items, list);
        notifyItemRangeInserted(positionStart, list.size());
    }

    public final void removeLoadMoreError() {
        // Scans from the end because the error row is appended last. It removes only the first
        // match it finds and does nothing if there is none.
        for (int index = this.items.size() - 1; -1 < index; index--) {
            if (this.items.get(index).getItemType() == ItemType.LoadMoreError) {
                this.items.remove(index);
                notifyItemRemoved(index);
                break;
            }
        }
    }

    // True adds the error row unless one is already last, and false removes the nearest one from
    // the end.
    public final void setLoadMoreErrorVisible(boolean z) {
        if (z) {
            showLoadMoreError();
        } else {
            removeLoadMoreError();
        }
    }

    @Override 
    public int getItemCount() {
        return this.items.size();
    }

    @Override 
    public int getItemViewType(int position) {
        // onCreateViewHolder receives this code as viewType and indexes ItemType.values() with it.
        return this.items.get(position).getItemType().getType();
    }

    @Override 
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Header, Loading and LoadMoreError rows are fixed at creation, so only payment holders
        // need data.
        if (viewHolder instanceof PaymentViewHolder) {
            PaymentViewHolder paymentViewHolder = (PaymentViewHolder) viewHolder;
            AclsPaymentHistoryPaymentsViewData aclsPaymentHistoryPaymentsViewData = this.items.get(position).getPaymentData();
            Intrinsics.checkNotNull(aclsPaymentHistoryPaymentsViewData);
            paymentViewHolder.bind(aclsPaymentHistoryPaymentsViewData);
        }
    }

    @NotNull
    @Override 
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder;
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // The cast from code to constant holds only because each ItemType code matches its
        // ordinal. An out-of-range viewType throws ArrayIndexOutOfBoundsException here, before any
        // case runs.
        switch (ItemType.values()[viewType]) {
            case Header: {
                Context context = viewGroup.getContext();
                TextView textView = new TextView(context);
                // Text alignment 4 is View.TEXT_ALIGNMENT_CENTER, which centers the disclaimer.
                textView.setTextAlignment(4);
                textView.setText(R.string.acls_payment_history_disclaimer_text);
                // The same pixel size pads all four sides.
                int primaryDimension = viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.dimen_12);
                textView.setPadding(primaryDimension, primaryDimension, primaryDimension, primaryDimension);
                holder = new HeaderViewHolder(textView);
                break;
            }
            case Payment: {
                // Inflated without attaching to the parent, because RecyclerView adds the holder's
                // view itself.
                AclsPaymentHistoryItemBinding aclsPaymentHistoryItemBinding = AclsPaymentHistoryItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(aclsPaymentHistoryItemBinding, "inflate(...)");
                PaymentViewHolder paymentViewHolder = new PaymentViewHolder(aclsPaymentHistoryItemBinding);
                holder = paymentViewHolder;
                // The listener keeps the holder rather than a position, so each tap resolves the
                // holder's current position.
                paymentViewHolder.getBinding().itemContainer.setOnClickListener(view -> openPaymentDetails(this, paymentViewHolder, view));
                break;
            }
            case Loading: {
                TransactionsLoadingBinding transactionsLoadingBinding = TransactionsLoadingBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                // The inflated root is passed as the ProgressBar this holder requires.
                holder = new LoadingViewHolder(transactionsLoadingBinding.getRoot());
                break;
            }
            case LoadMoreError: {
                AclsPaymentHistoryLoadMoreErrorBinding aclsPaymentHistoryLoadMoreErrorBinding = AclsPaymentHistoryLoadMoreErrorBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                // The inflated root is passed as the CardView this holder requires.
                holder = new LoadMoreErrorViewHolder(aclsPaymentHistoryLoadMoreErrorBinding.getRoot());
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        // Runs after every case, passing the tag and the name of the created ItemType to
        // SelvoFen.zM.b.
        SelvoFen.zM.b.q(this.tag).j("onCreateViewHolder viewType " + ItemType.values()[viewType]);
        return holder;
    }

    public final void showLoadMoreError() {
        ItemType itemType;
        // lastOrNull gives null for an empty list, so an empty list still receives the error row.
        HistoryItem historyItem = CollectionsKt.lastOrNull(this.items);
        ItemType itemType2 = historyItem != null ? historyItem.getItemType() : null;
        // Only the last row is checked, so repeated calls add no second error row at the end, but
        // an error row placed earlier does not block this one.
        if (itemType2 == (itemType = ItemType.LoadMoreError)) {
            return;
        }
        this.items.add(new HistoryItem(itemType, null, 2, null));
        // After the add, the new row's index is size minus 1; for example, 5 rows means an insert
        // at 4.
        notifyItemInserted(this.items.size() - 1);
    }

    public final void showLoading() {
        ItemType itemType;
        HistoryItem historyItem = CollectionsKt.lastOrNull(this.items);
        ItemType itemType2 = historyItem != null ? historyItem.getItemType() : null;
        // Same last-row guard as showLoadMoreError, so repeated calls add no second spinner row at
        // the end.
        if (itemType2 == (itemType = ItemType.Loading)) {
            return;
        }
        this.items.add(new HistoryItem(itemType, null, 2, null));
        notifyItemInserted(this.items.size() - 1);
    }

    // True appends the spinner row and false removes it, so each page load can call this once with
    // true and once with false.
    public final void setLoadingVisible(boolean bl2) {
        if (bl2) {
            showLoading();
        } else {
            removeLoading();
        }
    }

    public final void removeLoading() {
        // Mirrors removeLoadMoreError: scans from the end and removes only the last Loading row.
        for (int index = this.items.size() - 1; -1 < index; index--) {
            if (this.items.get(index).getItemType() == ItemType.Loading) {
                this.items.remove(index);
                notifyItemRemoved(index);
                break;
            }
        }
    }

    public static final class LoadingViewHolder
    extends RecyclerView.ViewHolder {
        public LoadingViewHolder(ProgressBar progressBar) {
            super(progressBar);
        }
    }

    public static final class LoadMoreErrorViewHolder
    extends RecyclerView.ViewHolder {
        public LoadMoreErrorViewHolder(CardView cardView) {
            super(cardView);
        }
    }

    // This is an inner class, so each holder keeps a reference to its adapter, and it exposes its
    // binding so onCreateViewHolder can attach the click listener.
    public final class PaymentViewHolder
    extends RecyclerView.ViewHolder {
        @NotNull
        public final AclsPaymentHistoryItemBinding binding;

        public PaymentViewHolder(@NonNull @NotNull AclsPaymentHistoryItemBinding aclsPaymentHistoryItemBinding) {
            super(aclsPaymentHistoryItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(aclsPaymentHistoryItemBinding, "binding");
            this.binding = aclsPaymentHistoryItemBinding;
        }

        public final void bind(@NonNull @NotNull AclsPaymentHistoryPaymentsViewData aclsPaymentHistoryPaymentsViewData) {
            Intrinsics.checkNotNullParameter(aclsPaymentHistoryPaymentsViewData, "newAclsPaymentHistoryPaymentViewData");
            AclsPaymentHistoryItemBinding aclsPaymentHistoryItemBinding = this.binding;
            aclsPaymentHistoryItemBinding.setViewModel(aclsPaymentHistoryPaymentsViewData);
            // Applies the new view model at once, so a recycled row does not show the previous
            // payment's values until the next frame.
            aclsPaymentHistoryItemBinding.executePendingBindings();
        }

        @NotNull
        public final AclsPaymentHistoryItemBinding getBinding() {
            return this.binding;
        }
    }

}
