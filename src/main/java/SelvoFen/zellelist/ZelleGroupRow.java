/*
 * List row whose model is one Zelle group and whose view type is its layout resource id.
 */
package SelvoFen.zellelist;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import SelvoFen.adapter.ListItem;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.ZelleGroup;

public class ZelleGroupRow implements ListItem<ZelleGroup> {

    @LayoutRes
    public static final int LAYOUT_ID = R.layout.zelle_select_group_list_item;

    /**
     * The field is public and not final, so it can be replaced after construction; getModel
     * returns whatever group is held at that moment.
     */
    public ZelleGroup group;

    public ZelleGroupRow(@NonNull final ZelleGroup group) {
        this.group = group;
    }

    @Override
    public int getViewType() {
        return LAYOUT_ID;
    }

    @NonNull
    @Override
    public ZelleGroup getModel() {
        return group;
    }

}
