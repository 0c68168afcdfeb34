package SelvoFen.accountdetail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import SelvoFen.pncpay12.EnrollmentManager;
import SelvoFen.AccountData.AccountDataService;
import SelvoFen.AccountData.AccountDataServiceProvider;
import SelvoFen.Common.Consumer2;
import SelvoFen.accountsummary.MobileAcceptAccountSummaryModule;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.api2.ApiClient;
import SelvoFen.acls.AclsAccountHelper;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.api3.MassMarketApi;
import SelvoFen.customtabs.CustomBrowserTabs;
import SelvoFen.deeplink3.DelayedDeeplinkData;
import SelvoFen.digitalmessaging.DigitalMessagingAccountSummaryView;
import SelvoFen.digitalmessaging.DigitalMessagingRepositoryProvider;
import SelvoFen.flow.AccountCardContract;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.lowcashmode.LcmServiceHandler;
import SelvoFen.lowcashmode2.LcmCoordinator;
import SelvoFen.navigation.PageData;
import SelvoFen.network.ApiResponse;
import SelvoFen.otp8.OtpApi;
import SelvoFen.personalinfo.PersonalInfoRepository;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.rewards4.RewardsServiceHandler;
import SelvoFen.routes.AccountsRoute;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.supplier.ValueSupplier;
import SelvoFen.widgets.AppConfigManager;
import SelvoFen.target.TargetManager;
import SelvoFen.todo2.TodoNotificationsView;
import SelvoFen.vwallet.tiles.TileWidgetHelper;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.accounts.data.repository.AccountDetailRepositoryImpl;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.Accounts;
import com.sytarix.mbl.android.module.models.account.model.InvestmentAccount;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.models.otp.model.phone.PhoneNumber;
import com.sytarix.mbl.android.module.models.rewards.RewardOfferResponse;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.lowcashmode.LcmAccount;
import com.sytarix.mbl.functionality.model.account.AccountDetailPageData;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;
import com.sytarix.mbl.ui.MainActivity;
import com.sytarix.mbl.vwallet.dao.interactor.VWToDoNotificationsInteractor;
import com.sytarix.mbl.vwallet.dao.repository.VWVirtualWalletBalanceRepository;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import kotlin.Pair;

/**
 * Loads the account summary through the account repository (the outer gateway API for modern
 * sessions, the mass-market API otherwise), hands the accounts to the view, then loads what each
 * card shows later: virtual wallet balances, account messages and the verified phone numbers.
 */
public class AccountSummaryPresenterImpl implements AccountSummaryContract.AccountSummaryPresenter {

    /** Priority at which the offer content of a tag is asked from the targeting service. */
    public static final int OFFER_CONTENT_PRIORITY = 300400;

    @NonNull
    public final AccountSummaryContract.AccountSummaryView view;
    @NonNull
    public final Scheduler scheduler;
    @NonNull
    public final RewardsServiceHandler rewardsServiceHandler;
    @NonNull
    public final LcmServiceHandler lcmServiceHandler;
    @NonNull
    public final PayFlowModel flowModel;
    @NonNull
    public final PersonalInfoRepository personalInfoRepository;

    public final CompositeDisposable disposables = new CompositeDisposable();
    public final List<Account> accounts = new ArrayList<>();
    @Nullable
    public MainActivity activity;
    @Nullable
    public TodoNotificationsView todoNotificationsView;
    @Nullable
    public Account selectedAccount;
    @Nullable
    public DelayedDeeplinkData pendingDeeplink;
    @Nullable
    public Throwable lastError;
    @Nullable
    public PageData pageData;
    @Nullable
    public ValueSupplier<Context> contextSupplier;
    public boolean loadingEnabled = true;
    public boolean refreshing;
    public boolean enabled = true;
    public boolean loaded;
    public int position = -1;
    @Nullable
    public String accountTitle;
    @TileWidgetHelper.TileIndex
    public int accountType;

    public AccountSummaryPresenterImpl(@NonNull AccountSummaryContract.AccountSummaryView view,
                                       @NonNull Scheduler scheduler,
                                       @NonNull RewardsServiceHandler rewardsServiceHandler,
                                       @NonNull LcmServiceHandler lcmServiceHandler,
                                       @NonNull PayFlowModel flowModel,
                                       @NonNull PersonalInfoRepository personalInfoRepository) {
        this.view = view;
        this.scheduler = scheduler;
        this.rewardsServiceHandler = rewardsServiceHandler;
        this.lcmServiceHandler = lcmServiceHandler;
        this.flowModel = flowModel;
        this.personalInfoRepository = personalInfoRepository;
        view.setPresenter(this);
    }

