/*
 * A LinearLayout whose activate row, when clicked, routes to PncPayFicoTutorialPageController and
 * then tracks a FICO activation analytics event.
 */
package com.sytarix.mbl.pncpay.ui.fico.view;

import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.actions.AnalyticsEvent;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;
import SelvoFen.ficotutorial.PncPayFicoTutorialPageController;

public class PncpayFicoActivateView extends LinearLayout {
  @BindView(com.sytarix.ecommerce.mobile.R.id.pncpay_fico_activate)
  LinearLayout mFicoActivate;

    protected PncpayFicoActivateView() {
        super(null);
    }

    @OnClick(com.sytarix.ecommerce.mobile.R.id.pncpay_fico_activate)
    public void handleFicoActivate() {
        PncpayNavigator.getInstance().getRouter()
                .forController(PncPayFicoTutorialPageController.class)
                .show();
        // Runs after show() is called on the router, so the event is tracked once navigation has
        // been requested.
        trackActivation();
    }


    private void trackActivation() {
        AnalyticsTracker.track(AnalyticsEvent.ficoActivate(null));
    }
}
