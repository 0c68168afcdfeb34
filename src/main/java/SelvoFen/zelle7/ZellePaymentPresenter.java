/*
 * Drives the Zelle send and request flows for the process view. setTransactionData shows the data,
 * then routes to sendPayment, or to requestPaymentOuter or requestPayment depending on the
 * session's token-refresh flag. Each path shows loading, calls a repository held by
 * ZelleTransactionData and hides loading in doFinally. It then reports success through
 * showTransactionWithActions, or failure through showPaymentError unless errorHandler treats the
 * error as recoverable. Sending also merges in a rewards stream that loads reward summaries and
 * picks the points card with the largest balance. When that balance covers the converted amount,
 * the stream stores ZellePointRewardsPageData on the transaction, and every subscription goes into
 * one CompositeDisposable that dispose clears.
 */
package SelvoFen.zelle7;

import SelvoFen.zelle8.ZelleEligibility;
import SelvoFen.tuple.Pair2;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.rewards4.RewardsApi;
import SelvoFen.session.SessionStorage;
import SelvoFen.rewards6.RewardsSummaryProvider;
import SelvoFen.zelle14.ZelleUtils;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.zelle.landing.ZelleLandingFragment;
import SelvoFen.zelleerrors.NetworkErrorType;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.api2.ApiClient;
import SelvoFen.preferences4.AppPreferences;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.app.model.rewards.RedeemRewardsConversionResponse;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient;
import com.sytarix.mbl.android.module.models.rewards.Reward;
import com.sytarix.mbl.android.module.models.rewards.RewardLabelInfo;
import com.sytarix.mbl.android.module.rewards.model.RewardsSummaryModel;
import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.payment.send.request.ZelleSendPaymentOuterRequest;
import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.payment.send.response.ZelleSendPaymentOuterResponse;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZellePaymentRequestData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZellePaymentSendData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZellePointRewardsPageData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v2.payment.request.ZelleRequestPaymentRequest;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v2.payment.request.ZelleRequestPaymentResponse;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v2.payment.send.ZelleSendPaymentRequest;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v2.payment.send.ZelleSendPaymentResponse;
import com.sytarix.mbl.functionality.ux.zelle.data.repository.payment.ZellePaymentRepository;
import com.sytarix.mbl.functionality.ux.zelle.data.repository.payment.request.ZelleRequestPaymentOuterRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter for Zelle send and request payment  transactions.
 */
public class ZellePaymentPresenter implements ZelleProcessContract.Presenter {

    public static final String TAG = "o";

    /**
     * Holds the observers from requestPayment, requestPaymentOuter and sendPayment; dispose clears
     * it, which disposes each one so no callback reaches the view afterwards.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Set by sendPayment and written by the send-response handlers, which store the confirmation
     * code on it.
     */
    public ZellePaymentSendData zelleSendPaymentData;
    public ZelleProcessContract.ZelleProcessView view;
    /**
     * May be null, in which case no error is offered to hasRecoverableError and each error path
     * goes straight on to showPaymentError; attachView replaces it.
     */
    public ZelleEligibility errorHandler;
    public final RewardsApi rewardsRepository;
    /**
     * Amount passed with the POINTS_TO_CASH conversion call in redeemRewards.
     */
    public static final String REDEEM_AMOUNT = "100";
    /**
     * Set by sendPayment; setRewardPointsData writes the rewards page data onto it, so it must be
     * assigned before the rewards stream is subscribed.
     */
    public ZelleTransactionData transactionData;
    public final RewardsSummaryProvider rewardsSupplier;
    public final SessionStorage featureProvider;
    /**
     * Only one of sendRequestBody and outerRequest is built per send, chosen by isTokenRefreshing;
     * setRewardPointsData reads the one matching the same flag, so the flag must not change
     * between sending and the rewards result.
     */
    public ZelleSendPaymentRequest.Body sendRequestBody;
    public ZelleSendPaymentOuterRequest outerRequest;

