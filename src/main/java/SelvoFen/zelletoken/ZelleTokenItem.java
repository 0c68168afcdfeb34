/*
 * Wraps a ZelleToken as a list item whose view type is a layout resource id.
 */
package SelvoFen.zelletoken;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import SelvoFen.adapter.ListItem;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.zelle.ZelleToken;

public class ZelleTokenItem implements ListItem<ZelleToken> {

    @LayoutRes
    public final static int layoutId = R.layout.generic_text_view_layout_left_aligned;
    public ZelleToken token;

    public ZelleTokenItem(ZelleToken token) {
        this.token = token;
    }

    @Override
    public int getViewType() {
        // Every instance returns the same layout id, so all token items share one view type.
        return layoutId;
    }

    @NonNull
    @Override
    public ZelleToken getModel() {
        return this.token;
    }
}
