/*
 * Drives the screen that produces a card-free ATM access code. onAccessCardLoaded turns the chosen
 * card, coordinates and terms detail into a request. It picks one of two generate calls on the
 * service, depending on whether the terms were accepted, and receives the result on the Android
 * main thread. A complete response goes through onAccessCodeSuccess, which saves the code in
 * preferences and fills the view. Failures are mapped to an error status, recorded in analytics
 * and shown through CardFreeAtmHelper, whose callback goes back via navigateToAtmPreferences;
 * onCancel and onRetry only navigate.
 */
package SelvoFen.CardFreeAtm;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.cardfree.CardFreeAccessContract;
import SelvoFen.cardfreeatm.CardFreeAtmService;
import SelvoFen.cardfree.ui.CardFreeAtmDetailsFragment;
import SelvoFen.cardfree.ui.PncPayProcessingFragment;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.uihelpers.CardFreeAtmHelper;
import SelvoFen.locator.LocatorPage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.preferences4.CardFreeAtmPreferenceHelper;
import SelvoFen.routes.CardFreeAtmRoute;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.app.cfa.model.AtmAccessCardDetails;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmAccessCodeInfo;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmAccessCodeResponse;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmDetails;
import com.sytarix.mbl.android.module.models.app.cfa.model.UserTermDetail;
import com.sytarix.mbl.cfa.model.CFACardFreeAtmDetails;
import com.sytarix.mbl.pncpay.model.PncpayErrorStatus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import java.util.Collections;

public final class CardFreeAtmAccessPresenter implements CardFreeAccessContract.CardFreeAccessPresenter {
    /**
     * Screen that receives loading, empty-state and access-code updates; each result callback
     * below hides its loading indicator before delegating.
     */
    @NotNull
    public final CardFreeAccessContract.CardFreeAccessView view;
    /**
     * Service that issues the generate-passcode requests; one Single is built and subscribed per
     * onAccessCardLoaded call.
     */
    @NotNull
    public final CardFreeAtmService cardFreeAtmRepository;

    public CardFreeAtmAccessPresenter(
        @NotNull final CardFreeAccessContract.CardFreeAccessView view,
        @NotNull final CardFreeAtmService cardFreeAtmRepository) {
        // A null argument throws here at construction rather than later inside an Rx callback.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(cardFreeAtmRepository, "cardFreeAtmRepository");
        this.view = view;
        this.cardFreeAtmRepository = cardFreeAtmRepository;
    }

    @Override
    public void onContinue() {
        view.hideLoading();
    }

