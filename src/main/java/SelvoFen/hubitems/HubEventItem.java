package SelvoFen.hubitems;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import SelvoFen.adapter.ListItem;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.zelle.ZelleActivity;

/**
 * One Zelle activity in the hub's preview list, shown as a plain event row. The layout id is the
 * view type, which the hub's adapter inflates and binds with its event view holder.
 */
public class HubEventItem implements ListItem<ZelleActivity> {

    @LayoutRes
    public static final int layoutId = R.layout.zelle_hub_event;
    public final ZelleActivity activity;

    public HubEventItem(ZelleActivity activity) {
        this.activity = activity;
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
