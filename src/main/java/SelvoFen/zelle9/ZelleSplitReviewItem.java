package SelvoFen.zelle9;

import SelvoFen.W.J;
import SelvoFen.W.O;
import SelvoFen.adapter.ListItem;

import com.sytarix.ecommerce.mobile.R;

/**
 * List row for one split entry in the review list.
 */
public class ZelleSplitReviewItem implements ListItem<ZelleSplitRequest> {

    @J
    public static final int layoutId = R.layout.zelle_split_review_item;
    @O
    public ZelleSplitRequest item;

    public ZelleSplitReviewItem(@O ZelleSplitRequest zelleSplitRequest) {
        this.item = zelleSplitRequest;
    }

    @Override // SelvoFen.adapter.ListItem
    @O
    public ZelleSplitRequest getModel() {
        return this.item;
    }

    /**
     * Returns the same layout resource as layoutId; keep the two in step if either changes.
     */
    @Override // SelvoFen.adapter.ListItem
    public int getViewType() {
        return R.layout.zelle_split_review_item;
    }
}
