/*
 * Shows the lost-or-stolen page for a campus ID card, which has one action: the linked-accounts
 * button passes the card's payment details on to the link-account page. onCreateView inflates the
 * layout and binds it through ButterKnife, and the binding connects the button click to
 * onViewLinkedAccounts. onAnimationPrepared must have received PncpayPaymentCardPageData before
 * the click; without it the click does nothing.
 */
package com.sytarix.mbl.pncpay.lostorstolen.ui.controller;

import androidx.annotation.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay.processing.ProcessingPage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.linkedaccounts.ui.controller.linkaccount.PncpayLinkAccountController;
import com.sytarix.mbl.pncpay.model.PncpayPaymentCardPageData;

import java.util.Arrays;

/**
 * The Lost or Stolen page controller.
 */
public class PncpayLostOrStolenCampusIdPageController extends ProcessingPage {

    /**
     * Layout root created in onCreateView and returned by getPageView.
     */
    public ViewGroup contentView;

    /**
     * Set only by onAnimationPrepared, and only when the incoming page data is a
     * PncpayPaymentCardPageData. While it is null, onViewLinkedAccounts does nothing.
     */
    public PncpayPaymentCardPageData paymentCardData = null;

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public int getLayoutType() {
        return 4;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public ViewGroup getPageView() {
        return contentView;
    }

    @Override
    public String getTitleText() {
        return getContext().getResources().getString(R.string.pncpay_card_lost_or_stolen_page_title);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // contentView is assigned inside the bind call, so getPageView returns the same root in
        // which ButterKnife looked up the button.
        ButterKnife.bind(this,
                contentView = (ViewGroup) inflater.inflate(R.layout.pncpay_card_lost_or_stolen_campus_id_page, container, false));
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean didAnimate) {
        super.onAnimationPrepared(pageData, didAnimate);
        // Page data of any other type, or null, leaves the earlier paymentCardData in place.
        if (pageData != null && pageData instanceof PncpayPaymentCardPageData) {
            paymentCardData = (PncpayPaymentCardPageData) pageData;
        }
    }

    @OnClick(R.id.view_linked_accounts_btn)
    public void onViewLinkedAccounts() {
        if (paymentCardData != null && paymentCardData.getPncpayPaymentDetails() != null) {
            // The next page gets a new page data object that wraps the same payment details, not
            // this page's instance.
            PncpayPaymentCardPageData pageData = new PncpayPaymentCardPageData(paymentCardData.getPncpayPaymentDetails());
            if (paymentCardData.getPncpayPaymentDetails().getSelectedPaymentCard() != null) {
                NavigationEngine.getInstance()
                        .newAction()
                        .target(PncpayLinkAccountController.class)
                        .withData(pageData)
                        .start();

                // Runs after start() has requested the link-account page, and passes a one-element
                // list naming this controller class for removal from the page stack.
                NavigationEngine.getPageStack().removeFromStack(Arrays.asList(PncpayLostOrStolenCampusIdPageController.class));
            }
        }
    }
}
