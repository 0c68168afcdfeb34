/*
 * Adapts a list of activity items into a transaction list in which every row is drawn as a card.
 * getItemViewType takes each item's kind: 0 pending header, 1 pending transaction, 2 date header,
 * 3 posted transaction, 4 see-all button. onCreateViewHolder inflates the matching layout and
 * wraps it in a CardView. onBindViewHolder shapes each card by its position and binds content and
 * clicks. Every user action is forwarded to the TransactionListener given at construction.
 */
package com.sytarix.mbl.vwallet.ui.accountactivity;

import androidx.core.content.ContextCompat;
import SelvoFen.adapters.GoalsAdapter;
import SelvoFen.VirtualWalletActivity.ActivityItem;
import SelvoFen.VirtualWalletActivity.DateViewHolder;
import SelvoFen.VirtualWalletActivity.PendingHeaderViewHolder;
import SelvoFen.VirtualWalletActivity.PendingTransactionViewHolder;
import SelvoFen.VirtualWalletActivity.PostedTransactionViewHolder;
import SelvoFen.VirtualWalletActivity.DateItem;
import SelvoFen.VirtualWalletActivity.ActivityHeaderItem;
import SelvoFen.VirtualWalletActivity.PendingTransactionItem;
import SelvoFen.VirtualWalletActivity.PostedTransactionItem;
import androidx.annotation.NonNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;

import java.util.List;

public class TransactionsAdapter extends GoalsAdapter<ActivityItem> {

    public static final int MAX_VISIBLE_ITEMS = 5;

    /**
     * Callbacks that the adapter and its view holders forward to; VWRecentTransactionsView
     * implements them to navigate or open details.
     */
    public interface TransactionListener {
        void onPostedTransactionClicked(PostedTransactionItem activityItem);

        void onPendingTransactionClicked(PendingTransactionItem activityItem);

        void onTransactionSelected(ActivityItem activityItem);

        void onSeeAllClicked();

        void onItemSelected(ActivityItem activityItem);
    }

    public final TransactionListener transactionListener;

    public TransactionsAdapter(List<ActivityItem> dataSet,
            TransactionListener transactionListener) {
        super();
        // Copies the given items into the items list inherited from GoalsAdapter, so later changes
        // to dataSet are not seen by the adapter.
        items.addAll(dataSet);
        this.transactionListener = transactionListener;
    }

