/*
 * Wraps one location as a list entry. Its layout id also serves as its view type. Equality and
 * hashing depend on the wrapped location and that view type, so two items holding equal data count
 * as the same entry for indexOf and remove.
 */
package SelvoFen.locator;

import androidx.annotation.LayoutRes;
import javax.annotation.Nonnull;
import SelvoFen.adapter.ListItem;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.ux.locator.LocatorLocationData;

import java.util.Objects;

/**
 * item for the adapter location list
 *
 */

public class LocatorLocationItem implements ListItem< LocatorLocationData > {

    /**
     * The adapter's onCreateViewHolder only accepts this view type.
     */
    @LayoutRes
    public static final int LAYOUT_ID = R.layout.locator_location_details_row;

    public LocatorLocationData location;

    public LocatorLocationItem( LocatorLocationData location ) {
        this.location = location;
    }

    @Nonnull
    @Override
    public LocatorLocationData getModel() {
        return location;
    }

    @Override
    public int getViewType() {
        return LocatorLocationItem.LAYOUT_ID;
    }

    /**
     * Value equality lets the adapter's indexOf and remove locate an item built separately from
     * the one in the list.
     */
    @Override
    public boolean equals( Object o ) {
        if( this == o ) {
            return true;
        }

        if( o == null || getClass() != o.getClass() ) {
            return false;
        }

        LocatorLocationItem item = ( LocatorLocationItem ) o;

        return Objects.equals( location, item.location ) && getViewType() == item.getViewType();
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, which keeps equal items' hashes equal.
        return Objects.hash( location, getViewType() );
    }
}
