/*
 * Shows the card hub screen. Each time the page appears, it either reloads the card list from the
 * network or redraws the cards it already holds, then tracks the screen state and clears the
 * shared flow model. A load merges ordinary and approved cards and re-checks any stored card-free
 * ATM access code before showing them; transaction history follows only when the payment SDK holds
 * tokens. Tapping the card-free ATM tile fetches user terms, then a user-activity callback writes
 * the selected card into the shared flow model and navigates forward. Failures end either in an
 * inline error view over the cards or in a full error page whose dismissal goes home.
 */
package com.sytarix.mbl.pncpay.ui.cardhub;

import SelvoFen.accessibility.ThemeColors;
import SelvoFen.alerts2.AlertsProfileHandler;
import SelvoFen.alerts2.AlertsProfileService;
import SelvoFen.analytics.CardFreeAtmEvent;
import SelvoFen.analytics.CreditCardComingSoonEvent;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.binding3.PncpayCardhubScreen2Binding;
import SelvoFen.callbacks2.ActionDispatcher;
import SelvoFen.callbacks2.UpdateListener;
import SelvoFen.callbacks6.CallbackDispatch;
import SelvoFen.cardfree.ui.CardFreeAtmDetailsFragment;
import SelvoFen.cardfree.ui.ModuleRegistrationF;
import SelvoFen.cardfreeatm.CardFreeAtmRepository;
import SelvoFen.cardfreeatm2.CardFreeAtmErrorCodes;
import SelvoFen.pncpayenrollment.PncpayEnrollmentHelper;
import retrofit2.Response;
import SelvoFen.network.ApiResponse;
import SelvoFen.logging.Logger2;
import SelvoFen.navitems.NavItemBase;
import SelvoFen.navigation.PageData;
import SelvoFen.network5.NetworkMonitor;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.Page;
import SelvoFen.pinpoint2.PinpointSession;
import SelvoFen.pncpay.cardhub2.CardHubPresenter;
import SelvoFen.pncpay.cardhub2.CardHubPresenterImpl;
import SelvoFen.pncpay.error.PncpayErrorHandler;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.preferences4.CardFreeAtmPreferenceHelper;
import SelvoFen.routes.CardsHubRoute;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.session.SessionStorage;
import SelvoFen.events4.Events;
import SelvoFen.tasevents.TasEventsListener;
import SelvoFen.tasevents.TasEventsMerger;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.adobeanalytics.InternalLinkData;
import SelvoFen.uihelpers.CardFreeAtmHelper;
import SelvoFen.visa.VisaPaymentManager;
import SelvoFen.security5.SecurityCheckException;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.cfa.model.AtmAccessCardArtDetails;
import com.sytarix.mbl.android.module.models.app.cfa.model.AtmAccessCardDetails;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmAccessCodeInfo;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmAccessCodeResponse;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmDetails;
import com.sytarix.mbl.android.module.models.app.cfa.model.UserTermDetail;
import com.sytarix.mbl.android.module.models.navigation.FlowModel;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.pncpay.model.PncpayTransactionInfo;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardHubResponse;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.model.PncPayNavigationFlowData;
import com.sytarix.mbl.pncpay.model.PncpayErrorStatus;
import com.pelvinex.cbp.sdk.facade.data.TokenData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * onCreateView must run before onAnimationPrepared, because the binding and presenter it builds
 * there are used by every load, refresh and card-free ATM path.
 */
public class CardHubFragment extends ProcessingPage implements Page, UpdateListener {
    /**
     * Holds the same value as the term type that startCardFreeAtmFlow passes to getUserTermDetail.
     */
    public static final String CARD_FREE_ATM = "CARDFREE_ATM";
    /**
     * Built in onCreateView and handed to the pager in onAnimationPrepared. showCards resumes it
     * only when there are cards, and onPageHidden disposes it.
     */
    public CardHubPresenter cardActionHandler;
    public PncpayCardhubScreen2Binding mBinding;
    /**
     * When non-null, a back press hides processing, disposes it and clears it before the default
     * back handling runs.
     */
    public Disposable pendingDisposable;
    public static final String TAG = "c";
    /**
     * Static, so it is shared by all instances; setDefaultStyle notifies it whenever it is set.
     */
    public static CardHubListener listener;
    /**
     * Passed to the presenter when onCreateView builds it.
     */
    public final AlertsProfileService eventHelper = new AlertsProfileHandler();

