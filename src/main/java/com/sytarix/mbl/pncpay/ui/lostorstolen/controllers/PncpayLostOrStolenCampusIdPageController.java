/*
 * Inflates the campus-ID lost-or-stolen layout and offers one action: moving to the linked-account
 * controller. setPage stores the card page data. The click handler, which the companion binding
 * class wires up when createView binds the layout, reads that data to build the next page. Until
 * setPage has supplied a PncpayPaymentCardPageData, a click does nothing.
 */
package com.sytarix.mbl.pncpay.ui.lostorstolen.controllers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.pncpay.model.PncpayPaymentCardPageData;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.linkedaccounts.ui.controller.linkaccount.PncpayLinkAccountController;

import java.util.Arrays;

public class PncpayLostOrStolenCampusIdPageController extends PncpayBaseController {

    /**
     * Root of the inflated layout; it is null until createView runs and is what getContentView
     * hands back.
     */
    private ViewGroup rootView;
    private PncpayPaymentCardPageData paymentCardData = null;

    @Override
    public int getLeftIconType() {
        return 2;
    }

    @Override
    public int getRightIconType() {
        return 2;
    }

    @Override
    public void createView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = (ViewGroup) layoutInflater.inflate(R.layout.pncpay_card_lost_or_stolen_campus_id_page, viewGroup, false);
        ButterKnife.bind(this, rootView);
    }

    @Override
    public boolean isTerminalPage() {
        return false;
    }

    @Override
    public String getTitle() {
        return getContext().getResources().getString(R.string.pncpay_card_lost_or_stolen_page_title);
    }

    @Override
    public ViewGroup getContentView() {
        return rootView;
    }

    @Override
    public void setPage(Page page, boolean restoring) {
        super.setPage(page, restoring);

        // Pages of any other type are ignored, so paymentCardData keeps what it held before, which
        // is null on first use.
        if (page != null) {
            if (page instanceof PncpayPaymentCardPageData) {
                paymentCardData = (PncpayPaymentCardPageData) page;
            }
        }
    }

    @OnClick(R.id.view_linked_accounts_btn)
    protected void onViewLinkedAccounts() {
        // Without page data or payment details the click is dropped.
        if (paymentCardData != null && paymentCardData.getPncpayPaymentDetails() != null) {
            // The next controller gets a new page object that wraps the same payment details, not
            // this page's instance.
            PncpayPaymentCardPageData pageData = new PncpayPaymentCardPageData(paymentCardData.getPncpayPaymentDetails());
            // Navigation happens only when a card is selected; otherwise the click has no effect.
            if (paymentCardData.getPncpayPaymentDetails().getSelectedPaymentCard() != null) {
                Navigator.getInstance().newRequest().controller(PncpayLinkAccountController.class).page(pageData).start();
                // Runs after the new request starts; dropping this controller class from the back
                // stack means Back from the linked-account screen does not return to this page.
                Navigator.getBackStack().removeControllers(Arrays.asList(PncpayLostOrStolenCampusIdPageController.class));
            }
        }
    }
}
