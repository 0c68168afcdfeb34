/*
 * Binds PncpayTravelDeleteController's three view fields by id and routes OK button clicks to its
 * onOk method, as ButterKnife.bind expects. The button is kept in a field so that unbind can
 * detach its listener later. unbind clears the target and the fields, and a repeated call fails.
 */
package com.sytarix.mbl.pncpay.ui.travel.delete;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class PncpayTravelDeleteController_ViewBinding implements Unbinder {
    public PncpayTravelDeleteController target;

    /**
     * Held only so unbind can remove the click listener and drop the reference.
     */
    public View okButtonView;

    @UiThread
    public PncpayTravelDeleteController_ViewBinding(final PncpayTravelDeleteController target,
                                                    View source) {
        this.target = target;

        View view;
        target.imageView = Utils.findRequiredViewAsType(source,
                R.id.pncpay_tn_delete_page_imageview,
                "field 'imageView'", ImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source,
                R.id.pncpay_tn_delete_page_title,
                "field 'titleTextView'", TextView.class);
        target.subTitleTextView = Utils.findRequiredViewAsType(source,
                R.id.pncpay_tn_delete_page_subtitle,
                "field 'subTitleTextView'", TextView.class);
        // findRequiredView throws IllegalStateException naming onOk if the OK button id is
        // missing.
        view = Utils.findRequiredView(source,
                R.id.pncpay_tn_delete_ok_button,
                "method 'onOk'");
        okButtonView = view;
        // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap does
        // not start two navigations.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onOk();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PncpayTravelDeleteController target = this.target;
        // A second unbind call finds target null and fails instead of running the cleanup twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imageView = null;
        target.titleTextView = null;
        target.subTitleTextView = null;

        // The listener is removed before the reference is dropped, because the anonymous listener
        // holds the controller as target.
        okButtonView.setOnClickListener(null);
        okButtonView = null;
    }
}
