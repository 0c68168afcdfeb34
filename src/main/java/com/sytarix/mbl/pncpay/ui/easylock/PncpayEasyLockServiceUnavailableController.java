/*
 * Shown when the lock service cannot be used. The unavailable message is set once when the view is
 * created, and a service-unavailable analytics event is logged on every navigation. The OK button
 * goes back. The call button logs an event and then launches a phone call intent built from the
 * selected card. Framework back navigation is disabled, so these two buttons are the exits.
 */
package com.sytarix.mbl.pncpay.ui.easylock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.actions.ServiceEventFactory;
import com.sytarix.analytics.events.UnavailableEventFactory;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.text.ViewTextUtils;
import com.sytarix.mbl.pncpay.util.CardDataMapper;
import com.sytarix.mbl.pncpay.util.IntentLauncher;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;

public class PncpayEasyLockServiceUnavailableController extends PncpayBaseController {
    @BindView(R.id.pncpay_easy_lock_call_pnc)
    RippleButton mCallPnc;
    @BindView(R.id.pncpay_easy_lock_ok)
    RippleButton mCancel;
    @BindView(R.id.easy_lock_unavailable_text)
    TextView mEasyLockUnavailableText;

    @Override
    public int getPageLevel() {
        return 2;
    }

    @Override
    public int getPageKind() {
        return 3;
    }

    @Override
    public boolean allowsBack() {
        return false;
    }

    @Override
    public void createPageView(LayoutInflater inflater, ViewGroup carrier, Bundle savedInstanceState) {
        balanceDisposable = (ViewGroup) inflater.inflate(R.layout.pncpay_easy_lock_service_unavailable, carrier, false);
        ButterKnife.bind(this, balanceDisposable);
        // The text is set at creation, not on navigation, so it is written once for each inflated
        // view.
        ViewTextUtils.setText(mEasyLockUnavailableText, getActivity().getResources().getString(R.string.pncpay_easy_lock_service_unavailable_msg));
    }

    @Override
    public void onNavigateTo(Page page, boolean forward) {
        super.onNavigateTo(page, forward);
        // Logged on each onNavigateTo, whether forward or back, so returning to this page counts
        // again.
        reportServiceStatus();

    }

    @OnClick(R.id.pncpay_easy_lock_ok)
    void onOK() {
        // Unlike the other pages in this flow, this back request asks for no transition.
        PncpayNavigator.getInstance().newRequest().back().go();
    }

    @OnClick(R.id.pncpay_easy_lock_call_pnc)
    void handleCallPnc() {
        // The event is logged before the intent object is read.
        logCallPncEvent();
        // This handler requires the intent object to be a PncpayPaymentDetails, because the cast
        // is not checked here.
        PncpayPaymentDetails intentObject = (PncpayPaymentDetails) getIntentObject();
        PncpayPaymentCard selectedCard = intentObject.getSelectedPaymentCard();
        // CardDataMapper builds the call intent from the selected card, and IntentLauncher starts
        // it with the activity.
        IntentLauncher.launch(getActivity(), CardDataMapper.buildCallIntent(selectedCard));
    }


    @Override
    public String getTitle() {
        return getActivity().getString(R.string.pncpay_app_service_unavailable);
    }

    /**
     * Report service status.
     */
    private void reportServiceStatus() {
        AnalyticsTracker.track(UnavailableEventFactory.serviceUnavailable(null));
    }

    private void logCallPncEvent() {
        AnalyticsTracker.track(ServiceEventFactory.callPnc(null));
    }

}
