/*
 * Resolves three color resources through ContextCompat and writes the resulting ints into an
 * ItemSelectorAccordionView's fields. Every constructor delegates to the Context-taking one, which
 * does all the work.
 */
package com.sytarix.mbl.framework.ux.components.itemselector;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import androidx.core.content.ContextCompat;

public class ItemSelectorAccordionView_ViewBinding implements Unbinder {

    @Deprecated
    public ItemSelectorAccordionView_ViewBinding(ItemSelectorAccordionView target, View source) {
        // Colors are resolved from the source view's Context, not the target's.
        this(target, source.getContext());
    }

    public ItemSelectorAccordionView_ViewBinding(ItemSelectorAccordionView target) {
        this(target, target.getContext());
    }

    public ItemSelectorAccordionView_ViewBinding(ItemSelectorAccordionView target, Context context) {
        target.selectedColor = ContextCompat.getColor(context, R.color.pnc_orange_medium_light);
        target.unselectedColor = ContextCompat.getColor(context, R.color.pnc_orange_light);
        target.headerBackgroundColor = ContextCompat.getColor(context, R.color.pnc_grey_light);
    }

    /**
     * Nothing is released here, since only color ints were stored, not view references.
     */
    @Override
    public void unbind() {
    }

}
