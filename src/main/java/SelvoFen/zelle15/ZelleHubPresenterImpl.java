package SelvoFen.zelle15;

import androidx.annotation.NonNull;

import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.session.SessionStorage;
import SelvoFen.zelle.recipient.ZelleSelectRecipientFragment;
import SelvoFen.zelle11.ZelleDeepLinkData;
import SelvoFen.zelle13.ZelleTransactionDataUseCase;
import SelvoFen.zelle17.ZelleActivityRepository;
import SelvoFen.zelle25.ZelleStatusStore;

import com.sytarix.mbl.android.module.models.zelle.ZelleActivity;
import com.sytarix.mbl.android.module.models.zelle.ZelleCustomerStatus;
import com.sytarix.mbl.android.module.models.zelle.ZellePaymentEvent;
import com.sytarix.mbl.android.module.zelle.data.api.v1.activity.model.ZelleRequestDeclineRequest;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the Zelle hub: loads the customer's recent Zelle activity into the hub, starts the
 * send, request and split flows from its tiles, and acts on the activity rows (pay or decline a
 * received request, cancel a pending payment or a sent request), reloading the hub afterwards.
 */
public final class ZelleHubPresenterImpl implements ZelleHubContract.ZelleHubPresenter {

    @NonNull
    private final ZelleHubContract.ZelleHubView view;

    @NonNull
    private final SessionStorage sessionStorage;

    @NonNull
    private final ZelleActivityRepository repository;

    private final CompositeDisposable disposables = new CompositeDisposable();

    /** The activity last loaded; the activity page opened from the hub shows all of it. */
    @NonNull
    private List<ZelleActivity> activities = new ArrayList<>();

    private boolean loading;

    /** True once the activity is on screen, so the rows' actions can be taken. */
    private boolean started;