    public interface CardHubListener {
        void onCardHubUpdated();
    }

    /**
     * Runs from the pager's delete-dialog listener. With no stored access code, only the edit card
     * is hidden and no request is made. Otherwise processing is shown and the request result
     * decides the outcome: only a non-null response with code 204 counts as success, and it clears
     * the stored code, hides the edit card and records the cancel action. Any other code, a null
     * response or an error hides processing and shows the CFA_SERVICE_CANCEL_ERROR page.
     */
    public final void cancelCfaService() {
        if (CardFreeAtmPreferenceHelper.getCurrentAccessCode() != null) {
            showProcessing();
            this.cardActionHandler.loadDigitalCardData().observeOn(AndroidSchedulers.mainThread()).subscribe(new LoggingSingleObserver<ApiResponse<Void>>() {
                @Override
                public void onSuccess(ApiResponse<Void> apiResponse) {
                    if (apiResponse != null && apiResponse.code() == 204) {
                        CardHubFragment.this.hideProcessing();
                        CardFreeAtmPreferenceHelper.clearCurrentAccessCode();
                        CardHubFragment.this.mBinding.cardPagerView.hideEditAccessCard();
                        CardHubFragment.this.navigateToCfaCancelBack();
                        return;
                    }
                    CardHubFragment.this.hideProcessing();
                    CardHubFragment.this.showErrorPage("CFA_SERVICE_CANCEL_ERROR");
                }

                @Override
                public void onError(Throwable th) {
                    UndeliverableErrorLogger.logUndeliverable(th);
                    CardHubFragment.this.hideProcessing();
                    CardHubFragment.this.showErrorPage("CFA_SERVICE_CANCEL_ERROR");
                }
            });
        } else {
            this.mBinding.cardPagerView.hideEditAccessCard();
        }
    }

    /**
     * Checks connectivity before any request, so an offline user gets the inline retrieval error
     * and its analytics state without a network call.
     */
    public final void loadCardHub() {
        if (!NetworkMonitor.isNetworkConnected(getContext())) {
            showErrorView(R.string.pncpay_cardhub_retrieval_error_msg);
            navigateToRetrievalError();
            return;
        }
        showProcessing();
        // The feature flag is passed as a lambda, so it is read when the interactor invokes it
        // rather than at this call.
        PncpayNetworkModule.getNetworkModule().cardhubInteractor().fetchCardHub(PncpayHttpClient.getHttpClientInstance(), () -> featureEnabled()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PncpayBaseSubscriber<PncpayCardHubResponse>() {
            @Override
            public void onSuccess(PncpayCardHubResponse pncpayCardHubResponse) {
                List<PncpayPaymentCard> cardsDetails = pncpayCardHubResponse.getCardsDetails();
                List<PncpayPaymentCard> approvedCardsDetails = pncpayCardHubResponse.getApprovedCardsDetails();
                // Collects ordinary cards first and approved cards after them, so approved cards
                // follow the rest in the pager. Either source list may be null, and a null list is
                // skipped.
                ArrayList arrayList = new ArrayList();
                if (cardsDetails != null) {
                    arrayList.addAll(cardsDetails);
                }
                // A non-empty approved list also records an analytics action, once per successful
                // load.
                if (approvedCardsDetails != null && approvedCardsDetails.size() > 0) {
                    CardHubFragment.this.navigateToCfaSetupBack();
                    arrayList.addAll(approvedCardsDetails);
                }
                // A stored access code is re-fetched before the cards are shown. On success the
                // response only goes to the parent observer and the code stays stored.
                CardFreeAtmAccessCodeInfo currentAccessCode = CardFreeAtmPreferenceHelper.getCurrentAccessCode();
                if (currentAccessCode != null) {
                    new CardFreeAtmRepository(ApiClient.getInstance(), SessionStorage.SHARED.getInstance().isFeatureEnabled()).fetchAccessCode(currentAccessCode.transactionId()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoggingSingleObserver<CardFreeAtmAccessCodeResponse>() {
                        @Override
                        public void onSuccess(CardFreeAtmAccessCodeResponse cardFreeAtmAccessCodeResponse) {
                            super.onSuccess(cardFreeAtmAccessCodeResponse);
                            CardHubFragment.this.showCards(arrayList);
                        }

                        @Override
                        public void onError(Throwable th) {
                            // An error that parses to a code clears the stored access code, while
                            // an error without a code keeps it. The cards are shown in both cases.
                            if (CardFreeAtmErrorCodes.parseCFAException(th).getCode() != null) {
                                CardFreeAtmPreferenceHelper.clearCurrentAccessCode();
                            }
                            CardHubFragment.this.showCards(arrayList);
                        }
                    });
                } else {
                    CardHubFragment.this.showCards(arrayList);
                }
            }

            @Override
            public void onError(Throwable th) {
                // If the shared handler takes the error as unauthorized, nothing more happens
                // here; any other failure shows the inline retrieval error.
                if (!PncpayErrorHandler.handleUnauthorized(th)) {
                    CardHubFragment.this.showErrorView(R.string.pncpay_cardhub_retrieval_error_msg);
                    CardHubFragment.this.navigateToRetrievalError();
                }
            }
        });
    }

