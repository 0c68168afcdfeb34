/*
 * Walks a list of payment cards one at a time through the debit limits disclosure. execute picks
 * the card at cardIndex, loadCardDisclosure fetches its disclosure details, loadDisclosureDetails
 * downloads the PDF, and showDisclosurePdf puts it on DebitCardLimitsPdfPage with a callback that
 * accepts the terms. Accepting raises cardIndex and calls execute again whether the request
 * succeeds or fails, so with two cards the index runs 0, 1, then 2; there getOrNull returns null,
 * and the flow ends by removing the PDF page and calling disclosureCallback.onComplete. A fetch or
 * download error instead stops at the unavailable screen without moving on. While SessionStorage
 * reports isTokenRefreshing, both the details fetch and the terms request are skipped.
 */
package SelvoFen.DebitLimits;

import kotlin.collections.CollectionsKt;
import SelvoFen.disclosure.DefaultDebitDisclosureService;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import androidx.annotation.NonNull;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.session.SessionStorage;

import com.sytarix.mbl.android.module.models.app.cfa.model.AcceptTermsRequest;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmUserTermDetails;
import com.sytarix.mbl.android.module.models.app.cfa.model.UserTermDetail;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.pncpay.wallets.disclosure.model.DebitCardDisclosurePageData;
import com.sytarix.mbl.android.module.pncpay.wallets.disclosure.model.DebitDisclosureDetails;
import com.sytarix.mbl.android.module.pncpay.wallets.disclosure.model.DebitDisclosurePdfAndDetails;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * Presently holding presenter for debit card limit disclosure
 */
public final class DebitLimitsPresenter implements DebitLimitsContract {

    @NonNull
    public final DebitLimitsPageView view;
    /**
     * Taken once from PluginRegistry, so every card's PDF uses this same page instance, which
     * showDisclosurePdf compares with the current page.
     */
    @NonNull
    public final DebitCardLimitsPdfPage plugin;
    @NonNull
    public final List<PncpayPaymentCard> cards;
    @NonNull
    public final CompositeDisposable disposables;
    /**
     * Must be set through setDisclosureCallback before execute runs past the last card, because it
     * is called there without a null check.
     */
    public DisclosureCallback disclosureCallback;
    /**
     * Index into cards of the card being handled; only acceptTermsAndContinue raises it.
     */
    public int cardIndex;
    /**
     * A Kotlin lazy built from RepositoryFactory, so the service is created once, on the first
     * getRepository call.
     */
    @NonNull
    public final Lazy repository;

    public DebitLimitsPresenter(@NonNull DebitLimitsPageView view,
                                @NonNull List<? extends PncpayPaymentCard> cards) {
        this.view = view;
        this.cards = (List<PncpayPaymentCard>) cards;
        this.disposables = new CompositeDisposable();
        repository = LazyKt.lazy(RepositoryFactory.INSTANCE);

        plugin = (DebitCardLimitsPdfPage) PluginRegistry.getPlugin(DebitCardLimitsPdfPage.class);
    }

