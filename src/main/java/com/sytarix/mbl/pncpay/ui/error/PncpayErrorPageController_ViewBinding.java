/*
 * Connects the error page controller's icon, message and button fields to its inflated layout and
 * sends button clicks to handleOkButton, then undoes both in unbind. The constructor looks each
 * view up by id and writes it into the controller's fields. Clicks go through a debouncing
 * listener before reaching the controller. unbind can run only once: a second call throws because
 * target has already been cleared.
 */
package com.sytarix.mbl.pncpay.ui.error;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class PncpayErrorPageController_ViewBinding implements Unbinder {
    public PncpayErrorPageController target;

    /**
     * Kept so unbind can detach the click listener from the same view after the controller's
     * okButton field has been set to null.
     */
    public View okButtonView;

    @UiThread
    public PncpayErrorPageController_ViewBinding(final PncpayErrorPageController target, View source) {
        this.target = target;

        View view;
        target.errorIcon = Utils.findRequiredViewAsType(source, R.id.pncpay_error_icon, "field 'errorIcon'", ImageView.class);
        target.errorMessage = Utils.findRequiredViewAsType(source, R.id.pncpay_error_message, "field 'errorMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pncpay_error_button, "field 'okButton' and method 'handleOkButton'");
        target.okButton = Utils.castView(view, R.id.pncpay_error_button, "field 'okButton'", RippleButton.class);
        okButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleOkButton();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PncpayErrorPageController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.errorIcon = null;
        target.errorMessage = null;
        target.okButton = null;

        okButtonView.setOnClickListener(null);
        okButtonView = null;
    }
}