    /**
     * Fetches history only when the SDK is initialized and reports at least one token. A success
     * passes the map to the pager, and a failure passes null, so the pager is updated either way.
     * A SecurityCheckException from reading the tokens is only logged, and no history is
     * requested.
     */
    public final void loadTransactionInfo() {
        if (VisaPaymentManager.isSdkInitialized()) {
            try {
                List<TokenData> allTokenData = VisaPaymentManager.getAllTokenData(getContext());
                if (allTokenData != null && allTokenData.size() > 0) {
                    PncpayNetworkModule.getNetworkModule().transactionInfoInteractor().fetchTransactionHistory(PncpayHttpClient.getHttpClientInstance()).subscribe(new PncpayBaseSubscriber<Map<String, List<PncpayTransactionInfo>>>() {
                        @Override
                        public void onSuccess(Map<String, List<PncpayTransactionInfo>> map) {
                            CardHubFragment.this.mBinding.cardPagerView.showTransactionInfo(map, true);
                        }

                        @Override
                        public void onError(Throwable th) {
                            CardHubFragment.this.mBinding.cardPagerView.showTransactionInfo(null, true);
                        }
                    });
                }
            } catch (SecurityCheckException e) {
                Logger2.tag(TAG).d(e.getExceptionMessage());
            }
        }
    }

    /**
     * Reads the session feature flag at call time; it serves as the lazy flag in loadCardHub.
     */
    public static Boolean featureEnabled() throws Throwable {
        return SessionStorage.SHARED.getInstance().isFeatureEnabled();
    }

    private void onCardFreeTileClick(View view) {
        startCardFreeAtmFlow();
    }

    public final void onErrorOkClicked(View view) {
        // Back to the cards: the error view that covers them goes.
        hideProcessing();
    }

    /**
     * Hides processing first. A null or empty card list then shows the no-cards error view and
     * tracks that state instead of refreshing the pager. For example, after a load returned two
     * null lists, the error view appears.
     */
    public final void refreshCardsView() {
        hideProcessing();
        if (this.mBinding.cardPagerView.getPaymentCards() == null || this.mBinding.cardPagerView.getPaymentCards().size() == 0) {
            showErrorView(R.string.pncpay_cardhub_cards_not_available_msg);
            navigateToCardsUnavailable();
            return;
        }
        this.mBinding.cardPagerView.refreshCards();
    }

    /**
     * The order is: set the cards, refresh the view (which may show the no-cards error), then
     * request transaction info. The list must not be null, since its size is read; the presenter
     * resumes only when it holds at least one card.
     */
    public final void showCards(List<PncpayPaymentCard> list) {
        this.mBinding.cardPagerView.setPaymentCards(list);
        refreshCardsView();
        loadTransactionInfo();
        if (list.size() > 0) {
            this.cardActionHandler.onResume();
        }
    }

