/*
 * Single entry point for card-free ATM calls: each public operation picks CardFreeAtmApi or
 * LegacyCardFreeAtmApi from the useNewApi flag fixed at construction, wraps the request in a small
 * action object and hands it, together with the interface class, to the ApiFactory. The returned
 * Singles are set to subscribe on the IO scheduler. Passcode generation is a chain:
 * generatePasscodeWithTerms first accepts terms, and its follow-up functions call back into
 * generatePasscodeWithCancel, which on the legacy path first checks the stored access code through
 * fetchPasscodeTerms. Request bodies are assembled at call time from shared singletons: the stored
 * access code, device session, risk assessments, app session state and the application component.
 */
package SelvoFen.cardfreeatm;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.network6.ApiFactory;
import SelvoFen.cardfreeatmapi.CardFreeAtmApi;
import SelvoFen.cardfreeatmapi.LegacyCardFreeAtmApi;
import kotlin.collections.CollectionsKt;
import SelvoFen.device4.DeviceSession;
import SelvoFen.network7.ErrorResponseBody;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.network.ApiResponse;
import SelvoFen.network.ApiResponseError;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.preferences4.CardFreeAtmPreferenceHelper;
import SelvoFen.security2.RsaEncryptor;
import SelvoFen.tas4.RiskAssessmentUtilsKt;
import SelvoFen.tas4.RiskAssessmentsModuleFactory;
import SelvoFen.tuple.Pair2;
import kotlin.Pair;

import android.content.Context;

import com.sytarix.mbl.android.component.application.ApplicationComponent;
import com.sytarix.mbl.android.lib.tas.models.riskassessment.RiskAssessment;
import com.sytarix.mbl.android.module.models.app.cfa.model.AtmAccessCardDetails;
import com.sytarix.mbl.android.module.models.app.cfa.model.AtmAccessCards;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmAccessCodeInfo;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmAccessCodeInquireRequest;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmAccessCodeRequest;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmAccessCodeResponse;
import com.sytarix.mbl.android.module.models.app.cfa.model.UserTermDetail;
import com.sytarix.mbl.cfa.model.CardFreeAtmAccessCodeInquireRequestOuter;
import com.sytarix.mbl.cfa.model.CardFreeAtmAccessCodeRequestOuter;
import com.sytarix.mbl.cfa.model.CardFreeAtmGeneratePasscodeWithCancel;
import com.sytarix.mbl.cfa.model.CardFreeAtmGeneratePasscodeWithCancelTerms;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Both fields are final and there is no other instance state, so everything else is read from
 * global singletons whenever a request is built.
 */
public final class CardFreeAtmRepository implements CardFreeAtmService {
    @Nonnull
    public final ApiFactory apiProvider;
    /**
     * Each public service method branches on this flag; the two generation helpers further down do
     * not check it themselves.
     */
    public final boolean useNewApi;

    public CardFreeAtmRepository(@Nonnull ApiFactory apiProvider, boolean useNewApi) {
        // Fails right away on a null factory rather than on first use.
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        this.apiProvider = apiProvider;
        this.useNewApi = useNewApi;
    }

