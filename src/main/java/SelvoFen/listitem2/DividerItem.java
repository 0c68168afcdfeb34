/*
 * A list item with no model: getModel returns null. Items of this class are told apart only by
 * their view type, the vertical divider layout id.
 */
package SelvoFen.listitem2;

import androidx.annotation.NonNull;
import SelvoFen.adapter.ListItem;

import com.sytarix.ecommerce.mobile.R;

public class DividerItem implements ListItem<Void> {
    public static final int layoutId = R.layout.divider_vertical;

    @Override
    @NonNull
    public Void getModel() {
        return null;
    }

    @Override
    public int getViewType() {
        return layoutId;
    }
}
