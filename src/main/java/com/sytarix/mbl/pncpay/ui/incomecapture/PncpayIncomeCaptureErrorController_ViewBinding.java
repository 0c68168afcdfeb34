/*
 * Attaches debouncing click listeners to the call and OK views of
 * PncpayIncomeCaptureErrorController's layout, sending clicks to handleCallPnc and onOK; both
 * views must exist in the layout. No view fields are set, so unbind only detaches these two
 * listeners.
 */
package com.sytarix.mbl.pncpay.ui.incomecapture;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayIncomeCaptureErrorController_ViewBinding implements Unbinder {
    private PncpayIncomeCaptureErrorController target;

    private View callButtonView;

    private View okButtonView;

    public PncpayIncomeCaptureErrorController_ViewBinding(final PncpayIncomeCaptureErrorController target,
            View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.pncpay_easy_lock_call_pnc, "method 'handleCallPnc'");
        callButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleCallPnc();
            }
        });
        view = Utils.findRequiredView(source, R.id.pncpay_easy_lock_ok, "method 'onOK'");
        okButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOK();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        callButtonView.setOnClickListener(null);
        callButtonView = null;
        okButtonView.setOnClickListener(null);
        okButtonView = null;
    }
}