    public ZellePaymentPresenter(ZelleProcessContract.ZelleProcessView view,
                                 @Nullable ZelleEligibility errorHandler,
                                 @Nonnull RewardsApi rewardsRepository,
                                 SessionStorage featureProvider,
                                 RewardsSummaryProvider rewardsSupplier) {
        this.view = view;
        this.errorHandler = errorHandler;
        // setPresenter runs before rewardsRepository, featureProvider and rewardsSupplier are
        // assigned, so any presenter call the view makes inside setPresenter sees those fields as
        // null.
        view.setPresenter(this);
        this.rewardsRepository = rewardsRepository;
        this.featureProvider = featureProvider;
        this.rewardsSupplier = rewardsSupplier;
    }

    //region Optimization for request payment

    /**
     * Request money for a Zelle transaction.
     *
     * @param transactionData {@link ZelleTransactionData} object
     */
    public final void requestPayment(ZelleTransactionData transactionData) {
        // Loading is cleared by doFinally on the subscribed path and directly in the else branch
        // below.
        view.setLoading(true);
        final ZellePaymentRequestData requestData = transactionData.getZelleRequestPaymentData();
        // Proceeds only when ZelleUtils finds an active token for the personal or business account
        // in use; otherwise the service-unavailable error is shown without any network call.
        if (ZelleUtils.findActiveTokenValue(transactionData.getZelleUserTokens(),
                transactionData.isBusinessAccountSelected()) != null) {

            final DisposableSingleObserver<List<ZelleRequestPaymentResponse.Body>> observer = new DisposableSingleObserver<List<ZelleRequestPaymentResponse.Body>>() {
                @Override
                public void onSuccess(@Nonnull final List<ZelleRequestPaymentResponse.Body> body) {
                    // Stores the returned request list on the request data before the view is told
                    // to show the transaction.
                    requestData.setNewRequestPaymentList(body);
                    view.showTransactionWithActions(transactionData, errorHandler);
                }

                @Override
                public void onError(@Nonnull final Throwable throwable) {
                    // Errors the handler marks recoverable are left to it; others are shown only
                    // when the parsed error carries a code, so a code-less failure ends with just
                    // the loader hidden.
                    PncError pncError = NetworkErrorType.parseZelleException(throwable);
                    if (errorHandler == null ||
                            !errorHandler.hasRecoverableError(pncError)) {
                        if (pncError.getCode() != null) {
                            showPaymentError(NetworkErrorType.parsePncError(pncError.getCode()), transactionData);
                        }
                    }
                }
            };

            // The body is built by the same repository and cast to
            // ZelleRequestPaymentRequest.Body; the call runs on the io scheduler and reports on
            // the main thread.
            transactionData.getRequestPaymentsRepository().executeZellePaymentRequest((ZelleRequestPaymentRequest.Body) transactionData.getRequestPaymentsRepository().createPaymentRequestBody(transactionData))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(this::hideLoadingAfterRequest)
                    .subscribe(observer);
            // Added after subscribe so dispose can cancel the in-flight request.
            disposables.add(observer);
        } else {
            view.setLoading(false);
            view.showError(R.string.zelle_service_unavailable_text, getView().getString(R.string.mbl_zelle_general_service_unavailable));
        }

    }

    //endregion

    //region Optimization for request payment v2

