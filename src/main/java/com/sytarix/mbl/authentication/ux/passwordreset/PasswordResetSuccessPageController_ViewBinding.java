/*
 * Connects PasswordResetSuccessPageController's fields to its layout in the ButterKnife style. The
 * constructor looks up the two required views and reads the title string, and unbind later drops
 * the view references.
 */
package com.sytarix.mbl.authentication.ux.passwordreset;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class PasswordResetSuccessPageController_ViewBinding implements Unbinder {
    public PasswordResetSuccessPageController target;

    @UiThread
    public PasswordResetSuccessPageController_ViewBinding(PasswordResetSuccessPageController target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.successContinueView = Utils.findRequiredViewAsType(source, R.id.password_reset_success_continue, "field 'successContinueView'", Button.class);
        target.successView = Utils.findRequiredViewAsType(source, R.id.success_view, "field 'successView'", ImageView.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        target.pageTitle = res.getString(R.string.xt_all_done);
    }

    @Override
    @CallSuper
    public void unbind() {
        PasswordResetSuccessPageController target = this.target;
        // A second unbind call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the two views are cleared; pageTitle keeps its string.
        target.successContinueView = null;
        target.successView = null;
    }
}