    // ---- what the observers of the loads reach

    /**
     * Records a failed load. Only when no account could be shown does the view show the error and
     * the retry.
     */
    public static void onSummaryError(AccountSummaryPresenterImpl presenter, Throwable throwable) {
        UndeliverableErrorLogger.logUndeliverable(throwable);
        presenter.lastError = throwable;
        presenter.refreshing = false;
        presenter.view.hideSpinner();
        if (presenter.accounts.isEmpty()) {
            presenter.view.showLoadError();
        }
    }

    public static boolean hasVerifiedPhone(AccountSummaryPresenterImpl presenter, @Nullable List<PhoneNumber> phoneNumbers) {
        if (phoneNumbers == null) {
            return false;
        }
        for (PhoneNumber phoneNumber : phoneNumbers) {
            if (phoneNumber.isMobile() && phoneNumber.isVerified()) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    public static AppSessionState getSession(AccountSummaryPresenterImpl presenter) {
        return AppSessionState.getInstance();
    }

    /** True while a load of the summary, or of what its cards show, is still running. */
    public static boolean isRefreshing(AccountSummaryPresenterImpl presenter) {
        return presenter.refreshing;
    }

    /** Builds the list again, so cards built before the account messages arrived show them. */
    public static void refreshLoadingList(AccountSummaryPresenterImpl presenter) {
        if (!presenter.accounts.isEmpty()) {
            presenter.view.showAccountList(presenter.accounts, getSession(presenter).getAccountMessages());
        }
    }

    // ---- loading

    @Override
    public void loadAccount(PageData pageData, boolean refresh, ValueSupplier<Context> contextSupplier) {
        this.pageData = pageData;
        this.contextSupplier = contextSupplier;
        disposables.clear();
        refreshing = true;
        lastError = null;
        view.setRefreshing(refresh);

        AccountRepository repository = AccountRepository.Companion.create(SessionStorageKt.getSessionStorage().isModernSession());
        // with the customer's Low Cash Mode accounts, which the handler keeps in the session and links to their wallets
        Single<Accounts> summary = lcmServiceHandler.zipWithEligibleAccounts(refresh ? repository.accountsSummary(true) : repository.accountsSummary());
        disposables.add(summary
                .flatMap(this::filterForMobileAccept)
                .subscribeOn(Schedulers.io())
                .observeOn(scheduler)
                .subscribe(this::onAccountsLoaded, throwable -> onSummaryError(this, throwable)));

        disposables.add(Single.<Boolean>create(emitter -> disposables.add(
                        ApiClient.getInstance().api(MassMarketApi.class).getMessages()
                                .subscribeOn(Schedulers.io())
                                .observeOn(scheduler)
                                .subscribeWith(new ComponentsObserver(this, emitter))))
                .subscribe(loadedMessages -> {
                    if (!refreshing) {
                        refreshLoadingList(this);
                    }
                }, UndeliverableErrorLogger::logUndeliverable));

        if (!refresh) {
            // the page's analytics (AccountsAnalyticsObserver keeps them in the session), then its page state
            disposables.add(Completable.create(emitter -> disposables.add(
                            ApiClient.getInstance().api(MassMarketApi.class).getAccountsAnalytics("AccountSummary")
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(scheduler)
                                    .subscribeWith(new AccountsAnalyticsObserver(this, emitter))))
                    .subscribe(() -> getSession(this).getSelectedAccount().ifPresent(selection ->
                            AdobeAnalytics.trackState(AccountsRoute.accounts(selection.getAnalyticsData()))),
                            UndeliverableErrorLogger::logUndeliverable));
            disposables.add(Single.<Boolean>create(emitter -> disposables.add(
                            ApiClient.getInstance().api(OtpApi.class).getPhoneNumbers()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(scheduler)
                                    .subscribeWith(new PhoneNumbersObserver(this, emitter))))
                    .subscribe(stored -> { }, UndeliverableErrorLogger::logUndeliverable));
        }
    }

    public Single<Accounts> filterForMobileAccept(Accounts accounts) {
        AppCompatActivity appCompatActivity = view.getActivity();
        if (appCompatActivity == null) {
            return Single.just(accounts);
        }
        Supplier<Boolean> businessUser = () -> SessionStorageKt.getSessionStorage().isBusinessUser();
        Supplier<Map<String, String>> features = () -> AppConfigManager.getInstance().getFeatures();
        return filterAccounts(appCompatActivity, businessUser, features, accounts);
    }

    public void onAccountsLoaded(Accounts loadedAccounts) {
        accounts.clear();
        accounts.addAll(loadedAccounts.accounts());
        // the session's accounts, which the pages after the summary read (as the outer summary's mapper keeps them)
        AccountsCacheProvider.getAccountsCache().update(loadedAccounts.accounts());
        // and the loans' payment handler, which asks which loans may be paid and from which accounts
        AclsAccountHelper.setAccounts(loadedAccounts.accounts());
        loaded = true;
        hideLoading();
        setLoadingEnabled(true);
        if (accounts.isEmpty()) {
            refreshing = false;
            view.showNoAccounts();
            return;
        }
        view.showAccountList(accounts, getSession(this).getAccountMessages());
        // the front door's popups over the loaded summary (EnrollmentManager keeps one chain a session)
        Context context = view.getActivity();
        if (context != null) {
            EnrollmentManager.getInstance(context, this, scheduler, accounts, () -> { }).start();
        }

        List<Observable<Boolean>> balances = new ArrayList<>();
        for (Account account : accounts) {
            String accountId = account.getAccountIdentifier();
            if (account.isVirtualWallet() && accountId != null) {
                updateBalanceCallback(accountId, new WalletBalanceCallback(account), balances);
            }
        }
        waitForObservables(balances);

        if (pendingDeeplink != null) {
            showBanner(pendingDeeplink);
        }
    }

    @Override
    public void updateBalanceCallback(@NonNull String accountId, @NonNull AccountSummaryContract.AccountSummaryView.BalanceCallback callback,
                                      List<Observable<Boolean>> observables) {
        AccountDetailRepositoryImpl repository = new AccountDetailRepositoryImpl(ApiClient.getInstance());
        observables.add(Single.<Boolean>create(emitter -> disposables.add(repository.virtualWalletBalance(accountId)
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(scheduler)
                .subscribeWith(new VirtualWalletBalanceCallback(this, callback, accountId, emitter,
                        VWVirtualWalletBalanceRepository.getInstance()))))
                .toObservable());
    }

    /** When every pending load has answered, the page stops showing that it refreshes. */
    @Override
    public void waitForObservables(List<Observable<Boolean>> observable) {
        disposables.add(Observable.merge(observable)
                .toList()
                .observeOn(scheduler)
                .subscribe(results -> {
                    refreshing = false;
                    view.setRefreshing(false);
                    view.hideSpinner();
                    // the to-do drawer's to-dos, with the danger days of the wallets' balances just loaded, once the
                    // wallet service's session is open (its interactor's isSessionValid answers at once)
                    if (todoNotificationsView != null) {
                        VWToDoNotificationsInteractor.getInstance().executeSessionValidation(open -> todoNotificationsView.loadNotifications());
                    }
                }, throwable -> onSummaryError(this, throwable)));
    }

    @Override
    public void refreshData() {
        loadAccount(pageData, true, contextSupplier);
    }

    @Override
    public boolean hasData() {
        return loaded && !accounts.isEmpty();
    }

    @Override
    public boolean hasPendingRequest() {
        return refreshing;
    }

    @Override
    public boolean cancel() {
        boolean wasRunning = refreshing;
        disposables.clear();
        refreshing = false;
        view.hideSpinner();
        return wasRunning;
    }

    @Override
    public void dispose() {
        disposables.clear();
        refreshing = false;
    }

    @Override
    public void resetState() {
        dispose();
        clearSelection();
        pendingDeeplink = null;
        lastError = null;
        enabled = true;
    }

    // ---- loading indicator and state

    @Override
    public void showLoading() {
        view.showSpinner();
    }

    @Override
    public void hideLoading() {
        view.hideSpinner();
    }

    /** While loading is switched off the page can't be pulled to refresh. */
    @Override
    public void setLoadingEnabled(boolean loadingEnabled) {
        this.loadingEnabled = loadingEnabled;
        view.setSwipeEnabled(loadingEnabled);
    }

    @Override
    public boolean isLoadingEnabled() {
        return loadingEnabled;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void showError() {
        enabled = false;
        view.showLoadError();
    }

    @Override
    public void hideError() {
        enabled = true;
        view.hideSpinner();
    }

    @Override
    public void showSuccess() {
        enabled = true;
        if (!accounts.isEmpty()) {
            view.showAccountList(accounts, getSession(this).getAccountMessages());
        }
    }

    @Override
    public void showEmptyState() {
        view.showNoAccounts();
    }

    @Override
    public void scrollToTop() {
        position = -1;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public void setTodoNotificationsView(@Nullable TodoNotificationsView todoNotificationsView) {
        this.todoNotificationsView = todoNotificationsView;
    }

    @Override
    public void attachActivity(MainActivity activity) {
        this.activity = activity;
        view.setActivity(activity);
    }

    // ---- texts and dialogs

    @Override
    public void showTitle(@NonNull String title) {
        accountTitle = title;
        view.showHeader(title);
    }

    @Override
    public String getAccountTitle() {
        return accountTitle;
    }

    @Override
    public void showMessage(String message) {
        view.showSubtitle(message);
    }

    @Override
    public void showMessageText(String message) {
        view.showSubtitle(message);
    }

    @Override
    public void showAlert(@NonNull String title, @Nullable String details, @Nullable String linkAddress) {
        StringBuilder text = new StringBuilder(title);
        if (details != null) {
            text.append('\n').append(details);
        }
        view.showTextWithFlag(text.toString(), linkAddress != null);
    }

    @Override
    public void showDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(R.string.ok, null).show();
    }

    @Override
    public void showConfirmation(String title, String message, String positiveText, String negativeText, @Nullable Runnable positiveAction) {
        Context context = view.getActivity();
        if (context == null) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, (dialog, which) -> {
                    if (positiveAction != null) {
                        positiveAction.run();
                    }
                })
                .setNegativeButton(negativeText, null)
                .show();
    }

    @Override
    public void dismissAll() {
        view.dismissDialog();
        view.hideDetails();
    }

    // ---- accounts

    @Override
    public void setSelectedAccount(Account account) {
        selectedAccount = account;
    }

    @Override
    public void clearSelection() {
        selectedAccount = null;
        position = -1;
    }

    @Override
    public void hideAccount() {
        if (selectedAccount != null && accounts.remove(selectedAccount)) {
            view.showAccountList(accounts, getSession(this).getAccountMessages());
        }
        clearSelection();
    }

    @Override
    public void setAccountType(@TileWidgetHelper.TileIndex int accountType, @NonNull Account account) {
        this.accountType = accountType;
        setSelectedAccount(account);
        view.setSortMode(accountType);
    }

    @Override
    public void showAccountBalance(Account account) {
        setSelectedAccount(account);
        view.showAmount(ModelViewUtil.getAccountDisplayLabel(account), account.balance() != null ? account.balance() : java.math.BigDecimal.ZERO);
    }

    @Override
    public String formatBalance(Account account, VirtualWalletBalance balance) {
        return ModelViewUtil.formatBalanceCurrency(balance != null ? balance.freeBalance() : account.balance());
    }

    @Override
    public void updateWalletBalance(VirtualWalletBalance virtualWalletBalance, Account account) {
        VWVirtualWalletBalanceRepository.getInstance().setVirtualWalletBalance(virtualWalletBalance);
        view.showWalletSummary(account, virtualWalletBalance);
    }

    @Override
    public void showAccountDetails(@NonNull Account selected) {
        // a virtual wallet opens on its spend part, whose detail and balance the detail page follows
        VirtualWalletAccount.Type type = selected.isVirtualWallet() ? VirtualWalletAccount.Type.SPEND : null;
        String accountId = type != null ? selected.getVirtualWalletAccount(type).getAccountIdentifier() : selected.getAccountIdentifier();
        if (accountId == null) {
            return;
        }
        navigateToAccount("", accountId, selected, ModelViewUtil.getAccountDisplayLabel(selected), selected.accountType(),
                type, null, null, null);
    }

    /**
     * Loads the account's details and opens the account detail page with them. A virtual wallet
     * account opens on the given wallet part, with the conversion date, target account and
     * campaign the caller gives.
     */
    @Override
    public void navigateToAccount(@NonNull String id, @NonNull String accountId, @NonNull Account account, @Nullable CharSequence name,
                                  @Nullable String path, @Nullable VirtualWalletAccount.Type type, @Nullable String transactionId,
                                  @Nullable String urgency, @Nullable String plan) {
        setSelectedAccount(account);
        view.showSpinner();
        if (account.onyxProduct()) {
            // a card on the newer card platform: its pending and posted transactions, and its billing periods
            AccountDataService cards = AccountDataServiceProvider.getInstance(ApiClient.getInstance().api(MassMarketApi.class))
                    .setSubscribeScheduler(Schedulers.io())
                    .setObserveScheduler(scheduler);
            disposables.add(cards.fetchAccountDetailPage(account, name, data -> cards.fetchBillingPeriods(account.id(),
                    periods -> openAccount(data.toBuilder().setOnyxBillingPeriods(periods).build()), throwable -> openAccount(data)), throwable -> {
                view.hideSpinner();
                UndeliverableErrorLogger.logUndeliverable(throwable);
                view.showFailure();
            }));
            return;
        }
        disposables.add(new AccountDetailRepositoryImpl(ApiClient.getInstance())
                .accountDetail(accountId, account.contractId(), AccountDetailPresenter.ACCOUNT_NUMBER_LENGTH,
                        AclsAccountHelper.checkAccountEligibility(account), account.route())
                .subscribeOn(Schedulers.io())
                .observeOn(scheduler)
                .subscribe(response -> {
                    // the detail with its transactions, as the detail page's own refresh builds it, and whether the loan may be paid
                    openAccount(AccountDetailPageData.createVirtualWallet(account, response.getAccountDetail(),
                            response.getAccountTransactions(), name, type, transactionId, urgency, plan, null, response.getPayAclsEligible()));
                }, throwable -> {
                    view.hideSpinner();
                    UndeliverableErrorLogger.logUndeliverable(throwable);
                    view.showFailure();
                }));
    }

    public final void openAccount(AccountDetailPageData data) {
        view.hideSpinner();
        NavigationEngine.newAction()
                .asForward()
                .withToPageControllerClass(AccountDetailFragment.class)
                .withPageData(data)
                .navigate();
    }

    @Override
    public void showInvestmentAccount(InvestmentAccount account) {
        view.showAmount(account.accountType() != null ? account.accountType() : "", account.balance());
    }

    @Override
    public void showAccountMenu(@NonNull AccountSummaryContract.AccountSummaryView.InvestmentCallback callback) {
        callback.onInvestmentDismissed();
    }

    /**
     * A deep link that names an account opens that account, and a Low Cash Mode link its account's
     * dashboard, once the accounts are loaded; until then it waits.
     */
    @Override
    public void showBanner(@NonNull DelayedDeeplinkData deepLinkToAcceptAccountSummary) {
        pendingDeeplink = deepLinkToAcceptAccountSummary;
        if (!loaded) {
            return;
        }
        pendingDeeplink = null;
        // while the summary's own entrance runs, the engine drops any other move: the link waits for its end
        if (NavigationEngine.getInstance().isBusy()) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> showBanner(deepLinkToAcceptAccountSummary), 100);
            return;
        }
        // the Low Cash Mode link (DeepLinkTarget.LCMDashboard) names its account's contract: that account's dashboard
        // flow, with the summary's view as its LcmView (LcmCoordinator's one opener of the dashboard)
        List<LcmAccount> lcmAccounts = getSession(this).getLcmAccounts();
        for (LcmAccount lcmAccount : lcmAccounts != null ? lcmAccounts : new ArrayList<LcmAccount>()) {
            if (deepLinkToAcceptAccountSummary.getDeeplinkIdentifier().equals(lcmAccount.getMdmContractIdentifier())) {
                new LcmCoordinator(view).startDashboardFlow(lcmAccount, view::hideSpinner);
                return;
            }
        }
        String accountId = deepLinkToAcceptAccountSummary.getDestinationAccountId();
        for (Account account : accounts) {
            if (accountId.equals(account.getAccountIdentifier())) {
                showAccountDetails(account);
                return;
            }
        }
    }