    @Override
    public void onAccessCardLoaded(@Nullable CardFreeAtmDetails cardFreeAtmDetails) {
        // The empty state is set before anything else, so the view is reset even when the details
        // are null and only an error follows.
        view.showEmptyState();

        // Stays null only when no details were passed; that case falls through to the generic
        // generate error at the end of the method.
        CFACardFreeAtmDetails cfaCardFreeAtmDetails = null;
        if (cardFreeAtmDetails != null) {
            AtmAccessCardDetails selectedPaymentCard = cardFreeAtmDetails.getSelectedPaymentCard();
            // Each of these checks throws if its getter returned null, so card, latitude,
            // longitude and terms detail are all required before any request is built.
            Intrinsics.checkNotNullExpressionValue(selectedPaymentCard, "getSelectedPaymentCard(...)");
            String latitude = cardFreeAtmDetails.getLatitude();
            Intrinsics.checkNotNullExpressionValue(latitude, "getLatitude(...)");
            String longitude = cardFreeAtmDetails.getLongitude();
            Intrinsics.checkNotNullExpressionValue(longitude, "getLongitude(...)");
            UserTermDetail userTermDetail = cardFreeAtmDetails.getUserTermDetail();
            Intrinsics.checkNotNullExpressionValue(userTermDetail, "getUserTermDetail(...)");
            cfaCardFreeAtmDetails =
                    new CFACardFreeAtmDetails(selectedPaymentCard,
                            latitude,
                            longitude,
                            userTermDetail
                    );
        }

        if (cfaCardFreeAtmDetails != null) {
            Single<CardFreeAtmAccessCodeResponse> single;
            Consumer<CardFreeAtmAccessCodeResponse> success;
            Consumer<Throwable> error;

            // Terms already accepted: send the generate-with-cancel request alone. Otherwise the
            // terms variant is sent with the latest term version; the null check here is already
            // guaranteed by the earlier non-null check on the terms detail.
            if (cardFreeAtmDetails.getUserTermDetail() != null
                    && cardFreeAtmDetails.getUserTermDetail().getTermAccepted()) {
                single = cardFreeAtmRepository
                        .generatePasscodeWithCancel(cfaCardFreeAtmDetails.getGenerateWithCancelRequest())
                        .observeOn(AndroidSchedulers.mainThread());
                success = new Consumer<CardFreeAtmAccessCodeResponse>() {
                    @Override
                    public void accept(@NotNull CardFreeAtmAccessCodeResponse response) {
                        Intrinsics.checkNotNullParameter(response, "it");
                        view.hideLoading();
                        onAccessCodeSuccess(
                                response,
                                cardFreeAtmDetails
                        );
                    }
                };
                error = new Consumer<Throwable>() {
                    @Override
                    public void accept(@NotNull Throwable throwable) {
                        Intrinsics.checkNotNullParameter(throwable, "it");
                        // ErrorMapper turns any throwable into an error whose code
                        // onAccessCodeError compares against the two codes that lead to the denial
                        // analytics state.
                        final PncError pncError = ErrorMapper.fromThrowableDefaultContext(throwable);
                        Intrinsics.checkNotNullExpressionValue(pncError, "parseError(...)");
                        view.hideLoading();
                        onAccessCodeError(pncError, cardFreeAtmDetails);
                    }
                };
            } else {
                // The contract identifier is preferred; when the card has none, its card id is
                // sent instead, e.g. identifier null and cardId "X" sends "X".
                final String mdmContractIdentifier =
                        cfaCardFreeAtmDetails.getSelectedPaymentCard().mdmContractIdentifier();
                single = cardFreeAtmRepository
                        .generatePasscodeWithTerms(
                                cfaCardFreeAtmDetails.getGenerateWithCancelRequestTerms(),
                                cardFreeAtmDetails.getUserTermDetail().getLatestTermVersion(),
                                mdmContractIdentifier == null
                                        ? cfaCardFreeAtmDetails.getSelectedPaymentCard().cardId()
                                        : mdmContractIdentifier)
                        .observeOn(AndroidSchedulers.mainThread());
                success = new Consumer<CardFreeAtmAccessCodeResponse>() {
                    @Override
                    public void accept(@NotNull CardFreeAtmAccessCodeResponse response) {
                        Intrinsics.checkNotNullParameter(response, "it");
                        view.hideLoading();
                        onAccessCodeSuccess(
                                response,
                                cardFreeAtmDetails
                        );
                    }
                };
                error = new Consumer<Throwable>() {
                    @Override
                    public void accept(@NotNull Throwable throwable) {
                        Intrinsics.checkNotNullParameter(throwable, "it");
                        final PncError pncError = ErrorMapper.fromThrowableDefaultContext(throwable);
                        Intrinsics.checkNotNullExpressionValue(pncError, "parseError(...)");
                        view.hideLoading();
                        onAccessCodeError(pncError, cardFreeAtmDetails);
                    }
                };
            }

            // Subscribing is what sends the request; nothing reaches the network before this call.
            single.subscribe(
                    success, error);

        } else {
            // Reached only when no details were given; uses the same generic generate error as
            // failed or incomplete responses.
            onError(new PncpayErrorStatus("CFA_SERVICE_GENERATE_ERROR"));
        }
    }

    @Override
    public void onError(@NotNull PncpayErrorStatus error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The second argument is the action handed to the helper along with the error; here it
        // leads back through navigateToAtmPreferences.
        CardFreeAtmHelper.showPncpayError(error,
                () -> navigateToAtmPreferences());
    }

    @Override
    public void onCancel() {
        // Leaves the flow forward to the accounts summary page, with hub module 1 and the
        // stack-clearing target set to CardFreeAtmDetailsFragment.
        NavigationEngine.newAction()
                .asForward()
                .withHubModule(1)
                .setClearStackWithDataToExclusivePageControllerClass(CardFreeAtmDetailsFragment.class)
                .withToPageControllerClass(AccountsSummaryFragment.class)
                .navigate();
    }

