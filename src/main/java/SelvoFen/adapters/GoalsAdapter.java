package SelvoFen.adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Base of the list screens' adapters: the rows live in {@link #items}, one row per adapter
 * position. Subclasses create and bind the view holders; the row count is the list's size.
 */
public abstract class GoalsAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NonNull
    public final List<T> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    public List<T> getItems() {
        return items;
    }

    /**
     * Replaces the rows. Callers notify the change themselves.
     */
    public void setItems(@Nullable List<T> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
    }

    /**
     * The first rows, before the adapter is attached; nothing is notified.
     */
    public void initItems(@NonNull List<? extends T> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    /**
     * Inserts rows at position and notifies the inserted range.
     */
    public void insertItems(int position, @NonNull List<? extends T> items) {
        this.items.addAll(position, items);
        notifyItemRangeInserted(position, items.size());
    }

    /**
     * Removes the given rows wherever they stand and redraws the list.
     */
    public void removeItems(@NonNull Collection<?> items) {
        if (this.items.removeAll(items)) {
            notifyDataSetChanged();
        }
    }
}
