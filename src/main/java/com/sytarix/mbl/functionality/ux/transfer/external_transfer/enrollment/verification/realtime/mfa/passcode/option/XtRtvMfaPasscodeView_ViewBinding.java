/*
 * Connects the passcode view to its layout. The constructor looks up each required child by id
 * into the view's fields, then loads a color, a dimension, a drawable, the platform's long
 * animation time and a message string from resources. unbind drops the child view references and
 * may be called only once.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.verification.realtime.mfa.passcode.option;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class XtRtvMfaPasscodeView_ViewBinding implements Unbinder {
    public XtRtvMfaPasscodeView target;

    @UiThread
    public XtRtvMfaPasscodeView_ViewBinding(XtRtvMfaPasscodeView target) {
        // The view itself is the root that is searched for its children.
        this(target, target);
    }

    @UiThread
    public XtRtvMfaPasscodeView_ViewBinding(XtRtvMfaPasscodeView target, View source) {
        this.target = target;
        // Each lookup throws an exception naming the field if the id is missing or the view is of
        // another type.
        target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", Group.class);
        target.rvOptions = Utils.findRequiredViewAsType(source, R.id.rv_options, "field 'rvOptions'", RecyclerView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", RippleButton.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", RippleButton.class);
        target.processingView = Utils.findRequiredViewAsType(source, R.id.processing_view, "field 'processingView'", ViewGroup.class);
        target.animationView = Utils.findRequiredViewAsType(source, R.id.transfer_confirm_success_animation_view, "field 'animationView'", ImageView.class);
        // These values are read once here, and unbind leaves them in place, unlike the child
        // views.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.dividerTint = ContextCompat.getColor(context, R.color.pnc_grey_base);
        target.iconSizePx = res.getDimensionPixelSize(R.dimen.full_page_loading_icon_size);
        target.divider = ContextCompat.getDrawable(context, R.drawable.divider_horizontal_padding);
        // The framework's standard long animation duration, in milliseconds.
        target.longAnimTime = res.getInteger(android.R.integer.config_longAnimTime);
        target.message = res.getString(R.string.xt_real_time_passcode_message);
    }

    @Override
    @CallSuper
    public void unbind() {
        XtRtvMfaPasscodeView target = this.target;
        if (target != null) {
            // The target is cleared first, so a second unbind reaches the else branch and throws.
            this.target = null;
            target.mainLayout = null;
            target.rvOptions = null;
            target.tvMessage = null;
            target.btnSubmit = null;
            target.btnCancel = null;
            target.processingView = null;
            target.animationView = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
