/*
 * Shows the confirmation step before a card is locked. On every navigation, in either direction,
 * it reads the selected card from the intent object and puts the card label in place of a
 * placeholder in the first message. It chooses debit or credit wording for the other two messages
 * and logs a matching analytics event. The FAQ, cancel and lock buttons open a dialog, go back, or
 * move on to the terms page with the same intent object. allowsBack is false, so the cancel button
 * is the only way back shown here.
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
import com.sytarix.analytics.events.EasyLockEventFactory;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.text.ViewTextUtils;
import SelvoFen.pncpay12.AccountLabelFormatter;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;

public class PncpayEasyLockConfirmationController extends PncpayBaseController {
    @BindView(R.id.pncpay_easy_lock_faqs_button)
    RippleButton mFaqs;
    @BindView(R.id.pncpay_easy_lock_cancel)
    RippleButton mCancel;
    @BindView(R.id.pncpay_easy_lock_card)
    RippleButton mLockCard;
    @BindView(R.id.pncpay_easy_lock_confirmation_msg1)
    TextView mConfirmationMsg1;
    @BindView(R.id.pncpay_easy_lock_confirmation_msg2)
    TextView mConfirmationMsg2;
    @BindView(R.id.pncpay_easy_lock_confirmation_msg3)
    TextView mConfirmationMsg3;

    /**
     * This stays null when the intent object is not PncpayPaymentDetails. In that case
     * showConfirmation leaves the messages unchanged and the FAQ and lock handlers skip analytics.
     */
    private PncpayPaymentCard selectedCard = null;

    /**
     * When the intent object is of another type, this field keeps whatever value it had before.
     */
    private void loadSelectedCard() {
        Object intentObject = getIntentObject();
        if (intentObject instanceof PncpayPaymentDetails) {
            selectedCard = ((PncpayPaymentDetails) intentObject).getSelectedPaymentCard();
        }
    }

    private void showConfirmation() {
        if (selectedCard != null) {
            // The FAQ button text is set only when a card is selected, together with the messages.
            ViewTextUtils.setText(mFaqs, getActivity().getString(R.string.pncpay_easy_lock_faq));
            String msg1 = getActivity().getString(R.string.pncpay_easy_lock_confirmation_msg1);
            String cardDetail = AccountLabelFormatter.format(getContext(), selectedCard.accountName, selectedCard.last4Digits, 24, false, false);
            // String.replace puts the card label in place of every occurrence of the placeholder
            // text, which comes from a string resource.
            msg1 = msg1.replace(getActivity().getString(R.string.pncpay_easy_lock_placeholder_card_detail), cardDetail);


            mConfirmationMsg1.setText(msg1);

            // The match is exact and case-sensitive, so "debit_card" takes the default credit
            // branch.
            switch (selectedCard.getCardType()) {
                case "DEBIT_CARD":
                    ViewTextUtils.setText(mConfirmationMsg2, getActivity().getString(R.string.pncpay_easy_lock_debit_confirmation_msg2));
                    ViewTextUtils.setText(mConfirmationMsg3, getActivity().getString(R.string.pncpay_easy_lock_debit_confirmation_msg3));
                    AnalyticsTracker.track(EasyLockEventFactory.debitConfirmation(null));

                    break;
                // any type other than debit is shown as credit
                case "CREDIT_CARD":
                default:
                    ViewTextUtils.setText(mConfirmationMsg2, getActivity().getString(R.string.pncpay_easy_lock_credit_confirmation_msg2));
                    ViewTextUtils.setText(mConfirmationMsg3, getActivity().getString(R.string.pncpay_easy_lock_credit_confirmation_msg3));
                    AnalyticsTracker.track(EasyLockEventFactory.creditConfirmation(null));

                    break;
            }

        }
    }

    @Override
    public int getPageLevel() {
        return 1;
    }

    @Override
    public boolean allowsBack() {
        return false;
    }

    @Override
    public int getPageKind() {
        return 3;
    }

    @Override
    public void createPageView(LayoutInflater inflater, ViewGroup carrier, Bundle savedInstanceState) {
        balanceDisposable = (ViewGroup) inflater.inflate(R.layout.pncpay_easy_lock_confirmation, carrier, false);
        ButterKnife.bind(this, balanceDisposable);
    }

    @Override
    public void onNavigateTo(Page page, boolean forward) {
        super.onNavigateTo(page, forward);
        // The card must be loaded first, because showConfirmation reads selectedCard.
        loadSelectedCard();
        showConfirmation();

    }

    @OnClick(R.id.pncpay_easy_lock_faqs_button)
    void handleFaqs() {
        // The dialog opens whether or not a card is selected.
        new FaqDialog(getContext()).show();
        // Tracked only with a selected card. The analytics choice uses isCreditCard(), which is separate from
        // the type string that picked the messages.
        if (selectedCard != null) {
            AnalyticsTracker.track(selectedCard.isCreditCard() ? EasyLockEventFactory.creditFaqs(null) : EasyLockEventFactory.debitFaqs(null));
        }
    }

    @OnClick(R.id.pncpay_easy_lock_cancel)
    void handleCancel() {
        PncpayNavigator.getInstance().newRequest().withTransition().back().go();
    }

    @OnClick(R.id.pncpay_easy_lock_card)
    void handleLockCard() {
        // The intent object is passed on unchanged, so the terms page and the lock page after it
        // get the same card data. Navigation is requested before the analytics event is logged.
        PncpayNavigator.getInstance().newRequest().to(PncpayEasyLockTermsAndConditionController.class).withData(getIntentObject()).withTransition().go();
        if (selectedCard != null) {
            AnalyticsTracker.track(selectedCard.isCreditCard() ? EasyLockEventFactory.creditLockCard(null) : EasyLockEventFactory.debitLockCard(null));
        }
    }

    @Override
    public String getTitle() {
        // The no-argument toUpperCase uses the device's default locale.
        return getActivity().getString(R.string.pncpay_easy_lock_confirmation_title).toUpperCase();
    }
}
