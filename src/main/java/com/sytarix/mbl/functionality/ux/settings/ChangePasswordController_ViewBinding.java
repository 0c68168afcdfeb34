/*
 * Wires ChangePasswordController's views and strings from a source view. Each bound field is
 * looked up as a required view of the expected type. Submit clicks are routed through a debouncing
 * listener to onSubmit, and the two previous-password strings are read from resources. unbind
 * clears the view fields and detaches the click listener, and can succeed only once.
 */
package com.sytarix.mbl.functionality.ux.settings;

import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.CriteriaAccordianView;
import com.sytarix.mbl.framework.ux.components.InlineErrorView;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.components.SimpleEntryEditText;

public class ChangePasswordController_ViewBinding implements Unbinder {
    private ChangePasswordController target;

    /**
     * Kept separately so unbind can remove the click listener after target.submitButton has been
     * nulled.
     */
    private View submitButtonView;

    public ChangePasswordController_ViewBinding(ChangePasswordController target, View source) {
        this.target = target;

        View view;
        target.newPasswordView = Utils.findRequiredViewAsType(source, R.id.new_password_view, "field 'newPasswordView'", CriteriaAccordianView.class);
        target.confirmPasswordView = Utils.findRequiredViewAsType(source, R.id.confirm_password_view, "field 'confirmPasswordView'", SimpleEntryEditText.class);
        target.currentPasswordView = Utils.findRequiredViewAsType(source, R.id.current_password_view, "field 'currentPasswordView'", SimpleEntryEditText.class);
        // Looked up once and reused for both the typed field and the click listener. The
        // description names both bindings for the error raised when the view is missing.
        view = Utils.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'onSubmit'");
        target.submitButton = Utils.castView(view, R.id.submit_button, "field 'submitButton'", RippleButton.class);
        submitButtonView = view;
        // The debouncing listener drops rapid repeat clicks, on top of the button disabling done
        // inside onSubmit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubmit();
            }
        });
        target.inlineErrorView = Utils.findRequiredViewAsType(source, R.id.inline_error, "field 'inlineErrorView'", InlineErrorView.class);

        Resources res = source.getContext().getResources();
        target.cannotUsePreviousPassword = res.getString(R.string.password_criteria_cannot_use_previous_password);
        target.cannotUsePreviousPasswordErrorMsg = res.getString(R.string.password_criteria_cannot_use_previous_password_error);
    }

    @Override
    public void unbind() {
        ChangePasswordController target = this.target;
        // A second call throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are nulled; the two resource strings stay on the controller.
        target.newPasswordView = null;
        target.confirmPasswordView = null;
        target.currentPasswordView = null;
        target.submitButton = null;
        target.inlineErrorView = null;

        submitButtonView.setOnClickListener(null);
        submitButtonView = null;
    }
}