    @Override
    public void onRetry() {
        // Retry opens the locator page rather than repeating the generate request.
        NavigationEngine.newAction()
                .asForward()
                .withToPageControllerClass(LocatorPage.class)
                .withEnterAnimationFlag(true)
                .navigate();
    }

    public final void onAccessCodeError(
            PncError pncError,
            CardFreeAtmDetails cardFreeAtmDetails
    ) {
        PncpayErrorStatus status;

        // Both codes are compared case-insensitively (third argument true), so "MBL.CARDFREE.0300"
        // also matches. Either code selects a distinct status and the denial analytics state;
        // every other code, including a null one, gets the generic generate error.
        if (StringsKt.equals("mbl.cardfree.0300",
                pncError.getCode(),
                true)
                || StringsKt.equals("mbf-card-free-access-outer-api.8701",
                pncError.getCode(),
                true)) {
            status = new PncpayErrorStatus("CFA_ACTIMIZE_ERROR");
            showActimizeError();
        } else {
            status = new PncpayErrorStatus("CFA_SERVICE_GENERATE_ERROR");
            showServiceError();
        }
        // The analytics state is recorded first, then the error takes the same display path as
        // every other failure.
        onError(status);
    }

    public final void onAccessCodeSuccess(
            CardFreeAtmAccessCodeResponse response,
            CardFreeAtmDetails cardFreeAtmDetails
    ) {
        // Access code and expiration must both be present, while the transaction id is passed as
        // it is; a null response or a missing field counts as a generate failure.
        if (response != null && response.accessCode() != null && response.expiration() != null) {

            AtmAccessCardDetails card = cardFreeAtmDetails.getSelectedPaymentCard();
            CardFreeAtmAccessCodeInfo info =
                    CardFreeAtmAccessCodeInfo.create(
                            card.cardId(),
                            response.accessCode(),
                            response.expiration(),
                            response.transactionId());

            // Throws if create returned null, so no null entry is ever saved.
            Intrinsics.checkNotNull(info);

            // The code is stored with the card id before the view is updated.
            CardFreeAtmPreferenceHelper.saveAccessCode(info);

            view.setAccessCodeInfo(response);
            view.setAtmAccessCardInfo(card);
            view.setFastCashAmount(card);
            // Despite its name this only records an analytics state.
            showSuccessNotice();
        } else {
            onError(new PncpayErrorStatus("CFA_SERVICE_GENERATE_ERROR"));
        }
    }

    public static final void navigateToAtmPreferences() {
        NavigationEngine engine = NavigationEngine.getInstance();
        Class<PncPayProcessingFragment> processingClass = PncPayProcessingFragment.class;
        // The processing page is removed from the stack before the backward navigation is built.
        engine.removeFromStack(Collections.singletonList(PncPayProcessingFragment.class));
        // Hub module 9 makes the processing page the clearing target; any other module returns to
        // CardFreeAtmDetailsFragment.
        Class targetClass = NavigationEngine.getInstance().getHubModule() != 9
                ? CardFreeAtmDetailsFragment.class
                : processingClass;

        NavigationEngine.NavigationAction action = NavigationEngine.newAction();
        action.asBackward();
        action.setClearStackWithDataToExclusivePageControllerClass(targetClass);
        action.withEnterAnimationFlag(true);
        action.navigate();
    }

    /**
     * Records the access-code confirmation state in analytics; nothing is displayed.
     */
    public final void showSuccessNotice() {
        AdobeAnalytics.trackState(CardFreeAtmRoute.ofAccessCodeConfirmation(null));
    }

    /**
     * Records the denial state in analytics only.
     */
    public final void showActimizeError() {
        AdobeAnalytics.trackState(CardFreeAtmRoute.ofDenial(null));
    }

    /**
     * Records the service-unavailable state in analytics only.
     */
    public final void showServiceError() {
        AdobeAnalytics.trackState(CardFreeAtmRoute.ofServiceUnavailable(null));
    }
}
