/*
 * Loads the signed-in user's accounts through the account repository, keeps the shared accounts
 * cache current, and joins those accounts with other data by matching account ids: documents and
 * statement eligibility, transfer source-to-destination maps, bill pay eligible accounts, payee or
 * bank holidays, and rewards entries. Most loaders return RxJava Singles, and several write the
 * received accounts into the cache before emitting. Eligibility pairing reads only the cached
 * account list, so accounts must be cached before eligibility responses are mapped, or every pair
 * comes back null. Holiday lists are stored in AppSessionState keyed by biller id and reused on
 * later calls.
 */
package SelvoFen.api2;

import SelvoFen.accountdetail.AccountRepository;
import SelvoFen.accountdetail.AccountRepositoryKt;
import SelvoFen.api3.MassMarketApi;
import SelvoFen.authentication2.SessionManager;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.billpayapi.BillPayApi;
import SelvoFen.billpayapi.PayeeApi;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.rewards7.RewardsCardInfo;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.session.SessionStorageKt;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.accounts.data.repository.AccountDocsAndStatementsRepositoryImpl;
import com.sytarix.mbl.android.module.billpay.model.BankHolidays;
import com.sytarix.mbl.android.module.models.account.cache.AccountsCache;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.Accounts;
import com.sytarix.mbl.android.module.models.account.model.DocumentsEligibleAccountPair;
import com.sytarix.mbl.android.module.models.account.model.EligibleAccount;
import com.sytarix.mbl.android.module.models.account.model.EligibleAccountPair;
import com.sytarix.mbl.android.module.models.account.model.OnlineDocumentsEligibleAccount;
import com.sytarix.mbl.android.module.models.account.model.OnlineDocumentsEligibleAccountResponse;
import com.sytarix.mbl.android.module.models.account.model.StatementEligibleAccount;
import com.sytarix.mbl.android.module.models.account.model.StatementEligibleAccountsResponse;
import com.sytarix.mbl.android.module.models.account.model.StatementsEligibleAccountsPair;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.app.model.account.DebitCard;
import com.sytarix.mbl.android.module.models.app.model.transfer.TransferAccountMap;
import com.sytarix.mbl.android.module.models.app.model.transfer.TransferAccounts;
import com.sytarix.mbl.android.module.models.app.model.transfer.TransferDestinationMap;
import com.sytarix.mbl.android.module.models.billpay.eligiblebillpayaccount.EligibleBillPayAccount;
import com.sytarix.mbl.android.module.models.billpay.response.PayeeHolidayDetails;
import com.sytarix.mbl.android.module.models.billpay.response.PayeeHolidayResponseOuter;
import com.sytarix.mbl.android.module.models.rewards.RewardsResponse;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;
import com.sytarix.mbl.functionality.model.rewards.RewardsMappedResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Repository for loading accounts and matching them with eligibility, transfer, bill pay and rewards data.
 */
public class EligibleAccountsRepository {
    public static final String TAG = "q";
    /**
     * Built once per instance from the session's caching flag at construction, so a later change
     * to that flag does not reach this instance's repository.
     */
    public final AccountRepository accountsApi = AccountRepositoryKt.createAccountRepository(SessionStorageKt.getSessionStorage().isCachingEnabled());
    /**
     * Default product description for a rewards display item when no debit card or account matches
     * its account id.
     */
    public static final String VISA_DEBIT_CARD_DESCRIPTION = "Visa\u2122 Debit Card";
    /**
     * Compared against a rewards entry's credit card category to decide whether it is matched
     * against debit cards or against accounts.
     */
    public static final String DEBIT_CARD_TYPE = "DEBIT_CARD";

    /**
     * Source of the transfer account map.
     */
    public MassMarketApi transferMapSource;

    public EligibleAccountsRepository(final MassMarketApi transferMapSource) {
        this.transferMapSource = transferMapSource;
    }

