/*
 * Connects the error controller's annotated fields and OK click handler to views in the inflated
 * layout, and undoes that link in unbind. The constructor looks up each view by id and fails with
 * a message naming the field if the view is missing or has the wrong type. It keeps the OK view in
 * a field so its listener can be removed later.
 */
package com.sytarix.mbl.pncpay.ui.fico;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class PncpayFicoScoreOptOutErrorController_ViewBinding implements Unbinder {
    private PncpayFicoScoreOptOutErrorController target;

    private View okView;

    public PncpayFicoScoreOptOutErrorController_ViewBinding(final PncpayFicoScoreOptOutErrorController target, View source) {
        this.target = target;

        // The description string names both the field and the click method, so a missing OK view
        // reports both in the exception.
        View view = Utils.findRequiredView(source, R.id.pncpay_fico_optout_error_ok, "field 'mOk' and method 'onHandleOk'");
        target.mOk = Utils.castView(view, R.id.pncpay_fico_optout_error_ok, "field 'mOk'", RippleButton.class);
        okView = view;
        // A debouncing listener drops a second tap that arrives before the first has been handled,
        // so a quick double tap calls onHandleOk only once.
        okView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHandleOk();
            }
        });
        target.mErrorMsg = Utils.findRequiredViewAsType(source, R.id.pncpay_fico_score_optout_error, "field 'mErrorMsg'", TextView.class);
        target.mFooterMsg = Utils.findRequiredViewAsType(source, R.id.pncpay_fico_score_optout_error_footer, "field 'mFooterMsg'", TextView.class);
    }

    @Override
    public void unbind() {
        PncpayFicoScoreOptOutErrorController target = this.target;
        // Only the first unbind succeeds; target is null after that, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOk = null;
        target.mErrorMsg = null;
        target.mFooterMsg = null;

        // Removing the listener releases the anonymous class's reference to the final target
        // captured in the constructor.
        okView.setOnClickListener(null);
        okView = null;

    }
}
