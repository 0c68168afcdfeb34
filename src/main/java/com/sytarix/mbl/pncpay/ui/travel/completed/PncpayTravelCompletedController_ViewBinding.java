/*
 * Connects PncpayTravelCompletedController's six view fields to views found by id inside the
 * inflated page. It does so in the shape ButterKnife.bind expects for a generated binding. The
 * constructor does all the lookups and fails at once if any view is missing or has the wrong type.
 * unbind nulls the fields and drops the target so that a second unbind call fails.
 */
package com.sytarix.mbl.pncpay.ui.travel.completed;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.travel.common.PncpayItineraryInfoView;
import com.sytarix.mbl.pncpay.ui.view.PncpayVerticalButtonBar;

public class PncpayTravelCompletedController_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is what marks the bindings as cleared.
     */
    public PncpayTravelCompletedController target;

    @UiThread
    public PncpayTravelCompletedController_ViewBinding(PncpayTravelCompletedController target,
                                                       View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing from source or the view has a different class.
        target.buttons = Utils.findRequiredViewAsType(source,
                R.id.pncpay_tn_completed_button_group,
                "field 'buttons'", PncpayVerticalButtonBar.class);
        target.okButton = Utils.findRequiredViewAsType(source,
                R.id.pncpay_tn_completed_ok_button,
                "field 'okButton'", Button.class);
        target.infoView = Utils.findRequiredViewAsType(source,
                R.id.pncpay_tn_completed_page_infoview,
                "field 'infoView'", PncpayItineraryInfoView.class);
        target.imageView = Utils.findRequiredViewAsType(source,
                R.id.pncpay_tn_completed_page_imageview,
                "field 'imageView'", ImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.pncpay_tn_completed_page_title,
                "field 'titleTextView'", TextView.class);
        target.subTitleTextView = Utils.findRequiredViewAsType(source,
                R.id.pncpay_tn_completed_page_subtitle,
                "field 'subTitleTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PncpayTravelCompletedController target = this.target;
        // A second unbind call arrives with target already null and fails here instead of silently
        // doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before its fields, so state already counts as unbound while the
        // field resets run.
        this.target = null;

        target.buttons = null;
        target.okButton = null;
        target.infoView = null;
        target.imageView = null;
        target.titleTextView = null;
        target.subTitleTextView = null;
    }
}
