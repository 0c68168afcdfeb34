/*
 * Sends a credit limit change built earlier in the flow and routes the user by the outcome. When
 * the page's entry animation has run, submitCreditLimitRequest reads the request from the flow
 * data, shows the processing state and calls the interactor for an increase or a decrease, chosen
 * by the request's type string. Results are handled on the main thread, and the processing state
 * is hidden whether the call succeeds or fails. A response status of APPROVED, DECLINED, PENDING
 * or ERROR opens CreditLimitResultFragment. Any other status, or a service error, replaces this
 * page with UnableToSubmitPage carrying the same request.
 */
package SelvoFen.creditlimit2;

import androidx.annotation.Nullable;
import SelvoFen.auth.AuthSession;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay12.PncpayFlowNavigator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitResponse;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.model.PncpayManageCreditLimitRequestData;
import com.sytarix.mbl.pncpay.model.PncpayManageCreditLimitResultData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Locale;

public class CreditLimitRequestPage extends ProcessingPage {
    /**
     * These type values are written into the result data. They are not the request type strings
     * INCREASE_REQUEST and DECREASE_REQUEST, which pick the network call.
     */
    public static final String DECREASE_LIMIT = "DECREASE_LIMIT";
    public static final String INCREASE_LIMIT = "INCREASE_LIMIT";
    /**
     * Set from the flow data on each submit and reused by navigateToUnableToSubmit, so it must be
     * assigned before either callback runs.
     */
    public PncpayManageCreditLimitRequestData requestData;

    /**
     * Holds the response status values the switch cases match; they are compile-time constants,
     * which case labels require.
     */
    public @interface CreditLimitStatus {
        public static final String PENDING = "PENDING";
        public static final String DECLINED = "DECLINED";
        public static final String APPROVED = "APPROVED";
        public static final String ERROR = "ERROR";
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    /**
     * Requires the flow data to be a PncpayManageCreditLimitRequestData, or the cast throws. The
     * request type is compared case-sensitively against exactly INCREASE_REQUEST or
     * DECREASE_REQUEST.
     */
    public final void submitCreditLimitRequest() {
        requestData = (PncpayManageCreditLimitRequestData) getFlowData();
        // Shown before the call starts; doFinally in each branch hides it again after success or
        // error.
        showProcessing();
        if (requestData.getRequestType().equals("INCREASE_REQUEST")) {
            // The interactor gets the card id, the increase body, the shared HTTP client and a
            // callback that validates the auth session; when it calls that callback is up to the
            // interactor.
            PncpayNetworkModule.getNetworkModule().getPncpayManageCreditLimitInteractor()
                    .e(requestData.getCard().getCardId(), requestData.getIncreaseRequest(), PncpayHttpClient.getHttpClientInstance(), () -> AuthSession.getInstance().validate())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(this::hideProcessing)
                    .subscribe(new PncpayBaseSubscriber<PncpayManageCreditLimitResponse>() {
                        @Override
                        public void onSuccess(PncpayManageCreditLimitResponse response) {
                            PncpayManageCreditLimitResultData data;
                            switch (response.getStatus().toUpperCase(Locale.ROOT)) {
                                // The status is matched ignoring case, as the result page does.
                                // These three statuses carry the type, new limit and card through
                                // to the result page.
                                case CreditLimitStatus.APPROVED, CreditLimitStatus.DECLINED, CreditLimitStatus.PENDING -> {
                                    data = new PncpayManageCreditLimitResultData();
                                    data.setType(INCREASE_LIMIT);
                                    data.setNewLimit(response.getCreditLimit());
                                    data.setMessage(response.getMessage());
                                    // The raw status is stored, not the upper-cased one: a
                                    // response status of "Pending" matches the PENDING case but
                                    // reaches the result page as "Pending".
                                    data.setStatus(response.getStatus());
                                    data.setPncpayPaymentCard(requestData.getCard());
                                }
                                // An ERROR status still reaches the result page, but only message
                                // and status are set; type, new limit and card stay unset.
                                case CreditLimitStatus.ERROR -> {
                                    data = new PncpayManageCreditLimitResultData();
                                    data.setMessage(response.getMessage());
                                    data.setStatus(response.getStatus());
                                }
                                // Any other status goes to the unable-to-submit page.
                                default -> {
                                    navigateToUnableToSubmit();
                                    return;
                                }
                            }
                            // Only the four known statuses reach this point, because the default
                            // case returns first. clearStack and replaceCurrent are applied so the
                            // result page is not stacked on top of this processing page.
                            NavigationEngine.newAction().page(CreditLimitResultFragment.class)
                                    .data(data)
                                    .clearStack()
                                    .replaceCurrent()
                                    .navigate();
                        }

                        @Override
                        public void onServiceError(Throwable e) {
                            // A failed call reported through the subscriber goes to the same page
                            // as an unknown status.
                            navigateToUnableToSubmit();
                        }
                    });
        } else if (requestData.getRequestType().equals("DECREASE_REQUEST")) {
            // Mirrors the increase branch with the decrease body; the only difference is the type
            // written into the result data.
            PncpayNetworkModule.getNetworkModule().getPncpayManageCreditLimitInteractor()
                    .a(requestData.getCard().getCardId(), requestData.getDecreaseRequest(), PncpayHttpClient.getHttpClientInstance(), () -> AuthSession.getInstance().validate())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(this::hideProcessing)
                    .subscribe(new PncpayBaseSubscriber<PncpayManageCreditLimitResponse>() {
                        @Override
                        public void onSuccess(PncpayManageCreditLimitResponse response) {
                            PncpayManageCreditLimitResultData data;
                            switch (response.getStatus().toUpperCase(Locale.ROOT)) {
                                case CreditLimitStatus.APPROVED, CreditLimitStatus.DECLINED, CreditLimitStatus.PENDING -> {
                                    data = new PncpayManageCreditLimitResultData();
                                    data.setType(DECREASE_LIMIT);
                                    data.setStatus(response.getStatus());
                                    data.setNewLimit(response.getCreditLimit());
                                    data.setMessage(response.getMessage());
                                    data.setPncpayPaymentCard(requestData.getCard());
                                }
                                case CreditLimitStatus.ERROR -> {
                                    data = new PncpayManageCreditLimitResultData();
                                    data.setMessage(response.getMessage());
                                    data.setStatus(response.getStatus());
                                }
                                default -> {
                                    navigateToUnableToSubmit();
                                    return;
                                }
                            }
                            NavigationEngine.newAction().page(CreditLimitResultFragment.class)
                                    .data(data)
                                    .clearStack()
                                    .replaceCurrent()
                                    .navigate();
                        }

                        @Override
                        public void onServiceError(Throwable e) {
                            navigateToUnableToSubmit();
                        }
                    });
        }
    }

    /**
     * Replaces this page and passes requestData on, so UnableToSubmitPage can choose increase or
     * decrease analytics from its request type.
     */
    private void navigateToUnableToSubmit() {
        PncpayFlowNavigator.getInstance().newFlowBuilder()
                .page(UnableToSubmitPage.class)
                .data(requestData)
                .replace()
                .navigate();
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isAnimated) {
        super.onAnimationPrepared(pageData, isAnimated);
        // Submits only when isAnimated is true, so a preparation without animation sends no
        // request.
        if (isAnimated) {
            submitCreditLimitRequest();
        }
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_review_page_title);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // A GlobalPage is built in code rather than inflated from a layout; ButterKnife then binds
        // any annotated views on it.
        pageView = new GlobalPage(getContext());
        ButterKnife.bind(this, pageView);
    }
}
