package SelvoFen.activityitems;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import SelvoFen.adapter.ListItem;

import com.sytarix.ecommerce.mobile.R;

/**
 * A split request row: its model is the split's data, which the split view holder binds.
 */
public class SplitActivityItem implements ListItem<SplitActivityData> {

    @LayoutRes
    public static final int layoutId = R.layout.zelle_event_split;

    @NonNull
    public final SplitActivityData data;

    public SplitActivityItem(@NonNull final SplitActivityData data) {
        this.data = data;
    }

    @Override
    public int getViewType() {
        return layoutId;
    }

    @NonNull
    @Override
    public SplitActivityData getModel() {
        return data;
    }
}
