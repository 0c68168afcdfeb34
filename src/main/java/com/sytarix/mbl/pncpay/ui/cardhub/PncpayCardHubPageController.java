/*
 * Drives a card hub page that loads the user's enrolled and pre-approved payment cards from the
 * network, shows them in a pager view, and handles starting and cancelling card-free ATM access
 * codes. Each time the page appears, onPageAppear either re-fetches the cards or just refreshes
 * the pager, then records a view analytics event and clears the one-shot navigation flow data.
 * fetchEnrolledCards merges the two card lists and waits for an access code lookup, whatever its
 * outcome. It then calls showCards, which stores the list, refreshes the pager or shows the
 * empty-cards error, and requests transaction info when Visa tokens exist. The Visa interactor is
 * created in onCreatePageView, so that call must come before onPageAppear hands the interactor to
 * the pager and before cancelCardFreeAtm uses it.
 */
package com.sytarix.mbl.pncpay.ui.cardhub;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.analytics.AnalyticsDefaults;
import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.CardHubCancelEvent;
import com.sytarix.analytics.events.CardHubRefreshEvent;
import com.sytarix.analytics.factory.AnalyticsEventFactoryP;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.config.app.FeatureFlags;
import SelvoFen.logging.ErrorLogger;
import com.sytarix.mbl.framework.utils.SecureStore;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.NavigationListener;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.functionality.ux.general.UserTermsManager;
import com.sytarix.mbl.pncpay.PncpayFeatureFlags;
import com.sytarix.mbl.pncpay.menu.actions.ContextualActionsType;
import com.sytarix.mbl.pncpay.eligibility.PncpayEligibility;
import SelvoFen.pncpay12.AccessCodeStore;
import com.sytarix.mbl.pncpay.helpers.PncpayErrorNavigator;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardHubResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.pncpay.model.PncpayTransactionInfo;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.model.AtmAccessCardArtDetails;
import com.sytarix.mbl.pncpay.model.AtmAccessCardDetails;
import com.sytarix.mbl.pncpay.model.CardFreeAtmDetails;
import com.sytarix.mbl.pncpay.model.PncPayAccessCodeInfo;
import com.sytarix.mbl.pncpay.model.PncPayNavigationFlowData;
import com.sytarix.mbl.pncpay.model.PncpayCfaAccessCodeResponse;
import com.sytarix.mbl.pncpay.model.PncpayErrorStatus;
import com.sytarix.mbl.pncpay.model.UserTermDetail;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.cardfreeatm.accesscode.PncpayCfaGeneratePasscodePageController;
import com.sytarix.mbl.pncpay.ui.error.ErrorUtils;
import com.sytarix.mbl.pncpay.ui.error.PncpayErrorPageController;
import com.sytarix.mbl.pncpay.ui.tutorial.cardfreeatm.PncpayCFATutorialPageController;
import com.sytarix.mbl.pncpay.visa.VisaTokenManager;

import androidx.core.content.ContextCompat;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import retrofit2.Response;

public class PncpayCardHubPageController extends PncpayBaseController implements NavigationListener {
    /**
     * Static, so it is shared by every instance; onActivityResumed calls whichever listener was
     * assigned last, and does nothing while it is null.
     */
    public static ActivityResumeListener activityResumeListener;

    private static final String TAG = "PncpayCardHubPageController";
    @BindView(R.id.pncpayCardPagerView)
    protected PncpayCardPagerView mCardPagerView;
    @BindView(R.id.pncpay_card_hub_contextual_actions)
    HorizontalMenuBar contextualActionsView;

    /**
     * Created as a CardHubActions in onCreatePageView, used to cancel access codes, and disposed
     * in onPageDestroyed.
     */
    private CardNumberFormatter visaInteractor;
    /**
     * Read from the navigator in onPageAppear and cleared again before that method returns.
     */
    private PncPayNavigationFlowData navigationFlowData;
    private Disposable disposable;

    private void fetchTransactionInfo() {
        // Transaction info is requested only when the token manager exists and holds at least one
        // token; otherwise the pager's transaction info is left untouched.
        if (VisaTokenManager.getInstance(getContext()) != null &&
                VisaTokenManager.getInstance(getContext()).getAllTokenData(getContext()) != null &&
                VisaTokenManager.getInstance(getContext()).getAllTokenData(getContext()).size() > 0) {
            PncpayNetworkModule.getNetworkModule().transactionInfoInteractor().execute().subscribe(new PncpayBaseSubscriber<Map<String, List<PncpayTransactionInfo>>>() {
                @Override
                public void onSuccess(Map<String, List<PncpayTransactionInfo>> infoMap) {
                    mCardPagerView.setTransactionInfo(infoMap, true);
                }

                @Override
                public void onError(Throwable error) {
                    // On failure the pager gets null instead of a map, with the same flag as on
                    // success.
                    mCardPagerView.setTransactionInfo(null, true);
                }
            });
        }
    }