    @Override
    public void loadDisclosureDetails(@NonNull DebitDisclosureDetails disclosureDetails) {

        // The downloaded file is named from the card's last four digits plus TERMS_SUFFIX, for
        // example 1234_debit_limit_terms. The work runs on the io scheduler and results arrive on
        // the main thread, where showDisclosurePdf can touch views and navigation.
        disposables.add(getRepository().downloadDisclosurePdf(disclosureDetails,
                        disclosureDetails.getCard().last4Digits + TERMS_SUFFIX, view.getContext())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showDisclosurePdf, e -> {
                    UndeliverableErrorLogger.logUndeliverable(e);
                    hideProgress();
                    showUnavailableScreen();
                }));
    }

    @Override
    public void clearSubscriptions() {
        // clear disposes every pending request but keeps the container usable, so later loads can
        // still add to it.
        disposables.clear();
    }

    @Override
    public void showUnavailableScreen() {
        NavigationEngine.NavigationAction action = NavigationEngine.newAction();
        action.asForward();
        action.withEnterAnimationFlag(true);
        action.withToPageController(PluginRegistry.getPlugin(ServiceUnavailableFragment.class));
        action.navigate();
    }

    @Override
    public void setDisclosureCallback(@NonNull DisclosureCallback disclosureCallback) {
        this.disclosureCallback = disclosureCallback;
    }

    @Override
    public void showDisclosurePdf(@NonNull DebitDisclosurePdfAndDetails debitDisclosureDetailsAndPdf) {

        final DebitCardLimitsPdfPage debitCardLimitsPdfPage = plugin;

        // The callback is set before navigating because the page's onCreateView needs it. It
        // captures these details, so continue accepts this card's terms.
        debitCardLimitsPdfPage.setCallBack(() -> acceptTermsAndContinue(debitDisclosureDetailsAndPdf));
        // If the page is already current from the previous card, the new PDF loads in place;
        // otherwise navigation moves forward to the page with the file as page data.
        if (Intrinsics.areEqual(NavigationEngine.getInstance().getCurrentPageController(), debitCardLimitsPdfPage)) {
            debitCardLimitsPdfPage.showDocument(new DebitCardDisclosurePageData(debitDisclosureDetailsAndPdf.getPdfFile(), debitDisclosureDetailsAndPdf.getFileName()));
        } else {
            NavigationEngine.newAction()
                    .asForward()
                    .withEnterAnimationFlag(true)
                    .withPageData(new DebitCardDisclosurePageData(debitDisclosureDetailsAndPdf.getPdfFile(), debitDisclosureDetailsAndPdf.getFileName()))
                    .withToPageController(debitCardLimitsPdfPage).navigate();
        }
        hideProgress();
    }

    @Override
    public void execute() {
        view.prepareView();

        // getOrNull returns null once cardIndex reaches the list size, and at once for an empty
        // list; null is the signal to finish.
        PncpayPaymentCard card = (PncpayPaymentCard) CollectionsKt.getOrNull(cards, cardIndex);
        if (card != null) {
            loadCardDisclosure(card);
        } else {
            hideProgress();
            navigateBack();
            clearSubscriptions();
            disclosureCallback
                    .onComplete();
        }
    }

    @Override
    public void hideProgress() {
        view.showDisclosureError();
        view.hideLoading();
    }

    @Override
    public void loadCardDisclosure(@NonNull PncpayPaymentCard card) {
        // While isTokenRefreshing is true, the details fetch is skipped and the PDF download
        // starts from details built from the card and null.
        if (SessionStorage.SHARED.getInstance().isTokenRefreshing()){
            loadDisclosureDetails(new DebitDisclosureDetails(card, null));
        } else {
            disposables.add(getRepository().fetchDisclosureDetails(DISCLOSURE_AGREEMENT_TYPE, card)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::loadDisclosureDetails, e -> {
                        UndeliverableErrorLogger.logUndeliverable(e);
                        hideProgress();
                        showUnavailableScreen();
                    }));
        }
    }

    @Override
    public void navigateBack() {
        NavigationEngine.getInstance().clearEntryOfClass(DebitCardLimitsPdfPage.class);
        NavigationEngine.getInstance().removeFromStack(CollectionsKt.listOf(DebitCardLimitsPdfPage.class));
    }

    @Override
    public void acceptTermsAndContinue(@NonNull DebitDisclosurePdfAndDetails debitDisclosureDetailsAndPdf) {
        view.showLoading();

        if (SessionStorage.SHARED.getInstance().isTokenRefreshing()){
            cardIndex++;
            execute();
        } else {
            // The term id comes from the first user term detail. If the card terms or that detail
            // are missing, checkNotNull throws a NullPointerException before any request is sent.
            CardFreeAtmUserTermDetails cardTerms = debitDisclosureDetailsAndPdf.getCardTerms();
            UserTermDetail userTermDetail = cardTerms != null ? cardTerms.getUserTermDetail(0) : null;
            Integer termDetailId = userTermDetail != null ? userTermDetail.getTermDetailId() : null;
            Intrinsics.checkNotNull(termDetailId);
            disposables.add(getRepository()
                    .acceptTerms(debitDisclosureDetailsAndPdf.getCardId(),
                            new AcceptTermsRequest(termDetailId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(it -> {
                        cardIndex++;
                        execute();
                    }, error -> {
                        UndeliverableErrorLogger.logUndeliverable(error);
                        cardIndex++;
                        execute();
                    }));
        }
    }

    @NonNull
    public static final String TERMS_SUFFIX = "_debit_limit_terms";
    @NonNull
    public static final String DISCLOSURE_AGREEMENT_TYPE = "DEBIT_CARD_LIMITS_DISCLOSURE_AGREEMENT";
    public final DefaultDebitDisclosureService getRepository() {
        return (DefaultDebitDisclosureService) repository.getValue();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @NonNull
    public static final Companion Companion = new Companion(null);
}