    /**
     * Always hides processing. When the enrollment session is not active it stops there, so no
     * overlay is added. Otherwise it inflates the error layout with the given message resource,
     * wires its OK button to onErrorOkClicked and adds it as the processing overlay, then logs the
     * screen view.
     */
    private void showErrorView(int i) {
        hideProcessing();
        if (!PncpayEnrollmentHelper.isSessionActive()) {
            return;
        }
        View inflate = View.inflate(getContext(), R.layout.pncpay_cardhub_error_view, null);
        ((TextView) inflate.findViewById(R.id.pncpayErrorText)).setText(getContext().getString(i));
        inflate.findViewById(R.id.pncpay_cardHub_error_ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CardHubFragment.this.onErrorOkClicked(view);
            }
        });
        addProcessingView(inflate);
        logScreenView();
    }

    /**
     * Reuses the navigation engine's current flow model when it is already card-free ATM details.
     * Otherwise it installs a new one, so later calls in the same flow write into the same object.
     */
    public CardFreeAtmDetails getOrCreateCardFreeDetails() {
        FlowModel flowModel = NavigationEngine.getInstance().getFlowModel();
        if (flowModel instanceof CardFreeAtmDetails) {
            return (CardFreeAtmDetails) flowModel;
        }
        CardFreeAtmDetails cardFreeAtmDetails = new CardFreeAtmDetails();
        NavigationEngine.getInstance().setFlowModel(cardFreeAtmDetails);
        return cardFreeAtmDetails;
    }

    /**
     * Falls back to no-source link data when there is no flow data or it has no context data, so
     * the card hub state is tracked on every call.
     */
    public final void handleNavigationData(PncPayNavigationFlowData pncPayNavigationFlowData) {
        AdobeAnalytics.trackState(CardsHubRoute.ofCardsHub((pncPayNavigationFlowData == null || pncPayNavigationFlowData.getNavigationContextData() == null) ? InternalLinkData.noSourceLinkData() : pncPayNavigationFlowData.getNavigationContextData().getNavigationData()));
    }

    public static void navigateToHome() {
        NavigationEngine.newAction().home().start();
    }

    /**
     * Only records an analytics state; no navigation happens here.
     */
    public final void navigateToRetrievalError() {
        AdobeAnalytics.trackState(CardsHubRoute.ofUnableToRetrieveCards(null));
    }

    /**
     * Does nothing without a pager or a selected card. The forward navigation lives in onSubscribe
     * of the listener given to notifyUserActivity, so it runs only when that session subscribes
     * the listener. The other callbacks only forward to the shared dispatch and event helpers.
     */
    public final void startCfaFlow(final UserTermDetail userTermDetail, final Class cls) {
        PncpayCardPagerView pncpayCardPagerView = this.mBinding.cardPagerView;
        if (pncpayCardPagerView != null && pncpayCardPagerView.getSelectedPaymentCard() != null) {
            TasEventsListener tasEventsListener = new TasEventsListener() {
                @Override
                public TasEventsListener combineWith(TasEventsListener other) {
                    return TasEventsMerger.mergeListeners(this, other);
                }

                @Override
                public void onComplete() {
                    Events.notifyStopped(this);
                }

                @Override
                public void onError(Throwable th) {
                    CallbackDispatch.dispatchError(this, th);
                }

                @Override
                public void onInteger(Integer num) {
                    CallbackDispatch.dispatchInteger(this, num);
                }

                @Override
                public void onIntValue(int i) {
                    CallbackDispatch.acceptInt(this, i);
                }

                @Override
                public void onPaused() {
                    Events.notifyPaused(this);
                }

                @Override
                public void onResult(int i) {
                    Events.logResult(this, i);
                }

                @Override
                public void onResumed() {
                    Events.notifyResumed(this);
                }

                @Override
                public void onSubscribe(@Nonnull Disposable disposable) {
                    // Reads the selected card again at subscribe time, so the card selected then
                    // is the one used, not necessarily the one selected at the tap. Its card art
                    // details must be non-null.
                    CardFreeAtmDetails orCreateCardFreeDetails = CardHubFragment.this.getOrCreateCardFreeDetails();
                    orCreateCardFreeDetails.setUserTermDetail(userTermDetail);
                    PncpayPaymentCard selectedPaymentCard = CardHubFragment.this.mBinding.cardPagerView.getSelectedPaymentCard();
                    AtmAccessCardArtDetails create = AtmAccessCardArtDetails.create(selectedPaymentCard.cardArtDetails.getCardArtUrl(), selectedPaymentCard.cardArtDetails.getForegroundTextColor(), selectedPaymentCard.cardArtDetails.isShowInAndroid(), selectedPaymentCard.cardArtDetails.getCardArtType());
                    orCreateCardFreeDetails.setSelectedPaymentCard(AtmAccessCardDetails.create(selectedPaymentCard.last4Digits, selectedPaymentCard.getCardId(), selectedPaymentCard.mdmContractIdentifier, selectedPaymentCard.accountName, create, selectedPaymentCard.accountClassification, selectedPaymentCard.getCardType()));
                    // Replaces the current page with the class chosen by startCardFreeAtmFlow:
                    // either the details fragment or the registration fragment.
                    NavigationEngine.newAction().forward().replace(true).mode(2).target(cls).start();
                }

                @Override
                public void onSuccess(Object obj) {
                    CallbackDispatch.dispatchSuccess(this, obj);
                }

                @Override
                public void onStarted() {
                    Events.notifyStarted(this);
                }
            };
            PinpointSession.Companion.getInstance().notifyUserActivity("transaction", TAG + "#navigateToCFA", tasEventsListener, 7000);
        }
    }

    /**
     * The status string selects the error the helper shows, and its dismissal runs navigateToHome.
     * The callers here pass CFA_SERVICE_CANCEL_ERROR or CFA_SERVICE_GENERATE_ERROR.
     */
    public final void showErrorPage(String str) {
        PncpayErrorStatus pncpayErrorStatus = new PncpayErrorStatus();
        pncpayErrorStatus.setStatus(str);
        CardFreeAtmHelper.showPncpayError(pncpayErrorStatus, () -> navigateToHome());
        logScreenView();
    }

    /**
     * Requires a selected card, because its contract identifier keys the terms request. A null
     * result or an error shows the generate error page. Otherwise the tutorial-shown preference
     * picks the target: the details fragment once the tutorial has been shown, and the
     * registration fragment before that.
     */
    public final void startCardFreeAtmFlow() {
        showProcessing();
        new CardFreeAtmRepository(ApiClient.getInstance(), SessionStorage.SHARED.getInstance().isFeatureEnabled()).getUserTermDetail("CARDFREE_ATM", this.mBinding.cardPagerView.getSelectedPaymentCard().mdmContractIdentifier).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoggingSingleObserver<UserTermDetail>() {
            @Override
            public void onSuccess(UserTermDetail userTermDetail) {
                CardHubFragment.this.hideProcessing();
                if (userTermDetail != null) {
                    if (AppPreferences.isCardFreeTutorialShown()) {
                        CardHubFragment.this.startCfaFlow(userTermDetail, CardFreeAtmDetailsFragment.class);
                    } else {
                        CardHubFragment.this.startCfaFlow(userTermDetail, ModuleRegistrationF.class);
                    }
                } else {
                    CardHubFragment.this.showErrorPage("CFA_SERVICE_GENERATE_ERROR");
                }
            }

            @Override
            public void onError(Throwable th) {
                CardHubFragment.this.hideProcessing();
                CardHubFragment.this.showErrorPage("CFA_SERVICE_GENERATE_ERROR");
            }
        });
    }

    /**
     * Reads the loading-dot color from the theme attribute, with a fixed color resource as the
     * fallback; getInactiveDotColor works the same way.
     */
    @Override
    public int getActiveDotColor() {
        return ThemeUtilsKt.getColorAttr(getContext(), R.attr.activeLoadingDotColor, ThemeColors.colorResourceC2);
    }

    @Override
    public int getInactiveDotColor() {
        return ThemeUtilsKt.getColorAttr(getContext(), R.attr.inactiveLoadingDotColor, ThemeColors.colorResourceG2);
    }

    @Override
    public int getLayoutType() {
        return 0;
    }

    /**
     * The presenter is disposed here and is resumed again through showCards on the next load.
     */
    @Override
    public void onPageHidden() {
        super.onPageHidden();
        this.cardActionHandler.dispose();
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_card_hub_page_title);
    }

    @Override
    public boolean onBackPressed() {
        if (this.pendingDisposable != null) {
            hideProcessing();
            this.pendingDisposable.dispose();
            this.pendingDisposable = null;
        }
        return super.onBackPressed();
    }

    /**
     * Builds the binding and presenter and wires the pager: its delete dialog calls
     * cancelCfaService, and this page is its progress handler. The card-free tile listener is
     * attached only if the details view exists at creation time. onNavigateBack is called last,
     * after all of this wiring.
     */
    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        PncpayCardhubScreen2Binding inflateAttached = PncpayCardhubScreen2Binding.inflate(layoutInflater, viewGroup, false);
        this.mBinding = inflateAttached;
        this.pageView = inflateAttached.getRoot();
        this.cardActionHandler = new CardHubPresenterImpl(getActivity(), this.eventHelper, this.mBinding.cardPagerView, AppSessionState.getInstance());
        this.mBinding.contextualActions.populateMenu(NavItemBase.class);
        this.mBinding.cardPagerView.setmCfaDeleteDialogListener(() -> cancelCfaService());
        this.mBinding.cardPagerView.setActivity(getActivity());
        this.mBinding.cardPagerView.setProgressHandler(this);
        if (this.mBinding.cardPagerView.getCardDetailsView() != null) {
            this.mBinding.cardPagerView.getCardDetailsView().getCardfreeAtmTile().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CardHubFragment.this.onCardFreeTileClick(view);
                }
            });
        }
        onNavigateBack();
    }

    @Override
    public boolean shouldHideToolbar() {
        return true;
    }

    @Override
    public void onUpdate() {
        ActionDispatcher.dispatch(this);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean z) {
        super.onAnimationPrepared(pageData, z);
        FlowModel flowModel = NavigationEngine.getInstance().getFlowModel();
        PncPayNavigationFlowData pncPayNavigationFlowData = null;
        if (flowModel instanceof PncPayNavigationFlowData) {
            pncPayNavigationFlowData = (PncPayNavigationFlowData) flowModel;
        }
        this.mBinding.cardPagerView.setPncpayCardActionHandler(this.cardActionHandler);
        // A reload happens when the second argument is true, when the pager holds no cards, or
        // when the flow data asks for a refresh; otherwise the held cards are redrawn. The pager's
        // card list must be non-null here, since its size is read.
        if (z || this.mBinding.cardPagerView.getPaymentCards().size() == 0 || (pncPayNavigationFlowData != null && pncPayNavigationFlowData.isRefreshNeeded())) {
            loadCardHub();
        } else {
            refreshCardsView();
        }
        handleNavigationData(pncPayNavigationFlowData);
        // The flow model was read above before this clear, so the data left by the previous page
        // is used once and is not seen again by the next page.
        NavigationEngine.getInstance().clearFlowModel();
    }

    /**
     * After the default style is applied, the shared static listener, if any, is told that the hub
     * updated.
     */
    @Override
    public void setDefaultStyle() {
        super.setDefaultStyle();
        CardHubListener cardHubListener = listener;
        if (cardHubListener != null) {
            cardHubListener.onCardHubUpdated();
        }
    }

    /**
     * Only records an analytics state; the no-cards error view itself comes from refreshCardsView.
     */
    public final void navigateToCardsUnavailable() {
        AdobeAnalytics.trackState(CardsHubRoute.ofNoEligibleCards(null));
    }

    /**
     * Only records the cancel analytics action, after a successful cancel in cancelCfaService.
     */
    public final void navigateToCfaCancelBack() {
        AdobeAnalytics.trackAction(CardFreeAtmEvent.createCancel(null));
    }

    /**
     * Only records an analytics action, when loadCardHub receives a non-empty approved list.
     */
    public final void navigateToCfaSetupBack() {
        AdobeAnalytics.trackAction(CreditCardComingSoonEvent.createReturned(null));
    }
}
