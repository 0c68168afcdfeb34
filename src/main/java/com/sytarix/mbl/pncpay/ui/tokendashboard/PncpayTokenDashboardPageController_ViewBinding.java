/*
 * Connects the dashboard controller's two bound fields to views inside its page, as
 * ButterKnife.bind(this, pageView) in onCreateView asks. unbind clears them again.
 */
package com.sytarix.mbl.pncpay.ui.tokendashboard;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoSmallView;

public class PncpayTokenDashboardPageController_ViewBinding implements Unbinder {

    public PncpayTokenDashboardPageController target;

    @UiThread
    public PncpayTokenDashboardPageController_ViewBinding(PncpayTokenDashboardPageController target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name if the id is absent or the view
        // has the wrong type.
        target.containerView = Utils.findRequiredViewAsType(source, R.id.token_dashboard_tile_container, "field 'containerView'", LinearLayout.class);
        target.cardInfoSmallView = Utils.findRequiredViewAsType(source, R.id.pncpay_token_dash_small_card_view, "field 'cardInfoSmallView'", PncpayCardInfoSmallView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PncpayTokenDashboardPageController target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.containerView = null;
        target.cardInfoSmallView = null;
    }
}
