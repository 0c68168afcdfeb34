/*
 * Fills the controller's bound title string from resources. Both constructors end in the Context
 * one, and unbind has nothing to release because no views or listeners are bound.
 */
package com.sytarix.mbl.functionality.ux.signin;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class PasswordResetCreateCredentialsController_ViewBinding implements Unbinder {

    @Deprecated
    public PasswordResetCreateCredentialsController_ViewBinding(
            PasswordResetCreateCredentialsController target,
            View source) {
        // Only the source view's context is used.
        this(target, source.getContext());
    }

    public PasswordResetCreateCredentialsController_ViewBinding(
            PasswordResetCreateCredentialsController target,
            Context context) {
        Resources resources = context.getResources();
        target.title = resources.getString(R.string.reset_password_new_credentials_title);
    }

    @Override
    public void unbind() {
    }

}
