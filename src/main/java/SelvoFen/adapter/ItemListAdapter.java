package SelvoFen.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.CallSuper;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Used to store items of different view types. This item adapter eliminates the need to convert
 * items to their model types before adding to the internal list. Only the model is need.
 */
public abstract class ItemListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * The adapter reads this list directly for counts, view types and binding, so changes made
     * here or through getItems go straight into what it shows.
     */
    @NonNull
    public List<ListItem> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType( int position ) {
        return items.get( position ).getViewType();
    }

    public void addItem( ListItem item ) {
        items.add( item );
    }

    /**
     * The list is cleared before the copy, so passing getItems() itself leaves the adapter empty.
     * None of these mutators notifies the RecyclerView; callers must do that.
     */
    public void setItems( List<ListItem> items ) {
        this.getItems().clear();
        this.items.addAll( items );
    }

    public void clearItems() {
        items.clear();
    }

    public ListItem getItem( int position ) {
        return items.get( position );
    }

    public List<ListItem> getItems() {
        return items;
    }

    @CallSuper
    @Override
    public void onBindViewHolder( BaseViewHolder holder, int position ) {
        //noinspection unchecked
        holder.bind( items.get( position ).getModel() );
    }

    public void removeItem( int position ) {
        items.remove( position );
    }
}
