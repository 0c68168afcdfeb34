/*
 * Lists balance-transfer offers and handles the user's choice. When the page animation is
 * prepared, the offer response in the page data is flattened into one row per offer, each row
 * carrying its card id, the card details, the offer and the shared metadata. Null header and
 * footer rows are added around these, and the list goes into a RecyclerView adapter. The adapter
 * listener reacts in three ways: picking an offer retitles the landing page and navigates forward
 * to it with that row; the info icon opens a modal dialog kept in the dialog field; the footer
 * opens an FAQ dialog. onCreateView must bind mRecyclerView before onAnimationPrepared uses it.
 */
package com.sytarix.mbl.pncpay.balancetransfer.ui.controller;

import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.navigation.PageData;
import SelvoFen.analytics.BalanceTransferAction;
import SelvoFen.routes.BalanceTransferPage;
import SelvoFen.balancetransfer.BalanceTransferOffersAdapter;
import SelvoFen.balancetransfer2.BalanceTransferFaqDialog;
import javax.annotation.Nullable;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.gs.NavigationEngine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferCardOffers;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferOfferDetail;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferOfferResponse;
import com.sytarix.mbl.pncpay.model.PncpayBalanceTransferOfferData;
import com.sytarix.mbl.pncpay.model.PncpayBalanceTrasferOfferPageData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PncpayBalanceTransferOffersController extends ProcessingPage {

    /**
     * Hides the pageView inherited from ProcessingPage. onCreateView sets this field, and
     * getPageView returns it.
     */
    public ViewGroup pageView;

    /**
     * Holds the info dialog so that dismissDialog can close it later. It is replaced each time the
     * info icon is tapped.
     */
    public GenericDialog dialog;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Override
    public int getLayoutType() {
        return 2;
    }

    /**
     * Despite its name, it only records the offers page state in analytics and shows nothing.
     */
    public final void showLoading() {
        AdobeAnalytics.trackState(BalanceTransferPage.offers(null));
    }

    /**
     * Records the transfer-fee infotip action in analytics. Only the info-click handler calls it.
     */
    public final void hideLoading() {
        AdobeAnalytics.trackAction(BalanceTransferAction.transferFeeInfotip(null));
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isBackDirection) {
        super.onAnimationPrepared(pageData, isBackDirection);
        showLoading();
        // The cast fails if a different PageData subtype is passed. A null pageData passes the
        // cast and skips the block below, leaving the list without an adapter.
        PncpayBalanceTrasferOfferPageData pageData1 = (PncpayBalanceTrasferOfferPageData) pageData;
        final List<PncpayBalanceTransferOfferData> dataList = new ArrayList<>();
        if (pageData1 != null) {
            PncpayBalanceTransferOfferResponse offerResponse = pageData1.getOfferDetails();

            // The raw map keys are taken as card id strings and the values as
            // PncpayBalanceTransferCardOffers. Rows come out grouped by card, in the map's
            // iteration order. Example: card A with offers A1 and A2, and card B with B1, give A1,
            // A2, B1.
            Map cardOfferMap = offerResponse.getCards();
            Iterator it = cardOfferMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry pair = (Map.Entry)it.next();
                String cardId = (String) pair.getKey();
                PncpayBalanceTransferCardOffers cardOffers = (PncpayBalanceTransferCardOffers) pair.getValue();
                for (PncpayBalanceTransferOfferDetail offer: cardOffers.getOffers()) {
                    PncpayBalanceTransferOfferData data = new PncpayBalanceTransferOfferData();
                    data.setCardId(cardId);
                    data.setCardDetails(cardOffers.getCardDetails());
                    data.setOfferDetails(offer);
                    data.setMetaData(offerResponse.getMetaData());
                    dataList.add(data);
                }
            }
            /*
             * Null placeholder items for the header and footer rows
             */
            dataList.add(0, null);
            dataList.add(null);
            final BalanceTransferOffersAdapter adapter = new BalanceTransferOffersAdapter(getContext(), dataList);
            adapter.setListener(new BalanceTransferOffersAdapter.OfferListener() {
                @Override
                public void onOfferSelected(BalanceTransferOffersAdapter.OfferViewHolder holder,
                                            PncpayBalanceTransferOfferData data) {
                    // The landing page's title is updated through its registered plugin before
                    // navigation starts, so the new heading is in place when that page opens.
                    PluginRegistry.getPlugin(PncpayBalanceTransferLandingController.class).updateTitle(getContext()
                            .getString(R.string.pncpay_bt_amount_to_transfer_heading));
                    // The selected row becomes the page data of the landing page.
                    NavigationEngine.newAction().forward().target(PncpayBalanceTransferLandingController.class)
                            .withData(data).start();
                }

                @Override
                public void onOfferInfoClicked(BalanceTransferOffersAdapter.OfferViewHolder holder,
                                               PncpayBalanceTransferOfferData data) {
                    hideLoading();
                    // The positive button refers to this listener's own dismissDialog. The dialog
                    // cannot be closed by a back press or an outside touch, so OK is the only way
                    // to close it.
                    dialog = new GenericDialog.Builder(getContext()).setTitleRes(R.string.pncpay_balance_transfer_offer_info_title)
                            .setTitleLayoutType(0)
                            .setMessageRes2(R.string.pncpay_balance_transfer_offer_info_body)
                            .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, this::dismissDialog)
                            .setButtonOrientation(0)
                            .setButtonMode(0)
                            .setCancelable2(false)
                            .setCanceledOnTouchOutside(false)
                            .show();
                }

                @Override
                public void onFooterClicked() {
                    BalanceTransferFaqDialog faqDialog = new BalanceTransferFaqDialog(getContext());
                    faqDialog.show();
                }

                // Ignores its argument and closes the controller's dialog field. That field is
                // assigned before the dialog can be shown, so it is set by the time OK is tapped.
                public final void dismissDialog(GenericDialog dialog) {
                    PncpayBalanceTransferOffersController.this.dialog.dismiss();
                }
            });
            LinearLayoutManager llm = new LinearLayoutManager(getContext());
            mRecyclerView.setLayoutManager(llm);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mRecyclerView.setAdapter(adapter);
            // The adapter was just attached with its full list, so this only asks for a redraw of
            // rows already present.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getToolbarType() {
        return 4;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        pageView = (ViewGroup) inflater
                .inflate(R.layout.pncpay_balance_transfer_offers, container, false);
        ButterKnife.bind(this, pageView);
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public ViewGroup getPageView() {
        return pageView;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_balance_transfer_offers_page_title);
    }

}
