package SelvoFen.pncpay.cardhub2;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.alerts2.AlertsProfileService;
import SelvoFen.alerts4.AlertAction;
import SelvoFen.alerts4.AlertsView;
import SelvoFen.alerts4.Dismissable;
import SelvoFen.alerts3.AlertsFragment;
import SelvoFen.analytics.AlertsAction;
import androidx.annotation.NonNull;
import SelvoFen.api2.ApiClient;
import SelvoFen.cardaction.PncpayCardActionDialogHandler;
import SelvoFen.cardaction.PncpayCardActionHandler;
import SelvoFen.cardactivation2.CardActivationBeginPage;
import SelvoFen.cardfreeatm.CardFreeAtmRepository;
import SelvoFen.dialogs.PaymentDialogs;
import SelvoFen.logging.Logger;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.network.ApiResponse;
import SelvoFen.pncpay12.PncpayEnrollment;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.pncpay.processing.ProcessingView;
import SelvoFen.security5.SecurityCheckException;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.pncpay.util.PaymentTextUtil;
import SelvoFen.visa.VisaPaymentManager;
import SelvoFen.widgets.GenericDialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayCard;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.framework.services.helper.alerts.model.alertprofile.EmailTextAlertsProfile;
import com.sytarix.mbl.functionality.model.alerts.AlertsPageData;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.dao.module.PncpayRepositoryModule;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Implements the card hub presenter. Card actions go to enrolment, flow navigation and network
 * helpers, and token queries read the enrolled and default card repositories. Alert tutorial
 * actions use the alerts service, the view and the dismissable navigator supplied to the
 * four-argument constructor. They also update counters in AppPreferences. The shared activity is
 * used for dialogs, enrolment and network calls, and the PaymentDialogs object is passed to the
 * enrolment calls and cleared in dispose.
 */
public class CardHubPresenterImpl implements CardHubPresenter {
    public static final String TAG = "d";

    /**
     * This object is handed to both enrolment methods, and its current dialog is dismissed in
     * dispose.
     */
    public final PaymentDialogs disposables = new PaymentDialogs();
    public @NonNull
    final Activity activity;

    public PncpayCardActionHandler digitalCardInteractor = null;
    public Dismissable navigator;
    public AlertsProfileService alertsInteractor;
    public AlertsView view;
    public GenericDialog dialog;

    /**
     * Only this constructor sets the alerts service, view and navigator. onAlertAction, onResume
     * and the profile callbacks use those fields.
     */
    public CardHubPresenterImpl(@NonNull Activity activity,
                                AlertsProfileService alertsProfileService,
                                AlertsView cardHubAlertsView, Dismissable dismissable) {
        this.activity = activity;
        this.alertsInteractor = alertsProfileService;
        this.view = cardHubAlertsView;
        this.navigator = dismissable;
    }

    /**
     * This leaves alertsInteractor, view and navigator null. The instance suits card and dialog
     * operations, but not the alert tutorial methods.
     */
    public CardHubPresenterImpl(@NonNull Activity activity) {
        this.activity = activity;
    }

    @Override
    public void launchPaymentFlow(@NonNull PncpayPaymentCard defaultCard, ProcessingView processingView) {
        PncpayEnrollment.enrollWithRationale(activity, disposables, defaultCard, processingView);
    }

    @Override
    public PncpayCardActionHandler getPaymentInteractor() {
        if (digitalCardInteractor == null) {
            digitalCardInteractor = new PncpayCardActionDialogHandler(activity);
        }
        return digitalCardInteractor;
    }

    @Override
    public void openCardDetails(@NonNull PncpayPaymentCard card) {
        PncpayFlowNavigator.getInstance()
                .newFlowBuilder()
                .setPageController(CardActivationBeginPage.class)
                .setPaymentDetails(new PncpayPaymentDetails().setSelectedPaymentCard(card))
                .start();
    }

    @Override
    public void openPaymentFlow(@NonNull PncpayPaymentCard card) {
        PncpayEnrollment.enrollNow(activity, disposables, card);
    }

    @Override
    public Single<Object> setDefaultCard(@NonNull PncpayPaymentCard card) {
        return PncpayNetworkModule.getNetworkModule()
                .setDefaultCardInteractor()
                .setContext(activity)
                .setCard(card)
                .execute();
    }

    @Override
    public String getCardToken(@NonNull PncpayPaymentCard card) {
        // The result starts as an empty string. It stays empty when the card is not enrolled, when
        // no last four digits come back, or when the security check throws.
        String cardToken = "";

        PncpayCard enrolledCard = PncpayRepositoryModule.getRepositoryModule()
                .enrolledCardsRepository
                .get(card.getCardId());

        if (enrolledCard != null) {
            try {
                // This returns the last four digits tied to the provisioned token id, not the
                // token itself.
                String last4 = VisaPaymentManager.getLast4ForProvisionedToken(activity, enrolledCard.tokenId);
                if (last4 != null) {
                    cardToken = last4;
                }
            } catch (SecurityCheckException e) {
                // A failed security check is only logged at debug level, and the caller gets the
                // empty string.
                Logger.tag(TAG).debug(e.getExceptionMessage());
            }
        }
        return cardToken;
    }