    private void startCardFreeAtmFlow() {
        // Progress is hidden on both outcomes of the terms fetch.
        showProgress();
        UserTermsManager.fetchUserTerms("CARDFREE_ATM", new DisposableSingleObserver<UserTermDetail>() {
            @Override
            public void onSuccess(UserTermDetail userTermDetail) {
                hideProgress();
                // The feature flag picks the destination: skipping the tutorial opens passcode
                // generation directly, otherwise the tutorial page opens.
                launchCardFreeAtm(userTermDetail, FeatureFlags.shouldSkipCfaTutorial() ? PncpayCfaGeneratePasscodePageController.class : PncpayCFATutorialPageController.class);
            }

            @Override
            public void onError(Throwable e) {
                hideProgress();
                showErrorStatus("CFA_SERVICE_GENERATE_ERROR");
            }
        });
    }

    private void updateCardPager() {
        hideProgress();
        // A null or empty card list counts as no cards, so the unavailable message and its
        // analytics event replace the refresh.
        if (mCardPagerView.getPaymentCards() != null && mCardPagerView.getPaymentCards().size() != 0) {
            mCardPagerView.refresh();
        } else {
            showErrorView(R.string.pncpay_cardhub_cards_not_available_msg);
            navigateToCardsUnavailable();
        }
    }

    private void navigateToCardsUnavailable() {
        // Only records an analytics event; the page does not change.
        AnalyticsTracker.track(AnalyticsEventFactoryP.cardsUnavailable(null));
    }

    private void navigateToRetrievalError() {
        AnalyticsTracker.track(AnalyticsEventFactoryP.retrievalError(null));
    }

    private void navigateToCancelSuccess() {
        AnalyticsTracker.track(CardHubCancelEvent.create(null));
    }

    private void showErrorView(int resId) {
        hideProgress();
        // With the flag off, nothing is shown and markErrorShown is not called, so only the
        // progress indicator is hidden.
        if (PncpayFeatureFlags.isErrorViewEnabled()) {
            View view = View.inflate(getContext(), R.layout.pncpay_cardhub_error_view, null);
            ((TextView) view.findViewById(R.id.pncpayErrorText)).setText(getContext().getString(resId));
            // The OK button only dismisses the modal.
            view.findViewById(R.id.pncpay_cardHub_error_ok_button).setOnClickListener(this::onErrorOkClicked);
            showModal(view);
            markErrorShown();
        }
    }

    private void navigateWithContext(PncPayNavigationFlowData navigationFlowData) {
        // Falls back to the default context label when the flow data, or its context data, is
        // null.
        String contextLabel = AnalyticsDefaults.getDefaultContext();
        if (navigationFlowData != null && navigationFlowData.getNavigationContextData() != null)
            contextLabel = navigationFlowData.getNavigationContextData().getLabel();
        AnalyticsTracker.track(AnalyticsEventFactoryP.cardHubView(contextLabel));
    }

    private void launchCardFreeAtm(UserTermDetail userTermDetail, Class page) {
        // Returns silently if the pager is not bound or no card is selected, so the fetched terms
        // are dropped.
        if (mCardPagerView == null || mCardPagerView.getSelectedPaymentCard() == null)
            return;
        CardFreeAtmDetails cardFreeAtmDetails = new CardFreeAtmDetails();
        cardFreeAtmDetails.setUserTermDetail(userTermDetail);

        PncpayPaymentCard paymentCard = mCardPagerView.getSelectedPaymentCard();

        // Copies the selected card's art and identity fields into ATM-specific objects, which
        // travel as the page data.
        AtmAccessCardArtDetails atmAccessCardArtDetails = AtmAccessCardArtDetails.create(
                paymentCard.cardArtDetails.getCardArtUrl(), paymentCard.cardArtDetails.getForegroundTextColor(),
                paymentCard.cardArtDetails.isShowInAndroid(), paymentCard.cardArtDetails.getCardArtType());
        AtmAccessCardDetails cardDetails = AtmAccessCardDetails.create(paymentCard.last4Digits, paymentCard.cardId,
                paymentCard.accountName, atmAccessCardArtDetails, paymentCard.accountClassification,
                paymentCard.getCardType());
        cardFreeAtmDetails.setSelectedPaymentCard(cardDetails);

        // Opens the page for a result under request code 102.
        PncpayNavigator.getInstance().newRequest().setForResult(true).setRequestCode(102).setPage(page).setData(cardFreeAtmDetails).navigate();
    }