    public ZelleHubPresenterImpl(@NonNull final ZelleHubContract.ZelleHubView view,
                                 @NonNull final SessionStorage sessionStorage) {
        this.view = view;
        this.sessionStorage = sessionStorage;
        this.repository = ZelleActivityRepository.factory.create(ApiClient.getInstance(),
                sessionStorage.isTokenRefreshing());
        view.setPresenter(this);
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public void onStart() {
        showHub();
    }

    @Override
    public void onResume() {
        view.setCanPerformTransaction(canPerformTransaction());
    }

    /**
     * A customer who is not enrolled gets the status dialogs; everyone else sees the activity.
     */
    @Override
    public void showHub() {
        view.setCanPerformTransaction(canPerformTransaction());
        final ZelleCustomerStatus status = ZelleStatusStore.getProvider().getZelleCustomerStatus();
        if (status != null && status.enrollmentStatus() != null && !status.isEnrolled()) {
            view.showNotEnrolled();
            return;
        }
        loadActivities();
    }

    private void loadActivities() {
        disposables.add(repository.getActivities()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    loading = true;
                    view.hideLoading();
                })
                .doFinally(() -> {
                    loading = false;
                    view.setLoadingVisible(false);
                })
                .subscribe(this::onActivitiesReceived, this::onError));
    }

    private void onActivitiesReceived(@NonNull final List<ZelleActivity> loaded) {
        activities = new ArrayList<>(loaded);
        started = true;
        view.showActivities(activities);
    }

    private void onError(@NonNull final Throwable throwable) {
        view.setLoadingVisible(false);
        view.showError(ErrorMapper.fromThrowableDefaultContext(throwable));
    }

    /**
     * The hub hands back the sent payments still waiting on their recipient: the first one gets the
     * expiration reminder, and confirming it reloads the hub when asked.
     */
    @Override
    public void onActivitiesLoaded(@NonNull final List<? extends ZelleActivity> pendingActivities) {
        if (!pendingActivities.isEmpty()) {
            view.showActivityDetail(pendingActivities.get(0), (activity, reload) -> {
                if (reload) {
                    showHub();
                }
            });
        }
    }

    @Override
    public void onContinueClicked() {
        view.appendActivities(activities);
    }

    @Override
    public void onCancelClicked() {
        view.showEmpty();
    }

    @Override
    public void onRetryClicked() {
        showHub();
    }

    /**
     * Starts a send, request or split: the transaction data is filled with the customer's Zelle
     * data and the limits of that kind of transaction before the recipient is chosen.
     */
    @Override
    public void onSendClicked(@NonNull final String payToMenuItemId, final boolean consent) {
        if (!canPerformTransaction()) {
            view.showNotEnrolled();
            return;
        }
        startTransaction(new ZelleTransactionData(payToMenuItemId, sessionStorage.isTokenRefreshing()), consent);
    }

    private void startTransaction(@NonNull final ZelleTransactionData transactionData, final boolean consent) {
        disposables.add(ZelleTransactionDataUseCase.prepareZelleTransactionData(transactionData)
                .flatMap(data -> data.isTransactionSend()
                        ? ZelleTransactionDataUseCase.includeSendFlowLimits(data)
                        : ZelleTransactionDataUseCase.includeRequestFlowLimits(data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.setLoadingVisible(true))
                .doFinally(() -> view.setLoadingVisible(false))
                .subscribe(data -> onTransactionReady(data, consent), this::onError));
    }

    /**
     * A transaction read from a QR code already has its recipient, so it is confirmed first;
     * any other goes to the recipient selection.
     */
    @Override
    public void onTransactionReady(@NonNull final ZelleTransactionData transactionData, final boolean consent) {
        if (transactionData.isQRZelleTransaction()) {
            view.showTransactionData(transactionData);
            return;
        }
        NavigationEngine.newAction()
                .asForward()
                .withToPageControllerClass(ZelleSelectRecipientFragment.class)
                .withHubModule(7)
                .withPageData(transactionData)
                .navigate();
    }

    /** Enrolled and not on hold. */
    @Override
    public boolean canPerformTransaction() {
        final ZelleCustomerStatus status = ZelleStatusStore.getProvider().getZelleCustomerStatus();
        return status != null && status.isEnrolled() && !status.isHold();
    }

    /** Declines a payment request the customer received. */
    @Override
    public void onPaymentPending(@NonNull final ZellePaymentEvent zellePaymentEvent) {
        reloadAfter(repository.declineRequest(
                new ZelleRequestDeclineRequest(zellePaymentEvent.id(), "", zellePaymentEvent.memo())));
    }

    /** Cancels a payment the customer sent that is still pending. */
    @Override
    public void onPaymentCompleted(@NonNull final ZellePaymentEvent zellePaymentEvent) {
        reloadAfter(repository.cancelPendingPayment(zellePaymentEvent.id()));
    }

    /**
     * Pays a payment request the customer received: a send in response to it, for its amount, to
     * the person who asked.
     */
    @Override
    public void onPaymentSucceeded(@NonNull final ZellePaymentEvent zellePaymentEvent) {
        final ZelleTransactionData transactionData = new ZelleTransactionData("SEND", true);
        transactionData.setTransferAmount(zellePaymentEvent.amount());
        transactionData.setRecipientFirstName(zellePaymentEvent.getFirstName());
        transactionData.setRecipientLastName(zellePaymentEvent.getLastName());
        transactionData.setMemo(zellePaymentEvent.memo());
        startTransaction(transactionData, true);
    }

    /** Cancels a payment request the customer sent. */
    @Override
    public void onPaymentDeclined(@NonNull final ZellePaymentEvent zellePaymentEvent) {
        reloadAfter(repository.cancelPendingPayment(zellePaymentEvent.id()));
    }

    private void reloadAfter(@NonNull final Single<?> action) {
        disposables.add(action
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.setLoadingVisible(true))
                .doFinally(() -> view.setLoadingVisible(false))
                .subscribe(result -> showHub(), this::onError));
    }

    @Override
    public boolean isSending() {
        return started && !loading;
    }

    /**
     * A send that was waiting for the hub (session storage's send-pending flag) starts at once.
     */
    @Override
    public void openSendFlow() {
        onSendClicked("SEND", true);
    }

    /** A Zelle deep link updated the customer's tokens: the hub is loaded again. */
    @Override
    public void onTokenUpdated(@NonNull final ZelleDeepLinkData deepLinkData) {
        showHub();
    }

    @Override
    public void dispose() {
        disposables.clear();
    }
}
