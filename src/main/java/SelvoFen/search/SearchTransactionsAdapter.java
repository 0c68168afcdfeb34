/*
 * Feeds a list whose first row is always the search filter header and whose other rows are
 * transaction cards. Position 0 is the single FilterViewHolder, built from the presenter, accounts
 * and showFilters flag given to the constructor. It is kept in a field so setTransactions can
 * update its result texts. Positions 1 to n show transactions[position - 1], and a tap on a card
 * goes back to the presenter. setTransactions swaps the list, refreshes every row, then updates
 * the header's result visibility.
 */
package SelvoFen.search;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.Helpers.DateUtils2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.viewbuilder.TextViewBuilder;
import SelvoFen.widgets.ViewFactory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;

import java.util.List;

@SourceDebugExtension({"SMAP\nSearchTransactionsAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SearchTransactionsAdapter.kt\ncom/pnc/mbl/functionality/ux/account/transactions/search/SearchTransactionsAdapter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,105:1\n1#2:106\n*E\n"})
public final class SearchTransactionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // getItemViewType and onCreateViewHolder use the literals 1 and 2, which match these
    // constants.
    public static final int VIEW_TYPE_FILTER = 1;
    public static final int VIEW_TYPE_TRANSACTION = 2;
    // Passed to FilterViewHolder, where it sets the accounts disclaimer's starting visibility.
    public final boolean showFilters;

    @NotNull
    public final SearchTransactionContract.Presenter presenter;

    // Set each time a header holder is created. While it is null, setTransactions only refreshes
    // the list.
    @Nullable
    public FilterViewHolder filterViewHolder;

    @NotNull
    public final List<AccountSelectorItem> accounts;

    // A null list and an empty list both leave only the header row.
    @Nullable
    public List<? extends AccountTransaction> transactions;

    @NotNull
    public static final Companion INSTANCE = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class TransactionViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final AppCompatTextView amountView;

        @NotNull
        public final AppCompatTextView dateView;

        @NotNull
        public final AppCompatTextView descriptionView;

        @NotNull
        public final AppCompatTextView statusView;

        /**
         * Expects the card that wraps the inflated transaction row; each of the four views must
         * exist, or its null check throws.
         */
        public TransactionViewHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View viewFindViewById = view.findViewById(R.id.account_detail_transaction_description);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
            this.descriptionView = (AppCompatTextView) viewFindViewById;
            View viewFindViewById2 = view.findViewById(R.id.account_detail_transaction_status);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
            this.statusView = (AppCompatTextView) viewFindViewById2;
            View viewFindViewById3 = view.findViewById(R.id.account_detail_transaction_date);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
            this.dateView = (AppCompatTextView) viewFindViewById3;
            View viewFindViewById4 = view.findViewById(R.id.account_detail_transaction_amount);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
            this.amountView = (AppCompatTextView) viewFindViewById4;
        }

        /**
         * Sets the description, status, amount and numeric date. The check icon and the check
         * prefix in the content description apply only when isImageAvailable is exactly
         * Boolean.TRUE. Null or false gives no icon and a null content description, so a recycled
         * holder does not keep the previous row's prefix.
         */
        public final void bind(@NotNull AccountTransaction transaction) {
            Intrinsics.checkNotNullParameter(transaction, "transaction");
            Boolean boolIsImageAvailable = transaction.isImageAvailable();
            Boolean bool = Boolean.TRUE;
            int drawableStart = Intrinsics.areEqual(boolIsImageAvailable, bool) ? R.drawable.deposit_check : 0;
            new TextViewBuilder<>(null, this.descriptionView, this.descriptionView.getContext()).setText(transaction.descriptionLine1()).setCompoundDrawablesIntrinsicBounds(drawableStart, 0, 0, 0);
            ViewFactory.bindTransactionBalance(this.statusView, transaction, false);
            ViewFactory.bindTransactionAmount(transaction, this.amountView);
            AppCompatTextView appCompatTextView = this.dateView;
            appCompatTextView.setText(transaction.date().format(DateUtils2.getNumericDateFormatter()));
            if (Intrinsics.areEqual(transaction.isImageAvailable(), bool)) {
                AppCompatTextView appCompatTextView2 = this.descriptionView;
                // Example: a description "DEPOSIT" gives the check accessibility string, then ",
                // DEPOSIT".
                appCompatTextView2.setContentDescription(appCompatTextView2.getContext().getString(R.string.transaction_check_accessibility) + ", " + ((Object) this.descriptionView.getText()));
            } else {
                this.descriptionView.setContentDescription(null);
            }
        }
    }

    public SearchTransactionsAdapter(@NotNull SearchTransactionContract.Presenter presenter, @NotNull List<? extends AccountSelectorItem> accounts, boolean showFilters) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        this.presenter = presenter;
        // The list is stored as given, without a copy, and the header built later receives that
        // same list.
        this.accounts = (List<AccountSelectorItem>) accounts;
        this.showFilters = showFilters;
    }

    // Subtracts 1 for the header row. A click with no adapter position or no transactions is
    // ignored.
    public static final void onTransactionClick(SearchTransactionsAdapter searchTransactionsAdapter, TransactionViewHolder transactionViewHolder, View view) {
        int position = transactionViewHolder.getAdapterPosition();
        List<? extends AccountTransaction> list = searchTransactionsAdapter.transactions;
        // Example: with 3 transactions, positions 1 to 3 select transactions 0 to 2, while
        // position 0, RecyclerView.NO_POSITION and position 4 return early.
        if (position < 1 || list == null || position - 1 >= list.size()) {
            return;
        }
        searchTransactionsAdapter.presenter.onTransactionSelected(list.get(position - 1));
    }

    @Nullable
    public final FilterViewHolder getFilterViewHolder() {
        return this.filterViewHolder;
    }

    @Override
    public int getItemCount() {
        List<? extends AccountTransaction> list = this.transactions;
        // Always at least 1 for the header: a null or empty list gives 1, and 3 transactions give
        // 4.
        return (list != null ? list.size() : 0) + 1;
    }

    @Nullable
    public final List<AccountTransaction> getTransactions() {
        return (List<AccountTransaction>) this.transactions;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, whatever the list holds.
        return position == 0 ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The header holder is never rebound here; its state changes only through its own methods.
        if (holder instanceof TransactionViewHolder) {
            List<? extends AccountTransaction> list = this.transactions;
            if (list != null) {
                ((TransactionViewHolder) holder).bind(list.get(position - 1));
            }
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Any type other than 1 gets a transaction card.
        if (viewType != 1) {
            View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.account_detail_transaction, parent, false);
            CardView cardView = new CardView(parent.getContext());
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the bottom margin spaces
            // the stacked cards.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
            layoutParams.bottomMargin = parent.getContext().getResources().getDimensionPixelSize(R.dimen.padding_margin_4);
            cardView.setLayoutParams(layoutParams);
            cardView.addView(viewInflate);
            TransactionViewHolder transactionViewHolder = new TransactionViewHolder(cardView);
            // The listener reads the holder's adapter position when the click happens, so it stays
            // correct after the holder is recycled.
            cardView.setOnClickListener(view -> SearchTransactionsAdapter.onTransactionClick(this, transactionViewHolder, view));
            return transactionViewHolder;
        }
        View viewInflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_transactions_filter_view, parent, false);
        Intrinsics.checkNotNull(viewInflate2);
        // Each header creation replaces the stored reference with the newest holder.
        FilterViewHolder filterViewHolder = new FilterViewHolder(viewInflate2, this.presenter, this.accounts, this.showFilters);
        this.filterViewHolder = filterViewHolder;
        Intrinsics.checkNotNull(filterViewHolder);
        return filterViewHolder;
    }

    public final void setTransactions(@Nullable List<? extends AccountTransaction> list) {
        this.transactions = list;
        // notifyDataSetChanged runs first so every row rebinds. The header then gets the list
        // size, or null when the list is null, which hides both result texts.
        notifyDataSetChanged();
        FilterViewHolder filterViewHolder = this.filterViewHolder;
        if (filterViewHolder != null) {
            filterViewHolder.updateResultsVisibility(list != null ? Integer.valueOf(list.size()) : null);
        }
    }
}
