/*
 * Binding class in the ButterKnife style for PayeeGroupSelectorAccordianView. Its constructors
 * resolve the two row highlight colours from resources into the view's fields. Only colours are
 * bound, so unbind has nothing to release.
 */
package com.sytarix.mbl.framework.ux.components;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

import androidx.core.content.ContextCompat;

public class PayeeGroupSelectorAccordianView_ViewBinding implements Unbinder {
    public PayeeGroupSelectorAccordianView_ViewBinding(PayeeGroupSelectorAccordianView field) {
        this(field, field.getContext());
    }

    /**
     * Accepts any view as the source and uses that view's context to resolve the colours.
     */
    @Deprecated
    public PayeeGroupSelectorAccordianView_ViewBinding(PayeeGroupSelectorAccordianView field, View source) {
        this(field, source.getContext());
    }

    public PayeeGroupSelectorAccordianView_ViewBinding(PayeeGroupSelectorAccordianView field, Context context) {
        field.selectedColor = ContextCompat.getColor(context, R.color.pnc_orange_medium_light);
        field.unselectedColor = ContextCompat.getColor(context, R.color.pnc_orange_light);
    }

    @Override
    public void unbind() {
    }
}
