/*
 * Sends the lock or unlock request for the selected card and routes the flow by its outcome while
 * a processing indicator shows. One second after the entry animation, it reads the terms version
 * that the terms page stored in the bundle and submits the request on an IO thread, handling
 * replies on the main thread. On success it refetches the card, saves the opposite status to the
 * default card repository, navigates and logs analytics by the old status. On failure it replaces
 * itself with the service unavailable page. Afterwards the shared selected card in the flow data
 * takes the fetched status.
 */
package SelvoFen.easylock2;

import SelvoFen.analytics.CardLockEvent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.logging.Logger;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.pncpaycard.PncpayCardFetcher;
import SelvoFen.routes.CardLockRoute;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.adobeanalytics.AdobeAnalytics;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.easylock.CardEasyLockRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.easylock.CardStatusCode;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.dao.repository.PncpayDefaultPaymentCardRepository;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class EasyLockLoadingFragment extends ProcessingPage {

    public static final String TAG = "h";

    public static String getTag() {
        return TAG;
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    /**
     * Only the stored default card is updated, and only when its id matches cardId; for any other
     * card the repository is left unchanged.
     */
    public final void saveCardStatus(String cardId, String cardStatus) {
        PncpayPaymentCard oldCard = PncpayDefaultPaymentCardRepository.getInstance(getContext()).get(null);

        //Update Card status in DefaultPaymentCard
        if (oldCard != null && oldCard.getCardId().equals(cardId)) {
            PncpayPaymentCard updatedCard = oldCard.setCardStatus(cardStatus);
            PncpayDefaultPaymentCardRepository.getInstance(getContext()).save(updatedCard);
        }
    }

    public final void onEasyLockResult(@NonNull final PncpayPaymentCard paymentCard, @Nullable String result) {
        // Only the exact string "SUCCESS" counts. Null, which the request error path passes, or
        // any other value sends the user to the service unavailable page.
        if ("SUCCESS".equals(result)) {
            PncpayHttpClient httpClient = PncpayHttpClient.getHttpClientInstance();
            // Refetches the card by id so its current status and eligibility can be copied
            // afterwards; loadEligibility is handed to the fetcher as a method reference.
            PncpayCardFetcher.fetchPaymentCard(httpClient, EasyLockLoadingFragment::loadEligibility, paymentCard.getCardId())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new PncpayBaseSubscriber<PncpayPaymentCard>() {
                @Override
                public void onSuccess(@NonNull PncpayPaymentCard pncpayPaymentCard) {
                    applyStatusChange(paymentCard, pncpayPaymentCard);
                }

                @Override
                public void onError(Throwable th) {
                    // A failed refetch still applies the local status change, just without copying
                    // fetched values, so the flow moves on either way.
                    applyStatusChange(paymentCard, null);
                }
            });
        } else {
            // Opened with replace() and the same flow data, so the error page can still read the
            // selected card.
            PncpayFlowNavigator.getInstance().newFlowBuilder().page(EasyLockServiceUnavailableFragment.class)
                    .data(getFlowData()).replace().withAnimation().navigate();
        }
    }

    public static Boolean loadEligibility() throws Throwable {
        return SessionStorageKt.getSessionStorage().isEligibilityEnabled();
    }

    public final void loadTermsVersion(PageData pageData) {
        // This is the key under which EasyLockTermsFragment.navigateToAcceptTerms stores the
        // accepted terms version.
        String termsVersion = pageData.asPageDataBundle().getString(EasyLockTermsFragment.TERMS_VERSION_KEY);
        submitEasyLockRequest(termsVersion);
    }

    public final void submitEasyLockRequest(@Nullable String termsVersion) {
        // Without payment details in the flow data, no request is sent and the processing
        // indicator is left showing.
        if (!(getFlowData() instanceof PncpayPaymentDetails)) {
            return;
        }

        PncpayPaymentDetails flowData = (PncpayPaymentDetails) getFlowData();
        PncpayPaymentCard selectedPaymentCard = flowData.getSelectedPaymentCard();

        // For example, a card whose isLocked or isPendingActivationLocked is true gives FrozenCard
        // here, and the request then asks for UnfrozenCard. Any other card gives UnfrozenCard, and
        // the request asks for FrozenCard. The request therefore always asks for the opposite of
        // the current lock state.
        CardStatusCode targetCardStatus = (selectedPaymentCard.isLocked() || selectedPaymentCard.isPendingActivationLocked()) ?
                CardStatusCode.FrozenCard : CardStatusCode.UnfrozenCard;

        CardEasyLockRequest easyLockRequest = (targetCardStatus == CardStatusCode.FrozenCard) ?
                new CardEasyLockRequest(CardStatusCode.UnfrozenCard) : new CardEasyLockRequest(CardStatusCode.FrozenCard);

        PncpayNetworkModule.getNetworkModule()
                .getPncpayEasyLockInteractor()
                .setCardEasyLock(selectedPaymentCard.isDebitCard(), selectedPaymentCard.getCardId(),
                        selectedPaymentCard.getCardType(), termsVersion, easyLockRequest)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(
                new PncpayBaseSubscriber<PncpayBaseResponse<Void>>() {
                    @Override
                    public void onSuccess(@NonNull PncpayBaseResponse<Void> voidPncpayBaseResponse) {
                        Logger.forTag(getTag()).debug("Easy lock request " + easyLockRequest + " Success");
                        onEasyLockResult(selectedPaymentCard, "SUCCESS");
                    }

                    @Override
                    public void onError(Throwable th) {
                        UndeliverableErrorLogger.logUndeliverable(th);
                        // Passing null marks the result as failed, which leads to the service
                        // unavailable page.
                        onEasyLockResult(selectedPaymentCard, null);
                        AdobeAnalytics.trackState(selectedPaymentCard.isCreditCard() ? CardLockRoute.creditCardUnlockError(null) : CardLockRoute.debitCardLockError(null));
                    }
                });
    }

    public final void applyStatusChange(@NonNull PncpayPaymentCard selectedCard, PncpayPaymentCard fetchedCard) {
        CardLockEvent analyticsEvent;
        // The switch uses the status the card had before the request, and each case saves the
        // opposite status. A status outside these four cases saves nothing and does not navigate,
        // but the fetched values below are still copied.
        switch (selectedCard.getCardStatus()) {
            case "LOCKED":
                // Unlocking moves forward to the success page, which is not kept, so its continue
                // returns to the card hub. Locking (the ACTIVE and PENDING_ACTIVATION cases) goes
                // back past the loading, terms and confirmation pages to the card hub instead.
                saveCardStatus(selectedCard.getCardId(), "ACTIVE");
                PncpayFlowNavigator.getInstance()
                        .newFlowBuilder()
                        .page(PncpayEasyLockSuccessFragment.class)
                        .data(getFlowData())
                        .replace()
                        .withAnimation()
                        .navigate();

                analyticsEvent = selectedCard.isCreditCard() ?
                        CardLockEvent.creditUnlockConfirmationEvent(null) :
                        CardLockEvent.debitUnlockConfirmationEvent(null);
                AdobeAnalytics.trackAction(analyticsEvent);
                break;

            case "ACTIVE":
                saveCardStatus(selectedCard.getCardId(), "LOCKED");
                PncpayFlowNavigator.getInstance()
                        .newFlowBuilder()
                        .back()
                        .setCount(3)
                        .data(getFlowData())
                        .withAnimation()
                        .navigate();

                analyticsEvent = selectedCard.isCreditCard() ?
                        CardLockEvent.creditLockSuccessEvent(null) :
                        CardLockEvent.debitLockSuccessEvent(null);
                AdobeAnalytics.trackAction(analyticsEvent);
                break;

            case "PENDING_ACTIVATION_LOCKED":
                // Unlocking a card pending activation returns it to PENDING_ACTIVATION rather than
                // ACTIVE. Like the LOCKED case, it goes forward to the success page with unlock
                // analytics.
                saveCardStatus(selectedCard.getCardId(), "PENDING_ACTIVATION");
                PncpayFlowNavigator.getInstance()
                        .newFlowBuilder()
                        .page(PncpayEasyLockSuccessFragment.class)
                        .data(getFlowData())
                        .replace()
                        .withAnimation()
                        .navigate();

                analyticsEvent = selectedCard.isCreditCard() ?
                        CardLockEvent.creditUnlockConfirmationEvent(null) :
                        CardLockEvent.debitUnlockConfirmationEvent(null);
                AdobeAnalytics.trackAction(analyticsEvent);
                break;

            case "PENDING_ACTIVATION":
                // Locking a card pending activation keeps the pending state in
                // PENDING_ACTIVATION_LOCKED and goes back three pages, as the ACTIVE case does.
                saveCardStatus(selectedCard.getCardId(), "PENDING_ACTIVATION_LOCKED");
                PncpayFlowNavigator.getInstance()
                        .newFlowBuilder()
                        .back()
                        .setCount(3)
                        .data(getFlowData())
                        .withAnimation()
                        .navigate();

                analyticsEvent = selectedCard.isCreditCard() ?
                        CardLockEvent.creditLockSuccessEvent(null) :
                        CardLockEvent.debitLockSuccessEvent(null);
                AdobeAnalytics.trackAction(analyticsEvent);
                break;
        }

        // Runs after navigation has been requested and changes the shared selected card in the
        // flow data. After a failed refetch, that card keeps its old status even though the
        // repository was updated.
        if (fetchedCard != null) {
            selectedCard.setCardStatus(fetchedCard.getCardStatus());
            selectedCard.cardEligibility = fetchedCard.cardEligibility;
        }
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isAnimation) {
        super.onAnimationPrepared(pageData, isAnimation);

        // With null page data, nothing is shown and no request is sent.
        if (PageDataUtils.isNonNullPageData(pageData)) {
            showProcessing();
            // The request starts one second after the processing indicator is shown.
            new Handler().postDelayed(() -> loadTermsVersion(pageData), 1000);
        }
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public String getTitleText() {
        return getActivity().getString(R.string.pncpay_easy_lock_loading_title).toUpperCase();
    }

    @Override
    public void onCreateView(LayoutInflater li, ViewGroup container, Bundle savedInstanceState) {
        pageView = (ViewGroup) li.inflate(R.layout.pncpay_fico_score_loading_screen, container, false);
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }
}
