/*
 * Fetches overdraft coverage and protection data over the network, reshapes it into the view
 * models the overdraft screens consume, and sends coverage and protection updates. Every
 * subscription moves its callbacks onto the Android main thread and reports back through consumers
 * or runnables supplied by the caller. Responses are enriched with names and wallet details by
 * matching account identifiers against the user accounts held by AccountsCacheProvider, so that
 * cache must return a non-null account list or the mapping methods throw. refreshEnrollAccounts
 * and loadAccountsSummary store their result in the shared overdraft cache and mark it loaded.
 * Both update methods call refreshEnrollAccounts after a successful write so the cache reflects
 * the change.
 */
package SelvoFen.overdraftsolutions;

import androidx.core.util.Consumer;
import androidx.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.api3.MassMarketApi;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.controlhub.OverdraftSummaryContract;
import retrofit2.Response;
import retrofit2.HttpException;
import SelvoFen.overdraft.OverdraftCacheFacade;
import SelvoFen.overdraft2.OverdraftApi;
import SelvoFen.overdraft2.OverdraftApiFacade;
import SelvoFen.result.Result;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.app.model.overdraftsolution.OverdraftCoverageTerms;
import com.sytarix.mbl.android.module.models.app.model.overdraftsolution.OverdraftCoverageUpdateRequest;
import com.sytarix.mbl.android.module.models.app.model.overdraftsolution.OverdraftProtectingAccountsResponse;
import com.sytarix.mbl.android.module.models.app.model.overdraftsolution.OverdraftProtectionUpdateRequest;
import com.sytarix.mbl.android.module.overdraftsolutions.model.OverdraftEnrollAccountsRelationship;
import com.sytarix.mbl.android.module.overdraftsolutions.model.OverdraftProtectionAccount;
import com.sytarix.mbl.android.module.overdraftsolutions.model.response.OverdraftProtectionAccountOuter;
import com.sytarix.mbl.android.module.overdraftsolutions.model.response.OverdraftSolutionsAccountsProtection;
import com.sytarix.mbl.android.module.overdraftsolutions.model.response.OverdraftSolutionsAccountsSummary;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.overdraftsolution.OverdraftProtectingAccount;
import com.sytarix.mbl.functionality.model.overdraftsolution.OverdraftProtectingMappedAccounts;
import com.sytarix.mbl.functionality.ux.settings.overdraftsolutions.protection.OverdraftProtectionContract;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

/**
 * Service class for Overdraft Solutions that wraps the network API calls and the overdraft cache.
 */
public class OverdraftSolutionsService {

    /**
     * Loads the overdraft summary and builds the enroll accounts relationship from it.
     *
     * @param successConsumer Callback on load success
     * @param errorConsumer   Callback on load error
     */
    public void loadEnrollAccounts(@androidx.annotation.NonNull Consumer<OverdraftEnrollAccountsRelationship> successConsumer,
                                   @androidx.annotation.NonNull Consumer<Throwable> errorConsumer) {
        // A new OverdraftApi facade is built from the shared ApiClient on every call, and nothing
        // is returned, so the caller has no handle to dispose this request.
        OverdraftApi overdraftApi = OverdraftApiFacade.create(ApiClient.getInstance());
        overdraftApi.getSummaryDto()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSingleObserver<ResponseDto<OverdraftSolutionsAccountsSummary>>() {
                    @Override
                    public void onSuccess(ResponseDto<OverdraftSolutionsAccountsSummary> responseDto) {
                        // Only the protected list comes from the summary, enriched with wallet
                        // names; the second list is the empty result of converting an empty list,
                        // and the two flags are copied unchanged.
                        OverdraftEnrollAccountsRelationship enrollViewModel = new OverdraftEnrollAccountsRelationship(
                                withWalletDetails(toProtectionAccounts(responseDto.getData().getOverdraftProtectionList())),
                                toProtectionAccounts(new ArrayList<>()),
                                responseDto.getData().getCoverageAvailable(),
                                responseDto.getData().getProtectionEditable()
                        );
                        // Unlike loadAccountsSummary, the relationship goes only to the consumer;
                        // the overdraft cache and its loaded flag are not touched.
                        successConsumer.accept(enrollViewModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are forwarded unchanged on the main thread, with no cache
                        // change.
                        errorConsumer.accept(e);
                    }
                });
    }

