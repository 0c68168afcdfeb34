/*
 * Drives the accounts summary screen: it loads accounts, verification phone numbers, messages,
 * reward offers, balances and an eligibility status from remote services, caches results in the
 * shared SessionManager, and pushes them to the TermsContract view. Most requests are RxJava
 * streams held in one CompositeDisposable so that detach() can cancel them together. The main call
 * is loadAccounts, which merges the phone, accounts and messages requests and then runs follow-up
 * work once they finish. Other public methods react to user actions (opening an account, offers,
 * access codes, token activation) by calling a service and then either updating the view or
 * committing a Navigator transaction. The view must be set before any call, and detach() ends the
 * current set of subscriptions.
 */
package com.sytarix.mbl.functionality.ux.account;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.util.Pair;

import butterknife.BindString;

import com.sytarix.analytics.AnalyticsDefaults;
import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.PageViewEvent;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.cim.CimService;
import com.sytarix.mbl.framework.data.session.FeatureFlags;
import com.sytarix.mbl.framework.data.session.SessionManager;
import com.sytarix.mbl.framework.data.session.TokenSession;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import com.sytarix.mbl.framework.rx.ObserverCallback;
import SelvoFen.api2.ErrorMapper;
import com.sytarix.mbl.framework.services.ServiceLocator;
import com.sytarix.mbl.framework.services.account.ServiceRegistry;
import com.sytarix.mbl.framework.services.account.balance.BalanceListener;
import com.sytarix.mbl.framework.services.account.balance.BalanceService;
import SelvoFen.logging.ErrorLogger;
import SelvoFen.supplier.ValueSupplier;
import com.sytarix.mbl.framework.ux.components.AppComponents;
import com.sytarix.mbl.framework.ux.navigation.NavigationSource;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.functionality.analytics.AccountsAnalytics;
import com.sytarix.mbl.functionality.model.AccountsSummaryResponse;
import com.sytarix.mbl.functionality.model.CurrencyFormatter;
import com.sytarix.mbl.functionality.model.ServiceError;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.AccountDetail;
import SelvoFen.vwallet.AccountState;
import com.sytarix.mbl.functionality.model.account.InvestmentAccountTotalBalance;
import com.sytarix.mbl.functionality.model.account.Transaction;
import com.sytarix.mbl.functionality.model.account.balance.AccountSummary;
import com.sytarix.mbl.functionality.model.account.message.AccountMessagesResponse;
import com.sytarix.mbl.functionality.model.analytics.PageAnalytics;
import com.sytarix.mbl.functionality.model.customer.AccountInfo;
import com.sytarix.mbl.functionality.model.profile.otp.PhoneNumber;
import com.sytarix.mbl.functionality.model.profile.otp.PhoneNumbersResponse;
import com.sytarix.mbl.android.module.rewards.model.RewardOffer;
import com.sytarix.mbl.functionality.model.rewards.RewardOfferImage;
import com.sytarix.mbl.functionality.model.rewards.RewardsOfferList;
import com.sytarix.mbl.functionality.model.rewards.summary.RewardsOffers;
import com.sytarix.mbl.functionality.model.rewards.summary.RewardsSummary;
import com.sytarix.mbl.functionality.ux.launcher.LauncherController;
import com.sytarix.mbl.functionality.ux.launcher.PageLauncher;
import com.sytarix.mbl.functionality.ux.quickbalance.terms.QuickBalanceTermsScreen;
import com.sytarix.mbl.functionality.ux.rewards.rewardslist.RewardsListController;
import com.sytarix.mbl.pncautoloan.service.AutoLoanOffersService;
import com.sytarix.mbl.pncautoloan.ux.ShopPNCPageController;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTokenActivateResponse;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.model.PncPayAccessCodeInfo;
import com.sytarix.mbl.pncpay.model.PncpayCfaAccessCodeInquireRequest;
import com.sytarix.mbl.pncpay.model.PncpayCfaAccessCodeResponse;
import com.sytarix.mbl.pncpay.model.PncpayCfaErrorCodes;
import com.sytarix.mbl.pncpay.service.token.TokenActivationService;
import com.sytarix.mbl.pncpay.ui.cardfreeatm.CancelAccessCodeRequest;
import com.sytarix.mbl.pncpay.ui.fico.analytics.OptOutAnalytics;
import com.sytarix.mbl.pncpay.util.AccessCodeStore;
import com.sytarix.mbl.pncpay.util.PncpayErrorNavigator;
import com.sytarix.mbl.ui.MainActivity;
import com.sytarix.mbl.vwallet.dao.client.dto.VWPunchThePigResponse;
import com.sytarix.mbl.vwallet.dao.repository.VWPunchThePigRepository;
import com.sytarix.mbl.vwallet.dao.repository.VWVirtualWalletBalanceRepository;
import com.sytarix.mbl.vwallet.service.pig.customization.PunchThePigCustomizationService;
import com.sytarix.mbl.vwallet.state.SelectedDateStore;
import com.sytarix.mbl.vwallet.ui.todonotifications.ToDoNotificationsView;
import com.sytarix.mbl.vwallet.ui.widget.VWToolsPageController;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import retrofit2.Response;

public class AccountsSummaryPresenter implements TermsContract.PersonalInfoPresenter, AutoLoanOffersService.OffersListener {

