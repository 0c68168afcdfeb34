/*
 * ButterKnife binding for the two-line account row. It resolves the title, the subtitle and the
 * edit icon by id from the source view into the target's fields, and unbind clears them. The
 * single-argument constructor uses the view itself as the source, which is the path
 * ButterKnife.bind(this) takes from initView.
 */
package com.sytarix.mbl.framework.ux.components.selector.accordion.impl;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

public class OverdraftProtectingAccountSelectionView_ViewBinding implements Unbinder {
    public OverdraftProtectingAccountSelectionView target;

    @UiThread
    public OverdraftProtectingAccountSelectionView_ViewBinding(OverdraftProtectingAccountSelectionView target) {
        this(target, target);
    }

    @UiThread
    public OverdraftProtectingAccountSelectionView_ViewBinding(final OverdraftProtectingAccountSelectionView target, final View source) {
        this.target = target;

        // The quoted field name appears in the exception message when the id is missing or the
        // view has another type.
        target.labelView = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'labelView'", EllipsizeAccountTextView.class);
        target.hintView = Utils.findRequiredViewAsType(source, R.id.subtitle_textview, "field 'hintView'", TextView.class);
        target.editIcon = Utils.findRequiredViewAsType(source, R.id.edit_icon, "field 'editIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OverdraftProtectingAccountSelectionView target = this.target;
        // A repeated unbind throws instead of passing silently, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.labelView = null;
        target.hintView = null;
        target.editIcon = null;
    }
}
