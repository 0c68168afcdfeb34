/*
 * Wraps one split item as an adapter list entry. Its view type is the review row layout id, and it
 * returns the wrapped item as its model.
 */
package SelvoFen.zelle.split;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import SelvoFen.adapter.ListItem;

import com.sytarix.ecommerce.mobile.R;

public class ZelleSplitItemView implements ListItem<ZelleSplitItem> {

    @LayoutRes
    public static final int LAYOUT_RES = R.layout.zelle_split_review_item;

    public ZelleSplitItem item;

    public ZelleSplitItemView(@NonNull ZelleSplitItem item) {
        this.item = item;
    }

    @Override
    public int getViewType() {
        // The layout resource id is also used as the view type value.
        return LAYOUT_RES;
    }

    @NonNull
    @Override
    public ZelleSplitItem getModel() {
        return item;
    }
}
