package com.sytarix.mbl.functionality.ux.zelle.features.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import SelvoFen.activitysearch.ActivitySearchPageData;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.session.SessionStorage;
import SelvoFen.zelle.recipient.ZelleSelectRecipientFragment;
import SelvoFen.zelle13.ZelleTransactionDataUseCase;
import SelvoFen.zelle17.ZelleActivityRepository;
import SelvoFen.zelle25.ZelleStatusStore;

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleActivitySearchRequest;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZellePaymentLimit;
import com.sytarix.mbl.android.module.models.zelle.ZelleActivity;
import com.sytarix.mbl.android.module.models.zelle.ZelleCustomerStatus;
import com.sytarix.mbl.android.module.models.zelle.ZellePaymentEvent;
import com.sytarix.mbl.android.module.zelle.data.api.v1.activity.model.ZelleRequestDeclineRequest;
import com.sytarix.mbl.functionality.ux.zelle.data.api.deprecated.ZellePncApi;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleActivityPageData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.OffsetDateTime;
import java.util.List;

/**
 * Presenter of the Zelle activity page. Given activity (the hub's) is shown as it is; without it
 * all activity is loaded, or, for a search, its results page by page. Row actions go to the
 * server and the page is loaded again afterwards.
 */
public final class ZelleActivityPresenterImpl implements ZelleActivityContract.ZelleActivityPresenter {

    /** Results asked for per search page. */
    public static final int PAGE_SIZE = 20;

    @NonNull
    private final ZelleActivityContract.ActivityView view;

    @NonNull
    private final SessionStorage sessionStorage;

    @NonNull
    private final ZelleActivityRepository repository;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Nullable
    private ZelleActivityPageData pageData;

    /** The search page to ask for next; the first is 1. */
    private int nextPage = 1;

    /** False once a search page came back shorter than PAGE_SIZE, or while one is loading. */
    private boolean morePages;

    public ZelleActivityPresenterImpl(@NonNull final ZelleActivityContract.ActivityView view,
                                      @NonNull final SessionStorage sessionStorage) {
        this.view = view;
        this.sessionStorage = sessionStorage;
        this.repository = ZelleActivityRepository.factory.create(ApiClient.getInstance(),
                sessionStorage.isTokenRefreshing());
        view.setPresenter(this);
    }

    @Override
    public void start(@Nullable final ZelleActivityPageData pageData) {
        this.pageData = pageData;
        if (pageData != null && pageData.searchPageData() != null) {
            view.showSearchIndicator();
            view.clearActivities();
            nextPage = 1;
            morePages = true;
            loadNextPage();
        } else if (pageData != null && pageData.events() != null) {
            show(pageData.events());
        } else {
            load(repository.getActivities());
        }
    }

