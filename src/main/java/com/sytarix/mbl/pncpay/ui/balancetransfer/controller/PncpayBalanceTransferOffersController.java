/*
 * Shows a scrolling list of balance transfer offers, one row per offer per card, built from the
 * page data passed in on navigation. onCreateView must run first so the RecyclerView is bound.
 * onNavigate then logs a page view, flattens the card-to-offers map into rows padded with a null
 * at each end, and installs a BalanceTransferOffersAdapter. The adapter's listener drives the
 * rest: selecting an offer retitles the landing controller and forwards there with that row's
 * data, the info icon opens a dialog held in infoDialog, and the link starts
 * BalanceTransferNavigation.
 */
package com.sytarix.mbl.pncpay.ui.balancetransfer.controller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.dialog.DialogEvents;
import com.sytarix.analytics.page.PageEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferCardOffers;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferOfferDetail;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferOfferResponse;
import com.sytarix.mbl.pncpay.model.PncpayBalanceTransferOfferData;
import com.sytarix.mbl.pncpay.model.PncpayBalanceTrasferOfferPageData;
import com.sytarix.mbl.pncpay.ui.balancetransfer.BalanceTransferOffersAdapter;
import com.sytarix.mbl.pncpay.ui.balancetransfer.navigation.BalanceTransferNavigation;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PncpayBalanceTransferOffersController extends PncpayBaseController {
    /**
     * Held so the dialog's Close action can dismiss the same dialog; it is replaced each time the
     * info icon is tapped.
     */
    private Dialog2 infoDialog;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Layout root, created in onCreateView and returned by getView.
     */
    private ViewGroup rootView;

    private void logOffersPageView() {
        AnalyticsTracker.track(PageEvents.balanceTransferOffers(null));
    }

    private void logInfoDialogView() {
        AnalyticsTracker.track(DialogEvents.balanceTransferOfferInfo(null));
    }

    @Override
    public boolean shouldShowBackButton() {
        return false;
    }

    @Override
    public int getToolbarStyle() {
        return 2;
    }

    @Override
    public int getNavigationStyle() {
        return 2;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedViewState) {
        this.rootView = (ViewGroup) inflater.inflate(R.layout.pncpay_balance_transfer_offers, container, false);
        ButterKnife.bind(this, this.rootView);
    }

    @Override
    public void onNavigate(Page targetPageData, boolean animated) {
        super.onNavigate(targetPageData, animated);

        logOffersPageView();

        // The cast assumes this page is always reached with PncpayBalanceTrasferOfferPageData; any
        // other Page type throws ClassCastException.
        PncpayBalanceTrasferOfferPageData pageData = (PncpayBalanceTrasferOfferPageData) targetPageData;

        if(pageData != null) {
            PncpayBalanceTransferOfferResponse responseData = pageData.getOfferDetails();
            List<PncpayBalanceTransferOfferData> offerCards = new ArrayList<>();

            Map<String, PncpayBalanceTransferCardOffers> cardsWithOffers = responseData.getCards();

            // Flattens the map: a card with three offers yields three rows that share the card id,
            // the card details and the response metadata, but each row holds one offer. Row order
            // follows the map's iteration order.
            for(Map.Entry<String, PncpayBalanceTransferCardOffers> cardWithOffer : cardsWithOffers.entrySet()) {
                String currentCardId = cardWithOffer.getKey();
                List<PncpayBalanceTransferOfferDetail> individualCardOffers = cardWithOffer.getValue().getOffers();

                for(PncpayBalanceTransferOfferDetail singleCardOffer : individualCardOffers) {
                    PncpayBalanceTransferOfferData offerCardData = new PncpayBalanceTransferOfferData();
                    offerCardData.setCardId(currentCardId);
                    offerCardData.setCardDetails(cardWithOffer.getValue().getCardDetails());
                    offerCardData.setOfferDetails(singleCardOffer);
                    offerCardData.setMetaData(responseData.getMetaData());
                    offerCards.add(offerCardData);
                }
            }

            // Empty rows before and after the offers
            offerCards.add(0, null);
            offerCards.add(null);

            // For two offers the adapter receives four items, [null, A, B, null], so each offer
            // sits one index after its position among the offers.
            BalanceTransferOffersAdapter adapter = new BalanceTransferOffersAdapter(getPageContext(), offerCards);
            adapter.setOfferActionListener(new BalanceTransferOffersAdapter.OfferActionListener() {
                @Override
                public void onLinkClicked() {
                    new BalanceTransferNavigation(getPageContext()).launch();
                }

                @Override
                public void onOfferSelected(BalanceTransferOffersAdapter.OfferViewHolder adapterHolder,
                        PncpayBalanceTransferOfferData balanceTransferOfferData) {
                    // Sets the landing controller's title before forwarding so it arrives showing
                    // the amount-to-transfer heading; the terms page later sets a different title
                    // on the same controller.
                    ControllerFactory.getController(PncpayBalanceTransferLandingController.class)
                            .setTitle(getPageContext().getString(R.string.pncpay_bt_amount_to_transfer_heading));
                    Navigator.getInstance().forward().to(PncpayBalanceTransferLandingController.class).withData
                            (balanceTransferOfferData).execute();
                }

                @Override
                public void onOfferInfoClicked(BalanceTransferOffersAdapter.OfferViewHolder adapterHolder, PncpayBalanceTransferOfferData
                        balanceTransferOfferData) {
                    logInfoDialogView();
                    // Built on the page context and marked not cancelable and not dismissed by
                    // outside touches; its Close button calls dismissInfoDialog.
                    infoDialog = new Dialog2.DialogBuilder(PncpayBalanceTransferOffersController.this.getPageContext())
                            .setTitle(R.string.pncpay_balance_transfer_offer_info_title)
                            .setMessage(R.string.pncpay_balance_transfer_offer_info_body)
                            .setPositiveButton(R.string.close, () -> dismissInfoDialog())
                            .setIcon(0).setCancelable(false)
                            .setCanceledOnTouchOutside(false)
                            .show();
                }

                // Dismisses whichever dialog was most recently assigned to infoDialog.
                private void dismissInfoDialog() {
                    infoDialog.dismiss();
                }
            });

            // The layout manager, animator and adapter are replaced on each navigation, so
            // returning to this page rebuilds the list from the new page data.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getPageContext());
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mRecyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public ViewGroup getView() {
        return rootView;
    }

    @Override
    public String getTitle() {
        // The title is read from resources on each call, using the page context.
        return getPageContext().getString(R.string.pncpay_balance_transfer_offers_page_title);
    }
}
