/*
 * Page shown when a card could not be added; its OK button starts the pending navigation action,
 * with no step count given. The layout is inflated in onCreateView, which also wires the button.
 */
package SelvoFen.paypal2;

import SelvoFen.binding3.PayPalUnableToAddBinding;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.pncpay.processing.ProcessingPage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

public class PayPalUnableToAddCardFragment extends ProcessingPage {
    public PayPalUnableToAddBinding binding;

    private void navigateToHub() {
        // Unlike the success page's return button, no steps() call is made before start().
        NavigationEngine.newAction().getPendingAction().start();
    }

    private void onDoneClicked(View v) {
        navigateToHub();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public int getLayoutType() {
        // Layout type 3 and toolbar type 2 match the other pages here.
        return 3; }

    @Override
    public int getToolbarType() { return 2; }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_paypal_unable_to_add_card_title);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // attachToRoot is false, and the root is handed to the page as its page view.
        binding  = PayPalUnableToAddBinding.inflate(inflater, parent, false);
        pageView = binding.getRoot();
        binding.okButton.setOnClickListener(this::onDoneClicked);
    }
}
