/*
 * Collects the activation secrets for the selected card and submits them to the card activation
 * service. When the animation is prepared, it reads the card from PncpayPaymentDetails flow data
 * and builds a credit or debit form view; the form's validity callbacks enable or disable the
 * submit button. Submitting shows the form's loading state and sends the CVV, SSN and PIN with the
 * card id and type. On the main thread the result then leads to one of three outcomes:
 * CardActivationSuccessPage, an inline error in the form, or CardActivationFailurePage with
 * SERVICE_FAILED. Skipping and the checklist toolbar action both restart the flow in a new task
 * through navigateToStep.
 */
package SelvoFen.cardactivation2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.binding3.PncpayCardActivationFormScreenBinding;
import SelvoFen.cardform.PaymentCardFormView;
import SelvoFen.cardform.PaymentFormListener;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.routes.CardActivationRoute;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.adobeanalytics.AdobeAnalytics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.models.error.PncpayServiceErrorException;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboadringStatusKt;
import com.sytarix.mbl.pncpay.cardactivation.ui.view.PncpayCreditCardActivationFormView;
import com.sytarix.mbl.pncpay.cardactivation.ui.view.PncpayDebitCardActivationFormView;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardActivationRequest;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.model.PncpayCardActivationErrorStatus;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class CardActivationFormPage extends ProcessingPage {

    public static final String TAG = "l";

    public PncpayCardActivationFormScreenBinding binding;

    /**
     * Concrete form chosen by card type in setupForm; it must also be a View, since it is cast and
     * added to the form container.
     */
    public PaymentCardFormView formView;

    /**
     * Selected card from flow data; its id and type go into the activation call and it is handed
     * to the success and failure pages.
     */
    public PncpayPaymentCard card;

    @Override
    public void onCreateView(final LayoutInflater inflater, final ViewGroup parent,
                                final Bundle savedInstanceState) {
        binding = PncpayCardActivationFormScreenBinding.inflate(inflater, parent, false);
        pageView = binding.getRoot();
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_card_activation_begin_page_title);
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public int getLayoutType() {
        return 4;
    }

    @Override
    public void configureToolbar(final Toolbar toolbar, final PageData data) {
        super.configureToolbar(toolbar, data);
    }

    @Override
    public Runnable getRightAction() {
        // A right toolbar action exists only when coming from the onboarding checklist; otherwise
        // null is returned.
        if (PncpayOnboadringStatusKt.isNavigatingFromChecklistScreen()) {
            return () -> navigateToStep(2);
        } else {
            return null;
        }
    }

    @Override
    public void onAnimationPrepared(@Nullable final PageData lastPageData, final boolean animationPushed) {
        super.onAnimationPrepared(lastPageData, animationPushed);

        card = ((PncpayPaymentDetails) getFlowData()).getSelectedPaymentCard();

        setupForm();

        getToolbar().focusLeftIcon();
    }

    public final void setupForm() {
        binding.cardActivationCardView.setCardInfo(card);

        // getCardType() is dereferenced here, so it must not be null; only the credit form
        // receives the card, while the debit form is built from the context alone.
        formView = card.getCardType().equals("CREDIT_CARD")
                ? new PncpayCreditCardActivationFormView(getContext(), card)
                : new PncpayDebitCardActivationFormView(getContext());

        final Button positiveButton = binding.buttonBar.getPositiveButton();
        final Button negativeButton = binding.buttonBar.getNegativeButton();
        negativeButton.setOnClickListener(CardActivationFormPage::onSkipClick);
        // Submit starts disabled and becomes enabled only when the form listener reports
        // onFormValid.
        positiveButton.setEnabled(false);

        positiveButton.setOnClickListener(this::onSubmitClick);

        final PaymentFormListener formListener = new PaymentFormListener() {
            @Override
            public void onFormValid() {
                positiveButton.setEnabled(true);
            }

            @Override
            public void onFormInvalid() {
                positiveButton.setEnabled(false);
            }
        };
        formView.setupFormChangeListener(formListener);

        // Clearing the container first keeps a single form if onAnimationPrepared runs again.
        binding.formContainer.removeAllViews();
        binding.formContainer.addView((View) formView);
    }

    /**
     * Declared to throw Throwable so the method reference fits RxJava's Action type used by
     * doFinally.
     */
    public final void hideLoading() throws Throwable {
        formView.setLoading(false);
    }

    public final void onSubmitClick(final View view) {
        submitCardActivation();
    }

    /**
     * Static because it uses no page state. Example: from the checklist, or when the previous page
     * is anything other than AccountsSummaryFragment, it calls navigateToStep(2); only when the
     * previous page is the accounts summary outside the checklist does it show a plain new-task
     * flow.
     */
    public static void onSkipClick(final View view) {
        if (PncpayOnboadringStatusKt.isNavigatingFromChecklistScreen() || !AccountsSummaryFragment.class.equals(NavigationEngine.getInstance().getPreviousPageControllerClass())) {
            navigateToStep(2);
        } else {
            PncpayFlowNavigator.getInstance().newFlowBuilder()
                    .useNewTask().show();
        }
    }

    public final void submitCardActivation() {
        // Loading is turned off again in doFinally, which runs after both success and error.
        formView.setLoading(true);

        final PncpayCardActivationRequest requestObj = new PncpayCardActivationRequest(formView.getCVV(), formView.getSSN(), formView.getPIN());

        // observeOn the main thread makes the subscriber callbacks, which update views and
        // navigate, run on the UI thread; isSessionActive is handed to the interactor as a method
        // reference.
        PncpayNetworkModule
                .getNetworkModule()
                .getPncpayCardActivationInteractor()
                .activateCard(card.getCardId(), card.getCardType(), requestObj, PncpayHttpClient.getHttpClientInstance(), CardActivationFormPage::isSessionActive)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(CardActivationFormPage.this::hideLoading)
                .subscribe(new PncpayBaseSubscriber<PncpayBaseResponse<Void>>() {
                    @Override
                    public void onSuccess(@NonNull final PncpayBaseResponse<Void> response) {
                        // The current flow data is reused so its account id is kept. The success
                        // page reads getAccountId() from this object for its onboarding record.
                        final PncpayPaymentDetails paymentDetails = (PncpayPaymentDetails) getFlowData();
                        paymentDetails.setSelectedPaymentCard(card);
                        PncpayFlowNavigator.getInstance()
                                .newFlowBuilder()
                                .setRetainFlow()
                                .setPresenterClass(CardActivationSuccessPage.class)
                                .setFlowData(paymentDetails)
                                .show();
                    }

                    @Override
                    public void onError(final Throwable e) {
                        // The inline check depends on the session. With an active session, only
                        // the two not-found codes are shown in the form. Without one, an ERROR
                        // whose first service error code starts with MBL.PNCPAY.CARD and has a
                        // detail is shown in the form. Both checks first confirm the exception
                        // type, so the cast below holds.
                        if (SessionStorageKt.getSessionStorage().isActive() ? isCardNotFoundError(e) : isCardActivationError(e)) {
                            formView.onError(((PncpayServiceErrorException) e).getFirstServiceError(), card);
                            formView.submit();
                        } else {
                            // Every other error opens the failure page with SERVICE_FAILED and
                            // then records an unable-to-activate analytics state by card type.
                            PncpayFlowNavigator.getInstance().newFlowBuilder().setPresenterClass(CardActivationFailurePage.class)
                                    .setFlowData(new PncpayCardActivationErrorStatus("SERVICE_FAILED", card)).show();
                            if (card.isCreditCard()) {
                                showCreditCardErrorDialog();
                            } else {
                                showDebitCardErrorDialog();
                            }
                        }
                    }
                });
    }

    /**
     * Returns a boxed Boolean and declares Throwable so it can be passed as a method reference to
     * activateCard.
     */
    public static Boolean isSessionActive() throws Throwable {
        return SessionStorageKt.getSessionStorage().isActive();
    }

    /**
     * True only for a PncpayServiceErrorException whose status is ERROR and whose first service
     * error exists, has a code starting with MBL.PNCPAY.CARD, and has a first detail; any other
     * throwable returns false.
     */
    public final boolean isCardActivationError(final Throwable download) {
        if (download instanceof PncpayServiceErrorException) {
            final PncpayServiceErrorException cardException = (PncpayServiceErrorException) download;
            return cardException.status.equals("ERROR")
                    && cardException.getFirstServiceError() != null
                    && cardException.getFirstServiceError().code.startsWith("MBL.PNCPAY.CARD")
                    && cardException.getFirstServiceError().getFirstServiceErrorDetail() != null;
        }
        return false;
    }

    /**
     * Matches only the two exact outer-api codes ending in .008 and .009 on an ERROR status;
     * unlike isCardActivationError, no error detail is required.
     */
    public final boolean isCardNotFoundError(final Throwable download) {
        if (download instanceof PncpayServiceErrorException) {
            final PncpayServiceErrorException cardException = (PncpayServiceErrorException) download;
            return cardException.status.equals("ERROR")
                    && cardException.getFirstServiceError() != null
                    && (cardException.getFirstServiceError().code.equals("MBF.mbf-card-activation-outer-api.009") || (cardException.getFirstServiceError().code.equals("MBF.mbf-card-activation-outer-api.008")));
        }
        return false;
    }

    private void showCreditCardErrorDialog() {
        AdobeAnalytics.trackState(CardActivationRoute.creditUnableToActivateError(null));
    }

    private void showDebitCardErrorDialog() {
        AdobeAnalytics.trackState(CardActivationRoute.debitUnableToActivateError(null));
    }

    /**
     * Restarts the card flow in a new task with the given count; every caller in this class passes
     * 2.
     */
    public static void navigateToStep(final int i) {
        PncpayFlowNavigator.getInstance()
                .newFlowBuilder()
                .useNewTask()
                .setCount(i)
                .show();
    }
}