    private void load(@NonNull final Single<List<ZelleActivity>> activities) {
        disposables.add(activities
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.setLoading(true))
                .doFinally(() -> view.setLoading(false))
                .subscribe(this::show, this::onError));
    }

    private void show(@NonNull final List<ZelleActivity> activities) {
        if (activities.isEmpty()) {
            view.showEmptyState();
        } else {
            view.showActivities(activities);
        }
    }

    private void onError(@NonNull final Throwable throwable) {
        view.showProgress(false);
        view.showError(ErrorMapper.fromThrowableDefaultContext(throwable));
    }

    @Override
    public boolean isCustomerBlocked() {
        final ZelleCustomerStatus status = ZelleStatusStore.getProvider().getZelleCustomerStatus();
        return status != null && status.isBlocked();
    }

    /** The search's next page, while the last one was full. */
    @Override
    public void loadNextPage() {
        final ActivitySearchPageData search = pageData == null ? null : pageData.searchPageData();
        if (search == null || !morePages) {
            return;
        }
        morePages = false;
        final int page = nextPage;
        disposables.add(ApiClient.getInstance().api(ZellePncApi.class)
                .searchZelleActivity(page, PAGE_SIZE, toRequest(search))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.setLoading(true))
                .doFinally(() -> view.setLoading(false))
                .subscribe(results -> onSearchPage(page, results), this::onError));
    }

    private void onSearchPage(final int page, @NonNull final List<ZelleActivity> results) {
        if (page == 1 && results.isEmpty()) {
            view.showEmptyState();
            return;
        }
        view.appendActivities(results);
        nextPage = page + 1;
        morePages = results.size() >= PAGE_SIZE;
        if (page == 1) {
            view.showPageLoaded();
        }
    }

    @NonNull
    private static ZelleActivitySearchRequest toRequest(@NonNull final ActivitySearchPageData search) {
        return ZelleActivitySearchRequest.create(search.getDirection(), search.getContactFirstName(),
                toDate(search.getFromDate()), search.getMaxAmount(), search.getMinAmount(),
                search.getContactLastName(), search.getMemo(), toDate(search.getToDate()));
    }

    /** The day of a search bound, as yyyy-MM-dd; null when the bound is open. */
    @Nullable
    private static String toDate(@Nullable final OffsetDateTime date) {
        return date == null ? null : date.toLocalDate().toString();
    }

    /**
     * Pays a received request: a send in response to it, for its amount and memo, to the person
     * who asked, checked against the send limits before the recipient is confirmed.
     */
    @Override
    public void onSendClicked(@NonNull final ZellePaymentEvent event) {
        final ZelleTransactionData transactionData = new ZelleTransactionData("SEND", true);
        transactionData.setTransferAmount(event.amount());
        transactionData.setRecipientFirstName(event.getFirstName());
        transactionData.setRecipientLastName(event.getLastName());
        transactionData.setMemo(event.memo());
        disposables.add(ZelleTransactionDataUseCase.prepareZelleTransactionData(transactionData)
                .flatMap(ZelleTransactionDataUseCase::includeSendFlowLimits)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showProgress(true))
                .doFinally(() -> view.showProgress(false))
                .subscribe(this::onSendReady, this::onError));
    }

    private void onSendReady(@NonNull final ZelleTransactionData transactionData) {
        final ZellePaymentLimit limit = transactionData.getZelleSendPaymentData().getPaymentLimit();
        if (limit != null && limit.isDailyAmountReached()) {
            view.showDailyLimitError();
        } else if (limit != null && limit.isMonthlyAmountReached()) {
            view.showMonthlyLimitError();
        } else {
            NavigationEngine.newAction()
                    .asForward()
                    .withToPageControllerClass(ZelleSelectRecipientFragment.class)
                    .withHubModule(7)
                    .withPageData(transactionData)
                    .navigate();
        }
    }

    @Override
    public void onDeclineClicked(@NonNull final ZellePaymentEvent event) {
        reloadAfter(repository.declineRequest(new ZelleRequestDeclineRequest(event.id(), "", event.memo())));
    }

    @Override
    public void onPaymentClicked(@NonNull final ZellePaymentEvent event) {
        view.openPaymentDetails(event);
    }

    @Override
    public void onCancelActivity(@NonNull final ZellePaymentEvent event) {
        view.showCancelDialog(event);
    }

    @Override
    public void onCancelRequestClicked(@NonNull final ZellePaymentEvent event) {
        reloadAfter(repository.cancelPendingPayment(event.id()));
    }

    @Override
    public void onCancelRequestConfirmed(@NonNull final String paymentId) {
        reloadAfter(repository.cancelPendingPayment(paymentId));
    }

    private void reloadAfter(@NonNull final Single<?> action) {
        disposables.add(action
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showProgress(true))
                .doFinally(() -> view.showProgress(false))
                .subscribe(result -> reload(), this::onError));
    }

    /** After an action the rows are fetched again (the given list is out of date). */
    private void reload() {
        if (pageData != null && pageData.searchPageData() != null) {
            start(pageData);
        } else {
            start(null);
        }
    }

    @Override
    public void dispose() {
        disposables.clear();
    }
}
