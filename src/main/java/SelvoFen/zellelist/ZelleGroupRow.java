package SelvoFen.zellelist;

import SelvoFen.W.J;
import SelvoFen.W.O;
import SelvoFen.adapter.ListItem;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.ZelleGroup;

/**
 * Row wrapping a group. The group field is not final, so getModel returns whatever group was
 * assigned last.
 */
public class ZelleGroupRow implements ListItem<ZelleGroup> {

    @J
    public static final int LAYOUT_ID = R.layout.zelle_select_group_list_item;

    public ZelleGroup group;

    public ZelleGroupRow(@O final ZelleGroup group) {
        this.group = group;
    }

    @Override
    public int getViewType() {
        return LAYOUT_ID;
    }

    @O
    @Override
    public ZelleGroup getModel() {
        return group;
    }

}
