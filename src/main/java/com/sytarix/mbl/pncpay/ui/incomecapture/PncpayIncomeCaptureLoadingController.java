/*
 * Shows an animated dot loading bar while it fetches income capture info for the selected payment
 * card, then navigates to the income capture page or to its error page. Each page entry stores the
 * page data, calls loadContent and starts the request, which reads paymentDetails, so setPageData
 * must run before fetchIncomeCaptureInfo. When a response arrives, the primary and secondary card
 * holders' annual incomes are reformatted in place. The response and the selected card are then
 * put into new page data for PncpayIncomeCaptureController. The loading bar is stopped on both the
 * success path and the error path before navigating.
 */
package com.sytarix.mbl.pncpay.ui.incomecapture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.pncpay.util.AnnualIncomeFormatter;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayIncomeCaptureInfoResponse;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.model.PncpayIncomeCapturePageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentCardPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.view.PncpayDotLoadingBar;

public class PncpayIncomeCaptureLoadingController extends PncpayBaseController {

    /**
     * Null until ButterKnife binds it in onCreateView; it is started in fetchIncomeCaptureInfo and
     * stopped in both subscriber callbacks.
     */
    @BindView(R.id.dotsProgressBar)
    PncpayDotLoadingBar dotLoadingBar;
    PncpayPaymentDetails paymentDetails;
    protected PncpayPaymentCardPageData pageData;

    /**
     * The cast needs the page to be a PncpayPaymentCardPageData. A null page gives null for both
     * pageData and paymentDetails.
     */
    private void setPageData(Page page) {
        pageData = (PncpayPaymentCardPageData) page;
        paymentDetails = pageData != null ? pageData.getPncpayPaymentDetails() : null;
    }

    /**
     * The request is keyed by the cardId of the card selected in paymentDetails. The animation
     * starts before subscribing so it is already running when either callback stops it.
     */
    private void fetchIncomeCaptureInfo() {
        dotLoadingBar.startAnimation();
        PncpayNetworkModule.getNetworkModule().incomeCaptureInteractor()
                .getIncomeCaptureInfo(paymentDetails.getSelectedPaymentCard().cardId)
                .subscribe(new PncpayBaseSubscriber() {
                    public void onResponse(PncpayIncomeCaptureInfoResponse pncpayIncomeCaptureInfoResponse) {
                        // A fresh page data object is built for every response, so nothing carries
                        // over from an earlier fetch.
                        PncpayIncomeCapturePageData pncpayIncomeCapturePageData = new PncpayIncomeCapturePageData();
                        // Format the annual income of each card holder
                        if (pncpayIncomeCaptureInfoResponse.getPrimaryCardHolder() != null
                                && pncpayIncomeCaptureInfoResponse.getPrimaryCardHolder().getAnnualIncome() != null) {
                            // AnnualIncomeFormatter's result replaces the raw value inside the
                            // response object itself, so the next page receives the formatted
                            // string. A missing holder or a null income is left untouched.
                            pncpayIncomeCaptureInfoResponse.getPrimaryCardHolder().setAnnualIncome(AnnualIncomeFormatter.format(pncpayIncomeCaptureInfoResponse.getPrimaryCardHolder().getAnnualIncome()));
                        }
                        if (pncpayIncomeCaptureInfoResponse.getSecondaryCardHolder() != null
                                && pncpayIncomeCaptureInfoResponse.getSecondaryCardHolder().getAnnualIncome() != null) {
                            pncpayIncomeCaptureInfoResponse.getSecondaryCardHolder().setAnnualIncome(AnnualIncomeFormatter.format(pncpayIncomeCaptureInfoResponse.getSecondaryCardHolder().getAnnualIncome()));
                        }
                        pncpayIncomeCapturePageData.setPncpayIncomeCaptureInfoResponse(pncpayIncomeCaptureInfoResponse);
                        // The selected card travels with the response so the income capture page
                        // knows which card it belongs to.
                        pncpayIncomeCapturePageData.setPncpayPaymentCard(paymentDetails.getSelectedPaymentCard());
                        // Stopped before navigation so the animation does not keep running after
                        // the page is left.
                        dotLoadingBar.stopAnimation();
                        Navigator.getInstance().beginRequest()
                                .withData(pncpayIncomeCapturePageData)
                                .withController(PncpayIncomeCaptureController.class)
                                .commit()
                                .go();
                    }

                    @Override
                    public void onError(Throwable ex) {
                        // The error path sends no data; PncpayIncomeCaptureErrorController is
                        // opened with nothing but its class.
                        dotLoadingBar.stopAnimation();
                        Navigator.getInstance().beginRequest()
                                .withController(PncpayIncomeCaptureErrorController.class)
                                .commit()
                                .go();
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        // The success object is cast to PncpayIncomeCaptureInfoResponse; any other
                        // type throws ClassCastException before onResponse runs.
                        onResponse((PncpayIncomeCaptureInfoResponse) obj);
                    }
                });
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    @Override
    public boolean isLeftIconHidden() {
        return false;
    }

    @Override
    public int getLeftIconType() {
        return 3;
    }

    @Override
    public int getRightIconType() {
        return 2;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching to the container and kept in the base-class
        // field balanceDisposable. Binding must come before the colour calls, because
        // dotLoadingBar is null until ButterKnife.bind runs.
        balanceDisposable = (ViewGroup) inflater.inflate(R.layout.pncpay_fico_score_loading_screen, container, false);
        ButterKnife.bind(this, balanceDisposable);
        // Both dot colours are resolved from resources against the current context at view
        // creation.
        dotLoadingBar.setActiveDotColor(ContextCompat.getColor(getContext(), R.color.pncpay_dot_color));
        dotLoadingBar.setInActiveDotColor(ContextCompat.getColor(getContext(), R.color.pncpay_dot_back_ground));
    }

    @Override
    public void onPageEntered(Page page, boolean fresh) {
        // The base class handles the page first, then this controller reads its data, loads
        // content and starts the fetch, in that order.
        super.onPageEntered(page, fresh);
        setPageData(page);
        loadContent();
        fetchIncomeCaptureInfo();
    }

    @Override
    public String getToolbarTitle() {
        // Uppercased with the default locale.
        return getContext().getString(R.string.pncpay_loading_text).toUpperCase();
    }

}
