/*
 * Drives the card-free ATM flow: it fetches the user's ATM access cards, fetches the term detail
 * for a chosen card, and then moves to one of two pages through NavigationEngine. selectCard fills
 * the shared cards list and either shows the list or, with exactly one card, goes straight to
 * requestFastCash. requestFastCash then routes to acceptTerms or declineTerms based on a stored
 * preference. Both build a CardFreeAtmDetails flow model through buildFlowDetails, which reads
 * cards, so selectCard must have run first for the single-card flag to be right. Network results
 * are observed on the Android main thread before the view is touched.
 */
package SelvoFen.CardFreeAtm;

import SelvoFen.Plugins.PluginRegistry;
import androidx.annotation.NonNull;
import SelvoFen.api2.ApiClient;
import SelvoFen.cardfree.AtmAccessCardContract;
import SelvoFen.cardfree.ui.CardFreeAtmDetailsFragment;
import SelvoFen.cardfree.ui.ModuleRegistrationF;
import SelvoFen.cardfreeatm.CardFreeAtmRepository;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.NavigationContext;
import SelvoFen.navigation.PageData;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.session.SessionStorageKt;

import com.sytarix.mbl.android.module.models.app.cfa.model.AtmAccessCardDetails;
import com.sytarix.mbl.android.module.models.app.cfa.model.AtmAccessCards;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmDetails;
import com.sytarix.mbl.android.module.models.app.cfa.model.UserTermDetail;
import com.sytarix.mbl.android.module.models.navigation.FlowModel;
import com.sytarix.mbl.cfa.cardfree.view.CardFreeAtmCardsView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the Card-Free Atm screens.
 */
