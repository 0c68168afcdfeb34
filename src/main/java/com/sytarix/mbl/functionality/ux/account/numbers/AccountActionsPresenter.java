/*
 * Drives the account actions screen. onPageDataLoaded copies the account id, balance, title, type
 * and contract id from page data into fields, and every later load and navigation reads those
 * fields. It then fills the view's account info, statement and document tiles and the campus card
 * link. Statements and documents are fetched through RxJava, and on success the presenter
 * navigates forward with new page data; failures become error messages or the no-statements state.
 * Routing info is fetched after OTP step-up, using the transaction id as token, and reaches the
 * view through onPasswordVerified. Page data must be loaded before any load or step-up runs, and
 * dispose cancels pending statements, documents and routing requests.
 */
package com.sytarix.mbl.functionality.ux.account.numbers;

import SelvoFen.accountdetail.AccountUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import com.sytarix.mbl.android.module.models.account.cache.AccountsCache;
import SelvoFen.campuscard4.CampusCardServices;
import SelvoFen.OnlineDocuments.OnlineDocumentsFragment;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.network6.NoNetworkException;
import SelvoFen.otp6.OtpHandler;
import SelvoFen.otp6.OtpListener;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.statements.ui.StatementsFragment;
import SelvoFen.stepup2.BasePasswordInputPresenter;
import SelvoFen.stepup2.BaseStepUpPresenter;
import SelvoFen.stepup2.OtpStepUpContract.StepUpPresenter;
import SelvoFen.stepup2.OtpStepUpContract.StepUpView;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.accounts.data.repository.AccountDocsAndStatementsRepositoryImpl;
import com.sytarix.mbl.android.module.accounts.data.repository.AccountRoutingInfoRepositoryImpl;
import com.sytarix.mbl.android.module.accounts.model.AccountNumbersPageData;
import com.sytarix.mbl.android.module.accounts.model.AccountRoutingInfo;
import com.sytarix.mbl.android.module.models.account.Route;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.DocumentsEligibleAccountPair;
import com.sytarix.mbl.android.module.models.account.model.OnyxStatement;
import com.sytarix.mbl.android.module.models.account.model.StatementData;
import com.sytarix.mbl.android.module.models.account.model.Statements;
import com.sytarix.mbl.android.module.models.account.model.document.Documents;
import com.sytarix.mbl.android.module.models.error.ErrorMessagesRegistry;
import com.sytarix.mbl.android.module.pncpay.model.CampusCardEligibilityResponse;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.account.OnlineDocumentsPageData;
import com.sytarix.mbl.functionality.model.account.OnlineStatementsPageData;
import com.sytarix.mbl.functionality.model.account.statements.OnlineStatementsHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

import java.math.BigDecimal;
import java.util.List;

public class AccountActionsPresenter extends BasePasswordInputPresenter implements AccountActionsContract.ActionsPresenterContract {
    public static final String TAG = "e";
    @NonNull
    public final AccountActionsContract.ActionsViewContract view;
    /**
     * Built once in the constructor through createStepUpView.
     */
    public StepUpPresenter otpStepUpView;
    /**
     * This field and the next four stay null until onPageDataLoaded copies them from page data.
     */
    public String accountId;
    public BigDecimal availableBalance;
    public String accountType;
    public CharSequence title;
    public String contractId;
    public Disposable subscription;
    public final AccountActionsContract.TextTranslator textTranslator;
    public OnlineStatementsHandler statementsHandler;
    /**
     * The page's OTP listener, handed to OtpHandler in runStepUp.
     */
    public OtpListener stepUpCallback;
    /**
     * Captured in doOnSubscribe so dispose can cancel the routing request.
     */
    private Disposable routingSubscription;

    public AccountActionsPresenter(@NonNull final AccountActionsContract.ActionsViewContract view,
                                   @NonNull final AccountActionsContract.TextTranslator textTranslator,
                                   @NonNull final OtpListener listener) {
        // The base presenter is built around the view's password input view.
        super(view.getStepUpView());
        this.view = view;
        this.textTranslator = textTranslator;
        this.stepUpCallback = listener;
        // The presenter registers itself with the view before the step-up presenter is created.
        view.setPresenter(this);
        statementsHandler = new OnlineStatementsHandler();
        // otpStepUpView is still null at this point, so this call creates the step-up presenter
        // around the view's OTP step-up view.
        otpStepUpView = createStepUpView(title, view.getOtpStepUpView());
    }

