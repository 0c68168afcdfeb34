/*
 * Binds header rows and transaction rows into one shared item layout for a RecyclerView, switching
 * which sub-layout shows by the row's type. setItems refills the superclass's items list and
 * redraws; each holder reads that same list by position when bound. Transaction rows forward taps
 * to the row's own click handler, while header rows drop any listener a recycled holder still
 * carried.
 */
package SelvoFen.VirtualWalletGrowth;

import SelvoFen.adapters.GoalsAdapter;
import SelvoFen.binding3.GrowthTransactionHistoryItemBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.util.List;

public class ItemAdapter extends GoalsAdapter<ListItem> {

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binds only holders made by this adapter, and only when there are rows to read.
        if (holder instanceof ItemAdapter.ItemHolder && items != null && !items.isEmpty()) {
            ((ItemAdapter.ItemHolder) holder).bind(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached, so the item root's layout params are
        // resolved against the RecyclerView.
        GrowthTransactionHistoryItemBinding binding = GrowthTransactionHistoryItemBinding.inflate(LayoutInflater
                        .from(parent.getContext()), parent, false);
        return new ItemHolder(binding);
    }

    @Override
    public void setItems( List<ListItem> items) {
        // Copies the given rows into the existing list instead of keeping the caller's list, then
        // redraws every row since no per-item change is computed.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        public final GrowthTransactionHistoryItemBinding binding;

        public ItemHolder(@NonNull GrowthTransactionHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            if (binding == null || items == null || items.get(position) == null) {
                return;
            }
            ListItem item = items.get(position);
            switch (item.getType()) {
                case ListItem.ItemType.HEADER:
                    binding.statusLayout.setVisibility(View.GONE);
                    binding.detailsLayout.setVisibility(View.VISIBLE);
                    binding.amountText.setText(((HeaderItem) item).getText());
                    // Needed because holders are recycled and may still carry a transaction row's
                    // listener.
                    binding.getRoot().setOnClickListener(null);
                    break;
                case ListItem.ItemType.ITEM:
                    binding.detailsLayout.setVisibility(View.GONE);
                    binding.statusLayout.setVisibility(View.VISIBLE);
                    final Transaction2 historyItem = (Transaction2) item;
                    // Status code 0 shows the formatted amount unsigned and marks the row
                    // expanded; any other code prefixes a minus, e.g. amount 25 with code 2 gives
                    // "-" followed by the formatted 25.
                    final String amountText = (historyItem.getStatusCode() == 0 ? "" : "-") + ModelViewUtil.formatBalanceCurrency(historyItem.getAmount());
                    binding.setExpanded(historyItem.getStatusCode() == 0);
                    // The date view receives the row title and the title view receives the signed
                    // amount.
                    binding.dateText.setText(historyItem.getTitle());
                    binding.titleText.setText(amountText);
                    binding.setSelected(historyItem.isSelected());
                    binding.getRoot().setOnClickListener(view -> onItemClicked(historyItem, view));
            }
        }

        public void onItemClicked( Transaction2 item, View view) {
            // Transaction rows must supply a non-null click handler for this call.
            item.getClickHandler().onClick(item);
        }
    }
}
