/*
 * Drives an account detail screen: setPageData takes the page data, chooses whether to show it as
 * is, report an unavailable error or reload the detail from the server, and applyAccountDetail
 * then binds the detail, the transactions, autopay and the merchant tile to the view. Screen
 * actions start requests whose results are observed on the Android main thread, or navigate
 * forward to payment, transaction, statement, document and external-account pages. The fields
 * filled by setPageData and applyAccountDetail (account, accountId, pageData, accountDetail,
 * transactions) are shared by almost every action, so setPageData must run before them. Many
 * branches turn on whether the session reports OTP as enabled. Tracked Rx subscriptions are
 * cancelled through dispose().
 */
package SelvoFen.accountdetail;

import SelvoFen.AccountData.AccountDataService;
import SelvoFen.AccountData.VirtualWalletBalanceCache;
import SelvoFen.AccountData.VirtualWalletBalanceObserver;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.transferflow.TransferFlows;
import SelvoFen.binding8.Marker2;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.ExternalAccounts.ExternalAccountServiceImpl;
import SelvoFen.acls.AclsAccountHelper;
import SelvoFen.acls.history.PaymentHistoryFragment;
import SelvoFen.acls.payment.AclsCreatePaymentPage;
import SelvoFen.accountswitch.AccountFeatureSwitchProvider;
import SelvoFen.analytics4.AccountAnalyticsHelper;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.bootstrap.ErrorMessageRegistrar;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.cca.payment.CcaPaymentApi;
import SelvoFen.AccountData.CreditCardHandlerImpl;
import SelvoFen.CreditCardActivity.AccountDetailFragment;
import SelvoFen.documents.DocumentsFragment;
import SelvoFen.accounttransaction.ZelleSplitPage;
import SelvoFen.externalaccount2.ExternalAccountsPage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.internaltransfers.InternalTransferFactory;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import SelvoFen.mortgageviewmodel.MortgageAccountViewModel;
import SelvoFen.mortgage5.AccountCallback;
import SelvoFen.mortgage5.AccountSync;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.offers2.OffersUtil;
import SelvoFen.utilities.MdmContractHolder;
import SelvoFen.otp6.NavigationActions;
import SelvoFen.otp6.OtpHandler;
import SelvoFen.otp6.OtpListener;
import SelvoFen.mortgage.MortgagePaymentController;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.pncpay.checklist.OnboardingRepository;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.routes.AclsPaymentRoute;
import SelvoFen.routes.CcPaymentRoute;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.security2.RsaEncryptor;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.viewstate.ViewState;
import SelvoFen.widgets.AppConfigManager;
import SelvoFen.stepup2.BasePasswordInputPresenter;
import SelvoFen.stepup2.BaseStepUpPresenter;
import SelvoFen.stepup2.OtpStepUpContract;
import SelvoFen.stepup2.PasswordInputContract;