    /**
     * Request money for a Zelle transaction.
     *
     * @param transactionData
     */
    public final void requestPaymentOuter(ZelleTransactionData transactionData) {
        // Used when the token-refresh flag is set; no subscribeOn is applied here, so the request
        // starts on the thread the repository's Single uses, or the subscribing thread if it sets
        // none.
        final ZelleRequestPaymentOuterRepository repository = transactionData.getRequestPaymentsOuterRepository();
        view.setLoading(true);
        final ZellePaymentRequestData requestData = transactionData.getZelleRequestPaymentData();
        if (ZelleUtils.findActiveTokenValue(transactionData.getZelleUserTokens(),
                transactionData.isBusinessAccountSelected()) != null) {
            disposables.add(repository
                    .executeZellePaymentRequest(repository.createPaymentRequestBody(transactionData))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(this::hideLoadingAfterOuterRequest)
                    .subscribeWith(new DisposableSingleObserver<List<ZelleRequestPaymentResponse.Body>>() {
                        @Override
                        public void onSuccess(@Nonnull final List<ZelleRequestPaymentResponse.Body> body) {
                            requestData.setNewRequestPaymentList(body);
                            // The view is notified through ZelleUtils.runDelayed, which receives
                            // the token-refresh flag along with the callback.
                            ZelleUtils.runDelayed(() -> notifyTransaction(transactionData),
                                    getFeatureProvider(ZellePaymentPresenter.this).isTokenRefreshing());
                        }

                        @Override
                        public void onError(@Nonnull final Throwable throwable) {
                            final PncError pncError = NetworkErrorType.parseZelleException(throwable);
                            if (errorHandler == null || !errorHandler.hasRecoverableError(pncError)) {
                                showPaymentError(NetworkErrorType.parsePncError(pncError.getCode()), transactionData);
                            }
                        }

                        public final void notifyTransaction(ZelleTransactionData transactionData) {
                            view.showTransactionWithActions(transactionData, errorHandler);
                        }
                    }));
        } else {
            view.setLoading(false);
            view.showError(R.string.zelle_service_unavailable_text, getView().getString(R.string.mbl_zelle_general_service_unavailable));
        }
    }

    //endregion

    //region Optimization for send payment

