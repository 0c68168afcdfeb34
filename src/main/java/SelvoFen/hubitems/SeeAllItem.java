package SelvoFen.hubitems;

import androidx.annotation.LayoutRes;
import SelvoFen.adapter.ListItem;

import com.sytarix.ecommerce.mobile.R;

/**
 * The "see all" row closing the hub's preview list when more activities exist than it shows. It
 * carries no model; the layout id is the view type.
 */
public class SeeAllItem implements ListItem<Void> {

    @LayoutRes
    public static final int layoutId = R.layout.zelle_hub_events_see_all;

    @Override
    public int getViewType() {
        return layoutId;
    }

    @Override
    public Void getModel() {
        return null;
    }
}
