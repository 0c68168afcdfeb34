/*
 * Fetches account statements, statement details and statement documents, and hands each result to
 * caller-supplied success and error consumers on the Android main thread. Each method builds a
 * Single from the statements repository or directly from MassMarketApi, switches observation to
 * the main thread, and subscribes with an observer that only forwards to the consumers. The
 * returned observer is the caller's handle for disposing the request. The outerEnabled flag, read
 * once from session storage, decides which identifier goes to the repository and is also handed to
 * repository instances as a supplier.
 */
package com.sytarix.mbl.functionality.model.account.statements;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.api3.MassMarketApi;
import SelvoFen.api2.ApiClient;
import SelvoFen.cache.AccountsCacheProvider;
import retrofit2.Response;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.Common.Consumer2;

import com.sytarix.mbl.android.module.accounts.data.repository.AccountDocsAndStatementsRepositoryImpl;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.OnyxStatement;
import com.sytarix.mbl.android.module.models.account.model.Statements;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.List;

import okhttp3.ResponseBody;

public class OnlineStatementsHandler {

    /**
     * Read once when the handler is constructed; a later change in session storage does not reach
     * an existing handler.
     */
    private final boolean outerEnabled = SessionStorageKt.getSessionStorage().isOuterEnabled();

    /**
     * Shared by the repository-based calls in this class; fetchCurrentAccountStatements,
     * fetchOnyxStatement and fetchStatementDocument call ApiClient.getInstance() again instead.
     */
    private final ApiClient apiWarden = ApiClient.getInstance();

    /**
     * A null contractId is passed through to the repository unchanged, together with the
     * outerEnabled flag.
     */
    public DisposableSingleObserver<List<Statements>> fetchCreditCardStatements(@Nonnull String accountId,
                                                                                @Nullable String contractId,
                                                                                @Nonnull Consumer2<List<Statements>> successConsumer,
                                                                                @Nonnull Consumer2<Throwable> errorConsumer) {
        return new AccountDocsAndStatementsRepositoryImpl(apiWarden)
                .getCreditCardStatements(outerEnabled, contractId, accountId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<Statements>>() {
                    @Override
                    public void onSuccess(List<Statements> statements) {
                        successConsumer.accept(statements);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorConsumer.accept(e);
                    }
                });
    }

    /**
     * Chooses the request path from the cached account: credit card accounts go to the credit card
     * statement detail call, and all other accounts go to the current-account detail call.
     */
    public DisposableSingleObserver<Response<ResponseBody>> fetchStatementDetail(@Nonnull String accountId,
                                                                                    String contractId,
                                                                                    String statementId,
                                                                                    @Nonnull Consumer2<Response<ResponseBody>> successConsumer,
                                                                                    @Nonnull Consumer2<Throwable> errorConsumer) {
        // Looks the account up in the local accounts cache only; nothing is fetched from the
        // network here.
        Account account = AccountsCacheProvider.getAccountsCache().getAccountWithId(accountId);
        // Reports a missing account through errorConsumer on the main thread, not by throwing, and
        // returns early, so the code below always has a non-null account.
        if (account == null) {
            return Single.<Response<ResponseBody>>error(new IllegalStateException("Account not found in cache"))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<Response<ResponseBody>>() {
                        @Override
                        public void onSuccess(Response<ResponseBody> responseBody) {
                            successConsumer.accept(responseBody);
                        }

                        @Override
                        public void onError(Throwable error) {
                            errorConsumer.accept(error);
                        }
                    });
        }

