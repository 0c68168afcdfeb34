/*
 * Wraps a piece of header text as a list item with the state_header layout id as its view type.
 * The text is kept in a public mutable field.
 */
package SelvoFen.listitem2;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import SelvoFen.adapter.ListItem;

import com.sytarix.ecommerce.mobile.R;

public class StateHeaderItem implements ListItem<CharSequence> {

    @LayoutRes
    public static final int layoutId = R.layout.state_header;
    /**
     * Unlike the final fields of sibling items, this field can be reassigned, and getModel returns
     * whatever value it holds at the time.
     */
    public CharSequence text;

    public StateHeaderItem(@NonNull final CharSequence text) {
        this.text = text;
    }

    @Override
    public @NonNull
    CharSequence getModel() {
        return text;
    }

    @Override
    public int getViewType() {
        return layoutId;
    }
}