    /**
     * Send payment for a Zelle transaction.
     *
     * @param transactionData {@link ZelleTransactionData} object
     */
    public final void sendPayment(final @Nonnull ZelleTransactionData transactionData) {
        view.setLoading(true);
        // transactionData and zelleSendPaymentData are kept in fields because the send-response
        // handlers and setRewardPointsData read them later from stream callbacks.
        this.transactionData = transactionData;
        zelleSendPaymentData = transactionData.getZelleSendPaymentData();
        final Observable<Boolean> singleObservable;
        final DisposableObserver<Boolean> observer;

        // Token-refresh path: the outer request is kept in outerRequest for setRewardPointsData.
        if (featureProvider.isTokenRefreshing()) {
            ZellePaymentRepository<ZelleSendPaymentOuterRequest, ZelleSendPaymentOuterResponse> repository = transactionData.getSendPaymentsOuterRepository();
            outerRequest = (ZelleSendPaymentOuterRequest) repository.createPaymentRequestBody(transactionData);
            // The payment response is handled in doOnSuccess, mapped to true and merged with the
            // rewards stream, so the rewards load runs alongside the payment call and can read
            // outerRequest assigned just above; onComplete fires only after both finish, and an
            // error from either ends the merge with onError.
            singleObservable = repository.executeZellePaymentRequest(outerRequest)
                    .doOnSuccess(this::handleOuterSendResponse)
                    .map(ZellePaymentPresenter::mapOuterToTrue)
                    .toObservable()
                    .mergeWith(createRewardsObservable())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(this::hideLoadingAfterOuterSend);

            observer = new DisposableObserver<Boolean>() {
                @Override
                public void onNext(@Nonnull final Boolean success) {
                    // nothing required here
                }

                @Override
                public void onComplete() {
                    // Reached only after both the payment and the rewards streams complete, so the
                    // confirmation code and any rewards page data are already set.
                    view.showTransactionWithActions(transactionData, errorHandler);
                }

                @Override
                public void onError(@Nonnull final Throwable throwable) {
                    final PncError pncError = NetworkErrorType.parseZelleException(throwable);
                    // As in requestPayment, recoverable errors go to the handler and only errors
                    // with a code are shown.
                    if (errorHandler == null || !errorHandler.hasRecoverableError(pncError)) {
                        if (pncError.getCode() != null) {
                            showPaymentError(NetworkErrorType.parsePncError(pncError.getCode()), transactionData);
                        }
                    }
                }
            };
        } else {
            // Prefers the API-call recipient, falling back to the displayed recipient when it is
            // null.
            final ZelleRecipient recipient;
            if (transactionData.getRecipientForApiCall() != null) {
                recipient = transactionData.getRecipientForApiCall();
            } else {
                recipient = transactionData.getRecipient();
            }

            // A blank or whitespace-only name on the recipient is replaced by the name stored on
            // the transaction; e.g. firstName "  " trims to empty, so getRecipientFirstName() is
            // used.
            final String recipientFirstName = !recipient.firstName().trim().isEmpty() ?
                    recipient.firstName() :
                    transactionData.getRecipientFirstName();

            final String recipientLastName = !recipient.lastName().trim().isEmpty() ?
                    recipient.lastName() :
                    transactionData.getRecipientLastName();

            ZellePaymentRepository<ZelleSendPaymentRequest.Body, ZelleSendPaymentResponse.Body> sendPaymentRepository = transactionData.getSendPaymentsRepository();
            // The built body has the chosen names applied and is kept in sendRequestBody, whose
            // amount setRewardPointsData later reads.
            sendRequestBody = ((ZelleSendPaymentRequest.Body) sendPaymentRepository.createPaymentRequestBody(transactionData))
                    .updateRecipientNames(recipientFirstName, recipientLastName);
            // Same merge as the outer path, with handleSendResponse also saving the device cookie
            // token.
            singleObservable = sendPaymentRepository.executeZellePaymentRequest(sendRequestBody)
                    .doOnSuccess(this::handleSendResponse)
                    .map(ZellePaymentPresenter::mapBodyToTrue)
                    .toObservable()
                    .mergeWith(createRewardsObservable())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(this::hideLoadingAfterSend);

            observer = new DisposableObserver<Boolean>() {
                @Override
                public void onNext(@Nonnull final Boolean success) {
                    // nothing required here
                }

                @Override
                public void onComplete() {
                    view.showTransactionWithActions(transactionData, errorHandler);
                }

                @Override
                public void onError(@Nonnull final Throwable throwable) {
                    final PncError pncError = NetworkErrorType.parseZelleException(throwable);
                    if (errorHandler == null || !errorHandler.hasRecoverableError(pncError)) {
                        if (pncError.getCode() != null) {
                            showPaymentError(NetworkErrorType.parsePncError(pncError.getCode()), transactionData);
                        }
                    }
                }
            };
        }
        // Subscribing starts both the payment call and, through Single.create, the rewards load.
        singleObservable.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Both map functions discard the response and yield true so the payment result can merge with
     * the Boolean rewards stream; the response was already handled in doOnSuccess.
     */
    public static Boolean mapOuterToTrue(ZelleSendPaymentOuterResponse response) throws Throwable {
        return true;
    }

    public static Boolean mapBodyToTrue(ZelleSendPaymentResponse.Body response) throws Throwable {
        return true;
    }
    //endregion

    //region Shared methods

    @Override
    public void setTransactionData(@Nonnull final ZelleTransactionData transactionData) {
        // The transaction data is shown before any call starts; sends always go to sendPayment,
        // which picks its own repository, while requests are routed here by the token-refresh
        // flag.
        view.showTransactionData(transactionData);
        if (transactionData.isTransactionSend()) {
            sendPayment(transactionData);
        } else {
            if (featureProvider.isTokenRefreshing()) {
                requestPaymentOuter(transactionData);
            } else {
                requestPayment(transactionData);
            }
        }
    }

    @Override
    public void attachView(final ZelleEligibility errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public void dispose() {
        // clear disposes all held observers but leaves the container usable, so the presenter can
        // start new calls afterwards.
        disposables.clear();
    }

    @Override
    @Nonnull
    public ZelleProcessContract.ZelleProcessView getView() {
        return view;
    }

    //endregion

    //region Rewards w/Rx

    /**
     * Loads the reward accounts and prepares the reward points data.
     *
     * @return emits whether reward points data could be prepared.
     */
    public final Observable<Boolean> createRewardsObservable() {
        // Single.create is lazy: loadRewards runs on each subscription, which happens when
        // sendPayment's merged stream is subscribed, and that stream only completes once some path
        // below calls emitter.onSuccess.
        return Single.
                <Boolean>create(emitter -> loadRewards(emitter))
                .toObservable();
    }

    public final void handleRewardsList(final List<RewardsSummaryModel> rewardsSummaryModels,
                                        final SingleEmitter<Boolean> emitter) {
        // rewardsLoaded marks that redeemRewards now owns the emitter, so false is emitted here
        // only when no usable account was found: a null or empty list, a best balance of 0, or no
        // model chosen.
        boolean rewardsLoaded = false;
        if (rewardsSummaryModels != null && !rewardsSummaryModels.isEmpty()) {
            Pair2<Double, RewardsSummaryModel> rewardsAccount = selectBestRewards(rewardsSummaryModels);
            if (rewardsAccount.first > 0 && rewardsAccount.second != null) {
                redeemRewards(rewardsAccount, emitter);
                rewardsLoaded = true;
            }
        }

        if (!rewardsLoaded) {
            emitter.onSuccess(false);
        }
    }

    public final Pair2<Double, RewardsSummaryModel> selectBestRewards(
            final List<RewardsSummaryModel> rewardsSummaryModels) {
        // Starts at (0, null) so any positive balance replaces it; the strict < keeps the first
        // model on ties. For balances 500 and 1200 on two points cards, the result is (1200.0,
        // second model).
        Pair2<Double, RewardsSummaryModel> rewardsAccount = new Pair2<>(0d, null);
        for (final RewardsSummaryModel rewardsSummaryModel : rewardsSummaryModels) {
            if (hasPointsCard(rewardsSummaryModel)) {
                // Within a model only the first balance reward above the current best is taken,
                // then the inner loop breaks; a value that is not numeric makes parseDouble throw
                // NumberFormatException.
                for (final Reward reward : rewardsSummaryModel.getRewards()) {
                    if (isBalanceReward(reward)) {
                        if (rewardsAccount.first < Double.parseDouble(reward.value())) {
                            rewardsAccount =
                                    new Pair2<>(Double.parseDouble(reward.value()), rewardsSummaryModel);
                            break;
                        }
                    }
                }
            }
        }
        return rewardsAccount;
    }

    public final boolean hasPointsCard(final RewardsSummaryModel rewardsSummaryModel) {
        // Category match ignores case; a points card with no rewards is skipped.
        return "POINTS_CARD".equalsIgnoreCase(rewardsSummaryModel.getCardCategory())
                && !rewardsSummaryModel.getRewards().isEmpty();
    }

    public final boolean isBalanceReward(final Reward reward) {

        // Requires name, unit and value all non-null, and the name to be
        // RewardLabelInfo.REWARDS_BALANCE by == identity.
        return reward.name() != null && reward.unit() != null
                && reward.value() != null && RewardLabelInfo.REWARDS_BALANCE == reward.name();
    }

    public final void redeemRewards(final Pair2<Double, RewardsSummaryModel> rewardsAccount,
                                    final SingleEmitter<Boolean> emitter) {
        BigDecimal conversionFactor = rewardsAccount.second.getConversionFactor();

        // With the flag set, the summary's own conversion factor is used and true is emitted only
        // if it exists; otherwise the factor comes from the redeemRewardsConversion call.
        if (featureProvider.isTokenRefreshing()) {
            if (conversionFactor != null) {
                setRewardPointsData(conversionFactor, rewardsAccount);
            }
            emitter.onSuccess(conversionFactor != null);
        } else {
            // Both callbacks emit a value rather than an error, so a failed conversion leaves the
            // payment result unaffected; this call sets no scheduler of its own.
            rewardsRepository
                    .redeemRewardsConversion(rewardsAccount.second.getContractId(),
                            "POINTS_TO_CASH", REDEEM_AMOUNT)
                    .subscribe(new LoggingSingleObserver<RedeemRewardsConversionResponse>() {
                        @Override
                        public void onSuccess(RedeemRewardsConversionResponse redeemRewardsConversionResponse) {
                            onConversionFactor(ZellePaymentPresenter.this,
                                    redeemRewardsConversionResponse.conversionFactor(), rewardsAccount);
                            emitter.onSuccess(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            UndeliverableErrorLogger.logUndeliverable(e);
                            emitter.onSuccess(false);
                        }
                    });
        }
    }

    public static void onConversionFactor(final ZellePaymentPresenter paymentPresenter,
                                          final BigDecimal conversionFactor,
                                          final Pair2<Double, RewardsSummaryModel> rewardsAccount) {
        paymentPresenter.setRewardPointsData(conversionFactor, rewardsAccount);
    }

    public final void setRewardPointsData(final BigDecimal conversionFactor,
                                          final Pair2<Double, RewardsSummaryModel> rewardsAccount) {
        // Reads the amount from whichever request sendPayment built under the same flag; the outer
        // amount is turned into text so both feed the BigDecimal string constructor.
        String txnAmount = featureProvider.isTokenRefreshing() ?
                outerRequest.getAmount().toString()
                : sendRequestBody.getAmount();

        // Required points are amount times conversion factor: amount "25.00" with factor 100 gives
        // 2500.00; a balance of 3000 passes the check below, 2000 does not and no page data is
        // stored.
        BigDecimal requiredPoints = new BigDecimal(txnAmount).multiply(conversionFactor);
        // new BigDecimal(double) takes the exact binary value of the parsed balance, e.g. 3000.0
        // becomes 3000.
        BigDecimal totalPoints = new BigDecimal(rewardsAccount.first);

        // compareTo(...) > -1 means at least equal, so an exact match still qualifies.
        if (totalPoints.compareTo(requiredPoints) > -1) {
            final ZellePointRewardsPageData zellePointRewardsPageData = new ZellePointRewardsPageData();
            zellePointRewardsPageData.setTotalPoints(totalPoints);
            zellePointRewardsPageData.setRequiredPoints(requiredPoints);
            zellePointRewardsPageData
                    .setRewardAccountId(rewardsAccount.second.getContractId());
            // Stored on the transactionData field set in sendPayment; when points fall short the
            // transaction keeps whatever page data it already had.
            transactionData.setZellePointRewardsPageData(zellePointRewardsPageData);
        }
    }

    public final void loadRewards(SingleEmitter emitter) throws Throwable {
        // The summaries load on the io scheduler and arrive on the main thread, where
        // RewardsSubscriber passes them to onRewardsLoaded or emits false on error.
        rewardsSupplier.invoke()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RewardsSubscriber(this, emitter));

    }

    public static void onRewardsLoaded(final ZellePaymentPresenter presenter,
                                       final List<RewardsSummaryModel> rewardsSummaryModels,
                                       final SingleEmitter<Boolean> emitter) {
        presenter.handleRewardsList(rewardsSummaryModels, emitter);
    }

    //endregion

    //region Error handling methods

    public final void showPaymentError(final NetworkErrorType errorType,
                                       final ZelleTransactionData transactionData) {
        String errorMessage;
        // Cases that return handle the error fully; only MBL_ZELLE_0062, MBL_ZELLE_0063 and
        // default set errorMessage and fall through to the generic submit-error dialog at the end.
        switch (errorType) {
            case MBL_ZELLE_0050:
            case MBL_ZELLE_0103:
            case P18205005:
                // Lock-out codes show a two-action dialog; both actions navigate to
                // ZelleLandingFragment.
                view.showDialog(R.string.mbl_zelle_lock_out_title, R.string.mbl_zelle_call_bank_alternate,
                        ZellePaymentPresenter::callBankAction, ZellePaymentPresenter::callBankAlternateAction);
                return;
            case MBL_ZELLE_0104:
            case MBF_ZELLE_OUTER_1012:
                // These codes show the transaction summary instead of an error.
                view.showSummary(transactionData);
                return;
            case MBL_ZELLE_0062:
                // The message is formatted with the daily limit from the send data (monthly for
                // 0063), so these codes need getZelleSendPaymentData() and its payment limit
                // present.
                errorMessage = getView().getString(errorType.getErrorMessageRegisterResource(),
                        transactionData.getZelleSendPaymentData().getPaymentLimit().maximumDailyAmount());
                break;
            case MBL_ZELLE_0063:
                errorMessage = getView().getString(errorType.getErrorMessageRegisterResource(),
                        transactionData.getZelleSendPaymentData().getPaymentLimit().maximumMonthlyAmount());
                break;
            case MBL_ZELLE_0064:
            case MBL_SERVICE_9999:
            case MBF_ZELLE_OUTER_9999:
            case MBF_ZELLE_OUTER_1038:
            case MBF_ZELLE_OUTER_1008:
                view.showError(R.string.zelle_submit_payment_error_title,
                        getView().getString(R.string.mbl_zelle_service_unavailable));
                return;
            case MBL_ZELLE_0129:
                view.showError(R.string.zelle_connection_timeout_text,
                        getView().getString(R.string.mbl_zelle_0129));
                return;
            case MBF_ZELLE_OUTER_1009:
                view.showError(R.string.zelle_submit_payment_error_title,
                        getView().getString(R.string.mbl_zelle_1009));
                return;
            case MBL_ZELLE_0155:
                view.showError(R.string.zelle_vsa_mca_card_message_title,
                        getView().getString(R.string.mbl_zelle_0155));
                return;
            default:
                errorMessage = getView().getString(errorType.getErrorMessageRegisterResource());
        }

        view.showError(R.string.zelle_submit_payment_error_title, errorMessage);
    }

    public static void callBankAction(GenericDialog d) {
        // Ignores the dialog argument and navigates to the Zelle landing screen;
        // callBankAlternateAction does the same.
        NavigationEngine
                .newAction()
                .builder()
                .target(ZelleLandingFragment.class)
                .navigate();
    }

    public static void callBankAlternateAction(GenericDialog d) {
        NavigationEngine
                .newAction()
                .builder()
                .target(ZelleLandingFragment.class)
                .navigate();
    }

    //endregion

    public final void handleSendResponse(ZelleSendPaymentResponse.Body paymentResponse) throws Throwable {
        // Copies the response's device cookie token map into a new HashMap before saving it to
        // preferences.
        final HashMap<String, String> deviceTokenCookie = new HashMap<>(paymentResponse.deviceCookieToken());
        AppPreferences.setDeviceTokenCookie(deviceTokenCookie);
        final String confirmationCode = paymentResponse.confirmationNumber();
        // Setting the confirmation code here, in doOnSuccess, puts it on the send data before the
        // merged stream completes and the view shows the transaction.
        zelleSendPaymentData.setConfirmationCode(confirmationCode);
        // Invalidating the account cache and refreshing the extended API follow each successful
        // send, on both paths.
        AccountsCacheProvider.getAccountsCache().invalidateCacheAccountData();
        ApiClient.getInstance().apiExtended().refresh();
    }

    public final void handleOuterSendResponse(ZelleSendPaymentOuterResponse response) throws Throwable {
        // Same as handleSendResponse but without a device cookie; the confirmation id comes from
        // the outer response.
        final String confirmationCode = response.getPaymentConfirmationId();
        zelleSendPaymentData.setConfirmationCode(confirmationCode);
        AccountsCacheProvider.getAccountsCache().invalidateCacheAccountData();
        ApiClient.getInstance().apiExtended().refresh();
    }

    /**
     * Each hideLoading method is the doFinally action of one path, so loading ends on success,
     * error or disposal.
     */
    public final void hideLoadingAfterSend() throws Throwable {
        view.setLoading(false);
    }

    public final void hideLoadingAfterRequest() throws Throwable {
        view.setLoading(false);
    }

    public final void hideLoadingAfterOuterSend() throws Throwable {
        view.setLoading(false);
    }

    public final void hideLoadingAfterOuterRequest() throws Throwable {
        view.setLoading(false);
    }

    /**
     * Static accessor for featureProvider; requestPaymentOuter's inner observer uses it for the
     * token-refresh flag.
     */
    public static SessionStorage getFeatureProvider(ZellePaymentPresenter presenter) {
        return presenter.featureProvider;
    }

    public static ZelleEligibility getErrorHandler(ZellePaymentPresenter presenter) {
        return presenter.errorHandler;
    }

    /**
     * Static route to showPaymentError for callers holding only a presenter reference.
     */
    public static void dispatchError(ZellePaymentPresenter presenter, NetworkErrorType errorType, ZelleTransactionData transactionData) {
        presenter.showPaymentError(errorType, transactionData);
    }
}
