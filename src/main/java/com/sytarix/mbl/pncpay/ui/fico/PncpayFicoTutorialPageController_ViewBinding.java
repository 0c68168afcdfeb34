/*
 * ButterKnife binding for PncpayFicoTutorialPageController: the constructor fills the controller's
 * four view fields from the source view and wires the Get Started button to
 * handleGetStartedButton, and unbind clears them all. The field descriptions passed to Utils go
 * into the exception thrown when an id is missing or its view has the wrong type.
 */
package com.sytarix.mbl.pncpay.ui.fico;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayFicoTutorialPageController_ViewBinding implements Unbinder {
    
    private PncpayFicoTutorialPageController target;

    private View getStartedView;

    public PncpayFicoTutorialPageController_ViewBinding(final PncpayFicoTutorialPageController target, View source) {
        this.target = target;

        target.mFicoContent = Utils.findRequiredViewAsType(source, R.id.pncpay_fico_tutorial_content, "field 'mFicoContent'", LinearLayout.class);
        target.mHeaderTv = Utils.findRequiredViewAsType(source, R.id.pncpay_fico_tutorial_header, "field 'mHeaderTv'", TextView.class);
        target.mFooterTv = Utils.findRequiredViewAsType(source, R.id.pncpay_fico_tutorial_footer, "field 'mFooterTv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.pncpay_fico_get_started, "field 'mGetStarted' and method 'handleGetStartedButton'");
        target.mGetStarted = Utils.castView(view, R.id.pncpay_fico_get_started, "field 'mGetStarted'", Button.class);
        // Kept so unbind can remove the click listener after the target's fields are cleared.
        getStartedView = view;
        // The debouncing listener ignores clicks that follow the first until the main thread has
        // run its reset, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleGetStartedButton();
            }
        });
    }

    @Override
    public void unbind() {
        PncpayFicoTutorialPageController target = this.target;
        // A second unbind fails here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFicoContent = null;
        target.mHeaderTv = null;
        target.mFooterTv = null;
        target.mGetStarted = null;

        getStartedView.setOnClickListener(null);
        getStartedView = null;
    }
}
