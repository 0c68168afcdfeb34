/*
 * Shows the rewards service-unavailable page. onCreateView inflates its layout and binds the
 * single OK button, each show reports an unavailable event to analytics, and OK calls
 * ChangeUserIdContract.dismiss. The toolbar is hidden, and the title comes from the application
 * context, not the page's context.
 */
package com.sytarix.mbl.pncpay.ui.paywithrewards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.UnavailableEventFactory;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;

public class PncpayPwrServiceUnavailableController extends PncpayBaseController {
    @BindView(R.id.pncpay_rewards_unavailable_button) RippleButton mOk;

    /**
     * Builds the event with a null argument and tracks it; only onVisibilityChanged calls it.
     */
    private void reportUnavailable() {
        AnalyticsTracker.track(UnavailableEventFactory.createEvent(null));
    }

    @Override public boolean isToolbarVisible() { return false; }
    @Override public int getNavigationMode() { return 3; }
    @Override public int getScreenType() { return 2; }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedViewState) {
        balanceDisposable = (ViewGroup) inflater.inflate(R.layout.pncpay_pwr_redeem_rewards_unavailable_screen, parent, false);
        // Binds mOk against the inflated root and installs the debounced onClickOk listener.
        ButterKnife.bind(this, balanceDisposable);
    }

    @Override
    public void onVisibilityChanged(Page parent, boolean isVisible) {
        super.onVisibilityChanged(parent, isVisible);
        // Reports only when the screen is shown, so one visit reports the event once.
        if (isVisible) {
            reportUnavailable();
        }
    }

    @Override
    public String getTitle() {
        return getAppContext().getString(R.string.pncpay_app_service_unavailable);
    }

    @OnClick(R.id.pncpay_rewards_unavailable_button)
    void onClickOk() {
        ChangeUserIdContract.dismiss(getContext());
    }
}
