/*
 * Shows a loading page while it fetches balance transfer offers for the selected payment card,
 * then moves on to the page that matches the result. When the page's entry animation is ready, it
 * reads the selected card from the incoming page data, shows the processing indicator, and calls
 * loadOffers with that card's id. The subscriber then picks where to go. Offers go to the offers
 * page, and an empty answer starts the not-eligible flow. A failure response or a request error
 * goes to the service-unavailable page.
 */
package SelvoFen.balancetransfer.controller;

import SelvoFen.navigation.PageData;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.binding3.BalanceTransferLoadingScreenBinding;
import SelvoFen.pncpay12.PncpayFlowNavigator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.balancetransfer.data.model.BalanceTransferResponse;
import com.sytarix.mbl.pncpay.balancetransfer.ui.controller.PncpayBalanceTransferNotEligibleController;
import com.sytarix.mbl.pncpay.balancetransfer.ui.controller.PncpayBalanceTransferOffersController;
import com.sytarix.mbl.pncpay.balancetransfer.ui.controller.PncpayBalanceTransferServiceUnavailable;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.model.PncpayBalanceTrasferOfferPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentCardPageData;

import java.util.Collections;

public class PncpayBalanceTransferProcessingController extends ProcessingPage {
    /**
     * Given to the offers interactor as a lambda so the request can ask whether the session is
     * still valid, answering from the shared session storage at the moment it is called.
     */
    public static Boolean checkSession() throws Throwable {
        return SessionStorageKt.getSessionStorage().isSessionValid();
    }

    /**
     * The card id is passed straight to the interactor along with the shared HTTP client instance.
     * Every outcome of the request is handled in the anonymous subscriber, which navigates away
     * from this page in every case except an unrecognised response type.
     */
    public final void loadOffers(String str) {
        PncpayNetworkModule.getNetworkModule().getPncpayBalanceTransferInteractor().getOffersForBalanceTransfer(str, PncpayHttpClient.getHttpClientInstance(), () -> checkSession()).subscribe(new PncpayBaseSubscriber<BalanceTransferResponse>() {
            @Override
            public void onError(@Nonnull Throwable th) {
                // A request that errors out before producing any response body takes the same path
                // as a Failure response.
                NavigationEngine.newAction().asForward().withToPageControllerClass(PncpayBalanceTransferServiceUnavailable.class).withoutPageData().navigate();
            }

            @Override
            public void onSuccess(BalanceTransferResponse balanceTransferResponse) {
                NavigationEngine.NavigationAction withTransactionData;
                if (balanceTransferResponse instanceof BalanceTransferResponse.SuccessBody) {
                    // The processing indicator is hidden only on the offers path. The processing
                    // page is then removed from the navigation stack before moving forward, so it
                    // is not left beneath the offers page for a back action to return to.
                    PncpayBalanceTransferProcessingController.this.hideProcessing();
                    PncpayBalanceTrasferOfferPageData pncpayBalanceTrasferOfferPageData = new PncpayBalanceTrasferOfferPageData();
                    pncpayBalanceTrasferOfferPageData.setOfferDetails(((BalanceTransferResponse.SuccessBody) balanceTransferResponse).getBalanceTransferOfferResponse());
                    NavigationEngine.getInstance().removeFromStack(Collections.singletonList(PncpayBalanceTransferProcessingController.class));
                    withTransactionData = NavigationEngine.newAction().asForward().withToPageControllerClass(PncpayBalanceTransferOffersController.class).withPageData(pncpayBalanceTrasferOfferPageData);
                } else if (balanceTransferResponse instanceof BalanceTransferResponse.Empty) {
                    // The not-eligible page is opened through the flow navigator instead of a
                    // navigation action, so this branch returns early and skips the shared
                    // navigate call at the end.
                    PncpayFlowNavigator.getInstance().newFlowBuilder().withController(PncpayBalanceTransferNotEligibleController.class).build().execute();
                    return;
                } else if (balanceTransferResponse instanceof BalanceTransferResponse.Failure) {
                    withTransactionData = NavigationEngine.newAction().asForward().withToPageControllerClass(PncpayBalanceTransferServiceUnavailable.class).withoutPageData();
                } else {
                    // A response that is none of the three known types does nothing, leaving the
                    // processing page on screen.
                    return;
                }
                withTransactionData.navigate();
            }
        });
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean z) {
        super.onAnimationPrepared(pageData, z);
        // Offers are loaded only when the flag is true and page data was supplied. The data must
        // be a PncpayPaymentCardPageData, or the cast throws. A call with the flag false, or with
        // null data, starts no request.
        if (z) {
            PncpayPaymentCardPageData paymentCardPageData = (PncpayPaymentCardPageData) pageData;
            if (paymentCardPageData != null) {
                PncpayPaymentCard selectedPaymentCard = paymentCardPageData.getPncpayPaymentDetails().getSelectedPaymentCard();
                showProcessing();
                loadOffers(selectedPaymentCard.getCardId());
            }
        }
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_bt_processing);
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.pageView = BalanceTransferLoadingScreenBinding.inflateWithParent(layoutInflater, viewGroup, false).getRoot();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }
}
