/*
 * Presenter behind the account-selection pages for statements and documents. onViewShown lists
 * documents-eligible accounts and onViewHidden lists statements-eligible ones from the accounts
 * cache. Both skip hidden accounts and show a disclaimer when any were skipped. selectAccount
 * checks eligibility, then starts a statements or documents fetch whose Disposable is kept in one
 * shared field, so each new selection disposes the previous fetch first. Success callbacks clear
 * the row highlight and navigate to the statements or documents page; failures clear it and show a
 * mapped error message.
 */
package com.sytarix.mbl.functionality.ux.settings.accountselection;

import SelvoFen.binding8.Marker2;
import javax.annotation.Nullable;
import javax.annotation.Nonnull;
import SelvoFen.accountdetail.AccountUtils;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.OnlineDocuments.OnlineDocumentsFragment;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.statements.ui.StatementsFragment;
import SelvoFen.documents5.DocumentsLandingFactory;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.accounts.data.repository.AccountDocsAndStatementsRepositoryImpl;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.DocumentsEligibleAccountPair;
import com.sytarix.mbl.android.module.models.account.model.EligibleAccountPair;
import com.sytarix.mbl.android.module.models.account.model.OnyxStatement;
import com.sytarix.mbl.android.module.models.account.model.StatementData;
import com.sytarix.mbl.android.module.models.account.model.Statements;
import com.sytarix.mbl.android.module.models.account.model.StatementsEligibleAccountsPair;
import com.sytarix.mbl.android.module.models.account.model.document.Documents;
import com.sytarix.mbl.functionality.model.account.OnlineDocumentsPageData;
import com.sytarix.mbl.functionality.model.account.OnlineStatementsPageData;
import com.sytarix.mbl.functionality.model.account.statements.OnlineStatementsHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.Objects;

import java.math.BigDecimal;
import java.util.List;

public class AccountSelectionPresenterImpl implements AccountSelectionContract.AccountSelectionPresenter {

    /**
     * View this presenter drives; the constructor also registers the presenter on it, so the two
     * reference each other.
     */
    public AccountSelectionContract.AccountSelectionView view;
    /**
     * The in-flight statements or documents fetch. loadAccounts disposes and clears it, so a newer
     * selection cancels the callbacks of an older request.
     */
    public Disposable disposable;
    public OnlineStatementsHandler statementsHandler;

    public AccountSelectionPresenterImpl(@Nonnull AccountSelectionContract.AccountSelectionView view) {
        this.view = view;
        view.setPresenter(this);
        statementsHandler = new OnlineStatementsHandler();
    }

    @Override
    public void onViewShown() {
        // A null list from the cache lists nothing and leaves the disclaimer state unchanged.
        List<DocumentsEligibleAccountPair> eligibleAccounts = AccountsCacheProvider.getAccountsCache().getDocumentsEligibleAccounts();
        if (eligibleAccounts == null) {
            return;
        }
        boolean isHiddenAccountsExist = false;
        // Accounts whose id is in the hidden-everywhere set get no row, and finding even one turns
        // the disclaimer on. For example, three eligible accounts with one hidden add two rows and
        // show the disclaimer.
        for (DocumentsEligibleAccountPair documentAccount : eligibleAccounts) {
            if (AccountsCacheProvider.getAccountsCache().getHiddenEveryWhere().contains(AccountUtils.getAccountId(documentAccount.account()))) {
                isHiddenAccountsExist = true;
            } else {
                view.addAccountRow(documentAccount);
            }
        }
        updateHiddenAccountsState(isHiddenAccountsExist);
    }

    @Override
    public void onViewHidden() {
        // Same walk as onViewShown but over statements-eligible accounts; the statements page
        // calls this on reload.
        List<StatementsEligibleAccountsPair> eligibleAccounts = AccountsCacheProvider.getAccountsCache().getStatementEligibleAccounts();
        if (eligibleAccounts == null) {
            return;
        }
        boolean isHiddenAccountsExist = false;
        for (StatementsEligibleAccountsPair accountInfo : eligibleAccounts) {
            if (AccountsCacheProvider.getAccountsCache().getHiddenEveryWhere().contains(AccountUtils.getAccountId(accountInfo.account()))) {
                isHiddenAccountsExist = true;
            } else {
                view.addAccountRow(accountInfo);
            }
        }
        updateHiddenAccountsState(isHiddenAccountsExist);
    }

