/*
 * Fills PasswordStepUpView's annotated fields from an inflated view and its resources, and clears
 * the view reference on unbind so the binding can be used only once.
 */
package com.sytarix.mbl.functionality.ux.account.numbers.stepup;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.SubmitEditText;

public class PasswordStepUpView_ViewBinding implements Unbinder {
    private PasswordStepUpView target;

    public PasswordStepUpView_ViewBinding(PasswordStepUpView target, View view) {
        this.target = target;

        // Throws if the layout has no view with this id or if that view is not a SubmitEditText;
        // the quoted text names the field in the message.
        target.passwordInputLabel = Utils.findRequiredViewAsType(view, R.id.password_input_edit_text, "field 'passwordInputLabel'", SubmitEditText.class);

        Context context = view.getContext();
        Resources res = context.getResources();
        target.accountActionChevronColor = ContextCompat.getColor(context, R.color.pnc_blue_base);
        // The color and string are read once here from the view's context; unbind() leaves them in
        // place and nulls only the view field.
        target.inputPasswordErrorText = res.getString(R.string.userid_access_suspended);
    }

    @Override
    public void unbind() {
        PasswordStepUpView target = this.target;
        // Because target is nulled right after this check, a second unbind() always throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.passwordInputLabel = null;
    }
}
