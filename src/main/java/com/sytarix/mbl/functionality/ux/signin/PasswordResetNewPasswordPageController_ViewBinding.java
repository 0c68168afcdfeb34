/*
 * Binds the four views and the page title string of a PasswordResetNewPasswordPageController from
 * an inflated layout, and clears the views again in unbind(). Each findRequiredViewAsType call
 * throws IllegalStateException if its id is absent or the view has another class, so a mismatched
 * layout fails at bind time.
 */
package com.sytarix.mbl.functionality.ux.signin;

import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.CriteriaAccordianView;
import com.sytarix.mbl.framework.ux.components.HorizontalButtonBar;
import com.sytarix.mbl.framework.ux.components.InlineErrorView;
import com.sytarix.mbl.framework.ux.components.SimpleEntryEditText;

public class PasswordResetNewPasswordPageController_ViewBinding implements Unbinder
{
    private PasswordResetNewPasswordPageController target;

    public PasswordResetNewPasswordPageController_ViewBinding(PasswordResetNewPasswordPageController target, View source)
    {
        this.target = target;

        target.passwordAccordianView = Utils.findRequiredViewAsType(source, R.id.password_reset_new_password_view, "field 'passwordAccordianView'", CriteriaAccordianView.class);
        target.confirmPasswordView = Utils.findRequiredViewAsType(source, R.id.password_reset_confirm_password_view, "field 'confirmPasswordView'", SimpleEntryEditText.class);
        target.horizontalButtonBarView = Utils.findRequiredViewAsType(source, R.id.password_reset_new_password_horizontal_button_bar, "field 'horizontalButtonBarView'", HorizontalButtonBar.class);
        target.inlineError = Utils.findRequiredViewAsType(source, R.id.inline_error, "field 'inlineError'", InlineErrorView.class);

        // The title is read through the source view's context, so it follows that context's
        // configuration.
        Resources res = source.getContext().getResources();

        target.pageTitle = res.getString(R.string.password_reset);
    }

    @Override
    public void unbind()
    {
        // unbind() may run once. Clearing target first makes a second call throw, and pageTitle is
        // left set after unbinding.
        PasswordResetNewPasswordPageController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.passwordAccordianView = null;
        target.confirmPasswordView = null;
        target.horizontalButtonBarView = null;
        target.inlineError = null;
    }
}
