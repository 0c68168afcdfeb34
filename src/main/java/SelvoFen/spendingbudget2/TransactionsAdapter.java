/*
 * RecyclerView adapter that renders both the header items and the transaction items of the mixed
 * ListItem list with a single item layout. Each holder switches which containers are visible for
 * each item type, so a recycled view is reset whichever kind it last showed. Tapping a transaction
 * logs an analytics action and forwards the row's ids and date to its listener. For rows built by
 * the presenter, that listener is TransactionsPresenter.onCategoryChanged.
 */
package SelvoFen.spendingbudget2;

import SelvoFen.analytics.SpendingBudgetsEvent;
import androidx.annotation.NonNull;
import SelvoFen.binding3.SbTransactionsItemBinding;
import SelvoFen.adapters.GoalsAdapter;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.core.view.ViewCompat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class TransactionsAdapter extends GoalsAdapter<ListItem> {

    /**
     * Replaces anything in the inherited items list with the given items.
     */
    public TransactionsAdapter(List<ListItem> data) {
        this.items.clear();
        this.items.addAll(data);
    }


    @Override
    public void onBindViewHolder(final @NonNull RecyclerView.ViewHolder holder,
                                 final int position) {
        // Only TransactionViewHolder instances are bound, and nothing happens while the list is
        // empty.
        if (holder instanceof TransactionViewHolder && items != null && !items.isEmpty()) {
            TransactionViewHolder transactionHolder = (TransactionViewHolder) holder;
            transactionHolder.bind(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                                                      final int viewType) {
        // The view type is ignored: headers and transactions share this layout, and bind decides
        // what shows.
        final var binding = SbTransactionsItemBinding.inflate(
                LayoutInflater.from(parent.getContext()));

        return new TransactionViewHolder(binding);
    }

    public class TransactionViewHolder extends RecyclerView.ViewHolder {

        public final SbTransactionsItemBinding binding;

        public TransactionViewHolder(@NonNull SbTransactionsItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        public void bind(int position) {
            if (binding != null && items != null && items.get(position) != null) {
                ListItem item = items.get(position);

                switch (item.getViewType()) {
                    case ListItem.ViewType.TYPE_TRANSACTION:
                        // Transactions show the icon container and write their description, amount
                        // and category into the date, title and subtitle views respectively.
                        binding.statusContainer.setVisibility(View.GONE);
                        binding.iconContainer.setVisibility(View.VISIBLE);
                        TransactionRow transaction = (TransactionRow) item;
                        binding.setSelected(transaction.isFirstOfDay());
                        binding.date.setText(transaction.getDescription());
                        binding.title.setText(transaction.getAmount());
                        binding.subtitle.setText(transaction.getCategory());
                        binding.getRoot()
                               .setOnClickListener(
                                       (view) -> onRowClick(transaction, view));
                        break;
                    case ListItem.ViewType.TYPE_HEADER:
                        // Headers put their date text in the amount view and mark it as an
                        // accessibility heading.
                        binding.statusContainer.setVisibility(View.VISIBLE);
                        binding.iconContainer.setVisibility(View.GONE);
                        HeaderRow header = (HeaderRow) item;
                        binding.amount.setText(header.getTitle());
                        ViewCompat.setAccessibilityHeading(binding.amount, true);
                        // Removing the listener matters because a recycled holder may still carry
                        // a transaction's click handler.
                        binding.getRoot().setOnClickListener(null);
                        break;
                }
            }
        }

        private void onRowClick(TransactionRow transactionRow, View view) {
            AdobeAnalytics.trackAction(SpendingBudgetsEvent.recatStartEvent());
            transactionRow.getListener()
                          .onCategoryChanged(transactionRow.getAccountType(),
                                  transactionRow.getTransactionId(),
                                  transactionRow.getCategoryId(),
                                  transactionRow.getDate());
        }
    }
}