import android.view.View;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.accounts.data.repository.AccountDetailRepositoryImpl;
import com.sytarix.mbl.android.module.accounts.data.repository.AccountDocsAndStatementsRepositoryImpl;
import com.sytarix.mbl.android.module.accounts.data.repository.AccountRoutingInfoRepositoryImpl;
import com.sytarix.mbl.android.module.accounts.model.AccountDetailAndTransactions;
import com.sytarix.mbl.android.module.accounts.model.AccountNumbersPageData;
import com.sytarix.mbl.android.module.accounts.model.AccountRoutingInfo;
import com.sytarix.mbl.android.module.accounts.model.CashFlowDetailsModel;
import com.sytarix.mbl.android.module.acls.data.model.ACLSTransferDestination;
import com.sytarix.mbl.android.module.acls.data.model.external.ACLSExternalAccount;
import com.sytarix.mbl.android.module.acls.data.model.navigation.payment.create.ACLSCreatePaymentPageData;
import com.sytarix.mbl.android.module.cca.model.eligibility.CCAEligibilityViewData;
import com.sytarix.mbl.android.module.cca.model.eligibility.CCAPaymentParameters;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.AccountCashFlowResponse;
import com.sytarix.mbl.android.module.models.account.model.AccountDetail;
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;
import com.sytarix.mbl.android.module.models.account.model.DocumentsEligibleAccountPair;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;
import com.sytarix.mbl.android.module.models.transfer.Frequency;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.android.module.otp.model.shared.OtpValidationTransactionData;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.account.AccountDetailPageData;
import com.sytarix.mbl.functionality.model.account.AccountTransactionPageData;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboardingFreeBalanceCheckListData;
import com.sytarix.mbl.functionality.model.payment.cca.CcaMakePaymentPageData;
import com.sytarix.mbl.functionality.model.webview.PncWebViewPageData;
import com.sytarix.mbl.functionality.ux.account.cca.ui.paymentworksheet.MakePaymentFragment;
import com.sytarix.mbl.functionality.ux.account.data.MerchantTileDataModel;
import com.sytarix.mbl.functionality.ux.account.numbers.AccountActionsPage;
import com.sytarix.mbl.functionality.ux.account.transactions.TransactionsFragment;
import com.sytarix.mbl.functionality.ux.account.transactions.onyx.OnyxTransactionsPage;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.Objects;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AccountDetailPresenter implements AccountDetailContract.AccountDetailPresenterView {
    /**
     * NONE, PERCENT_HALF, PERCENT_MAX and ONE_FLOAT are the values percentOf and
     * computeCashFlowBars return or start from.
     */
    public static final int NONE = 0;
    public static final int PERCENT_HALF = 50;

    public static final int PERCENT_MAX = 100;
    public static final float ONE_FLOAT = 1.0f;

    /**
     * Sent as the length argument of the account detail request in fetchAccountDetail.
     */
    public static final int ACCOUNT_NUMBER_LENGTH = 44;
    /**
     * MODE_FIRST and MODE_SECOND serve twice: as the first two load modes of
     * resolveDetailLoadMode, and as the cash-in (0) and cash-out (1) indexes of the progress bar
     * percentages in onCashFlowLoaded.
     */
    public static final int MODE_FIRST = 0;
    public static final int MODE_SECOND = 1;
    /**
     * Read once, when the presenter is built. Most other methods ask the session storage again on
     * each call, so after a session change the two readings can differ.
     */
    public final boolean otpEnabled = SessionStorageKt.getSessionStorage().isOtpEnabled();
    @Marker2
    public Account account;
    @Marker2
    public Disposable disposable;
    /**
     * Every subscription stored in disposable is also added here, so that clear() in dispose()
     * cancels earlier subscriptions that disposable no longer points to.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    @Nonnull
    public final AccountDetailContract.AccountDetailScreenView view;
    public AccountDetailPageData pageData;
    /**
     * Stored and returned for AccountSync through setListener and getListener; it is null until
     * setListener is called.
     */
    public AccountCallback listener = null;
    /**
     * Both step-up handlers stay null until getStepUpHandler or getOtpStepUp first builds them,
     * and are then reused.
     */
    public PasswordInputContract.PasswordInputPresenter stepUpHandler;
    public OtpStepUpContract.StepUpPresenter otpStepUpHandler;
    /**
     * Passed to the OTP handler by verifyOtp. Only navigate and onTransactionData act. A validated
     * transaction id goes straight to fetchRoutingInfo, and the remaining callbacks do nothing.
     */
    public OtpListener otpListener =
            new OtpListener() {
                @Override
                public void navigate(NavigationEngine.NavigationAction nextNavigationAction) {
                    // "this" here is the listener object, not the presenter.
                    NavigationActions.navigate(this, nextNavigationAction);
                }

                @Override
                public void onOtpPage(@Nonnull OtpListener.OtpPage type) {
                }

                @Override
                public void onTransactionData(OtpValidationTransactionData otpValidationData) {
                    fetchRoutingInfo(otpValidationData.getTransactionId());
                }

                @Override
                public void onError(Throwable cause) {
                }

                @Override
                public void onError() {
                }

                @Override
                public void onAuthResponse(AuthResponse authResponse) {

                }

                @Override
                public void onConfirmed() {
                }
            };
    public String accountId;
    public AccountDetail accountDetail;
    public List<AccountTransaction> transactions;
    public boolean hasNickname;
    public boolean statementsActivated;
    public final CcaPaymentApi ccaService;
    public MortgageAccountViewModel presenterHost;
    public CashFlowDetailsModel cashFlowDetails;

    /**
     * balanceSource is declared further down in the class but is assigned here together with the
     * other collaborators.
     */
    public AccountDetailPresenter(@Nonnull final AccountDetailContract.AccountDetailScreenView view,
            AccountDataService balanceSource,
            CcaPaymentApi ccaService,
            MortgageAccountViewModel mortgageAccountPresenterHost) {
        this.view = view;
        this.balanceSource = balanceSource;
        this.ccaService = ccaService;
        this.presenterHost = mortgageAccountPresenterHost;
        // Registers with the view so that the screen can forward user actions to this presenter.
        view.setPresenter(this);
    }

    @Override
    public void checkStatementsAccess(@Nonnull CharSequence title, @Nonnull BigDecimal amount) {
        if (AccountDetailContract.loanTypes.contains(this.accountDetail.type())) {
            this.startOtpStepUp(title);
        } else {
            this.fetchStatementEligibility(title, amount);
        }
    }

    /**
     * There are two paths. With OTP on, the repository returns a pair of statement and document
     * lists, and DocumentsEligibilityObserver derives the statement flags from the matching entry.
     * Without OTP, the response is ignored and the page opens with accountDetail's own statement
     * flags, on success and on error alike.
     */
    public final void fetchStatementEligibility(@Nonnull CharSequence title, @Nonnull BigDecimal amount) {
        // Each callback on both paths hides this loading state before it navigates.
        this.view.showLoading(null);
        Single fetchStatements;
        LoggingSingleObserver callback;

        if (SessionStorageKt.getSessionStorage().isOtpEnabled()) {
            fetchStatements = new AccountDocsAndStatementsRepositoryImpl(ApiClient.getInstance()).fetchR2SOnlineDocumentsStatementsEligibleAccounts()
                    .observeOn(AndroidSchedulers.mainThread());
            callback = new DocumentsEligibilityObserver(this, title, amount);
        } else {
            fetchStatements = ApiClient.getInstance().apiExtended().documentsEligibleAccounts()
                    .observeOn(AndroidSchedulers.mainThread());
            callback = new LoggingSingleObserver<List<DocumentsEligibleAccountPair>>() {
                @Override
                public void onSuccess(List<DocumentsEligibleAccountPair> response) {
                    view.hideLoading();
                    openAccountNumbers(title, amount, accountDetail.statementsActivated(), accountDetail.statementsEligible());
                }

                @Override
                public void onError(Throwable cause) {
                    view.hideLoading();
                    UndeliverableErrorLogger.logUndeliverable(cause);
                    openAccountNumbers(title, amount, accountDetail.statementsActivated(), accountDetail.statementsEligible());
                }
            };
        }

        fetchStatements.subscribe(callback);
    }

    /**
     * Builds the account numbers page data from accountId and the current accountDetail. Only the
     * two statement flags come from the caller, so accountDetail must already be applied.
     */
    public final void openAccountNumbers(
            @Nonnull CharSequence title, @Nonnull BigDecimal amount, boolean statements, boolean statementEligible) {
        NavigationEngine.newAction()
                .asForward()
                .withPageData(new AccountNumbersPageData(
                        title,
                        amount,
                        accountId,
                        accountDetail.type(),
                        statements,
                        statementEligible,
                        accountDetail.linkCampusCardEligible(),
                        accountDetail.contractId(),
                        accountDetail.route()))
                .withToPageControllerClass(AccountActionsPage.class)
                .navigate();
    }

    /**
     * Returns the numerator as a rounded percentage of the denominator, at least 1 once both are non-zero.
     *
     * @param numerator   the partial value
     * @param denominator the whole value
     * @return 0 if either value is zero, otherwise the rounded percentage
     */
    @Marker2
    public float percentOf(final double numerator, final double denominator) {
        final float percent;
        // A zero denominator would otherwise give Infinity or NaN from the double division. A zero
        // numerator gives 0 directly, so the minimum of 1 does not apply to it.
        if (denominator == 0 || numerator == 0) {
            percent = NONE;
        } else {
            // Example: 150 of 200 gives 0.75 * 100 = 75. For 1 of 300, 0.33 rounds to 0 and the
            // next check raises it to 1, so any non-zero part still shows.
            long roundedPercent = Math.round((numerator / denominator) * PERCENT_MAX);
            if (roundedPercent == 0) {
                percent = ONE_FLOAT;
            } else {
                percent = roundedPercent;
            }
        }
        return percent;
    }

    /**
     * Reports the ACLS payment route's service-unavailable state to analytics.
     */
    public final void trackAccountView() {
        AdobeAnalytics.trackState(AclsPaymentRoute.serviceUnavailable(null));
    }

    /**
     * Reports the card payment route's service-unavailable state. handleErrorFor calls it on every
     * payment-loading failure.
     */
    public final void trackCardView() {
        AdobeAnalytics.trackState(CcPaymentRoute.serviceUnavailable(null));
    }

    /**
     * Reloads the detail for the current accountId. The title, wallet type, conversion date,
     * destination, campaign, contract id and route all come from the given page data.
     */
    public final void refreshAccountDetail(AccountDetailPageData pageData) {
        fetchAccountDetail(accountId, pageData.getAccountTitle(), pageData.getVwType(),
                pageData.getAccountConversionDate(), pageData.getAccountTo(), pageData.getCampaignId(),
                pageData.getAccount().contractId(), pageData.getAccount().route());
    }

    @Marker2
    public void checkCfoEnrollment() {
        // Only business credit cards with the spend analysis feature flag on get either tile. The
        // null check on businessAccount() protects the Boolean unboxing in the next condition.
        if ("CREDIT_CARD".equalsIgnoreCase(account.accountType()) && account.businessAccount() != null && account
                .businessAccount() &&
                AppConfigManager.getInstance().getFeatures().isCfoCcaSpendAnalysisEnabled()) {
            // Spend analysis needs OTP off and an enrolled account in the accounts cache. Every
            // other combination shows enrollment instead.
            if (!SessionStorageKt.getSessionStorage().isOtpEnabled() &&
                    AccountsCacheProvider.getAccountsCache().checkForCfoEnrolledAccount()) {
                view.showCfoSpendAnalysis();
            } else {
                view.showCfoEnrollment();
            }
        }
    }

    @Override
    public void openMakePayment() {
        view.showLoading(null);

        if (account.onyxProduct()) {
            // Both callbacks are method references: handleTransferDestinations on success,
            // handleOnyxError on failure.
            balanceSource.fetchTransferDestinations(this::handleTransferDestinations,
                    this::handleOnyxError);
        } else {
            Single loadDestinations;
            final LoggingSingleObserver callback;

            if (SessionStorageKt.getSessionStorage().isOtpEnabled()) {
                // Falls back to accountId when the account has no contract id, or an empty one.
                String contractId =
                    account.contractId() == null ||
                            account.contractId().isEmpty() ? accountId : account.contractId();
                loadDestinations =
                        ccaService.getEligibility(contractId).observeOn(AndroidSchedulers.mainThread());

                callback = new LoggingSingleObserver<CCAEligibilityViewData>() {
                    @Override
                    public void onSuccess(CCAEligibilityViewData response) {
                        view.hideLoading();
                        // A null answer and an empty list of funding accounts are treated the same
                        // way.
                        if (response == null || response.getFromAccounts().isEmpty()) {
                            view.showNoPaymentAccounts();
                        } else {
                            // The eligibility answer supplies both the card being paid and its
                            // funding accounts, plus the payment parameters, which only this path
                            // provides.
                            final TransferDestination toAccount = response.getToAccount();
                            final List<TransferDestination> fromAccounts = response.getFromAccounts();
                            openCcaMakePayment(toAccount, fromAccounts, response.getPaymentParameters());
                        }
                    }

                    @Override
                    public void onError(Throwable cause) {
                        handleErrorFor(cause);
                    }
                };
            } else {
                // The answer maps each destination to the destinations that can fund it. The
                // card's own destination is built locally, and findParentDestinations picks its
                // funding accounts from the map.
                loadDestinations = InternalTransferFactory.createLegacyScheduledPresenter().observeDestinations()
                        .observeOn(AndroidSchedulers.mainThread());
                callback = new LoggingSingleObserver<Map<TransferDestination, List<TransferDestination>>>() {
                    @Override
                    public void onSuccess(Map<TransferDestination, List<TransferDestination>> response) {
                        view.hideLoading();

                        if (response != null && !response.isEmpty()) {
                            final TransferDestination defaultTransferDestination = getDefaultTransferDestination();
                            final List<TransferDestination> parentTransferDestinations =
                                    TransferFlows.findParentDestinations(response, defaultTransferDestination);

                            openCcaMakePayment(defaultTransferDestination, parentTransferDestinations, null);
                        } else {
                            view.showNoPaymentAccounts();
                        }
                    }

                    @Override
                    public void onError(Throwable cause) {
                        handleErrorFor(cause);
                    }
                };
            }

            loadDestinations.subscribe(callback);
        }
    }

    /**
     * The shared failure path for all payment-source loads. It hides loading, tracks the
     * unavailable state, logs, and shows the error message mapped from the throwable in the
     * application context.
     */
    public final void handleErrorFor(final Throwable cause) {
        view.hideLoading();
        trackCardView();
        UndeliverableErrorLogger.logUndeliverable(cause);
        view.showError(ErrorMapper.fromThrowable(PNCApplication.getInstance(), cause));
    }

    /**
     * Describes this card as a transfer destination. Its balance is the credit card balance from
     * accountDetail, and a null display order becomes 0. Virtual wallet accounts use the wallet
     * name for the CREDIT part; other accounts use their plain account name.
     */
    public final TransferDestination getDefaultTransferDestination() {
        int displayOrder = account.displayOrder() != null ? account.displayOrder() : 0;
        return TransferDestination.create(accountId, account.virtualWalletId(),
                null, account.isVirtualWallet() ?
                        ModelViewUtil.virtualWalletAccountName(VirtualWalletAccount.Type.CREDIT, account) :
                        ModelViewUtil.accountName(account), null,
                accountDetail.creditCardBalance(),
                ModelViewUtil.accountCategory(accountDetail.type()), displayOrder,
                accountDetail.type());
    }

    @Marker2
    public void handleLoadError(Throwable cause) {
        view.hideCashFlowLoading();
        UndeliverableErrorLogger.logUndeliverable(cause);
        ErrorMessageRegistrar.registerGeneralErrors();
        view.showCashFlowError();
    }

    public final void showCreditCardTransactions(AccountDetailPageData pageData) {
        // The error state shows only when both lists are null. Empty lists still go through
        // mergeTransactions and end in the no-transactions state.
        if (pageData.getPendingTransactions() != null || pageData.getPostedTransactions() != null) {
            mergeTransactions(pageData);
        } else {
            view.showOnyxTransactionsError();
        }
    }

    public final void mergeTransactions(AccountDetailPageData pageData) {
        // Shows at most three transactions, pending ones first. Example: 2 pending and 5 posted
        // give both pending plus the first posted, and the flag is false. With 1 pending and no
        // posted list, a single item shows and the flag is true.
        List<AccountTransaction> mergedTransactions = new ArrayList<>();

        if (pageData.getPendingTransactions() != null) {
            for (int i = 0; i < 3 && i < pageData.getPendingTransactions().size(); i++) {
                mergedTransactions.add(pageData.getPendingTransactions().get(i));
            }
        }

        if (pageData.getPostedTransactions() != null && mergedTransactions.size() < 3) {
            // Only the slots left by the pending entries are filled. If three pending entries
            // exist, this block is skipped.
            int remainingSize = 3 - mergedTransactions.size();
            for (int i = 0; i < remainingSize && i < pageData.getPostedTransactions().size(); i++) {
                mergedTransactions.add(pageData.getPostedTransactions().get(i));
            }
        }

        if (!mergedTransactions.isEmpty()) {
            // The last argument is true when fewer than three transactions are shown.
            view.showOnyxTransactions(accountDetail, mergedTransactions, mergedTransactions.size() < 3);
        } else {
            view.showNoOnyxTransactions();
        }
    }

    @Marker2
    public void onCashFlowLoaded(@Nonnull final CashFlowDetailsModel cashFlowDetails) {
        this.view.hideCashFlowLoading();
        this.cashFlowDetails = cashFlowDetails;
        if (this.cashFlowDetails.hasNoPostedTransactions()) {
            // The empty message depends on whether the cash flow period is the current month or
            // the previous one.
            int noTransactionsMessage = this.cashFlowDetails.getCurrentMonth()
                    ? R.string.account_details_cash_flow_tile_no_transactions_current_month
                    : R.string.account_details_cash_flow_tile_no_transactions_previous_month;
            this.view.showCashFlowEmpty(noTransactionsMessage);
        } else {
            // The array is read by position: index 0 is cash in and index 1 is cash out.
            float cashInPercentage = this.cashFlowDetails.getProgressBarPercentages()[MODE_FIRST];
            float cashOutPercentage = this.cashFlowDetails.getProgressBarPercentages()[MODE_SECOND];
            this.view.showCashFlow(this.cashFlowDetails, cashInPercentage, cashOutPercentage);
        }
    }

    public final void startOtpStepUp(@Nonnull CharSequence title) {
        // With OTP on, the OTP step-up view gets its presenter and starts. Otherwise the password
        // dialog opens. Either way the handler is built once and then reused.
        if (SessionStorageKt.getSessionStorage().isOtpEnabled()) {
            this.view.getOtpStepUpView().setPresenter(getOtpStepUp(title));
            this.view.getOtpStepUpView().onStepUpRequested();
        } else {
            this.view.getStepUpView().setPresenter(getStepUpHandler(title));
            this.view.getStepUpView().showPasswordDialog();
        }
    }

    public final OtpStepUpContract.StepUpPresenter getOtpStepUp(@Nonnull CharSequence title) {
        // The handler is built only once, so the title it reports is always the one passed on that
        // first call.
        if (this.otpStepUpHandler == null) {
            this.otpStepUpHandler = new BaseStepUpPresenter(view.getOtpStepUpView()) {
                @Override
                public @Nonnull CharSequence getTitle() {
                    return title;
                }

                @Nonnull
                @Override
                public String getAccountIdentifier() {
                    // The account identifier is read from the current page data each time it is
                    // asked for. requireNonNull throws a NullPointerException if that identifier
                    // is null.
                    return Objects.requireNonNull(getPageDataOf(AccountDetailPresenter.this).getAccount().getAccountIdentifier());
                }
            };
        }
        return this.otpStepUpHandler;
    }

    @Nonnull
    public final PasswordInputContract.PasswordInputPresenter getStepUpHandler(@Nonnull CharSequence title) {
        // As in getOtpStepUp, the first call fixes the title used by getTitle and by
        // onPasswordVerified.
        if (this.stepUpHandler == null) {
            this.stepUpHandler = new BasePasswordInputPresenter(this.view.getStepUpView()) {
                @Override
                public String encryptPassword(String password) {
                    // The password is encrypted through RsaEncryptor with the activity the
                    // navigation engine currently holds.
                    return RsaEncryptor.encryptOrFallback(NavigationEngine.getInstance().getActivity(), password);
                }

                @Override
                public String getAccountId() {
                    return AccountDetailPresenter.this.accountId;
                }

                @Override
                public CharSequence getTitle() {
                    return title;
                }

                @Override
                public void onPasswordVerified(AccountRoutingInfo routingInfo) {
                    // A verified password shows the routing info under the step-up title. The OTP
                    // route in fetchRoutingInfo passes no title.
                    AccountDetailPresenter.this.view.showRoutingInfo(routingInfo, title.toString());
                }
            };
        }
        return this.stepUpHandler;
    }

    @Override
    public void loadCashFlow() {
        // Work runs on the io scheduler and results arrive on the main thread; subscribeOn applies
        // to the source wherever it sits in the chain. This field is shared with
        // fetchAccountDetail; each subscription is also tracked so that dispose() cancels both.
        this.disposable = this.getCashFlow()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        this::onCashFlowLoaded,
                        this::handleLoadError);
        this.subscriptions.add(this.disposable);
    }

    @Override
    public void loadExternalAccounts() {
        this.view.setLoading(true);
        final ExternalAccountServiceImpl service = new ExternalAccountServiceImpl();
        service.fetchExternalAccounts(this::onExternalAccountsLoaded,
                this::onExternalAccountsFailed);
    }

    @Override
    public void initializeMdmContract() {
        MdmContractHolder.initialize(account.contractId() != null && !account.contractId().isEmpty() ? account.contractId() : accountId,
                AccountDetailPresenter::navigateToCardPaymentHistory);
    }

    public final void updateTransactionsList() {
        // A null list means the transactions were not loaded and shows an error. An empty list
        // shows the no-transactions state. Otherwise the flag marks a list shorter than three.
        if (this.transactions == null) {
            this.view.showTransactionsError();
        } else if (this.transactions.isEmpty()) {
            this.view.showNoTransactions();
        } else {
            this.view.showRecentTransactions(this.accountDetail, this.transactions, this.transactions.size() < 3);
        }
    }

    @Override
    public void refreshDetail() {
        // Does nothing until page data carrying an account detail has been set.
        if (this.pageData != null && this.pageData.getAccountDetail() != null) {
            this.refreshAccountDetail(this.pageData);
        }
    }

    public final void showUnavailableError() {
        this.view.showErrorMessage(R.string.general_unavailable_error);
    }

    public final void routeDetailLoad(AccountDetailPageData pageData, final boolean initialPage) {
        final int mode = resolveDetailLoadMode(pageData, initialPage);
        switch (mode) {
            case MODE_FIRST:
                this.applyAccountDetail(pageData);
                break;
            case MODE_SECOND:
                this.showUnavailableError();
                break;
            // Modes 2 and 3 both reload the detail from the server; only their causes differ.
            case 2:
            case 3:
                this.refreshAccountDetail(pageData);
                break;
        }
    }

    // 0: use the page data as is, 1: stale accounts cache, 2: wallet balance changed, 3: initial non-wallet page
    public final int resolveDetailLoadMode(final AccountDetailPageData pageData, final boolean initialPage) {
        // Traced cases: a virtual wallet with a valid cache and an unchanged balance falls through
        // to 0, even on the initial page. A non-wallet page that is not initial also gets 0. The
        // initial flag matters only for non-wallet pages.
        if (isVirtualWallet(pageData)) {
            if (!AccountsCacheProvider.getAccountsCache().isCacheValid()) {
                return MODE_SECOND;
            } else if (hasBalanceChanged(pageData.getAccountDetail())) {
                return 2;
            }
        } else if (initialPage) {
            return 3;
        }

        return MODE_FIRST;
    }

    public final boolean isVirtualWallet(final AccountDetailPageData pageData) {
        return pageData.getAccount().isVirtualWallet();
    }

    public final boolean hasBalanceChanged(@Nonnull final AccountDetail accountDetail) {
        // The earlier balance comes from the cached virtual wallet that matches accountId, and is
        // dereferenced without a null check.
        final BigDecimal previousBalance = AccountUtils.findVirtualWalletByAccountId(accountId).balance();

        // compareTo ignores scale, so 10.0 and 10.00 count as unchanged. Types other than the
        // three listed never count as changed.
        switch (accountDetail.type()) {
            case "CREDIT_CARD":
                return accountDetail.creditCardBalance().compareTo(previousBalance) != 0;
            case "DEPOSIT":
            case "SAVINGS":
                return accountDetail.availableBalance().compareTo(previousBalance) != 0;
        }
        return false;
    }

    public final void applyAccountDetail(AccountDetailPageData pageData) {
        this.accountDetail = pageData.getAccountDetail();
        this.transactions = pageData.getTransactions();
        // Later decides whether the transaction detail title uses the masked account name or the
        // page title.
        this.hasNickname = pageData.getAccount().nickname() != null;

        // The free-balance switch is built from the remote feature flags and evaluated for the
        // current OTP state.
        this.view.bindAccountDetail(pageData,
                AccountFeatureSwitchProvider.createFeatureSwitch(AccountDetailPresenter::getRemoteFlags)
                        .isFreeBalanceFeatureEnabled(SessionStorageKt.getSessionStorage().isOtpEnabled()));
        final boolean isDepositAccount = "DEPOSIT".equals(this.accountDetail.type());
        final boolean isBusinessAccount = this.account.businessAccount() != null && this.account.businessAccount();
        // The first matching branch wins: Onyx cards, then non-Onyx cards when OTP was on at
        // construction, then ACBS commitment accounts under the same OTP condition, and then the
        // general transactions list with the account's posted-status setting.
        if ("CREDIT_CARD".equals(pageData.getAccount().accountType()) &&
                this.account.onyxProduct()) {
            showCreditCardTransactions(pageData);
        } else if ("CREDIT_CARD".equals(pageData.getAccount().accountType()) && !this.account.onyxProduct() &&
                this.otpEnabled) {
            updateTransactionsList();
        } else if (this.account.isACBSCommitmentAccount() && this.otpEnabled) {
            this.view.showCommitmentAccount();
        } else {
            this.view.showAccountTransactions(this.accountDetail, this.transactions, this.account.showPostedTransactionStatus());
        }
        // Autopay shows only for non-Onyx credit cards whose detail carries autopay data; every
        // other account hides the tile.
        if ("CREDIT_CARD".equals(pageData.getAccount().accountType()) &&
                pageData.getAccountDetail().fdrAutopay() != null && !pageData.getAccount().onyxProduct()) {
            this.view.showAutoPay(Objects.requireNonNull(pageData.getAccountDetail().fdrAutopay()));
        } else {
            this.view.hideAutoPay();
        }
        if (isDepositAccount) {
            // The merchant tile shows only when OTP is off and either the detail is a merchant or
            // the debug status check preference is set.
            if (SessionStorageKt.getSessionStorage().isOtpEnabled() ||
                    (!this.accountDetail.isMerchant() &&
                            !AppPreferences.isDebugCfoStatusCheck())) {
                this.view.hideMerchantTile();
            } else {
                this.view.showMerchantTile();
            }
            if (AppConfigManager.getInstance().getFeatures().isPostAuthAdobeTargetsEnabled()) {
                // Merchant tile content is loaded only for business deposit accounts that are not
                // merchants, and only when the targets feature flag is on.
                if (isBusinessAccount && !this.accountDetail.isMerchant()) {
                    MerchantTileDataModel.loadMerchantTileDataModel(this.view::showMerchantTileData);
                }
            }
        }
    }

    public final void fetchAccountDetail(
            @Nonnull String accountId,
            @Nullable CharSequence title,
            @Nullable VirtualWalletAccount.Type balSelection,
            @Nullable String conversionDate,
            @Nullable String acctTo,
            @Nullable String campaignId,
            @Nullable final String contractId,
            @Nullable final String route) {
        // doFinally below hides loading after either success or error.
        this.view.showDetailLoading();

        // This replaces the subscription held in disposable and is also added to subscriptions.
        this.disposable =
                new AccountDetailRepositoryImpl(ApiClient.getInstance())
                        .accountDetail(accountId, contractId, ACCOUNT_NUMBER_LENGTH, route)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(view::hideLoading)
                        .subscribeWith(
                                new DisposableSingleObserver<AccountDetailAndTransactions>() {
                                    @Override
                                    public void onSuccess(@Nonnull AccountDetailAndTransactions response) {
                                        final AccountDetail detail = response.getAccountDetail();
                                        final List<AccountTransaction> transactions = response.getAccountTransactions();
                                        // The current account and its loan payment eligibility
                                        // are reused; only the detail and the transactions come
                                        // from the response.
                                        final AccountDetailPageData detailPageData = AccountDetailPageData.createVirtualWallet(
                                                account,
                                                detail,
                                                transactions,
                                                title,
                                                balSelection,
                                                conversionDate,
                                                acctTo,
                                                campaignId,
                                                null,
                                                pageData != null && pageData.isAclsEligible());
                                        // Only the fields that applyAccountDetail sets change; the
                                        // pageData field keeps the page data it had before.
                                        applyPageData(AccountDetailPresenter.this, detailPageData);
                                    }

                                    @Override
                                    public void onError(@Nonnull Throwable e) {
                                        UndeliverableErrorLogger.logUndeliverable(e);
                                        // The failure is logged and shows the general unavailable
                                        // message; the previously bound detail stays on screen.
                                        view.showErrorMessage(R.string.general_unavailable_error);
                                    }
                                });
        this.subscriptions.add(this.disposable);
    }

    @Override
    public void openTransactionDetail(@Nonnull final AccountDetail detail, @Nonnull final AccountTransaction transaction) {
        // The controller is a shared plugin instance, so its title must be set before navigating
        // to it.
        final ZelleSplitPage controller = PluginRegistry.getPlugin(ZelleSplitPage.class);
        final CharSequence pageTitle = this.pageData.getAccountTitle();
        controller.setTitleText(pageTitle.toString());

        NavigationEngine.newAction()
                .asForward()
                .withPageData(AccountTransactionPageData.create(detail, this.hasNickname ?
                                ModelViewUtil.nameWithMaskedNumber(this.accountDetail.displayName(), this.accountDetail.maskedAccountNumber()) :
                                TextFormatter.toTitleCase(pageTitle.toString()),
                        transaction))
                .withToPageController(controller)
                .navigate();
    }

    public final void openTransactionsPage(final AccountDetailPageData pageData) {
        // Ends the loading state started by openTransactions for Onyx cards, whether the
        // transactions loaded or failed.
        view.hideLoading();
        final OnyxTransactionsPage transactionsPage = PluginRegistry.getPlugin(OnyxTransactionsPage.class);

        NavigationEngine.newAction()
                .asForward()
                .withPageData(pageData)
                .withToPageController(transactionsPage)
                .navigate();
    }

    public final void loadVirtualWalletBalance(@Nonnull Account account, @Nonnull VirtualWalletBalance balance) {
        // Pending accounts cached in the session state decide the path. Null means none have been
        // fetched yet, so the checklist is requested. Otherwise the spend account's pending name
        // is looked up directly.
        if (AccountUtils.shouldShowBbvaSpotlight()) {
            if (AppSessionState.getInstance().getPncpayPendingAccounts() == null) {
                this.loadWalletAccount(account, balance);
            } else {
                final String displayName =
                        AccountUtils.findPendingAccountName(account.spend().id());
                // The spotlight shows only when the spend account appears among the pending
                // accounts.
                if (displayName != null) {
                    this.view.showPncpaySpotlight(account, balance, displayName);
                }
            }
        }
    }

    public final void loadWalletAccount(@Nonnull Account account, @Nonnull VirtualWalletBalance balance) {
        this.view.showLoading(null);
        // handleFreeBalanceCheck stores the pending accounts in the session, so later balance
        // loads skip this request.
        OnboardingRepository.INSTANCE.fetchFreeBalanceChecklist(
                response -> this.handleFreeBalanceCheck(account, balance, response),
                this::handleBalanceError
        );
    }

    @Override
    public void verifyOtp(@Nonnull OtpHandler otpHandler, boolean inApp) {
        otpHandler.startOtpVerification(this.otpListener, inApp);
    }

    @Override
    public void refreshVirtualWalletBalance() {
        // The spend part is looked up by contract id when OTP is on, and by account id otherwise.
        VirtualWalletBalanceCache.subscribeBalance(SessionStorageKt.getSessionStorage().isOtpEnabled() ? account.getContractId(VirtualWalletAccount.Type.SPEND)
                : account.getAccountId(VirtualWalletAccount.Type.SPEND), new VirtualWalletBalanceObserver() {
            @Override
            public void onBalanceFailure(Throwable cause) {
                UndeliverableErrorLogger.logUndeliverable(cause);
                view.showBalanceError();
            }

            @Override
            public void onBalanceSuccess(VirtualWalletBalance response) {
                // The balance is shown first, and then the spotlight check runs with the same
                // balance.
                view.showBalance(account, response);
                loadVirtualWalletBalance(account, response);
            }
        });
    }

    public final AccountDataService balanceSource;

    public final void handleFreeBalanceCheck(Account account, VirtualWalletBalance balance, ResponseDto<PncpayOnboardingFreeBalanceCheckListData> response) {
        this.view.hideLoading();
        // Pending accounts are cached and the spotlight is tried only when the response and its
        // data are present. Otherwise this call only ends loading.
        if (response != null && response.getData() != null) {
            AppSessionState.getInstance()
                    .setPncpayPendingAccounts(response.getData().getPendingAccounts());
            final String displayName =
                    AccountUtils.findPendingAccountName(account.spend().id());
            if (displayName != null) {
                this.view.showPncpaySpotlight(account, balance, displayName);
            }
        }
    }

    public final void handleBalanceError(Throwable cause) {
        this.view.hideLoading();
        UndeliverableErrorLogger.logUndeliverable(cause);
    }

    @Override
    public void openDocuments(final String id) {
        // Does nothing until page data carrying an account detail has been set.
        if (this.pageData != null && this.pageData.getAccountDetail() != null) {
            final DocumentsFragment documents = PluginRegistry.getPlugin(DocumentsFragment.class);
            // The documents page is given the account id for the page's wallet type as its token.
            documents.setToken(this.pageData.getAccount().getAccountId(this.pageData.getVwType()));

            NavigationEngine.newAction()
                    .asForward()
                    .withEnterAnimationFlag(true)
                    .withToPageController(documents)
                    .withPageData(
                            PncWebViewPageData.create(
                                    id,
                                    ApiClient.getInstance().getCfoMerchantServiceUrl(),
                                    true,
                                    false,
                                    false,
                                    null,
                                    true))
                    .navigate();
        }
    }

    @Marker2
    public void openCcaMakePayment(TransferDestination from,
                                         List<TransferDestination> to,
                                         @Nullable CCAPaymentParameters paymentParameters) {
        // The one-time payment starts from the due date, balance, minimum due and last statement
        // balance in accountDetail.
        CcaMakePaymentPageData data = new CcaMakePaymentPageData(from, to, Frequency.ONE_TIME_ONLY,
                accountDetail.paymentDueDate(), accountDetail.creditCardBalance(),
                accountDetail.minPaymentDue(), accountDetail.lastStatementBalance());
        // Under OTP the parameters come from the eligibility answer; the Onyx and legacy callers
        // pass null.
        if (SessionStorageKt.getSessionStorage().isOtpEnabled()) {
            data.updateAccountDetails(from, to);
            data.setPaymentParameters(paymentParameters);
        }

        data.setOnyxProduct(account.onyxProduct());
        // The payment date is the current time in the fixed America/New_York time zone.
        data.setPaymentDate(OffsetDateTime.now(ZoneId.of("America/New_York")));

        NavigationEngine.newAction()
                .asForward()
                .withToPageControllerClass(MakePaymentFragment.class)
                .withPageData(data)
                .navigate();
    }

    @Override
    public void setPageData(@Nonnull PageData pageData, final boolean initialPage) {
        if (pageData instanceof AccountDetailPageData) {
            // The fields must be set first, because checkCfoEnrollment and routeDetailLoad read
            // account, accountId and pageData.
            this.pageData = (AccountDetailPageData) pageData;
            this.account = this.pageData.getAccount();
            // Under OTP the account is identified by its contract id for the wallet type, and
            // otherwise by its account id.
            this.accountId = SessionStorageKt.getSessionStorage().isOtpEnabled() ? this.account.getContractId(this.pageData.getVwType()) : this.account.getAccountId(this.pageData.getVwType());
            // The page data must carry an account detail; a null one throws a NullPointerException
            // here.
            this.statementsActivated = this.pageData.getAccountDetail().statementsActivated();

            this.checkCfoEnrollment();
            this.routeDetailLoad(this.pageData, initialPage);
            AccountAnalyticsHelper.trackSpscCode(this.account.spscCode());
        } else {
            // Page data of any other type is rejected with an AssertionError that includes its
            // string form.
            throw new AssertionError("!(pageData instanceof AccountDetailPageData): " + pageData);
        }
    }

    @Override
    public void openTransactions(@Nonnull CharSequence title, @Nullable VirtualWalletAccount.Type balSelection) {
        // Onyx cards with posted transactions reload them before opening the transactions page.
        // Onyx cards without posted transactions open the page at once. Non-Onyx cards open the
        // statement-period page when OTP was on at construction. All other accounts open the
        // general transactions page.
        if ("CREDIT_CARD".equals(this.pageData.getAccount().accountType()) && this.account.onyxProduct()) {
            this.view.showLoading(null);
            if (this.pageData.getPostedTransactions() != null) {
                // The schedulers are set on the shared balanceSource before each fetch, so results
                // arrive on the main thread.
                this.balanceSource.setObserveScheduler(AndroidSchedulers.mainThread())
                        .setSubscribeScheduler(Schedulers.io())
                        .fetchTransactions(this.account, null, loaded -> onOnyxTransactionsLoaded(loaded.transactions()), this::onOnyxTransactionsFailed);
            } else {
                this.openTransactionsPage(this.pageData);
            }
        } else if ("CREDIT_CARD".equals(this.pageData.getAccount().accountType()) && !this.account.onyxProduct() &&
                this.otpEnabled) {
            this.openCcaEligibilityPage(this.pageData);
        } else {
            // Builds fresh page data from the applied detail and transactions. The title is the
            // masked account name for nicknamed accounts, or the given title in title case.
            final AccountDetailPageData data = AccountDetailPageData.createVirtualWallet(this.account, this.accountDetail, this.transactions,
                    this.account.nickname() != null ?
                            ModelViewUtil.nameWithMaskedNumber(this.pageData.getAccountDetail().displayName(),
                                    this.pageData.getAccountDetail().maskedAccountNumber()) :
                            TextFormatter.toTitleCase(title.toString()),
                    balSelection, null, null, null, null, this.pageData.isAclsEligible());
            final TransactionsFragment transactionsPage = PluginRegistry.getPlugin(TransactionsFragment.class);
            // The shared transactions page shows the title in upper case.
            transactionsPage.setTitleText(title.toString().toUpperCase());

            NavigationEngine.newAction()
                    .asForward()
                    .withPageData(data)
                    .withToPageController(transactionsPage)
                    .navigate();
        }
    }

    public final void onOnyxTransactionsLoaded(List transactions) {
        // Opens the page with a copy of the page data whose posted transactions are replaced by
        // the loaded list. A failure opens it with the unchanged page data instead.
        openTransactionsPage(this.pageData.toBuilder().setOnyxPostedTransactions(transactions).build());
    }

    public final void onOnyxTransactionsFailed(Throwable cause) {
        UndeliverableErrorLogger.logUndeliverable(cause);
        openTransactionsPage(this.pageData);
    }

    @Override
    public void fetchRoutingInfo(@Nonnull String transactionId) {
        this.view.showRoutingLoading();
        final AccountRoutingInfoRepositoryImpl routingInfoRepository =
                new AccountRoutingInfoRepositoryImpl(ApiClient.getInstance(), () -> AccountDetailPresenter.isOtpFeatureEnabled());
        routingInfoRepository
                .getAccountRoutingInfo(this.accountId, transactionId, this.account.contractId())
                .subscribe(
                        new LoggingSingleObserver<AccountRoutingInfo>() {
                            @Override
                            public void onSuccess(AccountRoutingInfo response) {
                                // No title is passed on the OTP route; the password route supplies
                                // one in getStepUpHandler.
                                view.showRoutingInfo(response, null);
                            }

                            @Override
                            public void onError(Throwable cause) {
                                view.hideLoading();
                                UndeliverableErrorLogger.logUndeliverable(cause);
                                final PncError error = ErrorMapper.fromThrowableDefaultContext(cause);
                                view.showRoutingError(error.getMessage());
                            }
                        });
    }

    public final void refreshOffers() {
        // The callback that OffersUtil runs once offers are loaded: it ends loading and shows the
        // offers.
        view.hideLoading();
        view.showMyOffers();
    }

    public static Boolean isOtpFeatureEnabled() {
        return SessionStorageKt.getSessionStorage().isOtpEnabled();
    }

    /**
     * Returns the feature set as a raw Map; applyAccountDetail passes it by method reference to
     * the feature switch.
     */
    public static Map getRemoteFlags() {
        return AppConfigManager.getInstance().getFeatures();
    }

    @Override
    public void loadMyOffers() {
        // Offers are loaded only when OTP is off.
        if (!SessionStorageKt.getSessionStorage().isOtpEnabled()) {
            OffersUtil.loadOffers("MyOffers", this::refreshOffers);
        }
    }

    @Marker2
    public float[] computeCashFlowBars(@Nonnull final AccountCashFlowResponse response) {
        // The larger side fills its bar to 100 and the smaller one is scaled by percentOf. Equal
        // values, including both zero, stay at 50 and 50. Example: in 400, out -250 gives 250/400
        // = 62.5, which rounds to 63, so the result is [100, 63].
        float[] percents = new float[] {PERCENT_HALF, PERCENT_HALF};
        float in = response.cashIn().floatValue();
        // Cash out is taken as an absolute value, so a negative outflow compares by size.
        float out = Math.abs(response.cashOut().floatValue());
        if (in > out) {
            percents[0] = PERCENT_MAX;
            percents[1] = percentOf(out, in);
        } else if (in < out) {
            percents[0] = percentOf(in, out);
            percents[1] = PERCENT_MAX;
        }
        return percents;
    }

    /**
     * Static read of pageData, used by the OTP step-up presenter to reach its account identifier.
     */
    public static AccountDetailPageData getPageDataOf(AccountDetailPresenter accountDetailPresenter) {
        return accountDetailPresenter.pageData;
    }


    public final Single<CashFlowDetailsModel> getCashFlow() {
        // Once onCashFlowLoaded has stored a model, it is returned for the rest of the presenter's
        // life and no new request is made.
        if (this.cashFlowDetails != null) {
            return Single.just(this.cashFlowDetails);
        }
        return new AccountDetailRepositoryImpl(ApiClient.getInstance()).getCashFlowDetails(this.account);
    }

    @Override
    public void dispose() {
        // Disposes the latest subscription, then clear() disposes every tracked one while keeping
        // the composite usable for later subscriptions.
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
        this.subscriptions.clear();
    }

    @Override
    public void loadAclsPaymentHistory() {
        // Loads the ACLS payment history and registers navigateToAutopay as the callback.
        AclsAccountHelper.loadPaymentHistory(this.account, AccountDetailPresenter::navigateToAutopay);
    }

    /**
     * Opens the ACLS payment history page; the null return value carries nothing.
     */
    public static Object navigateToAutopay() {
        NavigationEngine.newAction()
                .asForward()
                .withToPageControllerClass(PaymentHistoryFragment.class)
                .navigate();
        return null;
    }

    /**
     * The credit card's payment history page; its pages read the card's contract from
     * MdmContractHolder, which initializeMdmContract fills first.
     */
    public static void navigateToCardPaymentHistory() {
        NavigationEngine.newAction()
                .asForward()
                .withToPageControllerClass(SelvoFen.paymenthistory5.PaymentHistoryFragment.class)
                .navigate();
    }

    @Override
    public void openAclsPaymentFlow() {
        // Combines this account's ACLS destination with the full destination list that
        // AclsAccountHelper holds.
        final ACLSTransferDestination clickedTransferDestination = AclsAccountHelper.getTransferDestination(this.account);
        final List<ACLSTransferDestination> destinations = AclsAccountHelper.getTransferDestinations();

        openCcaPaymentFlow(clickedTransferDestination, destinations);
    }

    public void openCcaPaymentFlow(final ACLSTransferDestination clicked, final List<ACLSTransferDestination> destinations) {
        // The next payment due date comes from accountDetail, which must already be applied.
        final ACLSCreatePaymentPageData pageData =
                new ACLSCreatePaymentPageData(destinations, clicked, this.accountDetail.nextPaymentDueDate());

        NavigationEngine.newAction()
                .asForward()
                .withToPageControllerClass(AclsCreatePaymentPage.class)
                .withPageData(pageData)
                .navigate();
    }

    @Override
    public void openCfoEndpoint(@Nonnull AccountDetailPageData pageData) {
        // The page data argument is not used; the endpoint comes from the API client.
        this.view.openCfoPage(ApiClient.getInstance().getCfoEndPoint());
    }

    public final void openExternalAccounts(final List<ACLSExternalAccount> externalAccounts) {
        // Builds the same payment page data as openAclsPaymentFlow and bundles it with the
        // external accounts under two string keys.
        final ACLSCreatePaymentPageData pageData =
                new ACLSCreatePaymentPageData(AclsAccountHelper.getTransferDestinations(),
                        AclsAccountHelper.getTransferDestination(this.account),
                        this.accountDetail.nextPaymentDueDate());
        final PageDataBundle pdb = new PageDataBundle();
        pdb.putObjectList("ExternalAccountsList", externalAccounts);
        pdb.putObject("MakePaymentsData", pageData);

        NavigationEngine.newAction()
                .asForward()
                .withToPageControllerClass(ExternalAccountsPage.class)
                .withPageData(pdb)
                .navigate();
    }

    @Override
    public void observePayeeStatus() {
        // The load is started first, and the payee status source is then observed with the
        // lifecycle owner of the view's tree. The view must be an android View in a tree that has
        // a lifecycle owner; otherwise the cast or requireNonNull throws.
        presenterHost.loadPayeeStatus();
        this.presenterHost.getPayeeStatusSource().observe(
                Objects.requireNonNull(ViewTreeLifecycleOwner.get((View) this.view)), state -> handleFeatureState(state));
    }

    public final void handleFeatureState(ViewState state) {
        // The account sync reports SuccessState while its request runs, IdleState for an eligible
        // payee, ServerError for an ineligible one and InvalidInputError when the request fails.
        // Only an eligible payee navigates; any other state type is ignored.
        if (state instanceof ViewState.SuccessState) {
            view.setPayeeLoading(Boolean.TRUE);
        } else if (state instanceof ViewState.LoadingState.IdleState) {
            view.setPayeeLoading(Boolean.FALSE);
            NavigationEngine.newAction()
                    .asForward()
                    .withToPageControllerClass(MortgagePaymentController.class)
                    .navigate();
        } else if (state instanceof ViewState.ErrorState.InvalidInputError) {
            view.setPayeeLoading(Boolean.FALSE);
            view.showPayeeError();
        } else if (state instanceof ViewState.ErrorState.ServerError) {
            view.setPayeeLoading(Boolean.FALSE);
            view.showPayeeUnavailable();
        }
    }


    @Override
    public void setListener(@Nullable AccountCallback listener) {
        // May be null, and getListener returns it unchanged.
        this.listener = listener;
    }

    @Nullable
    @Override
    public AccountCallback getListener() {
        return listener;
    }

    @Override
    public void syncAccount(Account account) {
        // AccountSync receives this presenter together with the account to sync.
        AccountSync.syncAccount(this, account);
    }

    @Marker2
    public void handleTransferDestinations(List<TransferDestination> destinations) {
        view.hideLoading();
        if (!destinations.isEmpty()) {
            openCcaMakePayment(this.getDefaultTransferDestination(), destinations, null);
        } else {
            view.showNoPaymentAccounts();
        }
    }

    /**
     * The Onyx failure path reuses the common payment error handling.
     */
    public final void handleOnyxError(Throwable cause) {
        this.handleErrorFor(cause);
    }

    public final void openCcaEligibilityPage(AccountDetailPageData pageData) {
        // The card's activity by statement period shows its statement dates, which the card's
        // transactions answer carries: CreditCardHandlerImpl builds that page's data from it.
        this.disposable = new CreditCardHandlerImpl().fetchAccountDetailPage(pageData.getAccount(), pageData.getAccountTitle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
                    view.hideLoading();
                    final AccountDetailFragment controller = PluginRegistry.getPlugin(AccountDetailFragment.class);
                    NavigationEngine.newAction()
                            .asForward()
                            .withPageData(data)
                            .withToPageController(controller)
                            .navigate();
                }, error -> {
                    UndeliverableErrorLogger.logUndeliverable(error);
                    view.showErrorMessage(R.string.general_unavailable_error);
                });
        // Tracked like the other detail loads, so dispose() cancels the request if it is still
        // running.
        this.subscriptions.add(this.disposable);
    }

    @Override
    public void showDetailsPage() {
        // Each call flips the details section between shown and hidden.
        if (!view.isDetailsVisible()) {
            view.showDetails();
        } else {
            view.hideDetails();
        }
    }

    public final void onExternalAccountsLoaded(List<ACLSExternalAccount> externalAccounts) throws Throwable {
        // Loading is turned off before navigating to the external accounts page.
        view.setLoading(false);
        openExternalAccounts(externalAccounts);
    }

    public final void onExternalAccountsFailed(Throwable error) throws Throwable {
        view.setLoading(false);
        // The error is mapped without an application context, unlike handleErrorFor.
        view.showError(ErrorMapper.fromThrowableDefaultContext(error));
    }

    @Marker2
    public boolean hasNoCashFlow(@Nonnull final AccountCashFlowResponse response) {
        // True only when both values are zero after conversion to float.
        return response.cashIn().floatValue() == 0 && response.cashOut().floatValue() == 0;
    }

    /**
     * These static accessors expose fields and methods to code outside the presenter;
     * DocumentsEligibilityObserver uses openAccountNumbersWith and getAccountDetail.
     */
    public static boolean isStatementsActivated(AccountDetailPresenter accountDetailPresenter) {
        return accountDetailPresenter.statementsActivated;
    }

    public static String getAccountIdOf(AccountDetailPresenter accountDetailPresenter) {
        return accountDetailPresenter.accountId;
    }

    public static TransferDestination getDefaultTransferDestination(AccountDetailPresenter accountDetailPresenter) {
        return accountDetailPresenter.getDefaultTransferDestination();
    }

    public static void applyPageData(AccountDetailPresenter accountDetailPresenter, AccountDetailPageData accountDetailPageData) {
        accountDetailPresenter.applyAccountDetail(accountDetailPageData);
    }

    public static void openAccountNumbersWith(AccountDetailPresenter accountDetailPresenter, CharSequence charSequence, BigDecimal bigDecimal, boolean bl, boolean bl2) {
        accountDetailPresenter.openAccountNumbers(charSequence, bigDecimal, bl, bl2);
    }

    public static void applyBalance(AccountDetailPresenter accountDetailPresenter, Account account, VirtualWalletBalance virtualWalletBalance) {
        accountDetailPresenter.loadVirtualWalletBalance(account, virtualWalletBalance);
    }

    public static void handleErrorFor(AccountDetailPresenter accountDetailPresenter, Throwable throwable) {
        accountDetailPresenter.handleErrorFor(throwable);
    }

    public static AccountDetail getAccountDetail(AccountDetailPresenter accountDetailPresenter) {
        return accountDetailPresenter.accountDetail;
    }
}