    private void showErrorStatus(String error) {
        PncpayErrorStatus errorStatus = new PncpayErrorStatus();
        errorStatus.setStatus(error);
        PncpayErrorNavigator.showError(errorStatus, new PncpayErrorPageController.ErrorActionListener() {
            @Override
            public void handleClick() {
                // The error page's action pops the top page off the root navigator's stack.
                Navigator.getRootNavigator().getPageStack().popPage();
            }
        });
        markErrorShown();
    }

    private void showCards(List<PncpayPaymentCard> results) {
        // Order matters: the cards are set before updateCardPager checks them, and transaction
        // info is requested after the pager is updated.
        mCardPagerView.setPaymentCards(results);
        updateCardPager();
        fetchTransactionInfo();
    }

    private void onErrorOkClicked(View view) {
        dismissModal();
    }

    private void onCardFreeAtmTileClicked(View view) {
        startCardFreeAtmFlow();
    }

    private void cancelCardFreeAtm() {
        try {
            // Reads in this block can throw the crypto and IO exceptions caught below; on any of
            // them the error is only logged and no cancel request is sent.
            String uid = SecureStore.read(getContext(), FeatureFlags.getUserIdKey());
            PncPayAccessCodeInfo pncPayAccessCodeInfo = AccessCodeStore.getInstance(getContext()).getAccessCodeInfo(getContext());
            // With no stored access code info, the pager's code is cleared locally without a
            // network call.
            if (pncPayAccessCodeInfo != null) {
                showProgress();
                visaInteractor.cancelAccessCode(uid, pncPayAccessCodeInfo.transactionId(), new DisposableSingleObserver<Response<Void>>() {
                    @Override
                    public void onSuccess(Response<Void> response) {
                        // Only HTTP 204 counts as a successful cancel; any other code, including
                        // other 2xx codes, shows the cancel error.
                        if (response != null && response.code() == 204) {
                            hideProgress();
                            // The stored code is deleted by the IIN kept in the same store, and
                            // then cleared from the pager.
                            String iin =AccessCodeStore.getInstance(getContext()).getIin();
                            AccessCodeStore.getInstance(getContext()).deleteAccessCode(iin);
                            mCardPagerView.clearCfaAccessCode();
                            navigateToCancelSuccess();
                        } else {
                            hideProgress();
                            showErrorStatus("CFA_SERVICE_CANCEL_ERROR");
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        ErrorLogger.log(error);
                        hideProgress();
                        showErrorStatus("CFA_SERVICE_CANCEL_ERROR");
                    }
                });
            } else {
                mCardPagerView.clearCfaAccessCode();
            }
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException
                | BadPaddingException | IllegalBlockSizeException | InvalidKeySpecException
                | IOException | NoSuchProviderException error) {
            ErrorLogger.log(error);
        }
    }

    private void fetchEnrolledCards() {
        Log.d(TAG, "fetchEnrolledCards");

        // Ineligible users get the retrieval error without any network call.
        if (!PncpayEligibility.isEligible(getContext())) {
            showErrorView(R.string.pncpay_cardhub_retrieval_error_msg);
            navigateToRetrievalError();
        } else {
            showProgress();
            PncpayNetworkModule.getNetworkModule().cardhubInteractor().execute().subscribe(
                    new PncpayBaseSubscriber<PncpayCardHubResponse>() {
                        @Override
                        public void onSuccess(PncpayCardHubResponse response) {
                            List<PncpayPaymentCard> results = response.getCardsDetails();
                            List<PncpayPaymentCard> preApprovedCardsDetails = response.getApprovedCardsDetails();
                            // Enrolled cards come first and pre-approved cards follow; for
                            // example, 2 enrolled and 1 pre-approved give a 3-item list in that
                            // order.
                            ArrayList<PncpayPaymentCard> mergedList = new ArrayList<>();
                            if (results != null) {
                                mergedList.addAll(results);
                            }

                            if (preApprovedCardsDetails != null && preApprovedCardsDetails.size() > 0) {

                                // A refresh analytics event is tracked whenever the response
                                // carries at least one pre-approved card.
                                navigateToCardsChanged();
                                mergedList.addAll(preApprovedCardsDetails);
                            }
                            // Cards are shown whether or not the access code lookup succeeds
                            PncpayErrorNavigator.fetchCfaAccessCode(getContext(), new DisposableSingleObserver<PncpayCfaAccessCodeResponse>() {
                                @Override
                                public void onSuccess(PncpayCfaAccessCodeResponse response) {
                                    showCards(mergedList);
                                }

                                @Override
                                public void onError(Throwable error) {
                                    showCards(mergedList);
                                }
                            });
                        }

                        @Override
                        public void onError(Throwable error) {
                            // Only errors that ErrorUtils does not report as handled show the
                            // retrieval error view and its analytics event.
                            if (!ErrorUtils.isHandled(error)) {
                                showErrorView(R.string.pncpay_cardhub_retrieval_error_msg);
                                navigateToRetrievalError();
                            }
                        }
                    });
        }
    }

    @Override
    protected int getActiveDotColor() {
        return ContextCompat.getColor(getContext(), R.color.pncpay_cardhub_dot_color_active);
    }

    @Override
    protected int getInactiveDotColor() {
        return ContextCompat.getColor(getContext(), R.color.pncpay_cardhub_dot_color_inactive);
    }

    @Override
    public boolean onPageHidden() {
        // Hides progress and disposes the subscription only when one is set, then nulls it so a
        // second hide skips this block.
        if (disposable != null) {
            hideProgress();
            disposable.dispose();
            disposable = null;
        }
        return super.onPageHidden();
    }

    @Override
    public boolean isBackHandled() {
        // Always claims back presses for this page.
        return true;
    }

    @Override
    public int getHeaderVisibility() {
        return 0;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void onCreatePageView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "createPageView");
        pageView = (ViewGroup) inflater.inflate(R.layout.pncpay_cardhub_screen2, container, false);
        // Fills mCardPagerView and contextualActionsView from the inflated layout; every later
        // line here depends on them.
        ButterKnife.bind(this, pageView);
        visaInteractor = new CardHubActions(getActivity());
        contextualActionsView.setMenuItems(ContextualActionsType.class);
        // The pager's delete dialog triggers cancelCardFreeAtm.
        mCardPagerView.setmCfaDeleteDialogListener(this::cancelCardFreeAtm);
        mCardPagerView.setActivity(getActivity());
        // The tile listener is attached only when the pager has a card details view.
        if(mCardPagerView.getCardDetailsView() != null) {
            mCardPagerView.getCardDetailsView().getCardfreeAtmTile().setOnClickListener(this::onCardFreeAtmTileClicked);
        }
    }

