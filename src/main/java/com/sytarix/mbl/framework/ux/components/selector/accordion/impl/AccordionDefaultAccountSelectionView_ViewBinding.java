/*
 * ButterKnife binding for the account selection row. The constructor looks up the label text view
 * and the chevron icon by id in the source view and writes them into the target's package-visible
 * fields; unbind clears them so the views can be released. ButterKnife.bind(this) reaches the
 * one-argument constructor, which uses the view itself as the source.
 */
package com.sytarix.mbl.framework.ux.components.selector.accordion.impl;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

public class AccordionDefaultAccountSelectionView_ViewBinding implements Unbinder {
    public AccordionDefaultAccountSelectionView target;

    @UiThread
    public AccordionDefaultAccountSelectionView_ViewBinding(AccordionDefaultAccountSelectionView target) {
        this(target, target);
    }

    @UiThread
    public AccordionDefaultAccountSelectionView_ViewBinding(AccordionDefaultAccountSelectionView target, View source) {
        this.target = target;

        target.labelView = Utils.findRequiredViewAsType(source, R.id.selected_text_view, "field 'labelView'", EllipsizeAccountTextView.class);
        target.chevronIcon = Utils.findRequiredViewAsType(source, R.id.chevron_image_view, "field 'chevronIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccordionDefaultAccountSelectionView target = this.target;
        // A second unbind finds target already null and throws, rather than clearing the fields
        // twice.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.labelView = null;
        target.chevronIcon = null;
    }
}
