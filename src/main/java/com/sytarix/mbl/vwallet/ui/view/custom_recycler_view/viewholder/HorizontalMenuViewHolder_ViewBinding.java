/*
 * Fills a HorizontalMenuViewHolder's bar and padding fields from its item view and clears the bar
 * reference on unbind.
 */
package com.sytarix.mbl.vwallet.ui.view.custom_recycler_view.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;

public class HorizontalMenuViewHolder_ViewBinding implements Unbinder {
    private HorizontalMenuViewHolder target;

    public HorizontalMenuViewHolder_ViewBinding(HorizontalMenuViewHolder target, View source) {
        this.target = target;

        target.horizontalMenuBar = Utils.findRequiredViewAsType(source, R.id.day_view_contextual_options,
                "field 'horizontalMenuBar'", HorizontalMenuBar.class);
        Context context = source.getContext();
        Resources resources = context.getResources();
        // Read from the dimension resource and rounded to whole pixels, so the value is an int
        // ready to pass to setMenuPadding.
        target.horizontal_menu_padding = resources.getDimensionPixelSize(R.dimen.margin_xxl);
    }

    @Override
    public void unbind() {
        HorizontalMenuViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Once target is null, a second unbind throws; the padding int is not reset.
        this.target = null;

        target.horizontalMenuBar = null;
    }
}
