package SelvoFen.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.CallSuper;
import SelvoFen.viewholder2.PlaceholderViewHolder;
import SelvoFen.viewholder2.SpacerViewHolder;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Used to store items of different view types. This item adapter eliminates the need to convert items
 * to their model types before adding to the internal list.  A factory is needed to register the new
 * view type and its corresponding view holder.  Only the model is needed.
 */
public class TypedItemAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    @NonNull
    public final List<ListItem> items = new ArrayList<>();

    /**
     * Keyed by view type, which is also the layout resource inflated for that type.
     */
    public final SparseArray<ViewHolderFactory> factories = new SparseArray<>();

    {
        // An instance initializer runs before any constructor body, so these two types are always
        // registered. Registering the same view type again replaces its factory.
        registerFactory( R.layout.transactions_loading, PlaceholderViewHolder::new );
        registerFactory( R.layout.no_transactions_label, SpacerViewHolder::new );
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType( int position ) {
        return items.get( position ).getViewType();
    }

    public void registerFactory( int viewType, ViewHolderFactory viewHolderFactory ) {
        factories.append( viewType, viewHolderFactory );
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

    @CallSuper
    @Override
    public BaseViewHolder onCreateViewHolder( ViewGroup parent,
                                              int viewType ) {
        // Every view type an item returns must be registered first; otherwise creating its holder
        // throws.
        if ( factories.indexOfKey( viewType ) < 0 ) {
            throw new AssertionError( "Unsupported view type: " + viewType );
        }
        // attachToRoot is false because the RecyclerView attaches the holder's view itself.
        View view = LayoutInflater.from( parent.getContext() )
                .inflate( viewType, parent, false );
        return factories.get( viewType ).createViewHolder( view );
    }
}