    /**
     * Filled from a string resource by ButterKnife binding, so it stays null unless a bind call
     * targets this object.
     */
    @BindString(R.string.accounts_spend_indicator)
    String SPEND_INDICATOR;
    static final String TAG = "AccountsSummaryPresenter";
    /**
     * Count of reward offers asked for in loadRewardOffers; the same value is compared with the
     * returned count to tell the view whether the list reached this size.
     */
    private static final int REWARDS_NUM = 5;
    private final int maxItems = 5;
    /**
     * Read and written only under stateLock. finishAccountsLoad sets it, and loadMessages and
     * handleBack read it.
     */
    private boolean detached;
    final TermsContract.AccountsSummaryView view;
    /**
     * Set to true in loadAccounts when no loaded accounts are cached. This class has no code that
     * sets it back to false, so on later calls loadAccounts skips its own eligibility request and
     * leaves that to refreshAccounts.
     */
    private boolean accountsRequested;
    /**
     * Set to true before each image is passed to the view, so showRewardOfferImage always receives
     * true from this class.
     */
    private boolean rewardImageLoaded;
    /**
     * Points to the SessionManager singleton. loadAccounts fetches the instance again, so later
     * reads use whichever instance is current at that time.
     */
    private SessionManager dataStore;
    /**
     * Cleared in the constructor and set only by skipRefresh; isRefreshAllowed returns its
     * inverse.
     */
    private boolean skipLoad;
    /**
     * Remains null until setToDoNotificationsView is called, and refreshToDoNotifications checks
     * for that.
     */
    private ToDoNotificationsView toDoView;

    /**
     * Holds most live requests. detach() disposes it and then replaces it, because a disposed
     * CompositeDisposable would dispose anything added to it later.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();
    private final ReentrantLock stateLock = new ReentrantLock();
    /**
     * Holds whichever request was started last, either an account-state load or an auto-loan
     * offers fetch. It sits outside the composite so handleBack can cancel just that request
     * without touching the others.
     */
    private Disposable balanceDisposable;
    /**
     * Injected scheduler that many requests observe on. Other paths use
     * AndroidSchedulers.mainThread() directly instead.
     */
    protected final Scheduler uiScheduler;
    /**
     * Used as a doFinally step. It hides the loading indicator whether the account-state request
     * succeeds, fails or is disposed.
     */
    private final Action onFinallyAction = new Action() {
        @Override
        public void run() throws Exception {
            view.hideLoading();
        }
    };

    /**
     * Registers itself with the view at once, so the view can call back into the presenter as soon
     * as construction returns.
     */
    public AccountsSummaryPresenter(TermsContract.AccountsSummaryView view, Scheduler uiScheduler) {
        this.view = view;
        this.uiScheduler = uiScheduler;
        skipLoad = false;
        dataStore = SessionManager.getInstance();
        view.setPresenter(this);
    }

    /**
     * Commits a navigation transaction that shows the given page with the AccountsPage controller.
     */
    private void openAccountsPage(Page page) {
        Navigator.getInstance().newTransaction().setPage(page)
                .<AccountsPage>setControllerClass(AccountsPage.class)
                .commit();
    }

    /**
     * Merges either the page's own analytics data or the default data into the given map, then
     * tracks a page view. The caller's map is changed in place, so it has to be mutable.
     */
    @SuppressWarnings("unchecked")
    private void trackPage(final Page page, final Map<String, Object> data) {
        data.putAll(page instanceof NavigationSource ?
                ((NavigationSource) page).getAnalyticsData() :
                AnalyticsDefaults.getDefaultData());
        AnalyticsTracker.track(PageViewEvent.create(data));
    }

    /**
     * The registry is reset before the new accounts are written. Flat and grouped accounts are
     * then stored from the same list, and listeners are notified only after both are in place.
     */
    private void cacheAccountsResponse(final AccountsSummaryResponse accountsResponse) {
        ServiceRegistry.reset();
        dataStore.setAccounts(accountsResponse.getAccounts());
        dataStore.setGroupedAccounts(accountsResponse.getAccounts());
        dataStore.notifyAccountsUpdated();
    }

