/*
 * Collects the activation values (CVV, SSN, PIN) in a credit or debit form view and submits them.
 * onNavigateTo takes the selected card from the PncpayPaymentDetails page data. bindForm then
 * builds the form for the card type, places it in formContainer and enables submit only while the
 * form reports valid. submitActivation shows progress and calls the activation interactor with the
 * card id; on success it moves to the success page with the same card. On error,
 * isCardActivationError decides between an inline error with a cleared form and the failure page
 * with status SERVICE_FAILED.
 */
package com.sytarix.mbl.pncpay.ui.cardactivation;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.ActivationEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardActivationRequest;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayServiceError;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.model.PncpayCardActivationErrorStatus;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.cardactivation.view.CardActivationFormView;
import com.sytarix.mbl.pncpay.ui.cardactivation.view.FormChangeListener;
import com.sytarix.mbl.pncpay.ui.cardactivation.view.PncpayCreditCardActivationFormView;
import com.sytarix.mbl.pncpay.ui.cardactivation.view.PncpayDebitCardActivationFormView;
import com.sytarix.mbl.pncpay.ui.error.PncpayApiException;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoSmallView;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;

import io.reactivex.annotations.NonNull;

public class PncpayCardActivationFormController extends PncpayBaseController {

    private final static String logTag = PncpayCardActivationFormController.class.getSimpleName();

    @BindView(R.id.pncpay_card_activation_card_view) PncpayCardInfoSmallView cardInfoView;
    @BindView(R.id.pncpay_card_activation_form_container) LinearLayout formContainer;
    @BindView(R.id.pncpay_card_activation_button_container) PncpayHorizontalButtonBar horizontalButtonBar;

    /**
     * Rebuilt in each bindForm. It is read at submit and written on card errors, so it must be the
     * view currently placed in formContainer.
     */
    private CardActivationFormView formView;
    protected PncpayPaymentCard card;
    /**
     * Both buttons are taken from horizontalButtonBar in bindForm. The form listener toggles
     * positiveButton between enabled and disabled.
     */
    Button positiveButton;
    Button negativeButton;

