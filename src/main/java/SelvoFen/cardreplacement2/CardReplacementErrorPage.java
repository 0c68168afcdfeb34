/*
 * Shows the failed card-replacement result and offers two ways on: calling support or going back
 * to the card's actions page. The card is read from the flow data once, when the view is created,
 * and kept in selectedCard. Both button handlers then use that field, so onCreateView must run
 * before either click can act on a card.
 */
package SelvoFen.cardreplacement2;

import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.binding3.CardReplacementFailureBinding;
import SelvoFen.pncpay12.PncpayDeviceSecurity;
import SelvoFen.pncpay12.CardFormatter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.model.PncpayPaymentCardPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.cardsettings.cardaction.PncpayCardActionPageController;
import com.sytarix.mbl.ui.MainActivity;

public class CardReplacementErrorPage extends ProcessingPage {

    public CardReplacementFailureBinding binding;
    public PncpayPaymentCard selectedCard;

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = CardReplacementFailureBinding.inflate(inflater);
        pageView = binding.getRoot();
        // The flow data must be payment details here; the review page launches this page with
        // fresh details that carry only the selected card.
        final PncpayPaymentDetails paymentDetails = (PncpayPaymentDetails) getFlowData();
        selectedCard = paymentDetails.getSelectedPaymentCard();
        binding.okButton.setOnClickListener(this::onOkButtonClick);
        binding.callSupportButton.setOnClickListener(this::onCallButtonClick);
    }

    private void onCallButtonClick(final View view) {
        onCallPnc();
    }

    private void onOkButtonClick(final View view) {
        onClickOk();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public int getToolbarType() {
        return 3;
    }

    @Override
    public String getTitleText() {
        return getContext().getResources().getString(R.string.pncpay_unable_to_submit);
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    public void onCallPnc() {
        // Dials the card's service number, with the page context cast to MainActivity for the dial
        // helper.
        PncpayDeviceSecurity.callPhoneNumber((MainActivity) getContext(), CardFormatter.getServicePhoneNumber(selectedCard));
    }

    public void onClickOk() {
        // Wraps the same card in new payment details and opens the card actions page with them as
        // page data.
        PncpayPaymentDetails paymentDetails = new PncpayPaymentDetails()
                .setSelectedPaymentCard(selectedCard);
        PncpayPaymentCardPageData pageData = new PncpayPaymentCardPageData(paymentDetails);
        NavigationEngine.newAction()
                        .getPendingAction()
                        .setPageClass(PncpayCardActionPageController.class)
                        .setPageData(pageData)
                        .navigate();
    }
}
