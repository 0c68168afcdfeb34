/*
 * Drives a RecyclerView of virtual wallet transactions whose first row is a search filter header.
 * The base list starts with one SearchFilterItem; setItems inserts transactions after it from
 * position 1, and clearItems removes them again. Each item's getKind picks the view type: 0 for
 * the header, 2 for date rows and 3 for posted transactions. The last two are wrapped in a
 * CardView whose background depends on position. The header holder is kept so count changes can
 * update its results visibility, and taps, long presses and selections on rows are passed to the
 * presenter.
 */
package SelvoFen.virtualwallet.transactions;

import SelvoFen.VirtualWalletActivity.DateItem;
import SelvoFen.VirtualWalletActivity.DateViewHolder;
import SelvoFen.VirtualWalletActivity.PostedTransactionItem;
import SelvoFen.VirtualWalletActivity.PostedTransactionViewHolder;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.search.AccountSelectorItem;
import SelvoFen.search.FilterViewHolder;
import SelvoFen.ActionItems.ItemType;
import androidx.core.content.ContextCompat;
import javax.annotation.Nonnull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import SelvoFen.adapters.GoalsAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;

import java.util.List;

public final class TransactionsAdapter extends GoalsAdapter<ItemType>{
    @Nonnull
    public final VirtualWalletContract.VirtualWalletPresenter presenter;
    /**
     * The transactions added through setItems, kept apart from the base class list that also holds
     * the header; null when none are set.
     */
    @Nullable
    public       List<? extends ItemType> items;
    /**
     * Passed to the FilterViewHolder when the header view is created.
     */
    public final boolean                  showFilter;
    @Nonnull
    public final List<AccountSelectorItem> accounts;
    /**
     * Null until the header view holder is created, so setItems skips the count update before
     * then.
     */
    @Nullable
    public FilterViewHolder headerHolder;

    public TransactionsAdapter(@Nonnull VirtualWalletContract.VirtualWalletPresenter presenter, @Nonnull List<? extends AccountSelectorItem> accounts, boolean showFilter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        this.presenter = presenter;
        // Unchecked cast; the list is stored as given.
        this.accounts = (List<AccountSelectorItem>) accounts;
        this.showFilter = showFilter;
        // the search filter header is the first item
        this.initItems(CollectionsKt.listOf(new SearchFilterItem[]{new SearchFilterItem()}));
    }

    private final CardView createCardView(Context context, View itemView) {
        CardView cardView;
        (cardView = new CardView(context)).setLayoutParams((ViewGroup.LayoutParams)new FrameLayout.LayoutParams(-1, -2));
        cardView.addView(itemView);
        return (CardView)cardView;
    }

    // position 0 holds the header, so the first transaction row gets the top background
    private final void applyItemBackground(View itemView, int adapterPosition, int itemCount) {
        int position;
        // With the header and three transactions, itemCount is 4: position 1 gets the top
        // drawable, 2 the middle and 3 the bottom. With a single transaction, the top check wins
        // over the bottom one.
        if (adapterPosition == 1) {
            position = R.drawable.vw_card_item_top;
        } else if (adapterPosition == itemCount - 1) {
            position = R.drawable.vw_card_item_bottom;
        } else {
            position = R.drawable.vw_card_item_middle;
        }
        itemView.setBackground(ContextCompat.getDrawable(itemView.getContext(), position));
    }

    public final void clearItems() {
        List<? extends ItemType> items2;
        if ((items2 = this.items) != null) {
            // Only the stored transactions are removed from the base list, so the header stays at
            // position 0.
            this.removeItems((List)items2);
            // Passing null also sends the header a null count.
            this.setItems(null);
        }
    }

    @Nullable
    public final List<ItemType> getItems() {
        return (List<ItemType>) items;
    }

    public final void setItems(@Nullable final List<ItemType> items) {
        this.items = items;
        if (items != null) {
            // Inserted at index 1 so they follow the header; with a null list nothing is inserted
            // or notified.
            this.insertItems(1, (List)items);
            // Marks the same range changed: five items mark positions 1 through 5.
            this.notifyItemRangeChanged(1, items.size());
        }
        final FilterViewHolder headerHolder;
        if ((headerHolder = this.headerHolder) != null) {
            // The header receives the new size, or null after items were cleared.
            headerHolder.updateResultsVisibility(items != null ? Integer.valueOf(items.size()) : null);
        }
    }

    @Override
    public int getItemViewType(final int position) {
        // the base list holds the header plus the transactions, so each entry's kind selects the view
        // type.
        return ((ItemType)super.items.get(position)).getKind();
    }

