/*
 * Binds the continue button, the success image and the page title of a
 * PasswordResetSuccessPageController, and nulls the two views in unbind(). A missing id or wrong
 * view class throws IllegalStateException during binding.
 */
package com.sytarix.mbl.functionality.ux.signin;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PasswordResetSuccessPageController_ViewBinding implements Unbinder
{
    private PasswordResetSuccessPageController target;

    public PasswordResetSuccessPageController_ViewBinding(PasswordResetSuccessPageController target, View source)
    {
        this.target = target;

        target.successContinueView = Utils.findRequiredViewAsType(source, R.id.password_reset_success_continue, "field 'successContinueView'", Button.class);
        target.successView = Utils.findRequiredViewAsType(source, R.id.success_view, "field 'successView'", ImageView.class);

        Resources res = source.getContext().getResources();

        target.pageTitle = res.getString(R.string.xt_all_done);
    }

    @Override
    public void unbind()
    {
        // May run once, since a second call finds target null and throws. pageTitle is not
        // cleared.
        PasswordResetSuccessPageController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.successContinueView = null;
        target.successView = null;
    }
}