    @Override
    public void selectAccount(@Nonnull EligibleAccountPair account, @Nonnull String accountName) {
        // Cancels any earlier fetch before this selection is handled, even when the selection ends
        // in an error message.
        loadAccounts();
        String accountId;
        // Virtual-wallet accounts use their wallet account's identifier, others the account's own;
        // a null id fails fast on the next line.
        accountId = account.account().isVirtualWallet() ? account.vwAccount().getAccountIdentifier() : account.account().getAccountIdentifier();
        Objects.requireNonNull(accountId);
        if (account instanceof StatementsEligibleAccountsPair) {
            boolean isOnyxAccount = AccountUtils.isOnyxProduct(accountId);
            StatementsEligibleAccountsPair statementsAccount = (StatementsEligibleAccountsPair) account;
            // Paper-statement accounts never load statements; the message shown depends on whether
            // the user may change their statement preference.
            if ("PAPER_STATEMENTS".equals(statementsAccount.statementEligibleAccount().statementType())) {
                if (statementsAccount.statementEligibleAccount().canEditStatementPreference()) {
                    view.showErrorMessage(com.sytarix.ecommerce.mobile.R.string.not_enrolled_into_online_statements);
                } else {
                    view.showErrorMessage(com.sytarix.ecommerce.mobile.R.string.online_statements_unavailable);
                }
            } else if (!isOnyxAccount && "UNAVAILABLE".equals(statementsAccount.statementEligibleAccount().statementType())) {
                view.showErrorMessage(com.sytarix.ecommerce.mobile.R.string.online_statements_unavailable);
            } else {
                loadStatements(statementsAccount, accountName, accountId, isOnyxAccount);
            }

        } else if (account instanceof DocumentsEligibleAccountPair) {
            DocumentsEligibleAccountPair eligibleAccount = (DocumentsEligibleAccountPair) account;
            // Any subscription other than unenrolled loads documents, with the same accountId
            // passed as both the MDM and the contract identifier.
            if ("unenrolled".equals(eligibleAccount.onlineEligibleAccount().documentSubscription())) {
                view.showErrorMessage(com.sytarix.ecommerce.mobile.R.string.not_enrolled_into_online_documents);
            } else {
                loadDocuments(eligibleAccount, accountName, accountId, accountId);
            }
        }
    }