    @Override
    public void onPageAppear(Page previousPage, boolean isPopping) {
        super.onPageAppear(previousPage, isPopping);
        // The cast expects the navigator's flow data to be this type or null.
        navigationFlowData = (PncPayNavigationFlowData) Navigator.getInstance().getNavigationFlowData();
        mCardPagerView.setVisaInteractor(visaInteractor);
        Log.d(TAG, "onNavigateTo");
        // Cards are re-fetched when returning by a pop, when the pager holds no cards, or when the
        // flow data asks for a refresh; otherwise the existing pager is only refreshed.
        if (isPopping || mCardPagerView.getPaymentCards().size() == 0 || (navigationFlowData != null && navigationFlowData.isRefreshNeeded())) {
            fetchEnrolledCards();
        } else {
            updateCardPager();
        }

        // Navigation FLow data is one shot so clear it out.
        navigateWithContext(navigationFlowData);
        navigationFlowData = null;
        Navigator.getInstance().clearNavigationFlowData();
    }

    @Override
    public void onPageDestroyed() {
        super.onPageDestroyed();
        // Releases the interactor created in onCreatePageView.
        visaInteractor.dispose();
    }

    protected void navigateToCardsChanged() {
        // Called from fetchEnrolledCards when pre-approved cards arrive; protected, so subclasses
        // can override it.
        AnalyticsTracker.track(CardHubRefreshEvent.create(null));
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.pncpay_card_hub_page_title);
    }

    @Override
    public void onActivityResumed() {
        super.onActivityResumed();
        if (activityResumeListener != null) {
            activityResumeListener.onActivityResume();
        }
    }

    /**
     * Package-private callback used through the static activityResumeListener field.
     */
    interface ActivityResumeListener {
        void onActivityResume();
    }

}