    @Nullable
    public final FilterViewHolder getHeaderHolder() {
        return this.headerHolder;
    }

    @Override
    @Nonnull
    public RecyclerView.ViewHolder onCreateViewHolder(@Nonnull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater;
        switch (viewType) {
            case 0: {
                final View view = (inflater = LayoutInflater.from(parent.getContext())).inflate(R.layout.search_transactions_filter_view, parent, false);
                Intrinsics.checkNotNull(view);
                // Kept so later setItems calls can reach this holder; each new header holder
                // replaces the one stored before.
                this.headerHolder = new FilterViewHolder(view, this.presenter, this.accounts, this.showFilter);
                return (RecyclerView.ViewHolder)this.headerHolder;
            }
            case 2: {
                final View view = (inflater = LayoutInflater.from(parent.getContext())).inflate(R.layout.vw_aa_posted_transactions_header, parent, false);
                final Context context = parent.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                Intrinsics.checkNotNull(view);
                final CardView createCardView = this.createCardView(context, view);
                final DateViewHolder dateViewHolder = new DateViewHolder((View)createCardView);
                return dateViewHolder;
            }
            case 3: {
                final View view = (inflater = LayoutInflater.from(parent.getContext())).inflate(R.layout.vw_aa_posted_transactions_item, parent, false);
                final Context context = parent.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                Intrinsics.checkNotNull(view);
                final CardView createCardView = this.createCardView(context, view);
                final PostedTransactionViewHolder holder = new PostedTransactionViewHolder((View)createCardView);
                // The handler reads the holder's position at click time rather than at bind time,
                // so a row that has moved still resolves to its current item.
                createCardView.setOnClickListener(v -> {
                    onHolderClick(this, holder, v);
                });
                return holder;
            }
            default: {
                throw new IllegalArgumentException();
            }
        }
    }

    @Override
    public void onBindViewHolder(@Nonnull RecyclerView.ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The item and the background below both use the position argument.
        final Object value = super.items.get(position);
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        final ItemType item = (ItemType)value;
        switch (holder.getItemViewType()) {
            case 2: {
                // A holder and item whose types do not match are left unbound, including the
                // background.
                if (!(holder instanceof DateViewHolder) || !(item instanceof DateItem)) {
                    return;
                }
                final View itemView = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                // The background is chosen from the position and the size of the base list, which
                // includes the header.
                this.applyItemBackground(itemView, position, super.items.size());
                ((DateViewHolder)holder).bindDate((DateItem)item);
                break;
            }
            case 3: {
                if (!(holder instanceof PostedTransactionViewHolder) || !(item instanceof PostedTransactionItem)) {
                    return;
                }
                final View itemView2 = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView2, "itemView");
                this.applyItemBackground(itemView2, position, super.items.size());
                ((PostedTransactionViewHolder)holder).bindPostedTransaction((PostedTransactionItem)item);
                ((PostedTransactionViewHolder)holder).bindMoreOptions((PostedTransactionItem)item, () -> {
                    notifyTransactionLongPressed(this, item);
                }, () -> {
                    notifyTransactionSelected(this, item);
                });
                break;
            }
            // Header rows (view type 0) fall through here and are not bound.
            default: {}
        }
    }

    public static final void onHolderClick(final TransactionsAdapter transactionsAdapter, final PostedTransactionViewHolder postedTransactionViewHolder, final View view) {
        Intrinsics.checkNotNullParameter(transactionsAdapter, "this$0");
        Intrinsics.checkNotNullParameter(postedTransactionViewHolder, "$holder");
        // A click on a row that has left the adapter yields NO_POSITION and is ignored.
        final int adapterPosition = postedTransactionViewHolder.getAdapterPosition();
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // The item is looked up in the base list at the current position and handed to the
        // presenter's onTransactionLongPressed.
        transactionsAdapter.presenter.onTransactionLongPressed((ItemType)((GoalsAdapter<ItemType>) transactionsAdapter).items.get(adapterPosition));
    }

    public static final void notifyTransactionSelected(final TransactionsAdapter transactionsAdapter, final ItemType itemType) {
        Intrinsics.checkNotNullParameter(transactionsAdapter, "this$0");
        Intrinsics.checkNotNullParameter(itemType, "$item");
        transactionsAdapter.presenter.onTransactionSelected(itemType);
    }

    public static final void notifyTransactionLongPressed(final TransactionsAdapter transactionsAdapter, final ItemType itemType) {
        Intrinsics.checkNotNullParameter(transactionsAdapter, "this$0");
        Intrinsics.checkNotNullParameter(itemType, "$item");
        transactionsAdapter.presenter.onTransactionLongPressed(itemType);
    }
}
