/*
 * Shows a screen telling the user that a lock action can't be done for the selected card, with one
 * button that dials a phone number taken from the card and one that returns to the root page.
 * ButterKnife fills the view fields in onCreateView. onPageVisible then reads the selected card
 * from the page data and records one of four analytics events, chosen by card type and lock
 * status. The call button records a second set of four events. Because paymentCard is assigned
 * only in onPageVisible, the call handler relies on the page having been shown first.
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
import com.sytarix.analytics.actions.CardLockEvents;
import com.sytarix.analytics.screens.EasyLockEventFactory;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Page;
import SelvoFen.pncpay12.CardFormatter;
import SelvoFen.pncpay12.PncpayDeviceSecurity;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.text.ViewTextUtils;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;

public class PncpayEasyLockUnavailableController extends PncpayBaseController {

    @BindView(R.id.pncpay_easy_lock_call_pnc)
    RippleButton mCallPnc;

    @BindView(R.id.pncpay_easy_lock_ok)
    RippleButton mCancel;

    @BindView(R.id.easy_lock_unavailable_text)
    TextView mEasyLockUnavailableText;

    private PncpayPaymentCard paymentCard;

    @Override
    public boolean hasBackNavigation() {
        return false;
    }

    @Override
    public int getNavigationType() {
        return 3;
    }

    @Override
    public int getPageStyle() {
        return 1;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root goes into the base-class field balanceDisposable, and ButterKnife.bind
        // must come after inflation because it looks up the bound views inside that root.
        balanceDisposable = (ViewGroup)inflater.inflate(R.layout.pncpay_easy_lock_unavailable, container, false);
        ButterKnife.bind(this, balanceDisposable);
        // The message text is set once, when the view is created, not each time the page becomes
        // visible.
        ViewTextUtils.setText(mEasyLockUnavailableText, getActivity().getResources().getString(R.string.pncpay_easy_lock_unavailable_title));
    }

    @Override
    public void onPageVisible(Page page, boolean visible) {
        super.onPageVisible(page, visible);
        // Page data must be a PncpayPaymentDetails; any other type throws ClassCastException here,
        // and the card is re-read on every visibility change.
        paymentCard = ((PncpayPaymentDetails) getPageData()).getSelectedPaymentCard();
        // The constant is on the left of equals, so a null card type doesn't throw and falls into
        // the debit branch.
        if("CREDIT_CARD".equals(paymentCard.getCardType())){
            // Both LOCKED and PENDING_ACTIVATION_LOCKED count as locked; any other status,
            // including null, records the unlocked event.
            if ("LOCKED".equals(paymentCard.getCardStatus()) ||
                "PENDING_ACTIVATION_LOCKED".equals(paymentCard.getCardStatus())) {
                AnalyticsTracker.track(EasyLockEventFactory.lockedCreditCardEvent(null));
            } else {
                AnalyticsTracker.track(EasyLockEventFactory.unlockedCreditCardEvent(null));
            }
        } else {
            if ("LOCKED".equals(paymentCard.getCardStatus()) ||
                "PENDING_ACTIVATION_LOCKED".equals(paymentCard.getCardStatus())) {
                AnalyticsTracker.track(EasyLockEventFactory.lockedDebitCardEvent(null));
            } else {
                AnalyticsTracker.track(EasyLockEventFactory.unlockedDebitCardEvent(null));
            }
        }
    }

    @OnClick(R.id.pncpay_easy_lock_call_pnc)
    void handleCallPnc() {
        // The call is started before tracking. Tracking here uses the card's helper methods,
        // not the string comparisons used in onPageVisible.
        PncpayDeviceSecurity.callPhoneNumber(getActivity(), CardFormatter.getPhoneNumber(paymentCard));
        if(paymentCard.isCreditCard()){
            if (paymentCard.isLocked() || paymentCard.isPendingActivationLocked()) {
                AnalyticsTracker.track(CardLockEvents.creditCardLockedEvent(null));
            } else {
                AnalyticsTracker.track(CardLockEvents.creditCardUnlockedEvent(null));
            }
        } else {
            if (paymentCard.isLocked() || paymentCard.isPendingActivationLocked()) {
                AnalyticsTracker.track(CardLockEvents.debitCardLockedEvent(null));
            } else {
                AnalyticsTracker.track(CardLockEvents.debitCardUnlockedEvent(null));
            }
        }
    }


    @Override
    public String getTitle() {
        return getActivity().getString(R.string.pncpay_easy_lock_unavailable_page_title);
    }

    /**
     * Any click on the OK button runs the navigator's root request, leaving this page without
     * going back a step.
     */
    @OnClick(R.id.pncpay_easy_lock_ok)
    void onOK(){
        PncpayNavigator.getInstance().getController().getRootRequest().execute();
    }

}
