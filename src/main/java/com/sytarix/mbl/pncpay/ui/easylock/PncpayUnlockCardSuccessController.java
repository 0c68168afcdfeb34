/*
 * Shows the confirmation after a card is unlocked, with a message naming that card and an OK
 * button that returns to the root page. The selected card is read from the page data both when the
 * view is created and again each time the page becomes visible. The message is built only once a
 * card has been found.
 */
package com.sytarix.mbl.pncpay.ui.easylock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Page;
import SelvoFen.pncpay12.AccountLabelFormatter;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;

public class PncpayUnlockCardSuccessController extends PncpayBaseController {

    @BindView(R.id.pncpay_easy_lock_unlock_success_ok)
    RippleButton mUnlockSuccessOk;

    @BindView(R.id.pncpay_easy_lock_success_msg1)
    TextView mSuccessMsg1;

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
        balanceDisposable = (ViewGroup)inflater.inflate(R.layout.pncpay_easy_lock_unlock_success, container, false);
        ButterKnife.bind(this, balanceDisposable);
        loadSelectedCard();
    }

    /**
     * The card is assigned only when the page data is a PncpayPaymentDetails; otherwise
     * paymentCard keeps its earlier value, which stays null if no card was ever loaded.
     */
    private void loadSelectedCard() {
        if (getPageData() instanceof PncpayPaymentDetails) {
            paymentCard = ((PncpayPaymentDetails) getPageData()).getSelectedPaymentCard();
        }
    }

    private void showCardMessage() {
        // With no card loaded, the text view is left as the layout defines it.
        if(paymentCard != null) {

            String msg1 = getActivity().getString(R.string.pncpay_easy_lock_unlock_success_msg1);
            String cardDetail = getActivity().getString(R.string.pncpay_easy_lock_placeholder_card_detail);

            // The label combines the account name and last four digits; the remaining arguments
            // are passed through to the formatter unchanged.
            String cardInfo = AccountLabelFormatter.format(getContext(), paymentCard.accountName, paymentCard.last4Digits, 24, false, false);
            // String.replace swaps every literal occurrence of the placeholder text for the card
            // label. If the template holds the placeholder twice, both copies are replaced; if it
            // holds none, the message is shown unchanged.
            msg1 = msg1.replace(cardDetail, cardInfo);

            mSuccessMsg1.setText(msg1);
        }
    }

    @Override
    public void onPageVisible(Page page, boolean visible) {
        super.onPageVisible(page, visible);
        // The card is reloaded here as well, so data attached after the view was created is still
        // picked up before the message is built.
        loadSelectedCard();
        showCardMessage();
    }

    @OnClick(R.id.pncpay_easy_lock_unlock_success_ok)
    void handleOk(){
        PncpayNavigator.getInstance().getController().getRootRequest().execute();
    }

    @Override
    public String getTitle() {
        // The title is upper-cased with the default locale before it is shown.
        return getActivity().getString(R.string.pncpay_easy_lock_unlock_success_title).toUpperCase();
    }
}
