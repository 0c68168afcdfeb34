/*
 * Wraps a ZelleToken as a list item whose model is the token and whose view type is the
 * left-aligned generic text layout ID.
 */
package SelvoFen.zelle12;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import SelvoFen.adapter.ListItem;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.zelle.ZelleToken;

public class ZelleTokenItem implements ListItem<ZelleToken> {

    @LayoutRes
    public static final int        layoutResId = R.layout.generic_text_view_layout_left_aligned;
    public        ZelleToken zelleToken;

    public ZelleTokenItem( final ZelleToken zelleToken ) {
        this.zelleToken = zelleToken;
    }

    @Override
    @NonNull
    public ZelleToken getModel() {
        return zelleToken;
    }

    @Override
    public int getViewType() {
        // Returns the same layout resource value stored in layoutResId, so the layout ID doubles
        // as the view type.
        return R.layout.generic_text_view_layout_left_aligned;
    }
}