    @Override
    public Single<ApiResponse<Void>> loadDigitalCardData() {
        // Whether the new API is used comes from session storage at call time. subscribeOn moves
        // the fetch to the IO scheduler, so the subscriber must pick its own thread for results.
        return new CardFreeAtmRepository(ApiClient.getInstance(), SessionStorageKt.getSessionStorage().isNewApiEnabled())
                .fetchPasscodeTerms()
                .subscribeOn(Schedulers.io());
    }

    @Override
    public void showDigitalCardInfo(@NonNull Context context) {
        String message = context.getString(R.string.pncpay_cardhub_digital_card_info) + "\n\n" +
                context.getString(R.string.pncpay_cardhub_digital_card_info_line2);

        // The dialog is built and stored in the field, which onDismissDialog later dismisses. It
        // can't be cancelled by back press or an outside touch, so the positive button is the only
        // way out.
        dialog = new GenericDialog.Builder(activity)
                .setTitleRes(R.string.pncpay_cardhub_digital_card_title)
                .setMessage(PaymentTextUtil.superscriptTrademark(message))
                .setMessageType(1)
                .setMessageGravity(Gravity.CENTER)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, this::onDismissDialog)
                .setButtonOrientation(LinearLayout.HORIZONTAL)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    @Override
    public void onAlertAction(@NonNull AlertAction alertAction) {
        switch (alertAction) {
            case CUSTOMIZE_ALERTS:
                // Without an alerts service this case does nothing. The loading indicator shown
                // here is turned off by either profile callback.
                if (alertsInteractor != null) {
                    view.setLoadingIndicator(true);
                    alertsInteractor.loadProfileObserver(this::onAlertProfileLoaded, this::onAlertProfileError);
                }
                break;
            case CONTINUE_TO_CARDS:
                // Continuing closes the tutorial and decrements its stored counter. Choosing "do
                // not show again" resets that counter and leaves the navigator as it is.
                navigator.dismiss();
                AppPreferences.decrementCardHubAlertsTutorial();
                AdobeAnalytics.trackAction(AlertsAction.cardsModalContinue(null));
                break;
            case DO_NOT_SHOW_AGAIN:
                AppPreferences.resetCardHubAlertsTutorial();
                AdobeAnalytics.trackAction(AlertsAction.cardsModalDontShow(null));
                break;
            default:
                break;
        }
    }

    @Override
    public void dispose() {
        disposables.dismissCurrentDialog();
    }

    @Override
    public void onResume() {
        // Alert settings reappear only when the tutorial has been dismissed and preferences report
        // card hub alerts.
        boolean hasAlerts = AppPreferences.hasCardHubAlerts();
        if (navigator.isDismissed() && hasAlerts) {
            view.showAlertSettings();
        }
    }

    @Override
    public boolean hasToken(@NonNull final PncpayPaymentCard card) {
        boolean hasToken = false;
        PncpayCard enrolledCard = PncpayRepositoryModule.getRepositoryModule()
                .enrolledCardsRepository
                .get(card.getCardId());
        if (enrolledCard != null) {
            // This is true only for an enrolled card whose token id is neither null nor empty.
            hasToken = !TextUtils.isEmpty(enrolledCard.tokenId);
        }
        return hasToken;
    }

    @Override
    public boolean isDefaultCard(@NonNull PncpayPaymentCard card) {
        PncpayPaymentCard defaultCard = PncpayRepositoryModule.getRepositoryModule()
                .defaultPaymentCardRepository
                .get(null);
        // Card ids are compared ignoring case, and the result is false when no default card is
        // stored.
        return defaultCard != null &&
                defaultCard.getCardId().equalsIgnoreCase(card.getCardId());
    }

    public final void onAlertProfileLoaded(@NonNull EmailTextAlertsProfile alertProfile) {
        // The tutorial counter is reset before navigating, so loading the profile counts the same
        // as choosing not to show it again.
        AppPreferences.resetCardHubAlertsTutorial();
        AdobeAnalytics.trackAction(AlertsAction.cardsModalCustomize(null));
        view.setLoadingIndicator(false);

        NavigationEngine.getInstance().newAction()
                .withPageData(new AlertsPageData(null, alertProfile))
                .withEnterAnimationFlag(true)
                .withToPageControllerClass(AlertsFragment.class)
                .navigate();
    }

    /**
     * On failure the loading indicator is cleared and the view falls back to the card list.
     */
    public final void onAlertProfileError(@NonNull PncError error) {
        view.setLoadingIndicator(false);
        view.showCards();
    }

    /**
     * The parameter is ignored, and the dialog stored by showDigitalCardInfo is dismissed, so that
     * method must have run first.
     */
    public final void onDismissDialog(GenericDialog genericDialog) {
        dialog.dismiss();
    }
}
