package com.sytarix.mbl.framework.ux.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import SelvoFen.adapter.BaseViewHolder;
import SelvoFen.adapter.ListItem;

/**
 * A list's adapter over ListItems: each item's view type is its layout, and each row's holder is
 * bound to its item's model. Subclasses make the holders.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<ListItem> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    public void addItem(ListItem item) {
        items.add(item);
    }

    public void clearItems() {
        items.clear();
    }

    public ListItem getItem(int position) {
        return items.get(position);
    }

    public List<ListItem> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((BaseViewHolder) holder, position);
    }

    @SuppressWarnings("unchecked")
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(items.get(position).getModel());
    }
}