    // ---- personal information

    /**
     * Loads the customer's personal information; its verified mobile numbers are kept in the
     * session. The outcome reaches onComplete or onError.
     */
    @Override
    public void fetchPersonalInfo(Context context, @Nullable Consumer2<ResponseDto<Void>> onComplete, @Nullable Consumer2<Throwable> onError) {
        disposables.add(Single.<Boolean>create(emitter -> disposables.add(personalInfoRepository.getCustomerInfo()
                        .subscribeOn(Schedulers.io())
                        .observeOn(scheduler)
                        .subscribeWith(new CustomerInfoObserver(this, emitter))))
                .subscribe(success -> {
                    if (success) {
                        if (onComplete != null) {
                            onComplete.accept(ResponseDto.forSuccess(null));
                        }
                    } else if (onError != null) {
                        onError.accept(lastError);
                    }
                }, throwable -> {
                    if (onError != null) {
                        onError.accept(throwable);
                    }
                }));
    }

    // ---- offers

    /**
     * Asks the targeting service for the offer content of the tag and shows it as the promotion.
     */
    @Override
    public void requestOffer(String tagId, @Nullable Consumer2<ApiResponse<Void>> onComplete, @Nullable Consumer2<Throwable> onError) {
        TargetManager.loadContent(tagId, null, OFFER_CONTENT_PRIORITY, content -> {
            if (content == null) {
                if (onError != null) {
                    onError.accept(new IllegalStateException("No offer content for " + tagId));
                }
                return;
            }
            view.showPromoMessage(content, tagId);
            if (onComplete != null) {
                onComplete.accept(ApiResponse.success(null));
            }
        });
    }

