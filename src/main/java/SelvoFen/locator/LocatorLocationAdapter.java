/*
 * List adapter for the location results. It creates view holders for the single supported row
 * layout and sends row taps to the View2 listener as location models. It can also reorder its item
 * list in place. Reordering relies on LocatorLocationItem's value equality to find an item.
 */
package SelvoFen.locator;

import javax.annotation.Nonnull;
import SelvoFen.adapter.BaseViewHolder;
import SelvoFen.adapter.ItemListAdapter;
import SelvoFen.adapter.ListItem;
import SelvoFen.binding3.LocatorLocationDetailsRowBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

/**
 * Creates the list adapter that can create the LocatorLocationViewHolder for the Location list.
 *
 */

public class LocatorLocationAdapter extends ItemListAdapter {
    public LocatorContract.View2 listener;

    public LocatorLocationAdapter( LocatorContract.View2 listener ) {
        this.listener = listener;
    }

    /**
     * getAdapterPosition returns a negative value (NO_POSITION) while a holder is not bound to a
     * position. Such taps are dropped so that get() does not throw.
     */
    public final void onItemClick( LocatorLocationViewHolder holder, View view ) {
        int pos = holder.getAdapterPosition();
        if( pos < 0 ) {
            return;
        }

        // The cast assumes every item is a LocatorLocationItem, which holds because the only view
        // type created is that item's layout.
        LocatorLocationItem locationItem = ( LocatorLocationItem ) getItems().get( pos );
        listener.onLocationClicked( locationItem.getModel() );
    }

    @Nonnull
    @Override
    public BaseViewHolder onCreateViewHolder( @Nonnull ViewGroup viewGroup, int viewType ) {
        // Matches LocatorLocationItem.LAYOUT_ID, which items return as their view type. Any other
        // view type falls through to the AssertionError.
        if( viewType == R.layout.locator_location_details_row ) {
            final LocatorLocationDetailsRowBinding binding = LocatorLocationDetailsRowBinding.inflate(
                    LayoutInflater.from( viewGroup.getContext() ), viewGroup, false );
            final LocatorLocationViewHolder holder = new LocatorLocationViewHolder( binding );

            // Add our custom handler to view once it has been created.
            holder.itemView.setOnClickListener( view -> onItemClick( holder, view ) );

            return holder;
        }

        throw new AssertionError( "Unsupported view type: " + viewType );
    }

    /**
     * Moves the head of the list to the given index. For example, [A, B, C] with position 2
     * becomes [B, C] after the removal and then [B, C, A]. An empty list throws.
     */
    public void moveFirstItemTo( int position ) {
        ListItem item = (ListItem) getItems().remove( 0 );
        getItems().add( position, item );
    }

    /**
     * Returns the old index and puts the item first. For example, [A, B, C] with C gives back 2
     * and leaves [C, A, B]. If the item is absent, the method returns -1, remove changes nothing,
     * and the item is still inserted at the front.
     */
    public int moveItemToFront( LocatorLocationItem item ) {
        int oldIndex = getItems().indexOf( item );
        getItems().remove( item );
        getItems().add( 0, item );
        return oldIndex;
    }
}
