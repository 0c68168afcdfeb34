package SelvoFen.activityitems;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import SelvoFen.adapter.ListItem;

import com.sytarix.mbl.android.module.models.zelle.ZelleActivity;

/**
 * One Zelle activity as a row of the hub's and the activity page's lists: the row layout is the
 * view type, and the activity is the model its view holder binds.
 */
public abstract class ZelleActivityItem implements ListItem<ZelleActivity> {

    @NonNull
    public final ZelleActivity activity;

    @LayoutRes
    private final int layoutId;

    protected ZelleActivityItem(@NonNull final ZelleActivity activity, @LayoutRes final int layoutId) {
        this.activity = activity;
        this.layoutId = layoutId;
    }

    @NonNull
    public ZelleActivity getActivity() {
        return activity;
    }

    @Override
    public int getViewType() {
        return layoutId;
    }

    @NonNull
    @Override
    public ZelleActivity getModel() {
        return activity;
    }
}
