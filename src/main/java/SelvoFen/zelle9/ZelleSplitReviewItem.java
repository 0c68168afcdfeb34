/*
 * List item that wraps one ZelleSplitRequest for the split review list. Its view type is the
 * zelle_split_review_item layout resource id, the same value as layoutId, so the view type and the
 * layout share one id.
 */
package SelvoFen.zelle9;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import SelvoFen.adapter.ListItem;

import com.sytarix.ecommerce.mobile.R;

public class ZelleSplitReviewItem implements ListItem<ZelleSplitRequest> {

    @LayoutRes
    public static final int layoutId = R.layout.zelle_split_review_item;
    @NonNull
    public ZelleSplitRequest item;

    public ZelleSplitReviewItem(@NonNull ZelleSplitRequest zelleSplitRequest) {
        this.item = zelleSplitRequest;
    }

    @Override // SelvoFen.adapter.ListItem
    @NonNull
    public ZelleSplitRequest getModel() {
        return this.item;
    }

    @Override // SelvoFen.adapter.ListItem
    public int getViewType() {
        return R.layout.zelle_split_review_item;
    }
}