    @Override
    public void createPageView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(logTag, "createPageView");
        balanceDisposable = (ViewGroup) layoutInflater.inflate(R.layout.pncpay_card_activation_form_screen, container, false);
        ButterKnife.bind(this, this.balanceDisposable);
    }

    private void trackCreditCardFormPage() {
        AnalyticsTracker.track(ActivationEvents.creditCardFormPage(null));
    }

    @Override
    public void onNavigateTo(Page page, boolean freshlyCreated) {
        super.onNavigateTo(page, freshlyCreated);
        Log.d(logTag, "onNavigateTo");
        PncpayPaymentDetails paymentDetails = (PncpayPaymentDetails) getPageData();
        card = paymentDetails.getSelectedPaymentCard();
        bindForm();
    }

    private void bindForm() {
        cardInfoView.setCardInfo(card);
        // Only the exact type "CREDIT_CARD" gets the credit form. Any other non-null type gets the
        // debit form, and a null type throws here.
        this.formView = card.getCardType().equals("CREDIT_CARD")
                ? new PncpayCreditCardActivationFormView(getContext())
                : new PncpayDebitCardActivationFormView(getContext());
        positiveButton = horizontalButtonBar.getPositiveButton();
        negativeButton = horizontalButtonBar.getNegativeButton();
        negativeButton.setOnClickListener(view -> onNegativeClicked(view));
        // Submit starts disabled, so nothing can be sent until the form first calls onValid.
        positiveButton.setEnabled(false);
        positiveButton.setOnClickListener(view -> onPositiveClicked(view));
        formView.setupFormChangeListener(new FormChangeListener() {
            @Override
            public void onValid() {
                positiveButton.setEnabled(true);
            }

            @Override
            public void onInvalid() {
                positiveButton.setEnabled(false);
            }
        });

        // removeAllViews runs before addView, so coming back to this page replaces the old form
        // instead of stacking a second one below it.
        formContainer.removeAllViews();
        formContainer.addView((View) formView);
    }

    private void onPositiveClicked(View view) {
        submitActivation();
    }

    /**
     * Static because it uses no controller state; it only steps back to the previous page.
     */
    private static void onNegativeClicked(View view) {
        PncpayNavigator.getInstance().navigation().back().go();
    }

    @Override
    public boolean isToolbarHidden() {
        return false;
    }

    @Override
    public int getToolbarStyle() {
        return 2;
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.pncpay_card_activation_begin_page_title);
    }

    @Override
    public int getPageLevel() {
        return 2;
    }

    private void submitActivation() {
        // The progress shown here is hidden by the doFinally on the call below.
        showProgress();

        // The values are read at submit time from the form currently shown and passed in CVV, SSN,
        // PIN order.
        PncpayCardActivationRequest cardActivationRequest = new PncpayCardActivationRequest(formView.getCVV(), formView.getSSN(), formView.getPIN());
        // doFinally hides the progress whichever way the call ends, so both the success path and
        // the error path end with hideProgress.
        PncpayNetworkModule.getNetworkModule().getPncpayCardActivationInteractor()
                .activateCard(card.cardId, cardActivationRequest)
                .doFinally(this::hideProgress)
                .subscribe(new PncpayBaseSubscriber() {
                    public void onCardActivated(@NonNull Void aVoid) {
                        // A new PncpayPaymentDetails holding only the card is built, so the
                        // success page gets the card but none of the other data the incoming page
                        // data held.
                        PncpayPaymentDetails paymentDetails = new PncpayPaymentDetails();
                        paymentDetails.setSelectedPaymentCard(card);
                        PncpayNavigator.getInstance().navigation()
                                .to(PncpayCardActivationSuccessController.class)
                                .withData(paymentDetails)
                                .go();
                    }

                    @Override
                    public void onError(Throwable error) {
                        // A card-specific service error keeps the user on this page: the form
                        // shows the message and is cleared, so all values must be entered again.
                        // Every other error leaves for the failure page.
                        if (isCardActivationError(error)) {
                            formView.showServiceError(((PncpayApiException) error).getServiceError(), card);
                            formView.clear();
                        } else {
                            PncpayNavigator.getInstance().navigation()
                                    .to(PncpayCardActivationFailureController.class)
                                    .withData(new PncpayCardActivationErrorStatus("SERVICE_FAILED", card))
                                    .go();
                            if (card.isCreditCard()) {
                                trackCreditCardFormPage();
                            } else {
                                trackDebitCardFormPage();
                            }
                        }
                    }

                    @Override
                    public void onSuccess(@NonNull Object result) {
                        // The result is cast to Void and handed on. The success path uses only the
                        // card field, not the result.
                        onCardActivated((Void) result);
                    }
                });
    }

    /**
     * Example: a PncpayApiException of type "ERROR" whose service error code starts with
     * "MBL.PNCPAY.CARD" and has a first detail returns true. The same exception with a code that
     * starts otherwise, with no first detail or with no service error returns false. Any Throwable
     * that is not a PncpayApiException also returns false. The type must be non-null, because
     * equals is called on it.
     */
    private boolean isCardActivationError(Throwable error) {
        if (error instanceof PncpayApiException) {
            PncpayApiException pncpayApiException = (PncpayApiException) error;
            if (pncpayApiException.type.equals("ERROR") && pncpayApiException.getServiceError() != null) {
                PncpayServiceError serviceError = pncpayApiException.getServiceError();
                return serviceError.code.startsWith("MBL.PNCPAY.CARD") && serviceError.getFirstServiceErrorDetail() != null;
            }
        }
        return false;
    }

    private void trackDebitCardFormPage() {
        AnalyticsTracker.track(ActivationEvents.debitCardFormPage(null));
    }
}