    @Override
    public void launchOffer(Context context, SelvoFen.offers3.AemAdModel model) {
        CustomBrowserTabs.openUrl(context, model.getNavigationLinkValue());
    }

    @Override
    public void openWebContext(Context context) {
        CustomBrowserTabs.openHomePage(context);
    }

    @Override
    public void showRewardOffer(String offerDetails, String offerTitle, @Nullable String expiryDate, RewardOfferResponse selectedOffer,
                                Bitmap imageBitmap, Runnable callback) {
        view.showRewardDetails(offerTitle, offerDetails, expiryDate, selectedOffer, null, false, false);
        view.showRewardImage(selectedOffer, imageBitmap);
        callback.run();
    }

    // ---- mobile accept and digital messaging

    @NonNull
    @Override
    public Single<Accounts> filterAccounts(@NonNull AppCompatActivity appCompatActivity, @NonNull Supplier<Boolean> supplier,
                                           @NonNull Supplier<Map<String, String>> supplier2, @NonNull Accounts accounts) {
        return MobileAcceptAccountSummaryModule.filterAccountsForMobileAccept(this, appCompatActivity, supplier, supplier2, accounts);
    }

    @Nullable
    @Override
    public AccountCardContract getPresenter() {
        return MobileAcceptAccountSummaryModule.provideMobileAcceptPresenter(this);
    }

