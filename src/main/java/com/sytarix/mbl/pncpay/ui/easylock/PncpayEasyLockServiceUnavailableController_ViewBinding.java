/*
 * Binds the views of the service-unavailable page. The call and OK buttons are stored as fields
 * and wired to handleCallPnc and onOK through debounced listeners. The message view is stored
 * without a listener. unbind clears the three fields and both listeners. After the first unbind,
 * target is null, so a second call throws.
 */
package com.sytarix.mbl.pncpay.ui.easylock;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class PncpayEasyLockServiceUnavailableController_ViewBinding implements Unbinder {

    private PncpayEasyLockServiceUnavailableController target;

    private View callPncView;
    /**
     * Holds the OK button so that unbind can detach its listener. The controller's own field for
     * that button is named mCancel.
     */
    private View okView;

    public PncpayEasyLockServiceUnavailableController_ViewBinding(final PncpayEasyLockServiceUnavailableController target, final View source) {
        this.target = target;

        View view;
        // The view is looked up once and then cast to RippleButton, so the same instance serves
        // the field and the listener below.
        view = Utils.findRequiredView(source, R.id.pncpay_easy_lock_call_pnc, "field 'mCallPnc' and method 'handleCallPnc'");
        target.mCallPnc = Utils.castView(view, R.id.pncpay_easy_lock_call_pnc, "field 'mCallPnc'", RippleButton.class);
        callPncView = view;
        // The debounced listener means a quick double tap launches the call intent once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    final View p0
            ) {
                target.handleCallPnc();
            }
        });
        // The OK button's id is bound to the controller's mCancel field, and its click runs onOK.
        view = Utils.findRequiredView(source, R.id.pncpay_easy_lock_ok, "field 'mCancel' and method 'onOK'");
        target.mCancel = Utils.castView(view, R.id.pncpay_easy_lock_ok, "field 'mCancel'", RippleButton.class);
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    final View p0
            ) {
                target.onOK();
            }
        });
        // The message view is bound last. The controller sets its text right after binding in
        // createPageView.
        target.mEasyLockUnavailableText = Utils.findRequiredViewAsType(source, R.id.easy_lock_unavailable_text, "field 'mEasyLockUnavailableText'", TextView.class);
    }

    @Override
    public void unbind() {
        PncpayEasyLockServiceUnavailableController target = this.target;
        // The controller is read into a local before this.target is cleared, so its fields can
        // still be nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCallPnc = null;
        target.mCancel = null;
        target.mEasyLockUnavailableText = null;

        // Both listeners are removed so the button views no longer refer to the controller.
        callPncView.setOnClickListener(null);
        callPncView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
