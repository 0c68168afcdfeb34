/*
 * Binds a MaskableToggleEditText's four view fields and its default hint string to views found
 * under a source view, and clears those fields again on unbind. Utils.findRequiredViewAsType fails
 * when an id is missing or has another type, so construction succeeds only when the full layout is
 * present. The one-argument constructor uses the target itself as the source.
 */
package com.sytarix.mbl.framework.ux.components;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;

public class MaskableToggleEditText_ViewBinding implements Unbinder {
    public MaskableToggleEditText target;

    @UiThread
    public MaskableToggleEditText_ViewBinding(MaskableToggleEditText target) {
        this(target, target);
    }

    @UiThread
    public MaskableToggleEditText_ViewBinding(MaskableToggleEditText target, View source) {
        this.target = target;

        target.loadingIndicator = Utils.findRequiredViewAsType(
                source, R.id.loading_indicator,
                "field 'loadingIndicator'",
                InlineLoadingIndicator.class
        );
        target.inputEditText = Utils.findRequiredViewAsType(
                source, R.id.otp_edit_text_view,
                "field 'inputEditText'",
                TextInputEditText.class
        );
        target.codeInputLayout = Utils.findRequiredViewAsType(
                source, R.id.code_input_layout,
                "field 'codeInputLayout'",
                TextInputLayout.class
        );
        target.inlineErrorView =
                Utils.findRequiredViewAsType(source, R.id.text_error_view, "field 'inlineErrorView'", InlineErrorView.class);
        Context context = source.getContext();
        // Resolved once at bind time from the source's resources; unbind leaves this string in
        // place.
        target.defaultHintText = context.getResources().getString(R.string.required);
    }

    @Override
    @CallSuper
    public void unbind() {
        MaskableToggleEditText target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.loadingIndicator = null;
        target.inputEditText = null;
        target.codeInputLayout = null;
        target.inlineErrorView = null;
    }
}