    /**
     * Creates the step-up presenter only when none exists. The view from that first call is kept,
     * and later arguments are ignored. The title is read from this presenter on each call.
     */
    public final StepUpPresenter createStepUpView(@NonNull final CharSequence title, final StepUpView view) {
        if (otpStepUpView == null) {
            otpStepUpView = new BaseStepUpPresenter(view) {
                @NonNull
                @Override
                public String getAccountIdentifier() {
                    // Throws NullPointerException if step-up asks before onPageDataLoaded has set
                    // contractId, or if the page data had no contract id.
                    return Objects.requireNonNull(contractId);
                }

                @NonNull
                @Override
                public CharSequence getTitle() {
                    return AccountActionsPresenter.this.title;
                }
            };
        }
        return otpStepUpView;
    }

    /**
     * Reads session storage on every call; loadRoutingInfo wraps it in a lambda, so the value is
     * read when the repository calls it rather than when the request is built.
     */
    public static Boolean isSessionEnabled() {
        return SessionStorageKt.getSessionStorage().isSessionEnabled();
    }

    @Override
    public String getAccountId() {
        return accountId;
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    /**
     * Logs the throwable and maps it to an app error. For code UKN010000 the message comes from
     * the error registry; every other code shows the mapped message unchanged.
     */
    public final void handleError(final Throwable throwable) {
        UndeliverableErrorLogger.logUndeliverable(throwable);
        final PncError error = ErrorMapper.fromThrowableDefaultContext(throwable);
        String errorMessage;
        if ("UKN010000".equals(error.getCode())) {
            int errorKey = ErrorMessagesRegistry.getErrorMessageByKey("UKN010000");
            // The registry returns a string resource id, which is resolved through the navigation
            // engine's current activity.
            errorMessage = NavigationEngine.getInstance().getActivity().getString(errorKey);
        } else {
            errorMessage = error.getMessage();
        }
        view.showError(errorMessage);
    }

    /**
     * Hides the loading indicator started in loadStatements, then opens the list.
     */
    public final void onCardStatementsLoaded(final List<Statements> statements) {
        view.hideLoading();
        openStatements(statements);
    }

    public final void onStatementsLoaded(final List<Statements> statements) {
        view.hideLoading();
        openStatements(statements);
    }

    /**
     * Unlike the other two callbacks, this one leaves the loading indicator unchanged.
     */
    public final void onOnyxStatementsReceived(@NonNull final OnyxStatement onyxStatement) {
        openStatements(onyxStatement.statements());
    }

    /**
     * A null list shows the no-statements state. Any non-null list, including an empty one,
     * navigates forward to StatementsFragment with page data built from the account fields and the
     * list.
     */
    public final void openStatements(@Nullable final List<Statements> statements) {
        if (statements != null) {
            final OnlineStatementsPageData pageData =
                    OnlineStatementsPageData.create(accountType, title, availableBalance, accountId, contractId);
            pageData.setStatementData(StatementData.create(statements));
            NavigationEngine.newAction()
                    .asForward()
                    .withPageData(pageData)
                    .withEnterAnimationFlag(true)
                    .withToPageControllerClass(StatementsFragment.class)
                    .navigate();
        } else {
            view.showNoStatements();
        }
    }

    /**
     * Only a NoNetworkException shows the mapped error message; any other failure is shown as
     * having no statements.
     */
    public final void handleStatementsError(final Throwable throwable) {
        view.hideLoading();
        UndeliverableErrorLogger.logUndeliverable(throwable);
        if (throwable instanceof NoNetworkException) {
            final PncError error = ErrorMapper.fromThrowableDefaultContext(throwable);
            view.showError(error.getMessage());
        } else {
            view.showNoStatements();
        }
    }

    @Override
    public void loadRoutingInfo(@NonNull final String authToken) {
        // A new repository is built on each call. On success, loading is hidden and the info goes
        // through onPasswordVerified; on error, the mapped message is shown.
        view.showLoading();
        new AccountRoutingInfoRepositoryImpl(ApiClient.getInstance(), () -> isSessionEnabled())
                .getAccountRoutingInfo(getAccountId(), authToken, contractId)
                .doOnSubscribe(disposable -> routingSubscription = disposable)
                .subscribe(new LoggingSingleObserver<AccountRoutingInfo>() {

                    @Override
                    public void onSuccess(final AccountRoutingInfo accountRoutingInfo) {
                        view.hideLoading();
                        onPasswordVerified(accountRoutingInfo);
                    }

                    @Override
                    public void onError(final Throwable throwable) {
                        view.hideLoading();
                        UndeliverableErrorLogger.logUndeliverable(throwable);
                        final PncError error = ErrorMapper.fromThrowableDefaultContext(throwable);
                        view.showError(error.getMessage());
                    }
                });
    }

    @Override
    public void runStepUp(@NonNull final OtpHandler otpHandler, final boolean showToolbar) {
        // The page's listener receives the OTP results, and its onTransactionData calls
        // loadRoutingInfo in turn.
        otpHandler.startOtpVerification(stepUpCallback, showToolbar);
    }

    @Override
    public void checkCampusCardEligibility(@NonNull final String accountId) {
        // Session state is captured once here, so the lambda below returns this snapshot instead
        // of reading storage again.
        final boolean isSessionEnabled = SessionStorageKt.getSessionStorage().isSessionEnabled();
        view.showLoading();
        // Fetched on the IO scheduler and observed on the main thread, so the view calls in the
        // observer run on the UI thread.
        CampusCardServices.create(ApiClient.getInstance(), () -> isSessionEnabled)
                .fetchEligibility(accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSingleObserver<CampusCardEligibilityResponse>() {
                    @Override
                    public void onSuccess(CampusCardEligibilityResponse campusCardEligibilityResponse) {
                        view.setCampusCardLinkVisible(campusCardEligibilityResponse.getLinkCampusCard());
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable error) {
                        // A failed check hides the link instead of showing an error.
                        view.setCampusCardLinkVisible(false);
                        view.hideLoading();
                        UndeliverableErrorLogger.logUndeliverable(error);
                    }
                });
    }

    @Override
    public void loadDocuments() {
        view.showLoading();
        // Session state is read once, when the call is made.
        final boolean isSessionEnabled = SessionStorageKt.getSessionStorage().isSessionEnabled();
        // The result is observed on the main thread before the view is touched.
        subscription = new AccountDocsAndStatementsRepositoryImpl(ApiClient.getInstance())
                .getAccountDocuments(isSessionEnabled, accountId, contractId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Documents>() {
                    @Override
                    public void onSuccess(final Documents documents) {
                        view.hideLoading();
                        // The documents page comes from the plugin registry and receives page data
                        // holding the account fields and the fetched document list.
                        final OnlineDocumentsFragment documentsFragment =
                                PluginRegistry.getPlugin(OnlineDocumentsFragment.class);
                        OnlineDocumentsPageData pageData =
                                OnlineDocumentsPageData.create(title, availableBalance, accountId, contractId, accountType, documents.documents());
                        NavigationEngine.newAction()
                                .asForward()
                                .withPageData(pageData)
                                .withEnterAnimationFlag(true)
                                .withToPageController(documentsFragment)
                                .navigate();
                    }

                    @Override
                    public void onError(final Throwable throwable) {
                        // Loading is hidden before handleError shows the message.
                        view.hideLoading();
                        handleError(throwable);
                    }
                });
    }

    @Override
    public void loadStatements() {
        // Accounts that AccountUtils.isOnyxProduct reports go straight to the no-statements state,
        // with no loading shown and no fetch.
        if (AccountUtils.isOnyxProduct(accountId)) {
            view.showNoStatements();
        } else {
            view.showLoading();
            // Looked up in the in-memory accounts cache, so it may be null.
            Account account = AccountsCache.getInstance().getAccountWithId(accountId);
            if (account != null && account.isCreditCardAccount()) {
                // Credit card accounts use the cached account's own contract id, not the one from
                // page data.
                subscription = statementsHandler.fetchCreditCardStatements(accountId, account.contractId(),
                        this::onCardStatementsLoaded, this::handleStatementsError);
            } else {
                // Falls back to the cached account's getMdmContractIdentifier only when the page
                // had no contract id and the account is cached. For example, a null contractId
                // with a cached account gives the MDM id, while a set contractId is used whatever
                // the cache holds.
                String statementsContractId = contractId == null && account != null ? account.getMdmContractIdentifier() : contractId;
                subscription = statementsHandler.fetchCurrentAccountStatements(accountId, statementsContractId,
                        this::onStatementsLoaded, this::handleStatementsError);
            }
        }
    }

    @Override
    public String encryptPassword(final String rawPassword) {
        return textTranslator.translate(rawPassword);
    }

    @Override
    public void onPageDataLoaded(@NonNull final AccountNumbersPageData pageData) {
        // These fields must be set first, because every later request and navigation reads them.
        this.accountId = pageData.getAccountId();
        this.availableBalance = pageData.getAvailableBalance();
        this.title = pageData.getTitle();
        this.accountType = pageData.getType();
        this.contractId = pageData.getContractId();
        // This local shadows the field: the view gets the formatted string, while the field keeps
        // the BigDecimal for the page data passed onward.
        String availableBalance = ModelViewUtil.formatBalanceCurrency(pageData.getAvailableBalance());
        view.setAccountInfo(accountType, title, availableBalance, pageData.getStatementsActivated(), pageData.getStatementsEligible());

        // The cache flag can only hide the statements tile; nothing here shows it again.
        boolean hideStatementsTile = AccountsCache.getInstance().getHideStatementTile();
        if (hideStatementsTile) {
            view.hideStatementsTile();
        }

        // With a non-empty list, the tile shows only for a matching pair whose
        // documentSubscription equals enrolled, ignoring case. With a null or empty list, the
        // cache's hide flag hides the tile; otherwise the tile is set invisible.
        List<DocumentsEligibleAccountPair> accountPairs = AccountsCache.getInstance().getDocumentsEligibleAccounts();
        if (accountPairs != null && accountPairs.size() > 0) {
            DocumentsEligibleAccountPair pair = findEligibleAccountPair(accountId, accountPairs);
            view.setDocumentsTileVisible(pair != null && "enrolled".equalsIgnoreCase(pair.onlineEligibleAccount().documentSubscription()));
        } else if (AccountsCache.getInstance().getHideDocumentTile()) {
            view.hideDocumentsTile();
        } else {
            view.setDocumentsTileVisible(false);
        }
        // For the current-account route, the link waits on a network eligibility check using the
        // contract id. Other routes, and a null route, take the flag from page data.
        if (pageData.getRoute() != null && pageData.getRoute().equalsIgnoreCase(Route.CURRENT_ACCOUNT.getRoute())) {
            checkCampusCardEligibility(contractId);
        } else {
            view.setCampusCardLinkVisible(pageData.getLinkCampusCardEligible());
        }
    }

    @Override
    public void onPasswordVerified(final AccountRoutingInfo accountRoutingInfo) {
        view.showRoutingInfo(accountRoutingInfo);
    }

    @Nullable
    public static DocumentsEligibleAccountPair findEligibleAccountPair(@NonNull final String masterId, @NonNull final List<DocumentsEligibleAccountPair> accountPairs) {
        for (DocumentsEligibleAccountPair pair : accountPairs) {
            if ((pair.vwAccount() != null && masterId.equalsIgnoreCase(pair.vwAccount().getAccountIdentifier())) ||
                    masterId.equalsIgnoreCase(pair.account().getAccountIdentifier())) {
                return pair;
            }
        }
        return null;
    }

    @Override
    public void dispose() {
        // Base cleanup runs first. The latest statements or documents subscription is disposed,
        // because each load overwrites the field, along with the routing info request.
        super.dispose();
        if (subscription != null) {
            subscription.dispose();
        }
        if (routingSubscription != null) {
            routingSubscription.dispose();
        }
    }
}