    @Override
    public void loadAccounts() {
        // Loads nothing: it disposes the pending fetch so its callbacks do not run, and nulls the
        // field so a second call is a no-op.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Marker2
    public void loadStatements(@Nonnull StatementsEligibleAccountsPair account, @Nonnull String accountName, @Nonnull String mdmContractId, boolean isOnyxAccount) {
        // Onyx accounts are not fetched here; the user sees the generic error instead.
        if (isOnyxAccount) {
            view.showGenericError();
        } else {
            view.highlightSelectedRow();
            final Account userAccount = AccountsCacheProvider.getAccountsCache().getAccountWithId(mdmContractId);
            // Contract id prefers the virtual-wallet account's contractId, then the cached
            // account's MDM contract identifier, and is null if neither exists.
            final String contractId = account.vwAccount() != null && account.vwAccount().contractId() != null ?
                    account.vwAccount().contractId() : (userAccount != null ? userAccount.getMdmContractIdentifier() : null);
            // Accounts missing from the cache or not credit cards use the current-account
            // statements call. Credit cards use the credit-card call with the cached account's
            // contractId, and both paths end in showStatements.
            if (userAccount == null || !userAccount.isCreditCardAccount()) {
                disposable = statementsHandler.fetchCurrentAccountStatements(mdmContractId, contractId, onyxStatement -> onStatementsReloaded(mdmContractId, accountName, account, onyxStatement), this::onStatementsReloadError);
            } else {
                disposable = statementsHandler.fetchCreditCardStatements(mdmContractId, userAccount.contractId(), onyxStatement -> onStatementsLoaded(mdmContractId, accountName, account, onyxStatement), this::onStatementsError);
            }
        }
    }

    /**
     * The four callbacks below differ only in which fetch registered them; each clears the row
     * highlight before acting.
     */
    public final void onStatementsLoaded(String mdmContractId, String accountName, StatementsEligibleAccountsPair account, List<Statements> onyxStatement) {
        view.clearSelection();
        showStatements(mdmContractId, accountName, onyxStatement, account);
    }

    public final void onStatementsError(Throwable throwable) {
        view.clearSelection();
        handleError(throwable);
    }

    public final void onStatementsReloaded(String mdmContractId, String accountName, StatementsEligibleAccountsPair account, List<Statements> onyxStatement) {
        view.clearSelection();
        showStatements(mdmContractId, accountName, onyxStatement, account);
    }

    public final void onStatementsReloadError(Throwable throwable) {
        view.clearSelection();
        handleError(throwable);
    }

    /**
     * Only a non-null empty list shows the unavailable message. A null list falls through to
     * showStatements, which then shows the generic error.
     */
    public final void showStatementsOrEmpty(String accountId, @Nonnull String name, @Nonnull OnyxStatement onyxStatement, @Nonnull StatementsEligibleAccountsPair eligibleAccount) {
        List<Statements> statements = onyxStatement.statements();
        if (statements != null && statements.isEmpty()) {
            view.showUnavailableMessage(name);
        } else {
            showStatements(accountId, name, statements, eligibleAccount);
        }
    }

    public final void showStatements(String accountId, @Nonnull String accountName, @Nullable List<Statements> statements, @Nonnull StatementsEligibleAccountsPair account) {
        if (statements != null) {
            // Balance starts at zero and takes the wallet balance for a virtual wallet that has
            // one, else the account balance. For example, a virtual wallet with a null wallet
            // balance falls back to the account balance, and stays zero if that is null too.
            BigDecimal balance = BigDecimal.ZERO;
            // The statement page's contract id is the wallet's contractId when a virtual wallet's
            // wallet account is present, else the account's own.
            final String contractId = account.account().isVirtualWallet() && account.vwAccount() != null
                    ? account.vwAccount().contractId() : account.account().contractId();
            if (account.account().isVirtualWallet() && account.vwAccount() != null && account.vwAccount().balance() != null) {
                balance = account.vwAccount().balance();
            } else if (account.account().balance() != null) {
                balance = account.account().balance();
            }
            if (balance == null) {
                balance = BigDecimal.ZERO;
            }
            OnlineStatementsPageData pageData = OnlineStatementsPageData.create(account.account().accountType(), accountName, balance, accountId, contractId);
            pageData.setStatementData(StatementData.create(statements));
            // Opens StatementsFragment with animation, carrying page data that holds the account
            // type, name, balance, ids and the statement list.
            NavigationEngine.newAction().getPreviousPageControllerClass()
                    .setPageData(pageData)
                    .setAnimated(true)
                    .setPageClass(StatementsFragment.class)
                    .navigate();
        } else {
            // A null statement list is treated as a failed fetch.
            view.showErrorMessage(com.sytarix.ecommerce.mobile.R.string.statements_documents_generic_error);
        }
    }

    public final void loadDocuments(@Nonnull DocumentsEligibleAccountPair eligibleAccount, @Nonnull String accountName, String mdmContractIdentifier, String contractIdentifier) {
        // Disposes any earlier fetch so its callbacks cannot overwrite this selection's result.
        loadAccounts();
        view.highlightSelectedRow();
        // The virtual-wallet flag for the request comes from session storage, not from the
        // selected account.
        boolean isVw = SessionStorageKt.getSessionStorage().isVirtualWallet();
        AccountDocsAndStatementsRepositoryImpl accountDocsAndStatementsRepository = new AccountDocsAndStatementsRepositoryImpl(ApiClient.getInstance());
        disposable = accountDocsAndStatementsRepository
                .getAccountDocuments(isVw, mdmContractIdentifier, contractIdentifier)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Documents>() {
                    @Override
                    public void onSuccess(Documents documents) {
                        view.clearSelection();
                        showDocuments(documents, eligibleAccount, accountName, mdmContractIdentifier, contractIdentifier);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.clearSelection();
                        handleError(e);
                    }
                });
    }

    public final void handleError(@Nonnull Throwable throwable) {
        // The throwable is logged first, then mapped to an error whose message the view shows.
        UndeliverableErrorLogger.logUndeliverable(throwable);
        PncError error = ErrorMapper.fromThrowableDefaultContext(throwable);
        view.showMessage(error.getMessage());
    }

    public final void showDocuments(Documents documents, @Nonnull DocumentsEligibleAccountPair account, @Nonnull String accountName, String mdmContractIdentifier, String contractIdentifier) {
        // Same balance choice as showStatements: the wallet balance, else the account balance,
        // else zero.
        BigDecimal balance = BigDecimal.ZERO;
        if (account.account().isVirtualWallet() && account.vwAccount() != null && account.vwAccount().balance() != null) {
            balance = account.vwAccount().balance();
        } else if (account.account().balance() != null) {
            balance = account.account().balance();
        }
        // The documents page instance comes from the plugin registry by factory class. It is then
        // opened with page data holding the fetched document list.
        OnlineDocumentsFragment onlineDocumentsPage = PluginRegistry.getPlugin(DocumentsLandingFactory.class);
        OnlineDocumentsPageData onlineDocumentsPageData =
                OnlineDocumentsPageData.create(accountName, balance, mdmContractIdentifier, contractIdentifier, account.account().accountType(), documents.documents());
        NavigationEngine.newAction().getPreviousPageControllerClass()
                .setPageData(onlineDocumentsPageData)
                .setAnimated(true)
                .setPage(onlineDocumentsPage).navigate();
    }

    public final void updateHiddenAccountsState(boolean isAnyAccountHidden) {
        // The disclaimer is visible exactly when at least one eligible account was hidden.
        if (isAnyAccountHidden) {
            view.setDisclaimerVisible(true);
        } else {
            view.setDisclaimerVisible(false);
        }
    }
}