    /**
     * Load a single list of protection accounts by accountID
     *
     * @param accountID       accountID of the account
     * @param successConsumer Callback on load success
     * @param errorConsumer   Callback on load error
     */
    public void loadProtectionAccounts(final String accountID,
                                       @androidx.annotation.NonNull Consumer<OverdraftSolutionsAccountsProtection> successConsumer,
                                       @androidx.annotation.NonNull Consumer<Throwable> errorConsumer) {
        // Built the same way as in loadEnrollAccounts; the protection response is passed to the
        // consumer as received, with no wallet enrichment and no cache interaction.
        OverdraftApi overdraftApi = OverdraftApiFacade.create(ApiClient.getInstance());
        overdraftApi.getProtection(accountID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSingleObserver<OverdraftSolutionsAccountsProtection>() {
                    @Override
                    public void onSuccess(OverdraftSolutionsAccountsProtection protection) {
                        successConsumer.accept(protection);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorConsumer.accept(e);
                    }
                });
    }

    /**
     * Reloads the enroll accounts, enriches them with wallet details and stores them in the cache.
     *
     * @param onComplete    Callback after the accounts are cached
     * @param errorConsumer Callback on load error
     * @return the subscribed observer
     */
    public DisposableSingleObserver<OverdraftEnrollAccountsRelationship> refreshEnrollAccounts(@androidx.annotation.NonNull final Runnable onComplete,
                                                                                                @androidx.annotation.NonNull Consumer<Throwable> errorConsumer) {

        // The MassMarketApi endpoint already returns the relationship shape, so only wallet
        // enrichment is applied before caching.
        DisposableSingleObserver<OverdraftEnrollAccountsRelationship> call = ApiClient.getInstance().api(MassMarketApi.class)
                .getOverdraftEnrollAccounts()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<OverdraftEnrollAccountsRelationship>() {
                    @Override
                    public void onSuccess(OverdraftEnrollAccountsRelationship enrollAccountsViewModel) {

                        // Both the protected and the other lists go through withWalletDetails,
                        // which replaces matching entries inside those lists, while coverage
                        // availability and protection editability are copied as they arrive.
                        OverdraftEnrollAccountsRelationship details = new OverdraftEnrollAccountsRelationship(
                                withWalletDetails(enrollAccountsViewModel.getOdProtectedAccounts()),
                                withWalletDetails(enrollAccountsViewModel.getOdOtherAccounts()),
                                enrollAccountsViewModel.getCoverageAvailable(),
                                enrollAccountsViewModel.getProtectionEditable()
                        );
                        // The relationship is stored before the loaded flag is raised, and
                        // onComplete runs only after both, so code resumed by onComplete reads the
                        // new data from the cache.
                        OverdraftCacheFacade.getOverdraftCache().setEnrollAccountsRelationship(details);
                        OverdraftCacheFacade.getOverdraftCache().setLoaded(true);
                        onComplete.run();
                    }

                    @Override
                    public void onError(Throwable exception) {
                        // On failure the cache keeps what it held before and onComplete is not run
                        // by this observer.
                        errorConsumer.accept(exception);
                    }
                });
        // The observer is returned so a caller can keep it and dispose the reload, for example
        // when its screen goes away.
        return call;
    }

    /**
     * <p>Attempts to load the overdraft summary information. On success it is cached and
     * onComplete runs; on failure the LoadableView shows the error.</p>
     */
    public DisposableSingleObserver<Result<ResponseDto<OverdraftSolutionsAccountsSummary>>> loadAccountsSummary(
            final OverdraftApi overdraftApi, final LoadableView loadableView,
            @androidx.annotation.NonNull final Runnable onComplete) {
        // fetchSummary wraps outcomes in Result, so API failures normally arrive through onSuccess
        // as a Result.Failure rather than through onError.
        return overdraftApi.fetchSummary()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Result<ResponseDto<OverdraftSolutionsAccountsSummary>>>() {
                    @Override
                    public void onSuccess(final Result<ResponseDto<OverdraftSolutionsAccountsSummary>> result) {
                        // A Result that is neither Success nor Failure falls through both branches
                        // and produces no callback.
                        if (result instanceof Result.Success) {
                            final ResponseDto<OverdraftSolutionsAccountsSummary> responseDto = ((Result.Success<ResponseDto<OverdraftSolutionsAccountsSummary>>) result).component1();

                            final OverdraftSolutionsAccountsSummary details =
                                    responseDto.getData();

                            // Built like loadEnrollAccounts but from getOverdraftAcctSummaryList,
                            // again with an empty list for the other accounts.
                            final OverdraftEnrollAccountsRelationship enrollViewModel = new OverdraftEnrollAccountsRelationship(
                                    withWalletDetails(toProtectionAccounts(details.getOverdraftAcctSummaryList())),
                                    toProtectionAccounts(new ArrayList<>()),
                                    details.getCoverageAvailable(),
                                    details.getProtectionEditable()
                            );
                            // Cache write, then the loaded flag, then onComplete, in the same
                            // order as refreshEnrollAccounts.
                            OverdraftCacheFacade.getOverdraftCache().setEnrollAccountsRelationship(enrollViewModel);
                            OverdraftCacheFacade.getOverdraftCache().setLoaded(true);

                            onComplete.run();
                        } else if (result instanceof Result.Failure) {
                            // The error display depends on which contract the view implements: the
                            // summary screen is unlocked before its error is shown, the protection
                            // screen has its account selection cleared first, and any other
                            // LoadableView gets no feedback at all; onComplete never runs on
                            // failure.
                            if (loadableView instanceof OverdraftSummaryContract.View) {
                                ((OverdraftSummaryContract.View) loadableView).unlockScreen();
                                ((OverdraftSummaryContract.View) loadableView).showError(
                                        Objects.requireNonNull(((Result.Failure.OtherErrors) result).component1()));
                            } else if (loadableView instanceof OverdraftProtectionContract.View) {
                                ((OverdraftProtectionContract.View) loadableView).clearAccountSelection();
                                ((OverdraftProtectionContract.View) loadableView).showErrorMessage(
                                        Objects.requireNonNull(((Result.Failure.OtherErrors) result).component1()));
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull final Throwable exception) {
                        // Throwables reaching this path are only logged; neither the view nor
                        // onComplete is told, so the screen stays in whatever state it was left.
                        UndeliverableErrorLogger.logUndeliverable(exception);
                    }
                });
    }

    /**
     * Load eligible accounts and protecting accounts from protection account
     *
     * @param accountID       Account ID of protection account
     * @param successConsumer Callback on success
     * @param errorConsumer   Callback on error
     */
    public void loadProtectingAccounts(@androidx.annotation.NonNull String accountID,
                                       @androidx.annotation.NonNull Consumer<OverdraftProtectingMappedAccounts>
                                               successConsumer,
                                       @androidx.annotation.NonNull Consumer<Throwable> errorConsumer) {
        // The protecting-accounts response is mapped by buildMappedAccounts inside onSuccess, so
        // the mapping reads the cached user accounts on the main thread before the consumer
        // receives the result.
        ApiClient.getInstance().api(MassMarketApi.class)
                .getOverdraftProtectingAccounts(accountID).observeOn(
                        AndroidSchedulers.mainThread()).subscribe(
                        new LoggingSingleObserver<OverdraftProtectingAccountsResponse>() {
                            @Override
                            public void onSuccess(
                                    OverdraftProtectingAccountsResponse overdraftProtectingAccountsResponse) {
                                successConsumer.accept(buildMappedAccounts(overdraftProtectingAccountsResponse));
                            }

                            @Override
                            public void onError(Throwable e) {
                                errorConsumer.accept(e);
                            }
                        });
    }

    /**
     * Load the terms and conditions for overdraft protection coverage
     *
     * @param successConsumer Callback on success
     * @param errorConsumer   Callback on error
     */
    public void loadCoverageTerms(@androidx.annotation.NonNull Consumer<OverdraftCoverageTerms> successConsumer,
                                  @androidx.annotation.NonNull Consumer<Throwable> errorConsumer) {
        // The terms path is appended to the base URL by plain concatenation, so the base URL must
        // end with a path separator for the address to be well formed.
        ApiClient.getInstance().api(MassMarketApi.class).getOverdraftCoverageTerms(
                ApiClient.getInstance().getTermsBaseUrl() + "terms/en/overdraft_1-0.json").observeOn(
                AndroidSchedulers.mainThread()).subscribe(
                new LoggingSingleObserver<OverdraftCoverageTerms>() {
                    @Override
                    public void onSuccess(OverdraftCoverageTerms overdraftCoverageTerms) {
                        // The terms object is handed over as received.
                        successConsumer.accept(overdraftCoverageTerms);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorConsumer.accept(e);
                    }
                });
    }

    /**
     * Update overdraft coverage status and it's parameters
     *
     * @param overdraftCoverageUpdateRequest Overdraft coverage request to update
     * @param onComplete                     Callback on success
     * @param errorConsumer                  Callback on error
     */
    public void updateCoverage(
            @androidx.annotation.NonNull OverdraftCoverageUpdateRequest overdraftCoverageUpdateRequest,
            @androidx.annotation.NonNull Runnable onComplete,
            @androidx.annotation.NonNull Consumer<Throwable> errorConsumer) {

        // Asking Retrofit for Response<Void> lets the status code be inspected here instead of
        // having HTTP error statuses arrive as errors.
        ApiClient.getInstance().api(MassMarketApi.class)
                .updateOverdraftCoverage(overdraftCoverageUpdateRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSingleObserver<Response<Void>>() {
                    @Override
                    public void onSuccess(Response<Void> voidApiResponse) {
                        // When isSuccessful() returns false, the whole response is wrapped in HttpException and handed to
                        // errorConsumer, and no refresh is made.
                        if (voidApiResponse.isSuccessful()) {
                            // The refresh receives onComplete for both outcomes, so once the
                            // update itself succeeds onComplete runs whether the cache reload
                            // succeeds or fails; the disposable returned by refreshEnrollAccounts
                            // is not kept.
                            refreshEnrollAccounts(onComplete, throwable -> onComplete.run());
                        } else {
                            errorConsumer.accept(new HttpException(voidApiResponse));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures where no HTTP response was received, such as a lost connection,
                        // come here rather than as unsuccessful responses.
                        errorConsumer.accept(e);
                    }
                });
    }

    /**
     * Update overdraft protection status and it's parameters
     *
     * @param overdraftProtectionUpdateRequest Overdraft protection request to update
     * @param onComplete                       Callback on success
     * @param errorConsumer                    Callback on error
     */
    public void updateProtection(
            @androidx.annotation.NonNull OverdraftProtectionUpdateRequest overdraftProtectionUpdateRequest,
            @androidx.annotation.NonNull Runnable onComplete,
            @androidx.annotation.NonNull Consumer<Throwable> errorConsumer) {

        // Follows the same sequence as updateCoverage; only the request type and the endpoint
        // differ.
        ApiClient.getInstance().api(MassMarketApi.class)
                .updateOverdraftProtection(overdraftProtectionUpdateRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSingleObserver<Response<Void>>() {
                    @Override
                    public void onSuccess(Response<Void> voidApiResponse) {
                        if (voidApiResponse.isSuccessful()) {
                            // A failed reload still ends in onComplete, so errorConsumer hears
                            // only about the protection update itself, not about the refresh.
                            refreshEnrollAccounts(onComplete, throwable -> onComplete.run());
                        } else {
                            // A non-2xx status is wrapped in HttpException so callers handle it
                            // like any other error, and the cache is left as it was.
                            errorConsumer.accept(new HttpException(voidApiResponse));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorConsumer.accept(e);
                    }
                });
    }

    /**
     * Maps the overdraft protecting accounts response to a rich accounts type using the cached
     * user accounts.
     *
     * @param overdraftProtectingAccountsResponse Non-null response
     * @return All eligible, and protecting accounts
     */
    public final OverdraftProtectingMappedAccounts buildMappedAccounts(
            @androidx.annotation.NonNull OverdraftProtectingAccountsResponse overdraftProtectingAccountsResponse) {
        // Identifiers the server lists as eligible to protect the account; membership decides
        // which mapped accounts enter the eligible list.
        List<String> eligibleAccountsIDs = overdraftProtectingAccountsResponse.eligibleAccounts();
        List<Account> accounts =
                AccountsCacheProvider.getAccountsCache().getAccounts();
        // A null cached list throws NullPointerException; an empty list yields an empty eligible
        // list with null primary and secondary.
        Objects.requireNonNull(accounts);
        List<OverdraftProtectingAccount> buildEligibleAccountsList = new ArrayList<>();
        OverdraftProtectingAccount buildCurrentPrimaryAccount = null;
        OverdraftProtectingAccount buildCurrentSecondaryAccount = null;

        // Each cached account is visited once, primary and secondary are filled by their first
        // match only, and primary is tested before secondary, so one ID matching both fills only
        // primary. Example: eligible IDs A and S, primary S; a wallet whose spend id is S adds
        // spend to the list and makes it primary, and a traditional account A is added to the list
        // but takes neither role.
        for (Account account : accounts) {
            OverdraftProtectingAccount buildEligibleAccount = null;
            // Isolate virtual wallet accounts and traditional accounts
            // Virtual wallet accounts are handled differently
            if (account.isVirtualWallet()) {
                final VirtualWalletAccount spend = account.spend();
                final VirtualWalletAccount reserve = account.reserve();
                final VirtualWalletAccount growth = account.growth();
                final VirtualWalletAccount credit = account.credit();
                if (spend != null) {
                    // Wallet sub-accounts are mapped even when they are not eligible, so a
                    // sub-account can become primary or secondary without appearing in the
                    // eligible list.
                    buildEligibleAccount = createProtectingAccount(spend, account, VirtualWalletAccount.Type.SPEND);
                    if (eligibleAccountsIDs.contains(spend.id())) {
                        buildEligibleAccountsList.add(buildEligibleAccount);
                    }
                    if (buildCurrentPrimaryAccount == null && isSameAccount(
                            overdraftProtectingAccountsResponse.primaryProtectingAccount(),
                            spend.id())) {
                        buildCurrentPrimaryAccount = buildEligibleAccount;
                    } else if (buildCurrentSecondaryAccount == null && isSameAccount(
                            overdraftProtectingAccountsResponse.secondaryProtectingAccount(),
                            spend.id())) {
                        buildCurrentSecondaryAccount = buildEligibleAccount;
                    }
                }
                // Reserve, growth and credit repeat the spend steps with their own type;
                // buildEligibleAccount is overwritten for each sub-account, so every role check
                // uses the sub-account just built.
                if (reserve != null) {
                    buildEligibleAccount = createProtectingAccount(reserve, account, VirtualWalletAccount.Type.RESERVE);
                    if (eligibleAccountsIDs.contains(reserve.id())) {
                        buildEligibleAccountsList.add(buildEligibleAccount);
                    }
                    if (buildCurrentPrimaryAccount == null && isSameAccount(
                            overdraftProtectingAccountsResponse.primaryProtectingAccount(),
                            reserve.id())) {
                        buildCurrentPrimaryAccount = buildEligibleAccount;
                    } else if (buildCurrentSecondaryAccount == null && isSameAccount(
                            overdraftProtectingAccountsResponse.secondaryProtectingAccount(),
                            reserve.id())) {
                        buildCurrentSecondaryAccount = buildEligibleAccount;
                    }
                }
                if (growth != null) {
                    buildEligibleAccount = createProtectingAccount(growth, account, VirtualWalletAccount.Type.GROWTH);
                    if (eligibleAccountsIDs.contains(growth.id())) {
                        buildEligibleAccountsList.add(buildEligibleAccount);
                    }
                    if (buildCurrentPrimaryAccount == null && isSameAccount(
                            overdraftProtectingAccountsResponse.primaryProtectingAccount(),
                            growth.id())) {
                        buildCurrentPrimaryAccount = buildEligibleAccount;
                    } else if (buildCurrentSecondaryAccount == null && isSameAccount(
                            overdraftProtectingAccountsResponse.secondaryProtectingAccount(),
                            growth.id())) {
                        buildCurrentSecondaryAccount = buildEligibleAccount;
                    }
                }
                if (credit != null) {
                    buildEligibleAccount = createProtectingAccount(credit, account, VirtualWalletAccount.Type.CREDIT);
                    if (eligibleAccountsIDs.contains(credit.id())) {
                        buildEligibleAccountsList.add(buildEligibleAccount);
                    }
                    if (buildCurrentPrimaryAccount == null && isSameAccount(
                            overdraftProtectingAccountsResponse.primaryProtectingAccount(),
                            credit.id())) {
                        buildCurrentPrimaryAccount = buildEligibleAccount;
                    } else if (buildCurrentSecondaryAccount == null && isSameAccount(
                            overdraftProtectingAccountsResponse.secondaryProtectingAccount(),
                            credit.id())) {
                        buildCurrentSecondaryAccount = buildEligibleAccount;
                    }
                }
            } else {
                // Traditional accounts are mapped only when eligible and are built with the wallet
                // flag false and no wallet type.
                if (eligibleAccountsIDs.contains(account.id())) {
                    buildEligibleAccount = new OverdraftProtectingAccount(Objects.requireNonNull(
                            account.id()), account.maskedAccountNumber(),
                            ModelViewUtil.getAccountNameAndSecondary(account), account.balance(),
                            account.accountType(), false, null, null);
                    buildEligibleAccountsList.add(buildEligibleAccount);
                    if (buildCurrentPrimaryAccount == null && isSameAccount(
                            overdraftProtectingAccountsResponse.primaryProtectingAccount(),
                            account.id())) {
                        buildCurrentPrimaryAccount = buildEligibleAccount;
                    } else if (buildCurrentSecondaryAccount == null && isSameAccount(
                            overdraftProtectingAccountsResponse.secondaryProtectingAccount(),
                            account.id())) {
                        buildCurrentSecondaryAccount = buildEligibleAccount;
                    }
                }
            }
            // A protecting account that is not yet mapped falls back to the plain account
            if (buildCurrentPrimaryAccount == null && isSameAccount(
                    overdraftProtectingAccountsResponse.primaryProtectingAccount(),
                    account.id())) {
                // This check uses the outer account's own id, so it catches a traditional account
                // that protects but is not eligible, or a wallet whose own id is named. Example:
                // eligible IDs A, primary B; traditional account B skips the eligible branch and
                // becomes primary here.
                buildCurrentPrimaryAccount = new OverdraftProtectingAccount(
                        Objects.requireNonNull(account.id()), account.maskedAccountNumber(),
                        ModelViewUtil.getAccountNameAndSecondary(account), account.balance(),
                        account.accountType(), false, null, null);
            } else if (buildCurrentSecondaryAccount == null && isSameAccount(
                    overdraftProtectingAccountsResponse.secondaryProtectingAccount(),
                    account.id())) {
                buildCurrentSecondaryAccount = new OverdraftProtectingAccount(
                        Objects.requireNonNull(account.id()), account.maskedAccountNumber(),
                        ModelViewUtil.getAccountNameAndSecondary(account), account.balance(),
                        account.accountType(), false, null, null);
            }

        }
        // Primary or secondary stays null when no cached account or sub-account carries its ID.
        return OverdraftProtectingMappedAccounts.create(buildCurrentPrimaryAccount,
                buildCurrentSecondaryAccount,
                buildEligibleAccountsList);
    }

    /**
     * Creates an account of type {@link OverdraftProtectingAccount} for the type of
     * {@link VirtualWalletAccount.Type} to populate the lists of accounts
     * associated with the main incoming account
     *
     * @param subAccount  Virtual wallet type to create from the result
     * @param wrapperAcct Main account, used for populating nickname
     * @param type        Virtual wallet sub-account type
     * @return the protecting account for the sub-account
     */
    public final OverdraftProtectingAccount createProtectingAccount(
            @androidx.annotation.NonNull VirtualWalletAccount subAccount,
            @androidx.annotation.NonNull Account wrapperAcct,
            VirtualWalletAccount.Type type) {
        // Identity, masked number, balance and account type come from the sub-account, while the
        // title is derived from the wrapper account and the wallet type; the wallet flag is true
        // and the type is recorded.
        return new OverdraftProtectingAccount(
                subAccount.id(),
                subAccount.maskedAccountNumber(),
                ModelViewUtil.getVirtualWalletTitle(type, wrapperAcct),
                subAccount.balance(),
                subAccount.accountType(),
                true, type, null);
    }

    /**
     * Apply details from the wallet for enriching the dto
     *
     * @param overdraftProtectionAccountList List of POJOs to apply the properties to
     * @return List of copied/updated POJOs
     */
    public final List<OverdraftProtectionAccount> withWalletDetails(
            @androidx.annotation.NonNull List<OverdraftProtectionAccount> overdraftProtectionAccountList) {
        // A null cached list throws; entries matching no cached account are left as they were.
        List<Account> allUserAccounts =
                AccountsCacheProvider.getAccountsCache().getAccounts();
        Objects.requireNonNull(allUserAccounts);

        // The list is changed in place and the same instance is returned, so callers must pass a
        // mutable list; toProtectionAccounts supplies an ArrayList.
        for (int i = 0; i < overdraftProtectionAccountList.size(); i++) {
            OverdraftProtectionAccount odAccount = overdraftProtectionAccountList.get(i);

            // The scan for an entry stops at the first cached account that matches, so if two
            // cached accounts share an identifier the earlier one supplies the name.
            for (Account userAccount : allUserAccounts) {
                boolean isMatch = false;
                boolean isWithinSegment = false;
                // These defaults are only used when a match is found, so unmatched entries never
                // receive an empty name.
                String productName = "";
                if (userAccount.isVirtualWallet()) {
                    final VirtualWalletAccount spend = userAccount.spend();
                    final VirtualWalletAccount reserve = userAccount.reserve();
                    final VirtualWalletAccount growth = userAccount.growth();
                    final VirtualWalletAccount credit = userAccount.credit();
                    // A missing sub-account gives a null identifier, which the null checks below
                    // skip instead of comparing.
                    final String spendAccountNumber = spend != null ?
                            spend.getAccountIdentifier() :
                            null;
                    final String reserveAccountNumber =
                            reserve != null ? reserve.getAccountIdentifier() :
                                    null;
                    final String growthAccountNumber =
                            growth != null ? growth.getAccountIdentifier() :
                                    null;
                    final String creditAccountNumber =
                            credit != null ? credit.getAccountIdentifier() :
                                    null;

                    // Sub-accounts are compared in spend, reserve, growth, credit order, and the
                    // first match sets the title for that type.
                    if (spendAccountNumber != null && odAccount.getAccountId().equals(
                            spendAccountNumber)) {
                        isMatch = true;
                        // The segment flag is the same for every sub-account of one wallet.
                        // Example: a wallet with spend and growth but no reserve yields true; one
                        // with only spend and credit yields false.
                        isWithinSegment = hasReserveOrGrowth(userAccount);
                        productName = ModelViewUtil.getVirtualWalletTitle(
                                VirtualWalletAccount.Type.SPEND, userAccount);
                    } else if (reserveAccountNumber != null && odAccount.getAccountId().equals(
                            reserveAccountNumber)) {
                        isMatch = true;
                        isWithinSegment = hasReserveOrGrowth(userAccount);
                        productName = ModelViewUtil.getVirtualWalletTitle(
                                VirtualWalletAccount.Type.RESERVE, userAccount);
                    } else if (growthAccountNumber != null && odAccount.getAccountId().equals(
                            growthAccountNumber)) {
                        isMatch = true;
                        isWithinSegment = hasReserveOrGrowth(userAccount);
                        productName = ModelViewUtil.getVirtualWalletTitle(
                                VirtualWalletAccount.Type.GROWTH, userAccount);
                    } else if (creditAccountNumber != null && odAccount.getAccountId().equals(
                            creditAccountNumber)) {
                        isMatch = true;
                        isWithinSegment = hasReserveOrGrowth(userAccount);
                        productName = ModelViewUtil.getVirtualWalletTitle(
                                VirtualWalletAccount.Type.CREDIT, userAccount);
                    }

                } else {
                    // Traditional accounts match on their own identifier, keep isWithinSegment
                    // false, and take the name from the account-name helper.
                    if (odAccount.getAccountId().equals(userAccount.getAccountIdentifier())) {
                        isMatch = true;
                        productName = ModelViewUtil.getAccountNameAndSecondary(userAccount);
                    }
                }
                if (isMatch) {
                    // The updated entry from copyField replaces the original at the same index,
                    // keeping list order and size unchanged so the outer index i stays valid.
                    OverdraftProtectionAccount updatedODAcc =
                            odAccount.copyField(productName, isWithinSegment);

                    overdraftProtectionAccountList.remove(i);
                    overdraftProtectionAccountList.add(i, updatedODAcc);
                    // Ends the scan of cached accounts for this entry once it has been replaced.
                    break;
                }
            }
        }

        return overdraftProtectionAccountList;
    }

    /**
     * Whether the wallet has a reserve or growth sub-account.
     */
    public final boolean hasReserveOrGrowth(@androidx.annotation.NonNull Account account) {
        // Spend and credit sub-accounts play no part in the result.
        return account.reserve() != null || account.growth() != null;
    }

    /**
     * Determine if an account ID from the API is the same as the given account id.
     *
     * @param apiAccountID    Possibly null id from the API
     * @param virtualWalletID Possibly null account id to compare
     * @return true if the incoming API response contains the same account id as the given account
     */
    public final boolean isSameAccount(@Nullable String apiAccountID,
                                       @Nullable String virtualWalletID) {
        // A null API id never matches, even against a null second id, and a non-null API id
        // compared with a null second id is false through equals.
        return apiAccountID != null && apiAccountID.equals(virtualWalletID);
    }

    /**
     * Converts traditional and virtual wallet outer accounts
     * Convert List<OverdraftProtectionAccountOuter> to List<OverdraftProtectionAccount>
     */
    public final List<OverdraftProtectionAccount> toProtectionAccounts(
            List<OverdraftProtectionAccountOuter> outerAccountList) {

        // A new ArrayList is returned in every case, empty for null or empty input, so
        // withWalletDetails can modify the result.
        List<OverdraftProtectionAccount> accList = new ArrayList<>();

        if (outerAccountList != null && outerAccountList.size() > 0) {
            for (OverdraftProtectionAccountOuter outerAcc : outerAccountList) {
                // Field-for-field conversion: the account identifier fills both of the first two
                // constructor arguments, and the primary and secondary protecting masked numbers
                // are each passed in two positions, the second time next to their product
                // descriptions.
                OverdraftProtectionAccount overdraftProtectionAccount =
                        new OverdraftProtectionAccount(
                                outerAcc.getAccountIdentifier(),
                                outerAcc.getAccountIdentifier(),
                                outerAcc.getMaskedAccNum(),
                                outerAcc.getAccountType(),
                                outerAcc.getBalance(),
                                outerAcc.getNickname(),
                                outerAcc.getProductDescription(),
                                outerAcc.getEligibleForCoverage(),
                                outerAcc.getEligibleForProtection(),
                                outerAcc.getPrimaryProtectingMaskedAccNum(),
                                outerAcc.getOverdraftProtectByPrimaryAcc(),
                                outerAcc.getSecondaryProtectingMaskedAccNum(),
                                outerAcc.getOverdraftProtectBySecondaryAcc(),
                                outerAcc.getPrimaryProtectingProductDesc(),
                                outerAcc.getPrimaryProtectingMaskedAccNum(),
                                outerAcc.getSecondaryProtectingProductDesc(),
                                outerAcc.getSecondaryProtectingMaskedAccNum(),
                                outerAcc.getSourceSystem(),
                                outerAcc.getCoverageOpt(),
                                outerAcc.getVwAcc(),
                                outerAcc.getDisplayName(),
                                outerAcc.isVwBundle());
                accList.add(overdraftProtectionAccount);
            }
        }

        return accList;
    }
}