public class CardFreeAtmPresenter
        implements AtmAccessCardContract.AtmAccessCardPresenter {

    /**
     * Term key passed with the card id to getUserTermDetail in requestFastCash.
     */
    public static final String CARDFREE_ATM_KEY = "CARDFREE_ATM";

    /**
     * Cards from the latest fetch in selectCard; cleared at the start of each fetch, and its size
     * decides both the single-card path and the flag set in buildFlowDetails.
     */
    public List<AtmAccessCardDetails> cards;
    /**
     * Disposable of the card fetch, captured through doOnSubscribe; only loadCards disposes it.
     */
    public Disposable                    subscription;
    public AtmAccessCardContract.AtmAccessCardView view;

    public CardFreeAtmPresenter(CardFreeAtmCardsView view) {
        this.view = view;
        cards = new ArrayList<>();
    }

    @Override
    public void loadCards() {
        // Cancels a card fetch started by selectCard and drops the reference, so a repeated call,
        // or a call with no earlier fetch, does nothing.
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
    }

    @Override
    public void selectCard(PageData pageData) {
        // Calls showRetry on the view and empties cards before the new fetch, so entries from an
        // earlier call are not kept alongside the new ones.
        view.showRetry();
        cards.clear();

        // A new repository is built on each call from the shared ApiClient and the session's
        // page-data bundle; results arrive on the main thread, and the subscription is kept so
        // loadCards can cancel it.
        new CardFreeAtmRepository(ApiClient.getInstance(), SessionStorageKt.getSessionStorage().asPageDataBundle()).getAtmAccessCards()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> subscription = d)
                .subscribe(new LoggingSingleObserver<AtmAccessCards>() {
                    @Override
                    public void onSuccess(AtmAccessCards atmAccessCards) {
                        view.showNoCards();
                        view.showNoCards();

                        // A null or empty card list leads to showError; otherwise the cards are
                        // stored and counted, e.g. 1 card goes to requestFastCash while 3 cards
                        // are passed to showCards for the user to pick.
                        if (atmAccessCards.cardsDetails() == null || atmAccessCards.cardsDetails().isEmpty()) {
                            view.showError();

                        } else {
                            // Stored before the size check so that buildFlowDetails later sees the
                            // same count.
                            cards.addAll(atmAccessCards.cardsDetails());

                            if (cards.size() == 1) {
                                // only one card available: continue with it directly
                                requestFastCash(cards.get(0), pageData);

                            } else {
                                view.showCards(cards, pageData);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On failure the error is logged through UndeliverableErrorLogger and the
                        // view gets showNoCards then showLoading; cards stays empty.
                        view.showNoCards();
                        UndeliverableErrorLogger.logUndeliverable(throwable);
                        view.showLoading();
                    }
                });
    }

    @Override
    public void acceptTerms(AtmAccessCardDetails card, UserTermDetail userTermDetail, PageData pageData) {
        CardFreeAtmDetails cardFreeAtmDetails = buildFlowDetails(card, userTermDetail);

        // pageData is cast to NavigationContext, so any other PageData type throws
        // ClassCastException here; a new context built from its navigation data is stored on the
        // flow model.
        NavigationContext navigationContext = NavigationContext.create(((NavigationContext) pageData).getNavigationData());
        cardFreeAtmDetails.setNavigationContextData(navigationContext);

        // The registration page plugin is put into compact mode exactly when only one card was
        // returned.
        ModuleRegistrationF moduleRegistrationF = PluginRegistry.getPlugin(ModuleRegistrationF.class);
        moduleRegistrationF.setCompact(cardFreeAtmDetails.isSingleCardOnlyAvailable());
        // isSingleCardOnlyAvailable mirrors cards.size() == 1 from buildFlowDetails; in that case
        // a back action is created before the forward navigation.
        if (cardFreeAtmDetails.isSingleCardOnlyAvailable()) {
            NavigationEngine.newAction().goBack();
        }
        // Animated forward navigation to the ModuleRegistrationF page class; when it completes,
        // the view gets showNoCards.
        NavigationEngine.newAction().animated(true).forward().toPageClass(ModuleRegistrationF.class).onComplete(new Runnable() {
            @Override
            public void run() {
                view.showNoCards();
            }
        }).start();
    }

    @Override
    public void declineTerms(AtmAccessCardDetails card, UserTermDetail userTermDetail, PageData pageData) {
        // Same flow-model and navigation-context setup as acceptTerms, but the target is the
        // CardFreeAtmDetailsFragment plugin instance, used as a page controller, and dismissView
        // runs on completion.
        CardFreeAtmDetails cardFreeAtmDetails = buildFlowDetails(card, userTermDetail);

        NavigationContext navigationContext = NavigationContext.create(((NavigationContext) pageData).getNavigationData());
        cardFreeAtmDetails.setNavigationContextData(navigationContext);

        CardFreeAtmDetailsFragment cardFreeAtmDetailsFragment = PluginRegistry.getPlugin(CardFreeAtmDetailsFragment.class);
        if (cardFreeAtmDetails.isSingleCardOnlyAvailable()) {
            NavigationEngine.newAction().goBack();
        }
        NavigationEngine.newAction().animated(true).forward().withPageController(cardFreeAtmDetailsFragment).onComplete(() -> dismissView()).start();
    }

    @Override
    public void requestFastCash(AtmAccessCardDetails card, PageData pageData) {
        view.showRetry();
        // Fetches the term detail for this card under CARDFREE_ATM_KEY; no disposable is kept, so
        // loadCards cannot cancel this request.
        new CardFreeAtmRepository(ApiClient.getInstance(), SessionStorageKt.getSessionStorage().asPageDataBundle())
                .getUserTermDetail(CARDFREE_ATM_KEY, card.cardId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSingleObserver<UserTermDetail>() {
                    @Override
                    public void onSuccess(UserTermDetail userTermDetail) {
                        view.showNoCards();
                        // A non-null detail is routed by the stored tutorial flag, true to
                        // declineTerms and false to acceptTerms; a null detail or any error shows
                        // the terms dialog instead.
                        if (userTermDetail != null) {
                            if (AppPreferences.isCardFreeTutorialShown()) {
                                declineTerms(card, userTermDetail, pageData);
                            } else {
                                acceptTerms(card, userTermDetail, pageData);
                            }
                        } else {
                            view.showTermsDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        view.showNoCards();
                        view.showTermsDialog();
                    }
                });
    }

    @NonNull
    public final CardFreeAtmDetails buildFlowDetails(AtmAccessCardDetails card, UserTermDetail userTermDetail) {
        // Card and term detail overwrite any values left on the same instance by an earlier
        // selection.
        CardFreeAtmDetails cardFreeAtmDetails = getFlowDetails();
        cardFreeAtmDetails.setUserTermDetail(userTermDetail);
        cardFreeAtmDetails.setSelectedPaymentCard(card);

        // The flag is set from the latest fetch on every pass, so a reused flow model is updated.
        cardFreeAtmDetails.setSingleCardOnlyAvailable(cards.size() == 1);
        return cardFreeAtmDetails;
    }

    public CardFreeAtmDetails getFlowDetails() {
        // Returns the engine's current flow model when it is already a CardFreeAtmDetails;
        // otherwise a new one is created and registered on the engine, so later calls in the flow
        // get the same object.
        FlowModel flowModel = NavigationEngine.getInstance().getFlowModel();
        if (flowModel instanceof CardFreeAtmDetails) {
            return (CardFreeAtmDetails) flowModel;
        } else {
            CardFreeAtmDetails cardFreeAtmDetails = new CardFreeAtmDetails();
            NavigationEngine.getInstance().setFlowModel(cardFreeAtmDetails);
            return cardFreeAtmDetails;
        }
    }

    /**
     * Completion callback for the declineTerms navigation; it only calls showNoCards on the view.
     */
    public final void dismissView() {
        view.showNoCards();
    }
}