        // With outerEnabled, the credit card request is addressed by the account's contractId;
        // otherwise the plain accountId is used.
        String targetAccountId = outerEnabled && account != null ? account.contractId() : accountId;
        // The credit card path passes statementId and targetAccountId, and ignores the contractId
        // argument.
        if (account.isCreditCardAccount()) {
            return new AccountDocsAndStatementsRepositoryImpl(apiWarden)
                    .getCreditCardStatementDetails(outerEnabled, statementId, targetAccountId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<Response<ResponseBody>>() {
                        @Override
                        public void onSuccess(Response<ResponseBody> responseBody) {
                            successConsumer.accept(responseBody);
                        }

                        @Override
                        public void onError(Throwable error) {
                            errorConsumer.accept(error);
                        }
                    });
        } else {
            // An explicit contractId takes priority; when it is null, the account's MDM contract
            // identifier is used.
            String unsanitizedContractId = contractId != null ? contractId : account.getMdmContractIdentifier();
            // This repository receives the flag as a method-reference supplier and is given the
            // original accountId, not targetAccountId.
            return new AccountDocsAndStatementsRepositoryImpl(apiWarden, this::getOuterEnabled)
                    .getCurrentAccountStatementDetail(accountId, unsanitizedContractId, statementId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<Response<ResponseBody>>() {
                        @Override
                        public void onSuccess(Response<ResponseBody> responseBody) {
                            successConsumer.accept(responseBody);
                        }

                        @Override
                        public void onError(Throwable error) {
                            errorConsumer.accept(error);
                        }
                    });
        }
    }

    /**
     * The repository reads the flag through getCurrentAccountOuterEnabled; note that contractId
     * goes before accountId in the repository call.
     */
    public DisposableSingleObserver<List<Statements>> fetchCurrentAccountStatements(@Nonnull String accountId,
                                                                                    @Nonnull String contractId,
                                                                                    @Nonnull Consumer2<List<Statements>> successConsumer,
                                                                                    @Nonnull Consumer2<Throwable> errorConsumer) {
        return new AccountDocsAndStatementsRepositoryImpl(ApiClient.getInstance(),
                this::getCurrentAccountOuterEnabled)
                .getCurrentAccountStatements(contractId, accountId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<Statements>>() {
                    @Override
                    public void onSuccess(List<Statements> statements) {
                        successConsumer.accept(statements);
                    }

                    @Override
                    public void onError(Throwable error) {
                        errorConsumer.accept(error);
                    }
                });
    }

    /**
     * Calls MassMarketApi directly with the given id and no repository, and outerEnabled plays no
     * part.
     */
    public DisposableSingleObserver<OnyxStatement> fetchOnyxStatement(@Nonnull String id,
                                                                      @Nonnull Consumer2<OnyxStatement> successConsumer,
                                                                      @Nonnull Consumer2<Throwable> errorConsumer) {
        return ApiClient.getInstance()
                .api(MassMarketApi.class)
                .getCreditCardStatements(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<OnyxStatement>() {
                    @Override
                    public void onSuccess(OnyxStatement onyxStatement) {
                        successConsumer.accept(onyxStatement);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorConsumer.accept(e);
                    }
                });
    }

    /**
     * Also goes straight to MassMarketApi, passing accountId, statementDate and documentId
     * unchanged, and outerEnabled plays no part.
     */
    public DisposableSingleObserver<Response<ResponseBody>> fetchStatementDocument(@Nonnull String accountId,
                                                                                      String statementDate,
                                                                                      String documentId,
                                                                                      @Nonnull Consumer2<Response<ResponseBody>> successConsumer,
                                                                                      @Nonnull Consumer2<Throwable> errorConsumer) {
        return ApiClient.getInstance()
                .api(MassMarketApi.class)
                .getCreditCardStatement(accountId, statementDate, documentId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSuccess(Response<ResponseBody> responseBody) {
                        successConsumer.accept(responseBody);
                    }

                    @Override
                    public void onError(Throwable error) {
                        errorConsumer.accept(error);
                    }
                });
    }

    /**
     * Boxes the flag captured at construction so it can serve as a supplier for the repository.
     */
    public final Boolean getOuterEnabled() {
        return Boolean.valueOf(outerEnabled);
    }

    /**
     * Returns the same captured flag as getOuterEnabled; it is the supplier used by
     * fetchCurrentAccountStatements.
     */
    public final Boolean getCurrentAccountOuterEnabled() {
        return Boolean.valueOf(outerEnabled);
    }
}
