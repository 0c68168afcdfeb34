/*
 * Shows a dot loading bar while it fetches income details for the selected payment card. It then
 * opens the income capture page with the results, or the service-unavailable page on failure. On
 * arrival, the page data is unpacked into paymentCardPageData and paymentDetails. Only then does
 * the fetch start, since the request reads the selected card's id from paymentDetails. The
 * response is delivered on the main thread, where annual income values are reformatted in place
 * before they are handed to the next page.
 */
package com.sytarix.mbl.pncpay.incomecapture.ui.controller;

import javax.annotation.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.pncpay12.FormatUtils;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.IncomeCapture.IncomeCaptureFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.DotLoadingBar;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayIncomeCaptureInfoResponse;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.model.PncpayIncomeCapturePageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentCardPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class PncpayIncomeCaptureLoadingController extends ProcessingPage {

    @BindView(R.id.dotsProgressBar)
    DotLoadingBar dotLoadingBar;

    /**
     * Both fields are set by applyPageData. They are null when the page arrives without data.
     */
    public PncpayPaymentCardPageData paymentCardPageData;
    public PncpayPaymentDetails paymentDetails;

    @Override
    public int getLayoutType() {
        return 3;
    }

    /**
     * This is passed below as a lambda, so the authentication flag is read whenever the interactor
     * calls it rather than once when the request is built.
     */
    public static Boolean getAuthToken() throws Throwable {
        return SessionStorageKt.getSessionStorage().isAuthenticated();
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public void onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        pageView = (ViewGroup) inflater.inflate(R.layout.pncpay_fico_score_loading_screen,
                container, false);
        ButterKnife.bind(this, pageView);

        // Colours are applied right after binding, since dotLoadingBar stays null until
        // ButterKnife.bind fills it.
        dotLoadingBar.setActiveDotColor(getActiveDotColor());
        dotLoadingBar.setInActiveDotColor(getInactiveDotColor());
    }

    public final void applyPageData(final PageData pageData) {
        // The cast expects payment card page data. A null argument leaves both fields null.
        paymentCardPageData = (PncpayPaymentCardPageData) pageData;
        paymentDetails = paymentCardPageData != null
                ? paymentCardPageData.getPncpayPaymentDetails()
                : null;
    }

    @Override
    public void onAnimationPrepared(@Nullable final PageData data, final boolean isForward) {
        super.onAnimationPrepared(data, isForward);
        applyPageData(data);
        showProcessing();
        fetchIncomeCaptureInfo();
    }

    public final void fetchIncomeCaptureInfo() {
        dotLoadingBar.start();
        // observeOn moves the success and error callbacks onto the main thread so they can stop
        // the loading bar and navigate.
        PncpayNetworkModule.getNetworkModule()
                .incomeCaptureInteractor()
                .fetchIncomeCaptureInfo(paymentDetails.getSelectedPaymentCard().getCardId(),
                        PncpayHttpClient.getHttpClientInstance(),
                        () -> getAuthToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PncpayBaseSubscriber<PncpayIncomeCaptureInfoResponse>() {
                    @Override
                    public void onSuccess(final PncpayIncomeCaptureInfoResponse pncpayIncomeCaptureInfoResponse) {
                        PncpayIncomeCapturePageData pageData = new PncpayIncomeCapturePageData();
                        // Each cardholder's raw income is replaced in the response object by its
                        // whole-currency formatted string. A missing holder or income is left
                        // untouched, so a response without a secondary cardholder passes through
                        // unchanged.
                        if (pncpayIncomeCaptureInfoResponse.getPrimaryCardHolder() != null
                                && pncpayIncomeCaptureInfoResponse.getPrimaryCardHolder().getAnnualIncome() != null) {
                            pncpayIncomeCaptureInfoResponse.getPrimaryCardHolder().setAnnualIncome(
                                    FormatUtils.formatCurrencyWhole(pncpayIncomeCaptureInfoResponse.getPrimaryCardHolder().getAnnualIncome()));
                        }
                        if (pncpayIncomeCaptureInfoResponse.getSecondaryCardHolder() != null
                                && pncpayIncomeCaptureInfoResponse.getSecondaryCardHolder().getAnnualIncome() != null) {
                            pncpayIncomeCaptureInfoResponse.getSecondaryCardHolder().setAnnualIncome(
                                    FormatUtils.formatCurrencyWhole(pncpayIncomeCaptureInfoResponse.getSecondaryCardHolder().getAnnualIncome()));
                        }

                        pageData.setPncpayIncomeCaptureInfoResponse(pncpayIncomeCaptureInfoResponse);
                        pageData.setPncpayPaymentCard(paymentDetails.getSelectedPaymentCard());
                        // Stopping the bar on both outcomes balances the start at the top of the
                        // method.
                        dotLoadingBar.stop();
                        NavigationEngine.newAction()
                                .builder()
                                .pageData(pageData)
                                .page(IncomeCaptureFragment.class)
                                .build()
                                .start();
                    }

                    @Override
                    public void onError(final Throwable throwable) {
                        dotLoadingBar.stop();
                        // The error page gets no page data; it reads the card it needs from the
                        // session state.
                        NavigationEngine.newAction()
                                .builder()
                                .page(PncpayIncomeCaptureErrorController.class)
                                .build()
                                .start();
                    }
                });
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public String getTitleText() {
        // toUpperCase uses the device's default locale.
        return getContext().getString(R.string.pncpay_loading_text).toUpperCase();
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }
}