    /**
     * Fire-and-forget refresh: returns nothing, so callers cannot wait for it or see failures, and
     * when no session is logged in no request is made at all.
     */
    public void refreshAccounts() {
        if (SessionManager.isLoggedIn()) {
            accountsApi.accountsSummary()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableSingleObserver<Accounts>() {
                        @Override
                        public void onSuccess(@Nonnull final Accounts accounts) {
                            // The result arrives on the main thread and replaces the cached
                            // accounts wholesale.
                            updateAccountsCache(accounts.accounts());
                        }

                        @Override
                        public void onError(@Nonnull final Throwable e) {
                            // Errors are logged instead of propagated, so a failed refresh leaves
                            // the previous cached accounts in place.
                            UndeliverableErrorLogger.logUndeliverable(e);
                        }
                    });
        }
    }

    /**
     * The account refresh under the name payment flows call it by after moving money.
     */
    public void refresh() {
        refreshAccounts();
    }

    /**
     * Marks the cached accounts stale, so the next getCachedOrLoadedAccounts loads them again.
     */
    public void invalidateCache() {
        AccountsCacheProvider.getAccountsCache().invalidateCacheAccountData();
    }

    /**
     * Same as invalidateCache: the cached accounts are reloaded on their next read.
     */
    public void clearCache() {
        invalidateCache();
    }

    /**
     * The cached accounts when valid, otherwise a fresh load (see getCachedOrLoadedAccounts).
     */
    @Nonnull
    public Single<List<Account>> getAccounts() {
        return getCachedOrLoadedAccounts();
    }

    /**
     * Same result as getDocumentsEligibleAccounts; each subscription issues a new request and
     * rewrites the cached eligibility list.
     */
    public Single<List<DocumentsEligibleAccountPair>> documentsEligibleAccounts() {
        return loadDocumentsEligibleAccounts();
    }

    public Single<List<DocumentsEligibleAccountPair>> getDocumentsEligibleAccounts() {
        return loadDocumentsEligibleAccounts();
    }

    /**
     * Each subscription issues a new request and rewrites the cached statement eligibility list.
     */
    public Single<List<StatementsEligibleAccountsPair>> getStatementsEligibleAccounts() {
        return loadStatementEligibleAccounts();
    }

    /**
     * Every loader in this class funnels through here, and pairEligibleAccount and
     * getCachedOrLoadedAccounts read back what it stores.
     */
    public void updateAccountsCache(@Nonnull final List<Account> accounts) {
        AccountsCacheProvider.getAccountsCache().update(accounts);
    }

    /**
     * Get the accounts eligible for documents.
     * @return the pair of accounts eligible for documents.
     */
    public Single<List<DocumentsEligibleAccountPair>> loadDocumentsEligibleAccounts() {
        // Unlike accountsApi, the caching flag is read again on every call.
        boolean isCachingEnabled = SessionStorageKt.getSessionStorage().isCachingEnabled();
        // The mapping runs on the main thread after observeOn, because
        // mapDocumentsEligibleAccounts reads and writes the shared accounts cache.
        return new AccountDocsAndStatementsRepositoryImpl(ApiClient.getInstance()).getOnlineDocumentsEligibleAccounts(isCachingEnabled)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(EligibleAccountsRepository::mapDocumentsEligibleAccounts);
    }

    /**
     * Get the accounts eligible for statements.
     * @return the pair of accounts eligible for statements.
     */
    public Single<List<StatementsEligibleAccountsPair>> loadStatementEligibleAccounts() {
        boolean isCachingEnabled = SessionStorageKt.getSessionStorage().isCachingEnabled();
        return new AccountDocsAndStatementsRepositoryImpl(ApiClient.getInstance()).getStatementEligibleAccounts(isCachingEnabled)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(EligibleAccountsRepository::mapStatementEligibleAccounts);
    }

    /**
     * Pairs each eligible entry with a cached account and drops entries with no match. Example:
     * three entries with two matches store and emit those two pairs; zero matches while a cached
     * list exists emit the cached list unchanged; zero matches with no cached list store and emit
     * an empty list.
     */
    public static SingleSource<List<DocumentsEligibleAccountPair>> mapDocumentsEligibleAccounts(final OnlineDocumentsEligibleAccountResponse eligibleAccountResponse) throws Throwable {
        List<DocumentsEligibleAccountPair> filteredAccountList = new ArrayList<>();
        for (OnlineDocumentsEligibleAccount eligibleAccount : eligibleAccountResponse.eligibleAccounts()) {
            DocumentsEligibleAccountPair eligibleAccountPair = (DocumentsEligibleAccountPair) pairEligibleAccount(eligibleAccount);
            if (eligibleAccountPair != null)
                filteredAccountList.add(eligibleAccountPair);
        }

        // Keep the cached list when nothing matched and a cached list exists
        if (!filteredAccountList.isEmpty() || AccountsCacheProvider.getAccountsCache().getDocumentsEligibleAccounts() == null) {
            AccountsCacheProvider.getAccountsCache().setDocumentsEligibleAccounts(filteredAccountList);
        } else {
            filteredAccountList = AccountsCacheProvider.getAccountsCache().getDocumentsEligibleAccounts();
        }

        return Single.just(filteredAccountList);
    }

    /**
     * Same pairing and cache fallback as mapDocumentsEligibleAccounts, applied to statement
     * eligibility and the cached statement list.
     */
    public static SingleSource<List<StatementsEligibleAccountsPair>> mapStatementEligibleAccounts(final StatementEligibleAccountsResponse eligibleAccountResponse) throws Throwable {
        List<StatementsEligibleAccountsPair> filteredAccountList = new ArrayList<>();
        for (StatementEligibleAccount eligibleAccount : eligibleAccountResponse.eligibleAccounts()) {
            StatementsEligibleAccountsPair eligibleAccountPair = (StatementsEligibleAccountsPair) pairEligibleAccount(eligibleAccount);
            if (eligibleAccountPair != null)
                filteredAccountList.add(eligibleAccountPair);
        }

        // Keep the cached list when nothing matched and a cached list exists
        if (!filteredAccountList.isEmpty() || AccountsCacheProvider.getAccountsCache().getStatementEligibleAccounts() == null) {
            AccountsCacheProvider.getAccountsCache().setStatementEligibleAccounts(filteredAccountList);
        } else {
            filteredAccountList = AccountsCacheProvider.getAccountsCache().getStatementEligibleAccounts();
        }

        return Single.just(filteredAccountList);
    }

    @Nullable
    public static EligibleAccountPair pairEligibleAccount(@Nonnull final EligibleAccount eligibleAccount) {
        List<Account> allAccounts = AccountsCacheProvider.getAccountsCache().getAccounts();

        if (allAccounts.isEmpty())
            return null;

        // Select eligible accounts
        for (Account account : allAccounts) {
            // Computed for every account but compared only in the non-wallet branch; a virtual
            // wallet's own id is never matched.
            final String accountNum = account.contractId() == null ? account.id() : account.contractId();
            final Account filteredAccount = account;
            if (filteredAccount.isVirtualWallet()) {
                // Stays DEFAULT only when no sub-account matches, and in that case the type is not
                // used.
                VirtualWalletAccount.Type type = VirtualWalletAccount.Type.DEFAULT;

                VirtualWalletAccount filteredVirtualWalletAccount = null;
                // Sub-accounts are tried in the order spend, reserve, growth, credit, and the
                // first match wins. Example: spend with a null contractId and id "ab12" matches
                // eligible id "AB12" as SPEND.
                if (filteredAccount.spend() != null && (filteredAccount.spend().contractId() == null ? filteredAccount.spend().id()
                        : filteredAccount.spend().contractId()).equalsIgnoreCase(eligibleAccount.accountId())) {
                    filteredVirtualWalletAccount = filteredAccount.spend();
                    type = VirtualWalletAccount.Type.SPEND;
                }

                // Checked only when spend did not match, so a wallet whose spend and reserve share
                // an id reports SPEND.
                if (filteredVirtualWalletAccount == null && filteredAccount.reserve() != null && (filteredAccount.reserve().contractId() == null ? filteredAccount.reserve().id()
                        : filteredAccount.reserve().contractId()).equalsIgnoreCase(eligibleAccount.accountId())) {
                    filteredVirtualWalletAccount = filteredAccount.reserve();
                    type = VirtualWalletAccount.Type.RESERVE;
                }

                if (filteredVirtualWalletAccount == null && filteredAccount.growth() != null && (filteredAccount.growth().contractId() == null ? filteredAccount.growth().id()
                        : filteredAccount.growth().contractId()).equalsIgnoreCase(eligibleAccount.accountId())) {
                    filteredVirtualWalletAccount = filteredAccount.growth();
                    type = VirtualWalletAccount.Type.GROWTH;
                }

                if (filteredVirtualWalletAccount == null && filteredAccount.credit() != null && (filteredAccount.credit().contractId() == null ? filteredAccount.credit().id()
                        : filteredAccount.credit().contractId()).equalsIgnoreCase(eligibleAccount.accountId())) {
                    filteredVirtualWalletAccount = filteredAccount.credit();
                    type = VirtualWalletAccount.Type.CREDIT;
                }

                // A wallet with no matching sub-account falls through and the scan moves on to the
                // next cached account.
                if (filteredVirtualWalletAccount != null) {
                    if (eligibleAccount instanceof StatementEligibleAccount) {
                        return StatementsEligibleAccountsPair.create(filteredAccount, filteredVirtualWalletAccount, type, (StatementEligibleAccount) eligibleAccount);
                    }

                    return DocumentsEligibleAccountPair.create(filteredAccount, filteredVirtualWalletAccount, type,
                            (OnlineDocumentsEligibleAccount) eligibleAccount);
                }
            } else if (eligibleAccount.accountId().equalsIgnoreCase(accountNum)) {
                if (eligibleAccount instanceof StatementEligibleAccount) {
                    // Non-wallet accounts carry no sub-account and are tagged DEFAULT.
                    return StatementsEligibleAccountsPair.create(filteredAccount, null, VirtualWalletAccount.Type.DEFAULT, (StatementEligibleAccount) eligibleAccount);
                }

                return DocumentsEligibleAccountPair.create(filteredAccount, null, VirtualWalletAccount.Type.DEFAULT,
                        (OnlineDocumentsEligibleAccount) eligibleAccount);
            }
        }
        // Reached when every cached account was scanned without a match.
        return null;
    }

    /**
     * Despite its name it filters nothing here: inactive accounts are left out by the request made
     * in loadAccountsSummary, and this only caches and re-emits the list.
     */
    public final SingleSource<List<Account>> emitFilteredAccounts(final Accounts allAccounts) throws Throwable {
        updateAccountsCache(allAccounts.accounts());

        // Pass down all the accounts flowing in
        return Single.just(allAccounts.accounts());
    }

    /**
     * Caches the full account list, then emits that same list downstream.
     */
    public final SingleSource<List<Account>> emitAllAccounts(final Accounts allAccounts) throws Throwable {
        updateAccountsCache(allAccounts.accounts());

        return Single.just(allAccounts.accounts());
    }

    @Nonnull
    public Single<List<Account>> getCachedOrLoadedAccounts() {
        List<Account> accounts = AccountsCacheProvider.getAccountsCache().getAccounts();
        if (!accounts.isEmpty() && AccountsCache.Companion.getInstance().isCacheValid()) {
            return Single.just(accounts);
        }

        return loadAccounts();
    }


    /**
     * A successful load also replaces the cache through emitAllAccounts; a failed load leaves the
     * cache untouched.
     */
    public Single<List<Account>> loadAccounts() {
        return accountsApi.accountsSummary()
                .flatMap(this::emitAllAccounts);
    }

    /**
     * Passes hideInactiveAccounts to the request and caches whatever list comes back.
     */
    public Single<List<Account>> loadAccountsSummary(final boolean hideInactiveAccounts) {
        return accountsApi.accountsSummary(hideInactiveAccounts)
                .flatMap(this::emitFilteredAccounts);
    }

    public Single<Map<TransferDestination, List<TransferDestination>>> loadTransferDestinations() {
        // Both requests run when the result is subscribed, and the map is built only after both
        // succeed; either failure fails the whole Single.
        return Single.zip(
                accountsApi.accountsSummary(),
                transferMapSource.getTransferAccounts(),
                this::buildTransferDestinationMap);
    }

    /**
     * Caches the accounts, indexes them as destinations by id, and maps each source found in the
     * summary to the destinations found for it. Keys are ordered by TransferDestination::compare,
     * so two sources that compare equal end up under one key, with the later list replacing the
     * earlier one.
     */
    public final Map<TransferDestination, List<TransferDestination>> buildTransferDestinationMap(
            final Accounts allAccounts,
            final TransferAccountMap transferAccountMap) throws Throwable {

        updateAccountsCache(allAccounts.accounts());
        final Map<String, TransferDestination> allDestinations = ModelViewUtil.buildDestinationsById(allAccounts.accounts());

        final Map<TransferDestination, List<TransferDestination>> transferDestinations = new TreeMap<>(TransferDestination::compare);

        for (final TransferAccounts transferAccount : transferAccountMap.transferAccounts()) {
            final List<TransferDestination> transferList = new ArrayList<>();
            for (TransferDestinationMap destinationAccount : transferAccount.toAccounts()) {
                // A destination missing from the accounts summary is logged and left out of that
                // source's list.
                final TransferDestination transferDestination = allDestinations.get(destinationAccount.toAccountId());
                if (transferDestination != null) {
                    transferList.add(transferDestination);

                    // These setters change the shared TransferDestination object from
                    // allDestinations. When one destination appears under several sources, the
                    // values from the last source processed are what every list sees.
                    transferDestination.setTransferDateRange(destinationAccount.recurringStartDatesRange());
                    transferDestination.setEligibleIRAAccount(destinationAccount.isEligibleIRAAccount());
                } else {
                    // Logged without failing the Single, so the remaining destinations are still
                    // mapped.
                    UndeliverableErrorLogger.logUndeliverable(new RuntimeException("Unexpected condition, account not found:" + destinationAccount));
                }
            }
            // Every source found in the account summary gets an entry, even when none of its
            // destinations were found and the list is empty.
            final TransferDestination sourceDestination = allDestinations.get(transferAccount.fromAccountId());
            if (sourceDestination != null) {
                transferDestinations.put(sourceDestination, transferList);
            }
        }
        return transferDestinations;
    }

    /**
     * Formats with the shared DateUtils2 formatter, so the output follows that formatter's
     * pattern.
     */
    public static String formatBankHolidayDate(BankHolidays bankHolidays) {
        return DateUtils2.getDateFormatter().format(bankHolidays.date());
    }

    /**
     * Keeps the input order; one formatted string is produced per holiday.
     */
    public static List<String> mapHolidays(List<BankHolidays> bankHolidays) throws Throwable {
        return bankHolidays.stream().map(EligibleAccountsRepository::formatBankHolidayDate).collect(Collectors.toList());
    }

    /**
     * Returns the stored options when present; otherwise fetches bank holidays, which
     * loadPayeeNames then saves under a null biller id.
     */
    public Single<List<String>> getBillerNames() {
        // return options for all billers
        if (AppSessionState.getInstance().getOptions() != null) {
            return Single.just(AppSessionState.getInstance().getOptions());
        } else {
            return loadPayeeNames(null, null);  // get options for any biller
        }
    }

    /**
     * Produces the same string as formatBankHolidayDate for the same holiday.
     */
    public static String formatHolidayDate(BankHolidays holiday) {
        return DateUtils2.getDateFormatter().format(holiday.date());
    }

    /**
     * Delegates to formatBankHolidayDate, so the label matches the other formatters.
     */
    public static String formatHolidayDateLabel(BankHolidays holiday) {
        return formatBankHolidayDate(holiday);
    }

    /**
     * Delegates to formatHolidayDate, so the short form is identical to the full one.
     */
    public static String formatHolidayDateShort(BankHolidays holiday) {
        return formatHolidayDate(holiday);
    }

    @Deprecated
    public Single<List<String>> loadPayeeNames(final PayFlowModel payFlowModel, final String selectedBillerId) {
        // if we already have the names, return that
        if ((selectedBillerId != null) && (AppSessionState.getInstance().getOptionsFor(selectedBillerId) != null)) {
            return Single.just(AppSessionState.getInstance().getOptionsFor(selectedBillerId));
        }

        // The memo is captured at call time so it can be written back after the request completes;
        // the AtomicReference lets the lambda carry it along.
        AtomicReference<String> memo = new AtomicReference<>(payFlowModel != null ? payFlowModel.getMemo() : null);
        Single<List<String>> holidaysFormatted;
        if (payFlowModel != null && payFlowModel.isPayeeSelected() && selectedBillerId != null) {
             // Mapping through mapPayeeHolidays also records the biller type on the model as a
             // side effect.
             holidaysFormatted = ApiClient.getInstance().api(PayeeApi.class).getPayeeHolidays(selectedBillerId).
                    map(response -> mapPayeeHolidays(selectedBillerId, payFlowModel, response));
        } else {
            holidaysFormatted = ApiClient.getInstance().api(BillPayApi.class).getBankHolidays()
                    .map(EligibleAccountsRepository::mapHolidays);
        }

        // Saving and memo restore run on the main thread only after success; on error nothing is
        // stored and the memo is not restored.
        return holidaysFormatted
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess((sortedFormattedHolidays) -> saveBillerHolidays(selectedBillerId, payFlowModel, memo, sortedFormattedHolidays));
    }

    /**
     * Stores the list under selectedBillerId, which may be null when bank holidays were fetched,
     * then writes the captured memo back onto the model.
     */
    public static void saveBillerHolidays(String selectedBillerId, PayFlowModel payFlowModel, AtomicReference<String> memo,
                                           List<String> sortedFormattedHolidays) throws Throwable {
        // save
        AppSessionState.getInstance().setOptions(selectedBillerId, sortedFormattedHolidays);

        // restore the memo captured before the request
        if (payFlowModel != null) {
            payFlowModel.setMemo(memo.get());
        }
    }

    public static List<String> mapPayeeHolidays(String selectedBillerId, PayFlowModel payFlowModel, ResponseDto result) throws Throwable {
        // The response data must be a PayeeHolidayResponseOuter with an entry for this biller id.
        // loadPayeeNames calls this only with a non-null model and biller id.
        final PayeeHolidayDetails payeeDetail = ((PayeeHolidayResponseOuter) result.getData()).getPayeeDetail().get(selectedBillerId);

        payFlowModel.setPayeeBillerType(selectedBillerId, payeeDetail.getBillerType());
        return payeeDetail.getHolidayList().stream().map(EligibleAccountsRepository::formatHolidayDate).collect(Collectors.toList());
    }

    /**
     * Uses the cache's legacy accounts only when the cache is valid and non-empty; otherwise
     * requests the summary. The zip then waits for both the accounts and the eligible bill pay
     * accounts.
     */
    public Single<Map<EligibleBillPayAccount, TransferDestination>> loadBillPayDestinations() {
        final Single<Accounts> accounts;
        if (!AccountsCacheProvider.getAccountsCache().isCacheValid()
                || AccountsCacheProvider.getAccountsCache().getAccounts().isEmpty()) {
            accounts = accountsApi.accountsSummary();
        } else {
            accounts = Single.just(AccountsCacheProvider.getAccountsCache().getLegacyAccounts());
        }

        return Single.zip(
                accounts,
                ApiClient.getInstance().api(BillPayApi.class).getEligibleAccounts(),
                this::buildBillPayDestinationMap);
    }

    /**
     * Rewrites the cache with the given accounts even when they came from the cache, then keys
     * each matched destination by its eligible bill pay account. Unmatched entries are logged and
     * skipped.
     */
    public final Map<EligibleBillPayAccount, TransferDestination> buildBillPayDestinationMap(
            final Accounts accounts,
            final List<EligibleBillPayAccount> eligibleBillPayAccounts) throws Throwable {

        updateAccountsCache(accounts.accounts());
        final Map<EligibleBillPayAccount, TransferDestination> billPayDestinations = new HashMap<>();

        final Map<String, TransferDestination> allDestinations = ModelViewUtil.buildDestinationsById(accounts.accounts());

        for (EligibleBillPayAccount eligibleBillPayAccount : eligibleBillPayAccounts) {
            final TransferDestination billPayDestination = allDestinations.get(eligibleBillPayAccount.accountId());
            if (billPayDestination != null) {
                // Sets the flag on the shared destination object, so any other holder of that
                // destination sees it too.
                billPayDestination.setPreferredAccount(eligibleBillPayAccount.isPreferredAccount());
                billPayDestinations.put(eligibleBillPayAccount, billPayDestination);
            } else {
                UndeliverableErrorLogger.logUndeliverable(new RuntimeException("Unexpected condition, account not found:" + eligibleBillPayAccount));
            }
        }

        return billPayDestinations;
    }

    /**
     * Merges entries that share an accountId into the first one seen, in order of first
     * appearance. Later duplicates contribute only their rewards; their other fields are dropped.
     * Example: A(r1), B(r2), A(r3) becomes A(r1, r3), B(r2).
     */
    public List<RewardsMappedResponse> groupRewardsByAccount(final List<RewardsResponse> rewardsResponseList) {
        List<RewardsMappedResponse> rewardsMappedResponseList = new ArrayList<>();

        // To show one rewards card entry per product
        for (final RewardsResponse rewardsResponse : rewardsResponseList) {
            boolean isSameAccount = false;
            for (final RewardsMappedResponse response : rewardsMappedResponseList) {
                if (rewardsResponse.accountId().equals(response.getAccountId())) {
                    // Appends to the reward list held by the first mapped entry for this account.
                    response.getRewards().addAll(rewardsResponse.rewards());
                    isSameAccount = true;
                }
            }

            if (!isSameAccount) {
                rewardsMappedResponseList.add(mapRewardsResponse(rewardsResponse));
            }
        }
        return rewardsMappedResponseList;
    }

    /**
     * Copies the fields one to one into a new mapped response, with cashRewardsInfo stored as the
     * cash reward.
     */
    public RewardsMappedResponse mapRewardsResponse(final RewardsResponse rewardsResponse) {
        final RewardsMappedResponse rewardsMappedData = new RewardsMappedResponse();

        rewardsMappedData.setRewards(rewardsResponse.rewards());
        rewardsMappedData.setAccountId(rewardsResponse.accountId());
        rewardsMappedData.setPurchasePaybackOptedIn(rewardsResponse.purchasePaybackOptedIn());
        rewardsMappedData.setPrimaryPLK(rewardsResponse.primaryPLK());
        rewardsMappedData.setCreditCardCategory(rewardsResponse.creditCardCategory());
        rewardsMappedData.setRewardsSummaryType(rewardsResponse.rewardsSummaryType());
        rewardsMappedData.setNewOffers(rewardsResponse.newOffers());
        rewardsMappedData.setCashReward(rewardsResponse.cashRewardsInfo());

        return rewardsMappedData;
    }

    /**
     * Produces one display item per grouped rewards entry, including entries with no match; those
     * keep the Visa debit description and an empty masked number. Debit-card entries are matched
     * against debitCardList, and all others against accountResponseList.
     */
    public List<RewardsCardInfo> buildRewardsDisplayItems(@Nonnull List<RewardsResponse> rewardsError,
                                                          @Nonnull List<DebitCard> debitCardList, @Nonnull List<Account> accountResponseList) {
        List<RewardsCardInfo> rewardsList = new ArrayList<>();
        // To show one rewards card entry per product
        final List<RewardsMappedResponse> rewardsResponses = groupRewardsByAccount(rewardsError);

        for (RewardsMappedResponse rewardsResponse : rewardsResponses) {

            String productDescription = VISA_DEBIT_CARD_DESCRIPTION;
            String maskedAccountNumber = "";
            if (DEBIT_CARD_TYPE.equals(rewardsResponse.getCreditCardCategory())) {
                for (DebitCard debitCard : debitCardList) {

                    // The first debit card with an equal account id wins.
                    if (rewardsResponse.getAccountId().equals(debitCard.accountId())) {
                        productDescription = debitCard.productDescription();
                        maskedAccountNumber = debitCard.maskedAccountNumber();
                        break;
                    }
                }
            } else {
                for (Account account : accountResponseList) {

                    // For a virtual wallet only the credit sub-account id is compared; a wallet
                    // whose credit is null or unmatched is passed over.
                    if (account.isVirtualWallet()) {
                        VirtualWalletAccount virtualWalletAccount = account.credit();
                        if (virtualWalletAccount != null && rewardsResponse.getAccountId().equals(virtualWalletAccount.id())) {
                            productDescription = virtualWalletAccount.productDescription();
                            maskedAccountNumber = virtualWalletAccount.maskedAccountNumber();
                            break;
                        }
                    } else if (rewardsResponse.getAccountId().equals(account.id())) {
                        // Non-wallet matches show the account's display name in upper case.
                        productDescription = account.displayName().toUpperCase();
                        maskedAccountNumber = account.maskedAccountNumber();
                        break;
                    }
                }
            }

            rewardsList.add(new RewardsCardInfo(rewardsResponse, productDescription, maskedAccountNumber));
        }

        return rewardsList;
    }
}