    public final CardView wrapInCard(Context context, View content) {
        // The card fills the parent's width, takes its height from the content and has elevation
        // 5. The returned card becomes the holder's itemView, so card backgrounds and click
        // listeners apply to it.
        CardView cardView = new CardView(context);
        cardView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        ));
        cardView.setElevation(5f);
        cardView.addView(content);
        return cardView;
    }

    public final void applyCardBackground(View itemView, int position, int totalItems) {
        int backgroundRes;

        // Picks a shape from the row's place among totalItems. With 4 items, position 0 is top, 3
        // is bottom, and 1 and 2 are middle. The first test wins, so a single item at position 0
        // gets the top shape.
        if (position == 0) {
            // Top card
            backgroundRes = R.drawable.vw_card_item_top;
        } else if (position == totalItems - 1) {
            // Bottom card
            backgroundRes = R.drawable.vw_card_item_bottom;
        } else {
            // Middle cards
            backgroundRes = R.drawable.vw_card_item_middle;
        }

        itemView.setBackground(ContextCompat.getDrawable(itemView.getContext(), backgroundRes));
    }

    @Override
    public int getItemViewType(int position) {
        // The kind must be 0 to 4, the only values onCreateViewHolder accepts; any other kind
        // makes it throw.
        return items.get(position).getKind();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The item and the card shape both use the position argument.
        ActivityItem item = items.get(position);
        // Switches on the holder's type and then checks both the holder and item classes. A holder
        // paired with an item of another class is left showing its previous content and
        // background.
        switch (holder.getItemViewType()) {
            case 0: // pending header
                if (holder instanceof PendingHeaderViewHolder && item instanceof ActivityHeaderItem) {
                    applyCardBackground(holder.itemView, position, items.size());
                }
                break;
            case 1: // pending transaction
                if (holder instanceof PendingTransactionViewHolder && item instanceof PendingTransactionItem) {
                    PendingTransactionItem pendingItem = (PendingTransactionItem) item;
                    PendingTransactionViewHolder pendingHolder = (PendingTransactionViewHolder) holder;

                    applyCardBackground(pendingHolder.itemView, position, items.size());
                    pendingHolder.bindPendingTransaction(pendingItem);
                    // Listeners are set again on every bind, so a recycled view always reports the
                    // item it now shows.
                    pendingHolder.itemView.setOnClickListener(v -> onPendingItemClick(pendingItem, v));
                }
                break;
            case 2: // posted date header
                if (holder instanceof DateViewHolder && item instanceof DateItem) {
                    DateViewHolder dateHolder = (DateViewHolder) holder;

                    applyCardBackground(dateHolder.itemView, position, items.size());
                    dateHolder.bindDate((DateItem) item);
                }
                break;
            case 3: // posted transaction
                if (holder instanceof PostedTransactionViewHolder && item instanceof PostedTransactionItem) {
                    PostedTransactionItem postedItem = (PostedTransactionItem) item;
                    PostedTransactionViewHolder postedHolder = (PostedTransactionViewHolder) holder;

                    applyCardBackground(postedHolder.itemView, position, items.size());
                    postedHolder.bindPostedTransaction(postedItem);
                    postedHolder.itemView.setOnClickListener(v -> onPostedItemClick(postedItem, v));
                    // The overflow menu gets two actions: the first ends in onItemSelected and the
                    // second in onTransactionSelected.
                    postedHolder.bindMoreOptions(postedItem, () -> onItemClick(item), () -> onItemDetailClick(item));
                }
                break;
            case 4: // see all button
                if (holder instanceof SeeAllViewHolder) {
                    SeeAllViewHolder seeAllHolder = (SeeAllViewHolder) holder;

                    applyCardBackground(seeAllHolder.itemView, position, items.size());
                    // The see-all button calls the listener directly rather than going through
                    // this adapter's click helpers.
                    seeAllHolder.bindSeeAllListener(transactionListener);
                }
            default:
                break;
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;

        // Each layout is inflated against the parent without being attached, so it takes the
        // parent's layout params. It is then placed inside its own card.
        switch (viewType) {
            case 0:
                View headerView = inflater.inflate(R.layout.vw_aa_pending_transactions_header, parent, false);
                holder = new PendingHeaderViewHolder(wrapInCard(parent.getContext(), headerView));
                break;
            case 1:
                View pendingView = inflater.inflate(R.layout.vw_aa_pending_transactions_item, parent, false);
                holder = new PendingTransactionViewHolder(wrapInCard(parent.getContext(), pendingView));
                break;
            case 2:
                View dateView = inflater.inflate(R.layout.vw_aa_posted_transactions_header, parent, false);
                holder = new DateViewHolder(wrapInCard(parent.getContext(), dateView));
                break;
            case 3:
                View postedView = inflater.inflate(R.layout.vw_aa_posted_transactions_item, parent, false);
                holder = new PostedTransactionViewHolder(wrapInCard(parent.getContext(), postedView));
                break;
            case 4:
                View seeAllView = inflater.inflate(R.layout.vw_aa_see_all_button_item, parent, false);
                holder = new SeeAllViewHolder(wrapInCard(parent.getContext(), seeAllView));
                break;
            default:
                throw new IllegalArgumentException("unexpected viewType: " + viewType);
        }

        return holder;
    }

    public final void onPostedItemClick(PostedTransactionItem item, View view) {
        transactionListener.onPostedTransactionClicked(item);
    }

    public final void onPendingItemClick(PendingTransactionItem item, View view) {
        transactionListener.onPendingTransactionClicked(item);
    }

    public final void onItemClick(ActivityItem item) {
        transactionListener.onItemSelected(item);
    }

    public final void onItemDetailClick(ActivityItem item) {
        transactionListener.onTransactionSelected(item);
    }

}