    /** The mobile accept card is dropped by building the list again without it. */
    @Override
    public void dismissSummary() {
        refreshLoadingList(this);
    }

    @NonNull
    @Override
    public DigitalMessagingAccountSummaryView getAccountSummaryView() {
        return view;
    }

    @NonNull
    @Override
    public Single<Pair<String, String>> loadContent() {
        return DigitalMessagingRepositoryProvider.fetchSummary(this);
    }

    /**
     * Shows one virtual wallet account's balance on its card as it arrives, or that it is
     * unavailable.
     */
    public final class WalletBalanceCallback implements AccountSummaryContract.AccountSummaryView.BalanceCallback {
        private final Account account;

        public WalletBalanceCallback(Account account) {
            this.account = account;
        }

        @Override
        public void onBalanceLoaded(@NonNull VirtualWalletBalance virtualWalletBalance) {
            view.showWalletSummary(account, virtualWalletBalance);
        }

        @Override
        public void onBalanceUpdated(@NonNull VirtualWalletBalance virtualWalletBalance) {
            VWVirtualWalletBalanceRepository.getInstance().setVirtualWalletBalance(virtualWalletBalance);
        }

        @Override
        public void onBalanceComplete() {
            view.hidePending();
        }

        @Override
        public void onBalanceWithMessage(@NonNull VirtualWalletBalance virtualWalletBalance, String pendingAccountName) {
            view.showTextWithFlag(pendingAccountName, true);
        }

        /** Only this wallet's balance could not be loaded: its card says so. */
        @Override
        public void onBalanceEmpty() {
            view.showWalletSummary(account, null);
        }
    }
}