    @Override
    @Nonnull
    public Single<AtmAccessCards> getAtmAccessCards() {
        ApiFactory apiFactory;
        Single<AtmAccessCards> atmAccessCards;
        // New-API replies are wrapped and need AtmAccessCardsMapper, while the legacy action
        // returns the cards directly.
        if (useNewApi) {
            apiFactory = apiProvider;
            // A single shared INSTANCE is enough because the action holds no state.
            atmAccessCards = (Single) apiFactory.executeCall(CardFreeAtmApi.class, FetchAtmAccessCardsAction.INSTANCE);
        } else {
            apiFactory = apiProvider;
            atmAccessCards = (Single) apiFactory.executeCall(LegacyCardFreeAtmApi.class, FetchAtmAccessCardsLegacyAction.INSTANCE);
        }
        // subscribeOn moves the upstream work onto the IO scheduler; without it that work would
        // run on whichever thread subscribes.
        Single<AtmAccessCards> subscribeOn = atmAccessCards.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    @Override
    @Nonnull
    public Single<CardFreeAtmAccessCodeResponse> generatePasscodeWithTerms(@Nonnull CardFreeAtmGeneratePasscodeWithCancelTerms cardFreeAtmCancelTerms, @Nonnull String latestTermVersion, @Nullable String termId) {
        Single<CardFreeAtmAccessCodeResponse> acceptTermsAndGeneratePasscodeAction;
        Intrinsics.checkNotNullParameter(cardFreeAtmCancelTerms, "cardFreeAtmCancelTerms");
        Intrinsics.checkNotNullParameter(latestTermVersion, "latestTermVersion");
        // Only the new path uses latestTermVersion and termId; the legacy action sends just the
        // user term detail number from cardFreeAtmCancelTerms.
        if (useNewApi) {
            acceptTermsAndGeneratePasscodeAction = (Single) apiProvider.executeCall(CardFreeAtmApi.class, new AcceptTermsAndGeneratePasscodeAction(latestTermVersion, termId, this, cardFreeAtmCancelTerms));
        } else {
            // Passing this lets the accept step call back into generatePasscodeWithCancel on this
            // same repository once the terms reply arrives.
            acceptTermsAndGeneratePasscodeAction = (Single) apiProvider.executeCall(LegacyCardFreeAtmApi.class, new AcceptCancelTermsAction(cardFreeAtmCancelTerms, this));
        }
        Single<CardFreeAtmAccessCodeResponse> subscribeOn = acceptTermsAndGeneratePasscodeAction.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    @Override
    @Nonnull
    public Single<CardFreeAtmAccessCodeResponse> generatePasscodeWithCancel(@Nonnull final CardFreeAtmGeneratePasscodeWithCancel cardFreeAtmGeneratePasscodeWithCancel) {
        Intrinsics.checkNotNullParameter(cardFreeAtmGeneratePasscodeWithCancel, "cardFreeAtmGeneratePasscodeWithCancel");
        // New API: generate directly. Legacy: run fetchPasscodeTerms first and generate only if
        // that check is successful, mapping null and failure to ApiResponseError the same way the
        // accept-terms functions do.
        Single<CardFreeAtmAccessCodeResponse> subscribeOn = (this.useNewApi ? generatePasscode(cardFreeAtmGeneratePasscodeWithCancel) : fetchPasscodeTerms().flatMap(new Function<ApiResponse<Void>, SingleSource<? extends CardFreeAtmAccessCodeResponse>>() {
            @Override
            @Nonnull
            public final SingleSource<? extends CardFreeAtmAccessCodeResponse> apply(@Nullable ApiResponse<Void> apiResponse) {
                if (apiResponse != null) {
                    if (apiResponse.isSuccessful()) {
                        // CardFreeAtmRepository.this is needed because inside the anonymous
                        // Function a bare this would refer to the Function.
                        return CardFreeAtmRepository.this.generatePasscodeLegacy(cardFreeAtmGeneratePasscodeWithCancel);
                    }
                    // A failed response keeps the server status; for example, code 401 becomes the
                    // error code string "401".
                    return Single.error(new ApiResponseError(ErrorResponseBody.create(String.valueOf(apiResponse.getCode()), apiResponse.getMessage())));
                }
                // A null response has no code to report, so the generic error key fills both
                // fields.
                return Single.error(new ApiResponseError(ErrorResponseBody.create("mbl.error.generic", "mbl.error.generic")));
            }
        })).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    @Override
    @Nonnull
    public Single<UserTermDetail> getUserTermDetail(@Nonnull String userTerms, @Nullable String termId) {
        Single<UserTermDetail> userTermDetail;
        Intrinsics.checkNotNullParameter(userTerms, "userTerms");
        // termId is forwarded only to the new API; the legacy call takes the terms name alone.
        if (this.useNewApi) {
            userTermDetail = (Single) this.apiProvider.executeCall(CardFreeAtmApi.class, new FetchUserTermsAction(userTerms, termId));
        } else {
            userTermDetail = (Single) this.apiProvider.executeCall(LegacyCardFreeAtmApi.class, new FetchUserTermsLegacyAction(userTerms));
        }
        Single<UserTermDetail> subscribeOn = userTermDetail.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    @Override
    @Nonnull
    public Single<CardFreeAtmAccessCodeResponse> fetchAccessCode(@Nonnull String transactionId) {
        Single<CardFreeAtmAccessCodeResponse> doOnSubscribe;
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        if (this.useNewApi) {
            // The loading consumer runs on every subscription, so each resubscribe or retry
            // increments the client version again.
            doOnSubscribe = ((Single) this.apiProvider.executeCall(CardFreeAtmApi.class, new InquireAccessCodeAction(transactionId))).subscribeOn(Schedulers.io()).doOnSubscribe(InquireLoadingConsumer.INSTANCE);
        } else {
            // The legacy inquiry builds its own request inside the action, encrypting the device
            // id each time it is invoked.
            doOnSubscribe = ((Single) this.apiProvider.executeCall(LegacyCardFreeAtmApi.class, new InquireAccessCodeLegacyAction(transactionId))).subscribeOn(Schedulers.io()).doOnSubscribe(InquireLoadingConsumer.INSTANCE);
        }
        Intrinsics.checkNotNullExpressionValue(doOnSubscribe, "doOnSubscribe(...)");
        return doOnSubscribe;
    }

    @Override
    @Nonnull
    public Single<ApiResponse<Void>> fetchPasscodeTerms() {
        // Both branches read the access code saved in preferences; when none is saved,
        // getInquireRequestOuter returns null and that value is passed on to inquireAccessCode as
        // is.
        if (this.useNewApi) {
            // Declared as a local class so that invoke can reach getInquireRequestOuter through
            // the enclosing repository instance.
            final class InquirePasscodeTermsAction extends Lambda<Single<ApiResponse<Void>>> implements Function1<CardFreeAtmApi, Single<ApiResponse<Void>>> {
                public InquirePasscodeTermsAction() {
                    super(1);
                }

                @Override
                @Nonnull
                public final Single<ApiResponse<Void>> invoke(@Nonnull CardFreeAtmApi api) {
                    Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
                    // The body of the reply is Void: only the status of the ApiResponse matters to
                    // generatePasscodeWithCancel.
                    return api.inquireAccessCode(CardFreeAtmRepository.this.getInquireRequestOuter());
                }
            }
            // A new action is created on each call because the local class captures this
            // repository.
            Single<ApiResponse<Void>> subscribeOn = ((Single) this.apiProvider.executeCall(CardFreeAtmApi.class, new InquirePasscodeTermsAction())).subscribeOn(Schedulers.io());
            Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
            return subscribeOn;
        }
        final class CheckPasscodeTermsLegacyAction extends Lambda<Single<ApiResponse<Void>>> implements Function1<LegacyCardFreeAtmApi, Single<ApiResponse<Void>>> {
            public CheckPasscodeTermsLegacyAction() {
                super(1);
            }

            @Override
            @Nonnull
            public final Single<ApiResponse<Void>> invoke(@Nonnull LegacyCardFreeAtmApi api) {
                Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
                // getInquireRequest returns null when preferences hold no current access code.
                CardFreeAtmAccessCodeInquireRequest inquireRequest = CardFreeAtmRepository.this.getInquireRequest();
                if (inquireRequest == null) {
                    // No stored access code: answer with an empty 204 response
                    Single<ApiResponse<Void>> just = Single.just(ApiResponse.of(204, null));
                    Intrinsics.checkNotNullExpressionValue(just, "just(...)");
                    return just;
                }
                return api.checkAccessCode(inquireRequest);
            }
        }
        Single<ApiResponse<Void>> subscribeOn2 = ((Single) this.apiProvider.executeCall(LegacyCardFreeAtmApi.class, new CheckPasscodeTermsLegacyAction())).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn2, "subscribeOn(...)");
        return subscribeOn2;
    }

    /**
     * Legacy generation, reached from generatePasscodeWithCancel after the access-code check; the
     * request body is built inside invoke rather than here, so it picks up the risk assessment and
     * login time current at that point.
     */
    public final Single<CardFreeAtmAccessCodeResponse> generatePasscodeLegacy(final CardFreeAtmGeneratePasscodeWithCancel cardFreeAtmGeneratePasscodeWithCancel) {
        final class GeneratePasscodeLegacyAction extends Lambda<Single<CardFreeAtmAccessCodeResponse>> implements Function1<LegacyCardFreeAtmApi, Single<CardFreeAtmAccessCodeResponse>> {
            public GeneratePasscodeLegacyAction() {
                super(1);
            }

            @Override
            @Nonnull
            public final Single<CardFreeAtmAccessCodeResponse> invoke(@Nonnull LegacyCardFreeAtmApi api) {
                Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
                // doOnSubscribe increments the client version each time this Single is subscribed.
                return api.generatePasscode(CardFreeAtmRepository.this.getAccessCodeRequest(cardFreeAtmGeneratePasscodeWithCancel.getSelectedPaymentCard(), cardFreeAtmGeneratePasscodeWithCancel.getLocation())).subscribeOn(Schedulers.io()).doOnSubscribe(GeneratePasscodeLoadingConsumer.INSTANCE);
            }
        }
        Object executeCall = this.apiProvider.executeCall(LegacyCardFreeAtmApi.class, new GeneratePasscodeLegacyAction());
        Intrinsics.checkNotNullExpressionValue(executeCall, "executeAgainstApi(...)");
        return (Single) executeCall;
    }

    /**
     * New-API generation: its reply is a ResponseDto, so PasscodeResponseMapper unwraps the data
     * before it reaches callers.
     */
    public final Single<CardFreeAtmAccessCodeResponse> generatePasscode(final CardFreeAtmGeneratePasscodeWithCancel cardFreeAtmGeneratePasscodeWithCancel) {
        final class GeneratePasscodeAction extends Lambda<Single<CardFreeAtmAccessCodeResponse>> implements Function1<CardFreeAtmApi, Single<CardFreeAtmAccessCodeResponse>> {
            public GeneratePasscodeAction() {
                super(1);
            }

            @Override
            @Nonnull
            public final Single<CardFreeAtmAccessCodeResponse> invoke(@Nonnull CardFreeAtmApi api) {
                Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
                // generatePasscodeWithCancel adds another subscribeOn on top of the one set here.
                return api.generatePasscode(CardFreeAtmRepository.this.getAccessCodeRequestOuter(cardFreeAtmGeneratePasscodeWithCancel.getSelectedPaymentCard(), cardFreeAtmGeneratePasscodeWithCancel.getLocation())).map(PasscodeResponseMapper.INSTANCE).subscribeOn(Schedulers.io()).doOnSubscribe(PasscodeCheckLoadingConsumer.INSTANCE);
            }
        }
        Object executeCall = this.apiProvider.executeCall(CardFreeAtmApi.class, new GeneratePasscodeAction());
        Intrinsics.checkNotNullExpressionValue(executeCall, "executeAgainstApi(...)");
        return (Single) executeCall;
    }

    /**
     * Returns null when no access code is stored; otherwise it pairs the encrypted device id with
     * the stored transaction id.
     */
    public final CardFreeAtmAccessCodeInquireRequest getInquireRequest() {
        CardFreeAtmAccessCodeInquireRequest create;
        // Read from preferences on every call, so a code saved after this repository was built is
        // still seen.
        CardFreeAtmAccessCodeInfo currentAccessCode = CardFreeAtmPreferenceHelper.getCurrentAccessCode();
        if (currentAccessCode == null) {
            create = null;
        } else {
            ApplicationComponent.Companion companion = ApplicationComponent.Companion;
            Context applicationContext = companion.getInstance().getApplicationContext();
            create = CardFreeAtmAccessCodeInquireRequest.create(RsaEncryptor.encryptSafely(applicationContext, DeviceSession.FACTORY.getContract().getDeviceId()), currentAccessCode.transactionId());
        }
        return create;
    }

    /**
     * New-API form of getInquireRequest: it carries only the stored transaction id, with no device
     * id, and is null when no code is stored.
     */
    public final CardFreeAtmAccessCodeInquireRequestOuter getInquireRequestOuter() {
        CardFreeAtmAccessCodeInquireRequestOuter cardFreeAtmAccessCodeInquireRequestOuter;
        CardFreeAtmAccessCodeInfo currentAccessCode = CardFreeAtmPreferenceHelper.getCurrentAccessCode();
        if (currentAccessCode == null) {
            cardFreeAtmAccessCodeInquireRequestOuter = null;
        } else {
            cardFreeAtmAccessCodeInquireRequestOuter = new CardFreeAtmAccessCodeInquireRequestOuter(currentAccessCode.transactionId());
        }
        return cardFreeAtmAccessCodeInquireRequestOuter;
    }

    /**
     * Builds the legacy generation body from the encrypted device id, the card id, location and
     * risk-assessment JSON, the customer id, a fixed string, the login time and a fixed 0.0.
     */
    public final CardFreeAtmAccessCodeRequest getAccessCodeRequest(AtmAccessCardDetails selectedPaymentCard, Pair<String, String> location) {
        ApplicationComponent.Companion companion = ApplicationComponent.Companion;
        Context applicationContext = companion.getInstance().getApplicationContext();
        String encryptedDeviceId = RsaEncryptor.encryptSafely(applicationContext, DeviceSession.FACTORY.getContract().getDeviceId());
        String cardId = selectedPaymentCard.cardId();
        RiskAssessmentsModuleFactory.Companion companion2 = RiskAssessmentsModuleFactory.Companion;
        RiskAssessment riskAssessment = companion2.getRiskAssessments().getRiskAssessment();
        // If no risk assessment is available, String.valueOf turns the null into the
        // four-character text "null", so the location field holds that text rather than being
        // absent.
        CardFreeAtmAccessCodeRequest create = CardFreeAtmAccessCodeRequest.create(encryptedDeviceId, cardId, String.valueOf(riskAssessment == null ? null : riskAssessment.modifiedLocationJSONObject(location)), RiskAssessmentUtilsKt.getRiskAssessmentJsonString$default(companion2.getRiskAssessments(), false, 1, null), companion.getInstance().getComponent().getCustomerId(), "MASS_MARKET_APP", AppSessionState.getInstance().getLoginDateTime(), 0.0d);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return create;
    }

    /**
     * New-API generation body: plain device id, customer id, login time, location JSON and a
     * one-element card list, with no RSA encryption and no risk-assessment JSON string.
     */
    public final CardFreeAtmAccessCodeRequestOuter getAccessCodeRequestOuter(AtmAccessCardDetails selectedPaymentCard, Pair<String, String> location) {
        String customerId = ApplicationComponent.Companion.getInstance().getComponent().getCustomerId();
        String loginDateTime = AppSessionState.getInstance().getLoginDateTime();
        // The login time must be set by now; a null value throws here before any request is sent.
        Intrinsics.checkNotNullExpressionValue(loginDateTime, "getLoginDateTime(...)");
        String deviceId = DeviceSession.FACTORY.getContract().getDeviceId();
        RiskAssessmentsModuleFactory.Companion companion = RiskAssessmentsModuleFactory.Companion;
        RiskAssessment riskAssessment = companion.getRiskAssessments().getRiskAssessment();
        // As in getAccessCodeRequest, a missing risk assessment yields the text "null".
        String locationJson = String.valueOf(riskAssessment != null ? riskAssessment.modifiedLocationJSONObject(location) : null);
        String mdmContractIdentifier = selectedPaymentCard.mdmContractIdentifier();
        // A card without a contract identifier falls back to its card id, so the list always has
        // exactly one entry, for example [cardId].
        if (mdmContractIdentifier == null) {
            mdmContractIdentifier = selectedPaymentCard.cardId();
        }
        return new CardFreeAtmAccessCodeRequestOuter(customerId, loginDateTime, deviceId, locationJson, CollectionsKt.listOf(mdmContractIdentifier));
    }
}
