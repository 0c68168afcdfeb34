/*
 * ButterKnife binding for the preference row. It resolves the name text, the description text, the
 * edit icon and the item frame by id from the source view into the target's fields, and unbind
 * sets each back to null. The one-argument constructor searches the target itself, which is how
 * ButterKnife.bind(this) in initView wires the row.
 */
package com.sytarix.mbl.framework.ux.components.selector.accordion.impl;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

public class AccountPreferenceSelectionView_ViewBinding implements Unbinder {
    public AccountPreferenceSelectionView target;

    @UiThread
    public AccountPreferenceSelectionView_ViewBinding(AccountPreferenceSelectionView target) {
        this(target, target);
    }

    @UiThread
    public AccountPreferenceSelectionView_ViewBinding(AccountPreferenceSelectionView target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the id is missing from the inflated layout or the view
        // has another type, so the layout and these fields must stay in step.
        target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", EllipsizeAccountTextView.class);
        target.itemDescription = Utils.findRequiredViewAsType(source, R.id.item_description, "field 'itemDescription'", TextView.class);
        target.itemEditIcon = Utils.findRequiredViewAsType(source, R.id.item_edit_icon, "field 'itemEditIcon'", ImageView.class);
        target.selectedItemFrame = Utils.findRequiredViewAsType(source, R.id.item_selector_view_frame, "field 'selectedItemFrame'", ViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountPreferenceSelectionView target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemName = null;
        target.itemDescription = null;
        target.itemEditIcon = null;
        target.selectedItemFrame = null;
    }
}