    /**
     * Subscribes to the accounts source on the io scheduler and delivers the result on the main
     * thread. Success writes the cache, tracks analytics and completes the emitter before the view
     * shows the accounts. A failure always goes to the emitter, which makes the merged stream in
     * loadAccounts fail. The error banner appears only when showProgress is true, meaning no
     * loaded accounts were cached.
     */
    private void subscribeAccounts(final Single<AccountsSummaryResponse> single, final Page page, final boolean showProgress,
                                   final SingleEmitter<Boolean> emitter) throws Exception {
        subscriptions.add(single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                new DisposableSingleObserver<AccountsSummaryResponse>() {
                    @Override
                    public void onSuccess(final AccountsSummaryResponse accountsSummary) {
                        Log.d(TAG, "Accounts call success.");
                        cacheAccountsResponse(accountsSummary);
                        loadAnalytics(page);
                        emitter.onSuccess(true);
                        showCachedAccounts();
                        updateEmptyState();
                    }

                    @Override
                    public void onError(Throwable e) {
                        emitter.onError(e);
                        if (showProgress) {
                            handleError(e);
                        }
                    }
                }));
    }

    /**
     * A failure here still completes the emitter, with false, so a failed phone lookup never fails
     * the merged load in loadAccounts.
     */
    private void loadOtpPhoneNumbers(final SingleEmitter<Boolean> emitter) throws Exception {
        subscriptions.add(ServiceLocator.getInstance().api().getOtpPhoneNumbers("application/json")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                        new DisposableSingleObserver<PhoneNumbersResponse>() {
                            @Override
                            public void onSuccess(PhoneNumbersResponse phoneNumbersResponse) {
                                // The verified flag is only ever set to true here, never cleared.
                                // Once it is set, otpObservable skips this request.
                                if (hasVerifiedPhone(phoneNumbersResponse.getPhoneNumbers())) {
                                    FeatureFlags.setPhoneVerified(true);
                                }
                                dataStore.setOtpPhoneNumbers(phoneNumbersResponse.getPhoneNumbers());
                                emitter.onSuccess(true);
                            }

                            @Override
                            public void onError(Throwable e) {
                                emitter.onSuccess(false);
                            }
                        }));
    }

    /**
     * Requests the account detail together with its transactions. The limit argument is 0 for
     * CERTIFIED_DEPOSIT accounts and 44 for every other type. The result is stored in
     * balanceDisposable and not in the composite, so a newer call replaces it and handleBack or
     * detach can cancel it.
     */
    private void loadAccountState(final String mblId, final Account account, final CharSequence imageUrl, final String accountType,
                                  final Integer alertCount, final String badgeDate, final String productCode, final String groupGuid) {
        final int limit = "CERTIFIED_DEPOSIT".equals(accountType) ? 0 : 44;
        balanceDisposable = ServiceLocator.getInstance().apiExtended().accountWithTransactions(mblId, limit)
                .observeOn(uiScheduler)
                .doFinally(onFinallyAction)
                .subscribeWith(new DisposableSingleObserver<Pair<AccountDetail, List<Transaction>>>() {
                    @Override
                    public void onSuccess(final Pair<AccountDetail, List<Transaction>> accountResponses) {
                        final AccountDetail accountDetail = accountResponses.first;
                        final List<Transaction> transactions = accountResponses.second;
                        // A null balance leaves the displayed balance unchanged, but navigation to
                        // the account page still happens.
                        final BigDecimal newBalance = CurrencyFormatter.getBalance(accountDetail);
                        if (newBalance != null) {
                            view.updateBalance(mblId, newBalance);
                        }
                        final AccountState accountState = AccountState.create(account, accountDetail, transactions,
                                imageUrl, alertCount, badgeDate, productCode, groupGuid);
                        openAccountsPage(accountState);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // logError already shows the mapped service error on the view, and this
                        // line adds a general error dialog on top.
                        logError(e);
                        view.showErrorDialog(R.string.general_unavailable_error);
                    }
                });
    }

    /**
     * Runs only when the deferred Single built in addFreeBalanceRequest is subscribed. Both
     * outcomes complete the emitter normally, with true or false, so one failed account never ends
     * the merge in loadFreeBalances. Success sets retrieval status 4 and failure sets status 1.
     */
    private void loadFreeBalance(final String mblId, final TermsContract.AccountsSummaryView.FreeBalanceCallback callback,
                                 final VWVirtualWalletBalanceRepository vwBalanceRepository,
                                 final SingleEmitter<Boolean> emitter) throws Exception {
        subscriptions.add(BalanceService.fetchBalance(mblId, new BalanceListener() {
            @Override
            public void onBalanceSuccess(AccountSummary accountSummary) {
                // The flag is a nullable Boolean, so a null value counts as false and takes the
                // plain balance path.
                if (accountSummary.hasDangerDays() != null && accountSummary.hasDangerDays()) {
                    callback.onDangerDaysBalance(accountSummary);
                    // update the danger days map
                    VWVirtualWalletBalanceRepository.getInstance().setVirtualWalletBalanceWithDangerDaysMap(mblId, accountSummary);
                } else {
                    callback.onBalance(accountSummary);
                }
                emitter.onSuccess(true);
                vwBalanceRepository.setFreeBalanceRetrievalStatus(mblId, 4);
            }

            @Override
            public void onBalanceFailure(Throwable e) {
                emitter.onSuccess(false);
                ErrorLogger.log(e);
                callback.onBalanceFailure();
                vwBalanceRepository.setFreeBalanceRetrievalStatus(mblId, 1);
            }

        }));
    }

    /**
     * Each offer's image is requested separately and passed to the view as its own response
     * arrives. The URL is cached in the session map under the offer's image id. These requests are
     * not added to the composite, so detach does not cancel them.
     */
    private void loadRewardOfferImage(final String accountName, final String accountId, final RewardOffer offer,
                                      final boolean isExpired) {
        ServiceLocator.getInstance().api().rewardOfferImage(offer.getImageId())
                .observeOn(uiScheduler).subscribe(new ObserverCallback<RewardOfferImage>() {

            @Override
            public void onSuccess(RewardOfferImage imageUrl) {
                rewardImageLoaded = true;
                final String url = imageUrl.getImageUrl();
                dataStore.getRewardImageUrls().put(offer.getImageId(), url);
                view.showRewardOfferImage(accountName, accountId, offer, url, isExpired, rewardImageLoaded);
            }

            @Override
            public void onError(Throwable e) {
                ErrorLogger.log(e);
            }
        });
    }

    /**
     * Shows both the mapped service error (through logError) and a general error banner.
     */
    private void handleError(final Throwable error) {
        logError(error);
        view.showErrorBanner(R.string.general_unavailable_error);
    }

    /**
     * Wraps the two offer lists and the account identifiers into one page and opens it with the
     * rewards list controller.
     */
    private void openRewardsList(final List<RewardOffer> newOffers, final List<RewardOffer> otherOffers,
                                 final CharSequence accountName, final String productId, final String mbl) {
        RewardsOfferList offer = RewardsOfferList.create(productId, mbl, newOffers, otherOffers, accountName);
        Navigator.getInstance().newTransaction().setPage(offer)
                .setControllerClass(RewardsListController.class)
                .commit();
    }

    /**
     * Requests analytics only until one call returns data. A null result or an error tracks the
     * page with empty data and leaves the loaded flag unset, so the next accounts success requests
     * the analytics again.
     */
    private void loadAnalytics(final Page page) {
        if (!dataStore.isAnalyticsLoaded()) {
            subscriptions.add(ServiceLocator.getInstance().api().getAnalyticsDataForAccounts("application/json", "AccountSummary")
                    .observeOn(uiScheduler).subscribeWith(
                            new DisposableSingleObserver<PageAnalytics>() {
                                @Override
                                public void onSuccess(PageAnalytics pageAnalytics) {
                                    if (pageAnalytics != null) {
                                        trackPage(page, pageAnalytics.getData());
                                        dataStore.setAnalyticsLoaded(true);
                                        dataStore.setAccountsAnalytics(new AccountsAnalytics(pageAnalytics));
                                    } else {
                                        trackPage(page, PageViewEvent.emptyData());
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    trackPage(page, PageViewEvent.emptyData());
                                }
                            }));
        }
    }

    /**
     * Messages are stored before the detached check. When the presenter is already marked
     * detached, the message cache is cleared right after storing. A failure completes the emitter
     * with false, so it cannot fail the merge in loadAccounts.
     */
    private void loadMessages(final SingleEmitter<Boolean> emitter) throws Exception {
        subscriptions.add(ServiceLocator.getInstance().api().messages().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<AccountMessagesResponse>() {
                    @Override
                    public void onSuccess(AccountMessagesResponse messages) {
                        dataStore.setMessages(AccountUtils.toMessages(messages));
                        if (isDetached()) {
                            clearCache();
                        }
                        emitter.onSuccess(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        emitter.onSuccess(false);
                    }
                }));
    }

    /**
     * Every caller of this method also shows the mapped message through view.showServiceError, in
     * addition to any banner or dialog that caller adds.
     */
    private void logError(final Throwable error) {
        ErrorLogger.log(error);
        final ServiceError serviceError = ErrorMapper.map(error);
        Log.e(TAG, "Error code:  " + serviceError.getCode() + " : " + serviceError.getMessage());
        view.showServiceError(serviceError.getMessage());
    }

    /**
     * Stops at the first number with status VERIFIED. An empty list returns false.
     */
    private boolean hasVerifiedPhone(final List<PhoneNumber> phoneNumbers) {
        boolean hasVerifiedPhone = false;
        final Iterator<PhoneNumber> it = phoneNumbers.iterator();
        while (it.hasNext()) {
            final PhoneNumber phoneNumber = it.next();
            if (phoneNumber.hasStatus("VERIFIED")) {
                hasVerifiedPhone = true;
                break;
            }
        }

        return hasVerifiedPhone;
    }

    /**
     * Without cached accounts it loads remote data at once. With cached accounts, the list goes to
     * the view together with loadRemoteData as a callback, unless skipRefresh was called, in which
     * case the remote data loads directly. Refreshing is stopped only in the cached-accounts
     * branches.
     */
    private void refreshAccounts() {
        final List<Account> accountDetailList = dataStore.getAccounts();
        if (accountDetailList == null) {
            loadRemoteData();
        } else {
            if (isRefreshAllowed()) {
                view.displayAccounts(accountDetailList, this::loadRemoteData);
            } else {
                loadRemoteData();
            }
            view.stopRefreshing();
        }
    }

    @SuppressWarnings("unchecked")
    private void clearCache() {
        dataStore.getMessageCache().clear();
    }

    /**
     * The empty state shows only when both the primary and secondary lists are empty. One account
     * in either list keeps the list visible.
     */
    private void updateEmptyState() {
        final boolean showEmptyState = dataStore.getPrimaryAccounts().isEmpty() && dataStore.getSecondaryAccounts().isEmpty();
        view.setAccountsVisible(!showEmptyState);
    }

    /**
     * Paired with isDetached, and both use the same lock.
     */
    private void setDetached() {
        stateLock.lock();
        detached = true;
        stateLock.unlock();
    }

    private boolean isDetached() {
        stateLock.lock();
        try {
            return detached;
        } finally {
            stateLock.unlock();
        }
    }

    /**
     * Both checks are needed. A non-null list whose loaded flag is false is not shown. Personal
     * widgets are added only for customers who are not business-only.
     */
    private void showCachedAccounts() {
        final List<Account> accounts = dataStore.getAccounts();
        if (accounts != null && dataStore.isAccountsLoaded()) {
            view.showAccounts(accounts, dataStore.getMessages());
            view.showAccountsList();
            if (!isBusinessOnly()) {
                view.showPersonalWidgets();
            }
        }
    }

    /**
     * Asks for the eligibility status only when the view does not already have one. Reward offers
     * are requested every time.
     */
    private void loadRemoteData() {
        if (!view.hasFicoStatus()) {
            loadFicoEligibility();
        }
        loadRewardOffers();
    }

    /**
     * Clears the back stack, so the shop page becomes the only entry.
     */
    private void openShopPncPage() {
        final ShopPNCPageController shopPNCPageController = ControllerFactory.create(ShopPNCPageController.class);
        Navigator.getInstance().newTransaction()
                .setClearStack(true)
                .setController(shopPNCPageController).commit();
    }

    private void refreshToDoNotifications() {
        if (toDoView != null) {
            toDoView.f();
        }
    }

    /**
     * This and finishRewardsLoading are passed as doFinally method references, so they match
     * Action.run, including its throws clause.
     */
    private void finishOfferActivation() throws Exception {
        view.hideLoading();
    }

    private void finishRewardsLoading() throws Exception {
        view.hideLoading();
    }

    /**
     * Runs as doOnComplete once both the phone and accounts streams finish. It is skipped if the
     * accounts request fails.
     */
    private void finishAccountsLoad() throws Exception {
        refreshAccounts();
        setDetached();
        view.hideLoading();
    }

    /**
     * Example: with forceRefresh false and loaded accounts cached, the cached list is wrapped in a
     * response and no network call is made. It still goes through subscribeAccounts, so the
     * cache-reset, analytics and display steps run the same way. The loading indicator is shown
     * while the Observable is built, before anyone subscribes.
     */
    protected Observable<Boolean> accountsObservable(final Page page, final boolean forceRefresh, final boolean showProgress) {
        final List<Account> accountDetailList = dataStore.getAccounts();
        final Single<AccountsSummaryResponse> accountsSummarySingle;
        if (!forceRefresh && accountDetailList != null && dataStore.isAccountsLoaded()) {
            accountsSummarySingle = Single.just(AccountsSummaryResponse.fromAccounts(accountDetailList));
        } else {
            view.showLoading();
            accountsSummarySingle = ServiceLocator.getInstance().api().accountsSummary();
        }
        return Single.create((final SingleEmitter<Boolean> emitter) -> subscribeAccounts(accountsSummarySingle,
                page, showProgress, emitter)).toObservable();
    }

    /**
     * After this call, refreshAccounts loads remote data directly instead of handing the reload
     * callback to the view.
     */
    @Override
    public void skipRefresh() {
        skipLoad = true;
    }

    /**
     * With no stored access code the view hides the code at once. Otherwise the server is asked
     * about the stored transaction. On success the code is shown. On failure the code is always
     * hidden, and the stored code is removed only when the mapped error code appears in
     * PncpayCfaErrorCodes.errorCodeMap.
     */
    public void checkAccessCode(final Context context) {

        final PncPayAccessCodeInfo accessCodeInfo = AccessCodeStore.getInstance(context).getAccessCodeInfo(context);
        if (accessCodeInfo != null) {

            subscriptions.add(ServiceLocator.getInstance().api().inquireAccessCode(PncpayCfaAccessCodeInquireRequest.create(
                    PncpayErrorNavigator.getDeviceId(context), accessCodeInfo.transactionId()))
                    .observeOn(uiScheduler)
                    .subscribeWith(new DisposableSingleObserver<PncpayCfaAccessCodeResponse>() {

                        @Override
                        public void onSuccess(PncpayCfaAccessCodeResponse pncpayCfaAccessCodeResponse) {
                            view.showAccessCode(accessCodeInfo);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ErrorLogger.log(e);
                            final ServiceError serviceError = ErrorMapper.mapForContext(context, e);
                            if (PncpayCfaErrorCodes.errorCodeMap.containsKey(serviceError.getCode())) {
                                AccessCodeStore.getInstance(context).remove(AccessCodeStore.getInstance(context).getAccessCodeKey());
                            }
                            view.hideAccessCode();
                        }
                    })
            );

        } else {
            this.view.hideAccessCode();
        }

    }

    /**
     * The stored access code is removed only after a successful cancel. On failure it stays stored
     * and the view shows a cancel error.
     */
    @Override
    public void cancelAccessCode(final Context context, final String accessCode, final String transactionId) {
        final CancelAccessCodeRequest cancelRequest =
                CancelAccessCodeRequest.create(accessCode, transactionId);
        subscriptions.add(ServiceLocator.getInstance().api().cancelAccessCode(cancelRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response<Void>>() {

                    @Override
                    public void onSuccess(Response<Void> voidResponse) {
                        view.hideAccessCode();
                        AccessCodeStore.getInstance(context).remove(AccessCodeStore.getInstance(context).getAccessCodeKey());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorLogger.log(e);
                        view.showCancelAccessCodeError();
                    }
                }));
    }


    /**
     * Order matters here. The phone and accounts streams are merged first so finishAccountsLoad
     * runs when both are done, and messages join in the outer merge, whose onComplete stops
     * refreshing after all three. Only the accounts stream can fail, since the other two turn
     * errors into false. On a failure the merge ends, finishAccountsLoad and onComplete are
     * skipped, and only the loading indicator is hidden.
     */
    @Override
    public void loadAccounts(Page page, final boolean forceRefresh, final ValueSupplier<Context> contextDetector) {
        dataStore = SessionManager.getInstance();
        boolean showError = false;
        // Example: on a first launch with no accounts cached, showError becomes true and a failed
        // load shows the error banner. On a refresh with cached accounts, a failure only reaches
        // onError.
        if (dataStore.getAccounts() == null || !dataStore.isAccountsLoaded()) {
            accountsRequested = true;
            showError = true;
        }
        Observable.merge(// messages, otp, and accounts need to all be returned first
                Arrays.asList(Observable.merge(otpObservable(), accountsObservable(page, forceRefresh, showError)).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).doOnComplete(this::finishAccountsLoad),
                        messagesObservable())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
            }

            @Override
            public void onComplete() {
                view.stopRefreshing();
                refreshToDoNotifications();
            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
            }
        });
        // When accounts had to be requested, refreshAccounts asks for the eligibility status
        // through loadRemoteData after the load. This branch covers the case where cached accounts
        // were used from the start.
        if (!accountsRequested && !view.hasFicoStatus()) {
            loadFicoEligibility();
        }
        checkAccessCode(contextDetector.get());
    }

    /**
     * An empty offer list leaves the cached summary and image URLs as they were and shows nothing.
     * Example: 5 returned offers pass true to showRewardOffers and 3 pass false. An offer is
     * marked expired whenever its status is anything other than NEW.
     */
    public void loadRewardOffers() {
        subscriptions.add(ServiceLocator.getInstance().apiExtended().rewardsSummary(REWARDS_NUM).observeOn(uiScheduler).
                subscribeWith(new DisposableSingleObserver<RewardsSummary>() {

                    @Override
                    public void onSuccess(RewardsSummary summary) {
                        final RewardsOffers rewardsOffers = summary.getRewardsOffers();
                        if (!rewardsOffers.getOffers().isEmpty()) {
                            dataStore.setRewardsSummary(summary);
                            view.showRewardOffers(summary.getTitle(), rewardsOffers.getAccountId(), rewardsOffers.getAccountName(),
                                    rewardsOffers.getOffers().size() == REWARDS_NUM);

                            dataStore.getRewardImageUrls().clear();
                            for (final RewardOffer offer : summary.getRewardsOffers().getOffers()) {
                                loadRewardOfferImage(rewardsOffers.getAccountName(), rewardsOffers.getAccountId(), offer,
                                        !"NEW".equals(offer.getStatus()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorLogger.log(e);
                        final ServiceError serviceError = ErrorMapper.map(e);
                        Log.e(TAG, "Error code:  " + serviceError.getCode() + " : " + serviceError.getMessage());
                    }
                })
        );
    }

    /**
     * A null result is treated as UNDEFINED, and any other unlisted value also falls to the
     * default branch. Example: a value of "PENDING" is tracked and shown as UNDEFINED. Errors are
     * ignored, and this request is not in the composite.
     */
    public void loadFicoEligibility() {
        PncpayNetworkModule.getNetworkModule()
                .ficoInteractor()
                .getFicoEligibility()
                .subscribe(new PncpayBaseSubscriber<String>() {

                    @Override
                    public void onSuccess(final String eligibility) {
                        final String elig = eligibility != null ? eligibility : "UNDEFINED";

                        switch (elig) {
                            case "FIRST_TIME":
                                OptOutAnalytics.track("FIRST_TIME");
                                view.showFicoStatus("FIRST_TIME");
                                break;
                            case "OPTED_IN":
                                OptOutAnalytics.track("OPTED_IN");
                                view.showFicoStatus("OPTED_IN");
                                break;
                            case "OPTED_OUT":
                                OptOutAnalytics.track("OPTED_OUT");
                                view.showFicoStatus("OPTED_OUT");
                                break;
                            case "NOT_ELIGIBLE":
                                OptOutAnalytics.track("NOT_ELIGIBLE");
                                view.showFicoStatus("NOT_ELIGIBLE");
                                break;
                            case "UNDEFINED":
                            default:
                                OptOutAnalytics.track("UNDEFINED");
                                view.showFicoStatus("UNDEFINED");
                                break;
                        }
                    }

                    @Override
                    public void onError(final Throwable error) {
                        //noop
                    }
                });
    }

    /**
     * Compared case-insensitively. Missing account info counts as not business-only.
     */
    public boolean isBusinessOnly() {
        final AccountInfo accountInfo = dataStore.getAccountInfo();
        return accountInfo != null && "BUSINESS_ONLY".equalsIgnoreCase(accountInfo.getCustomerType());
    }

    /**
     * Saves the account in the selected-date store before committing the navigation to the tools
     * controller.
     */
    @Override
    public void openVirtualWalletTools(Account account) {
        SelectedDateStore.getInstance().setAccount(account);
        Navigator.getInstance().newTransaction().setControllerClass(VWToolsPageController.class).commit();

    }

    /**
     * Callback from the offers service started in openAutoLoanOffers. It hides the loading
     * indicator shown there before it navigates.
     */
    @Override
    public void onGetOffersAndProducts() {

        view.hideLoading();
        openShopPncPage();

    }

    /**
     * When the shop feature is enabled, navigation happens at once. Otherwise the offers fetch
     * reports back through onGetOffersAndProducts, and its disposable replaces balanceDisposable
     * so back or detach can cancel it.
     */
    @Override
    public void openAutoLoanOffers() {
        if (CimService.getInstance().isShopPncEnabled()) {
            openShopPncPage();
        } else {
            view.showAutoLoanLoading();
            balanceDisposable = AutoLoanOffersService.fetchOffers(this);
        }

    }

    /**
     * The loading dialog is hidden on both outcomes. A failure also shows the message passed to
     * the callback.
     */
    @Override
    public void launchPage(final String target) {
        view.showLoadingDialog(R.string.loading);
        subscriptions.add(PageLauncher.launch(target, false, new PageLauncher.Callback() {
            @Override
            public void onComplete() {
                view.hideLoading();
            }

            @Override
            public void onError(String message) {
                view.hideLoading();
                view.showErrorMessage(message);
            }
        }, LauncherController.class));
    }

    @Override
    public void openQuickBalance() {
        Navigator.getInstance().newTransaction()
                .setClearStack(true)
                .setControllerClass(QuickBalanceTermsScreen.class)
                .commit();
    }

    /**
     * Returns the detached flag only while the view reports itself busy, and false otherwise. Any
     * pending account-state or offers request is cancelled either way, and that also runs that
     * request's doFinally step.
     */
    @Override
    public boolean handleBack() {
        boolean detached1 = false;
        if (view.isBusy()) {
            detached1 = isDetached();
        }

        if (balanceDisposable != null) {
            balanceDisposable.dispose();
            balanceDisposable = null;
        }

        return detached1;
    }

    /**
     * The view is released first, then the pending single request and every composite subscription
     * are cancelled. A fresh composite allows later calls on this presenter to subscribe again.
     */
    @Override
    public void detach() {
        view.release();
        if (balanceDisposable != null) {
            balanceDisposable.dispose();
            balanceDisposable = null;
        }
        subscriptions.dispose();
        subscriptions = new CompositeDisposable();
    }

    /**
     * Ignored while the view is busy, so repeated taps do not start parallel loads. When alerts
     * are present and the feature is enabled, the customization fetch runs first, and the account
     * state loads whether that fetch succeeds or fails.
     */
    @Override
    public void openAccountState(final String selectedId, final String mblId, final Account account, final CharSequence imageUrl,
                                 final String accountType, final Integer alertCount, final String badgeDate,
                                 final String productCode, final String groupGuid) {
        if (view.isBusy()) {
            return;
        }
        view.showAccountLoading();
        if (alertCount != null && AppComponents.getInstance().getFeatureConfig().isPunchThePigEnabled()) {
            PunchThePigCustomizationService.fetch(new PunchThePigCustomizationService.Listener() {
                @Override
                public void onSuccess(VWPunchThePigResponse response) {
                    VWPunchThePigRepository.getInstance().setCustomizationResponse(response);
                    loadAccountState(mblId, account, imageUrl, accountType, alertCount, badgeDate, productCode, groupGuid);
                }

                @Override
                public void onFailure(Throwable error) {
                    loadAccountState(mblId, account, imageUrl, accountType, alertCount, badgeDate, productCode, groupGuid);
                }
            });
        } else {
            loadAccountState(mblId, account, imageUrl, accountType, alertCount, badgeDate, productCode, groupGuid);
        }
    }

    /**
     * Loading is hidden in doFinally for both outcomes. On success the view receives the offer
     * that was passed in together with its thumbnail. This request is not added to the composite.
     */
    @Override
    public void activateOffer(final String queueName, final String userName, final RewardOffer offer,
                              final Bitmap thumbnail, final boolean isDropDownStyle) {
        view.showLoadingDialog(R.string.loading);
        ServiceLocator.getInstance().api().activateOffer(userName, queueName, offer.getOfferId(),
                "MobileApp",
                "WidgetAccountOverview")
                .observeOn(uiScheduler)
                .doFinally(this::finishOfferActivation).subscribe(new ObserverCallback<RewardOffer>() {

            @Override
            public void onSuccess(final RewardOffer activated) {
                Log.i("ACTIVATION", "The offer was successfully activated");
                view.showOfferActivated(offer, thumbnail);

            }

            @Override
            public void onError(Throwable error) {
                ErrorLogger.log(error);
                view.showOffersError();
            }
        });

    }

    /**
     * The returned offers are split by status while keeping their order. Example: statuses NEW,
     * ACTIVE, NEW give a new list of the first and third offers and an other list holding the
     * second.
     */
    @Override
    public void openRewardsOffers(final String accountName, final String mbl, final String productId) {
        view.showLoadingDialog(R.string.rewards_offers_loading);
        ServiceLocator.getInstance().api().rewardsOffers(mbl, productId, "NEW,ACTIVE", "ALL",
                "EXPIRATION_DATE", "ASC", "", "MobileApp",
                "Summary;WidgetAccountOverview")
                .observeOn(uiScheduler).doFinally(this::finishRewardsLoading)
                .subscribe(new ObserverCallback<List<RewardOffer>>() {

                    @Override
                    public void onSuccess(List<RewardOffer> offers) {
                        final List<RewardOffer> newOffers = new ArrayList<>();
                        final List<RewardOffer> otherOffers = new ArrayList<>();
                        for (RewardOffer offer : offers) {
                            if ("NEW".equals(offer.getStatus())) {
                                newOffers.add(offer);
                                continue;
                            }
                            otherOffers.add(offer);
                        }
                        openRewardsList(newOffers, otherOffers, accountName, productId, mbl);
                    }

                    @Override
                    public void onError(final Throwable error) {
                        ErrorLogger.log(error);
                        final ServiceError serviceError = ErrorMapper.map(error);
                        Log.e(TAG, "Error code:  " + serviceError.getCode() + " : " + serviceError.getMessage());
                        view.showOffersError();
                    }
                });
    }

    /**
     * Passes the result or a failure straight to the caller's callback. The failure is logged
     * after the callback runs.
     */
    @Override
    public void loadInvestmentBalance(final TermsContract.AccountsSummaryView.InvestmentBalanceCallback callback) {
        subscriptions.add(ServiceLocator.getInstance().api().getInvestmentAccountTotalBalance()
                .observeOn(uiScheduler).subscribeWith(new DisposableSingleObserver<InvestmentAccountTotalBalance>() {

                    @Override
                    public void onSuccess(InvestmentAccountTotalBalance investmentAccountTotalBalance) {

                        callback.onSuccess(investmentAccountTotalBalance);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFailure();
                        ErrorLogger.log(e);

                    }
                }));
    }

    /**
     * Sets retrieval status 3 for the account and adds a deferred Single to the caller's list. No
     * request starts until loadFreeBalances subscribes to that same list. The Single subscribes on
     * the main thread.
     */
    @Override
    public void addFreeBalanceRequest(final String accountMblId, final TermsContract.AccountsSummaryView.FreeBalanceCallback callback,
                                      final List<Observable<Boolean>> listOfObservables) {

        final VWVirtualWalletBalanceRepository vwVirtualWalletBalanceRepository = VWVirtualWalletBalanceRepository.getInstance();
        vwVirtualWalletBalanceRepository.setFreeBalanceRetrievalStatus(accountMblId, 3);
        listOfObservables.add(Single.create(
                (final SingleEmitter<Boolean> emitter) -> loadFreeBalance(accountMblId, callback, vwVirtualWalletBalanceRepository, emitter))
                .toObservable()
                .subscribeOn(AndroidSchedulers.mainThread()));
    }

    /**
     * Merges every queued free-balance request. Because loadFreeBalance never signals an error,
     * onComplete runs after all of them finish, and it refreshes to-do notifications only when
     * that feature is enabled. An empty list completes at once.
     */
    @Override
    public void loadFreeBalances(final List<Observable<Boolean>> listOfObservables) {
        Observable.merge(listOfObservables).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                    }

                    @Override
                    public void onComplete() {
                        if (AppComponents.getInstance().getFeatureConfig().isToDoNotificationsEnabled()) {
                            refreshToDoNotifications();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Only the first key returned by the map's iterator is checked. SUCCESS shows the card's last
     * four digits, FAILURE and UNDEFINED show different error kinds, and any other status shows
     * nothing beyond hiding progress. An empty map also only hides progress.
     */
    @Override
    public void activateToken(final MainActivity tokenizationActivity) {
        view.showProgress();

        PncpayBaseSubscriber<PncpayBaseResponse<Map<String, PncpayTokenActivateResponse>>> tokenActivateSubscriber =
                new PncpayBaseSubscriber<PncpayBaseResponse<Map<String, PncpayTokenActivateResponse>>>() {

                    @Override
                    public void onSuccess(PncpayBaseResponse<Map<String, PncpayTokenActivateResponse>> response) {
                        view.hideProgress();
                        Map<String, PncpayTokenActivateResponse> mapTokens = response.data;

                        String key = null;
                        for (String tokenUniqueReference : mapTokens.keySet()) {
                            key = tokenUniqueReference;
                            break;
                        }
                        if (key != null) {
                            if (mapTokens.get(key).getActivationStatus().equals("SUCCESS")) {
                                view.showTokenActivated(tokenizationActivity, mapTokens.get(key).getPanLast4());
                            } else if (mapTokens.get(key).getActivationStatus().equals("FAILURE")) {
                                view.showTokenActivationError(tokenizationActivity, "failure");
                            } else if (mapTokens.get(key).getActivationStatus().equals("UNDEFINED")) {
                                view.showTokenActivationError(tokenizationActivity, "declined");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        ErrorLogger.log(error);
                        view.hideProgress();
                        view.showTokenActivationError(tokenizationActivity, "failure");
                    }
                };

        TokenActivationService.activate(TokenSession.getCurrent(), tokenActivateSubscriber);
    }

    @Override
    public void setToDoNotificationsView(ToDoNotificationsView toDoNotificationsView) {
        toDoView = toDoNotificationsView;
    }


    /**
     * The per-account loading flag is cleared in doFinally on success, error or disposal. A null
     * balance is only logged and leaves the displayed value unchanged, while an error shows both
     * the service error and the banner.
     */
    @Override
    public void fetchAccountBalance(final String mblId) {
        view.setBalanceLoading(mblId, true);
        subscriptions.add(ServiceLocator.getInstance().api().accountDetail(mblId)
                .observeOn(uiScheduler)
                .doFinally(new Action() {

                    @Override
                    public void run() throws Exception {
                        view.setBalanceLoading(mblId, false);
                    }
                }).subscribeWith(new DisposableSingleObserver<AccountDetail>() {
                    @Override
                    public void onSuccess(final AccountDetail detail) {

                        final BigDecimal newBalance = CurrencyFormatter.getBalance(detail);
                        if (newBalance != null) {
                            view.updateBalance(mblId, newBalance);
                        } else {
                            Log.e(TAG, "fetchAccountBalance balance == null for " + detail.getAccountType() + " account");
                        }
                    }

                    @Override
                    public void onError(final Throwable error) {
                        handleError(error);
                    }
                }));
    }

    /**
     * Non-null cached messages skip the request and emit true at once. The loading indicator
     * appears while the Observable is built, not when it is subscribed.
     */
    protected Observable<Boolean> messagesObservable() {
        final Single<Boolean> accountMessagesSingle;
        if (dataStore.getMessages() != null) {
            accountMessagesSingle = Single.just(true);
        } else {
            view.showLoading();
            accountMessagesSingle = Single.create((final SingleEmitter<Boolean> emitter) -> loadMessages(emitter));
        }
        return accountMessagesSingle.toObservable();
    }

    /**
     * Like messagesObservable, the loading indicator appears while the Observable is built, and
     * the lookup itself waits until subscription.
     */
    protected Observable<Boolean> otpObservable() {
        final Single<Boolean> otpSingle;
        // skip the phone number lookup once a verified phone is known
        if (FeatureFlags.isPhoneVerified()) {
            otpSingle = Single.just(true);
        } else {
            view.showLoading();
            otpSingle = Single.create((final SingleEmitter<Boolean> emitter) -> loadOtpPhoneNumbers(emitter));
        }
        return otpSingle.toObservable();
    }

    /**
     * Returns true until skipRefresh is called, and nothing in this class sets it back.
     */
    public boolean isRefreshAllowed() {
        return !skipLoad;
    }
}
