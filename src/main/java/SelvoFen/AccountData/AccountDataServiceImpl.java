/*
 * Loads credit card account data through MassMarketApi and delivers it either as RxJava Singles or
 * through success and error consumers. Posted transactions and billing periods go through
 * per-instance caches of ResultSubject objects, so repeated calls for the same account (and
 * period) share one request instead of starting another. The detail page joins three requests:
 * pending transactions, posted transactions and the account detail. Each transaction request is
 * turned into an Optional, so its failure only blanks that list, while a failure of the account
 * detail fails the whole page. The two scheduler fields, set through the chaining setters, are
 * applied when a fetch is built; where they are null, some methods fall back to io and the Android
 * main thread.
 */
package SelvoFen.AccountData;

import com.google.common.base.Optional;
import androidx.core.util.Consumer;
import androidx.core.util.Pair;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.rxobserver.NoOpObserver;
import SelvoFen.rxobserver.ResultSubject;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.api2.ApiClient;
import SelvoFen.api3.MassMarketApi;

import com.sytarix.mbl.android.module.accounts.data.repository.AccountDetailRepositoryImpl;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.AccountDetail;
import com.sytarix.mbl.android.module.models.account.model.AccountTransactions;
import com.sytarix.mbl.android.module.models.app.model.account.BillingPeriod;
import com.sytarix.mbl.android.module.models.app.model.account.CcaBillingPeriods;
import com.sytarix.mbl.android.module.models.app.model.transfer.OnyxEligibleFromAccountId;
import com.sytarix.mbl.android.module.models.app.model.transfer.OnyxEligibleFromAccounts;
import com.sytarix.mbl.android.module.models.app.model.transfer.OnyxSubmitPaymentRequest;
import com.sytarix.mbl.android.module.models.app.model.transfer.OnyxSubmitPaymentResponse;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.account.AccountDetailPageData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AccountDataServiceImpl implements AccountDataService {
    /**
     * Keyed by account id; an entry is added on the first billing-period request and removed again
     * when that request fails in fetchBillingPeriods.
     */
    public final Map<String, ResultSubject<CcaBillingPeriods>> billingPeriodsCache;
    /**
     * Both scheduler fields start null and are only read when a fetch is built, so changing them
     * does not move work that is already subscribed.
     */
    public Scheduler observeScheduler;
    public final MassMarketApi service;
    public Scheduler subscribeScheduler;
    /**
     * Keyed by account id and period, with a null period as a key of its own; for example ("A1",
     * null) and ("A1", "P2") hold two separate requests.
     */
    public final Map<Pair<String, String>, ResultSubject<AccountTransactions>> transactionsCache;

    /** Keeps the destinations that are eligible as payment sources, sorted. */
    public static List<TransferDestination> eligibleDestinations(OnyxEligibleFromAccounts onyxEligibleFromAccounts, List<Account> list) throws Throwable {
        List arrayList;
        // Indexes the known accounts by id so that each eligible id needs only one map lookup.
        Map<String, TransferDestination> buildDestinationsById = ModelViewUtil.buildDestinationsById(list);
        arrayList = new ArrayList();
        // Ids missing from the account list are logged and skipped, then the rest are sorted by
        // TransferDestination's own ordering. Example: eligible A, B, C with accounts holding only
        // C and A gives the destinations for A and C in their natural order, plus one log entry
        // for B.
        for (OnyxEligibleFromAccountId onyxEligibleFromAccountId : onyxEligibleFromAccounts.accounts()) {
            TransferDestination transferDestination = buildDestinationsById.get(onyxEligibleFromAccountId.accountId());
            if (transferDestination != null) {
                arrayList.add(transferDestination);
            } else {
                // Logged rather than thrown, so one unknown id does not fail the whole list.
                UndeliverableErrorLogger.logUndeliverable(new RuntimeException("Unexpected condition, account not found:" + onyxEligibleFromAccountId));
            }
        }
        Collections.sort(arrayList);
        return arrayList;
    }

    /**
     * Fetches pending transactions with no cache, so each call builds a new request Single. Either
     * scheduler may be null, in which case that step is skipped.
     */
    public final Single<AccountTransactions> fetchAccountTransactionsSingle(@NonNull Account account, @Nullable Scheduler subscribeOnScheduler, @Nullable Scheduler observeOnScheduler) {
        String accountId = account.id();
        // A null account id fails here, before any request is built.
        Objects.requireNonNull(accountId);
        Single<AccountTransactions> pendingCreditCardTransactions = this.service.getPendingCreditCardTransactions(accountId);
        if (subscribeOnScheduler != null) {
            pendingCreditCardTransactions = pendingCreditCardTransactions.subscribeOn(subscribeOnScheduler);
        }
        return observeOnScheduler != null ? pendingCreditCardTransactions.observeOn(observeOnScheduler) : pendingCreditCardTransactions;
    }

    /** Returns the cached billing periods subject for the account, starting the request on first use. */
    public final Subject<CcaBillingPeriods> getBillingPeriodsSubject(@NonNull String accountId) {
        // Later calls for the same account get the same subject, so the source is subscribed only
        // once per cached entry.
        ResultSubject<CcaBillingPeriods> resultSubject = this.billingPeriodsCache.get(accountId);
        if (resultSubject == null) {
            resultSubject = new ResultSubject<>();
            resultSubject.subscribeSource(this.service.getCcaBillingPeriods(accountId));
            this.billingPeriodsCache.put(accountId, resultSubject);
        }
        return resultSubject.getSubject();
    }

    /** Returns the cached transactions subject for the account and period, starting the request on first use. */
    public final Subject<AccountTransactions> getTransactionsSubject(@NonNull String accountId, @Nullable String period, @Nullable Scheduler subscribeOnScheduler, @Nullable Scheduler observeOnScheduler) {
        // Pair compares both parts, so a null period only matches a null period.
        Pair<String, String> cacheKey = new Pair<>(accountId, period);
        ResultSubject<AccountTransactions> resultSubject = this.transactionsCache.get(cacheKey);
        if (resultSubject == null) {
            resultSubject = new ResultSubject<>();
            // The schedulers only take effect for the call that creates the entry; later calls
            // with other schedulers reuse the source built by the first.
            resultSubject.subscribeSource(fetchTransactionsRaw(accountId, period, subscribeOnScheduler, observeOnScheduler));
            this.transactionsCache.put(cacheKey, resultSubject);
        }
        return resultSubject.getSubject();
    }

    /**
     * pair.first holds pending and pair.second posted transactions, in the order
     * fetchDetailPageSingle zips them. A side that is null because its request failed reaches the
     * page as a null list, not an empty one.
     */
    public static AccountDetailPageData buildDetailPage(Account account, CharSequence charSequence, AccountDetail accountDetail, Pair<AccountTransactions, AccountTransactions> pair) throws Throwable {
        AccountTransactions accountTransactions = pair.first;
        List list = null;
        List transactions = accountTransactions != null ? accountTransactions.transactions() : null;
        AccountTransactions accountTransactions2 = pair.second;
        if (accountTransactions2 != null) {
            list = accountTransactions2.transactions();
        }
        return AccountDetailPageData.create(account, accountDetail, transactions, list, charSequence);
    }

    /**
     * Always reads the cache entry for a null period, so it shares the request with
     * fetchTransactions(account, null, ...) and with fetchAccountTransactionsCached.
     */
    public final void emitTransactions(Account account, Scheduler subscribeOnScheduler, Scheduler observeOnScheduler, SingleEmitter singleEmitter) throws Throwable {
        String accountId = account.id();
        Objects.requireNonNull(accountId);
        // The subscriber ends the Single with the first value or the error that the subject
        // delivers.
        getTransactionsSubject(accountId, null, subscribeOnScheduler, observeOnScheduler).subscribe(new TransactionSubscriber(this, singleEmitter));
    }

    public final Single<AccountDetailPageData> fetchDetailPageSingle(@NonNull Account account, @Nullable CharSequence charSequence) {
        Single<AccountTransactions> fetchAccountTransactionsSingle = fetchAccountTransactionsSingle(account, null, null);
        // Both transaction sides are wrapped so that an error becomes an absent value; zip then
        // receives two Optionals, and a failed list does not fail the page.
        Single<Pair<AccountTransactions, AccountTransactions>> transactionsSingle = Single.zip(wrapWithResult(fetchAccountTransactionsSingle, Schedulers.newThread()), wrapWithResult(fetchTransactionsSingle(account, null, null), Schedulers.newThread()), (pending, posted) -> zipTransactions(pending, posted));
        // The account detail is not wrapped, so its error fails the zipped Single and reaches the
        // error consumer of fetchAccountDetailPage.
        Single<AccountDetailPageData> detailPageSingle = Single.zip(new AccountDetailRepositoryImpl(ApiClient.getInstance()).fetchAccountDetail(account.route(), account.contractId(), account.id()), transactionsSingle, (accountDetail, transactions) -> buildDetailPage(account, charSequence, accountDetail, transactions));
        // The field schedulers only wrap the outer Single; when they are null, subscription and
        // delivery stay on the caller's thread, apart from the newThread work above.
        Scheduler scheduler = this.subscribeScheduler;
        if (scheduler != null) {
            detailPageSingle = detailPageSingle.subscribeOn(scheduler);
        }
        Scheduler scheduler2 = this.observeScheduler;
        return scheduler2 != null ? detailPageSingle.observeOn(scheduler2) : detailPageSingle;
    }

    /**
     * An absent side becomes null in the pair, which buildDetailPage turns into a null transaction
     * list.
     */
    public static Pair<AccountTransactions, AccountTransactions> zipTransactions(Optional<AccountTransactions> first, Optional<AccountTransactions> second) throws Throwable {
        return new Pair<>(first.orNull(), second.orNull());
    }

    /**
     * Fetches posted transactions for the period. This is the source cached by
     * getTransactionsSubject, with the same optional scheduler steps as the pending fetch.
     */
    public final Single<AccountTransactions> fetchTransactionsRaw(@NonNull String accountId, @Nullable String period, @Nullable Scheduler subscribeOnScheduler, @Nullable Scheduler observeOnScheduler) {
        Single<AccountTransactions> postedCreditCardTransactions = this.service.getPostedCreditCardTransactions(accountId, period);
        if (subscribeOnScheduler != null) {
            postedCreditCardTransactions = postedCreditCardTransactions.subscribeOn(subscribeOnScheduler);
        }
        return observeOnScheduler != null ? postedCreditCardTransactions.observeOn(observeOnScheduler) : postedCreditCardTransactions;
    }

    /** Wraps the result so that a failure is logged and delivered as an empty value. */
    public final Single<Optional<AccountTransactions>> wrapWithResult(Single<AccountTransactions> single, Scheduler scheduler) {
        // Single.create runs subscribeToSingle once per subscription, so the inner Single is
        // subscribed again each time the wrapper is.
        Single<Optional<AccountTransactions>> create = Single.create(emitter -> subscribeToSingle(single, emitter));
        // A null scheduler leaves the subscription on the subscribing thread.
        return scheduler != null ? create.subscribeOn(scheduler) : create;
    }

    /**
     * Both caches start empty, so a new instance, such as the one AccountDataServiceProvider makes
     * after logout, repeats every request.
     */
    public AccountDataServiceImpl(MassMarketApi pncMassMarketApi) {
        this.service = pncMassMarketApi;
        this.transactionsCache = new HashMap();
        this.billingPeriodsCache = new HashMap();
    }

    /**
     * Adapts the callbacks of a cached subject to a Single: the first value succeeds the emitter
     * and an error fails it. The emitter ignores any later calls.
     */
    public static class TransactionSubscriber extends NoOpObserver<AccountTransactions> {
        private final SingleEmitter emitter;

        public TransactionSubscriber(AccountDataServiceImpl accountDataServiceImpl, SingleEmitter singleEmitter) {
            this.emitter = singleEmitter;
        }

        @Override
        public void onError(Throwable error) {
            this.emitter.onError(error);
        }

        @Override
        public void onNext(AccountTransactions accountTransactions) {
            this.emitter.onSuccess(accountTransactions);
        }
    }

    /**
     * Called from the wrapWithResult emitter; the observer below completes that emitter with
     * success whether the source succeeds or fails.
     */
    public final void subscribeToSingle(Single<AccountTransactions> single, SingleEmitter<Optional<AccountTransactions>> singleEmitter) throws Throwable {
        single.subscribe(new SingleTransactionObserver(this, singleEmitter));
    }

    /**
     * Turns the outcome of a Single into an Optional: success gives Optional.of the value, and an
     * error is logged and gives Optional.absent().
     */
    public class SingleTransactionObserver extends LoggingSingleObserver<AccountTransactions> {
        private final SingleEmitter<Optional<AccountTransactions>> emitter;

        public SingleTransactionObserver(AccountDataServiceImpl accountDataServiceImpl, SingleEmitter<Optional<AccountTransactions>> singleEmitter) {
            this.emitter = singleEmitter;
        }

        @Override
        public void onError(Throwable error) {
            UndeliverableErrorLogger.logUndeliverable(error);
            this.emitter.onSuccess(Optional.absent());
        }

        @Override
        public void onSuccess(AccountTransactions accountTransactions) {
            this.emitter.onSuccess(Optional.of(accountTransactions));
        }
    }

    @Override
    public AccountDataService setObserveScheduler(Scheduler scheduler) {
        this.observeScheduler = scheduler;
        return this;
    }

    @Override
    public AccountDataService setSubscribeScheduler(Scheduler scheduler) {
        this.subscribeScheduler = scheduler;
        return this;
    }

    @Override
    public void fetchTransactions(@NonNull Account account, @Nullable String period, @NonNull Consumer<AccountTransactions> successConsumer, @NonNull Consumer<Throwable> errorConsumer) {
        String accountId = account.id();
        Objects.requireNonNull(accountId);
        // The cache lookup runs at call time, so the request is shared per account and period.
        // Each value the subject emits reaches successConsumer, and an error reaches
        // errorConsumer.
        getTransactionsSubject(accountId, period, this.subscribeScheduler, this.observeScheduler).subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler).subscribe(new NoOpObserver<AccountTransactions>() {
            @Override
            public void onError(Throwable error) {
                errorConsumer.accept(error);
            }

            @Override
            public void onNext(AccountTransactions accountTransactions) {
                successConsumer.accept(accountTransactions);
            }
        });
    }

    @Override
    public void fetchTransferDestinations(@NonNull Consumer<List<TransferDestination>> successConsumer, @NonNull Consumer<Throwable> errorConsumer) {
        // Eligible ids and the full account list are fetched in parallel on new threads; zip waits
        // for both and fails if either fails.
        Single<List<TransferDestination>> zip = Single.zip(this.service.getOnyxEligibleFromAccounts().subscribeOn(Schedulers.newThread()), ApiClient.getInstance().apiExtended().getAccounts().subscribeOn(Schedulers.newThread()), (accounts, list) -> eligibleDestinations(accounts, list));
        Scheduler scheduler = this.subscribeScheduler;
        // Unlike fetchTransactions, a null scheduler field falls back to io for subscription and
        // to the Android main thread for delivery.
        if (scheduler == null) {
            scheduler = Schedulers.io();
        }
        zip.subscribeOn(scheduler).observeOn(this.observeScheduler != null ? this.observeScheduler : AndroidSchedulers.mainThread()).subscribe(new LoggingSingleObserver<List<TransferDestination>>() {
            @Override
            public void onError(Throwable error) {
                errorConsumer.accept(error);
            }

            @Override
            public void onSuccess(List<TransferDestination> list) {
                successConsumer.accept(list);
            }
        });
    }

    @Override
    public Single<AccountTransactions> fetchAccountTransactions(@NonNull Account account) {
        // Returns the uncached pending-transaction Single, while fetchAccountTransactionsCached
        // returns posted transactions through the cache.
        return fetchAccountTransactionsSingle(account, this.subscribeScheduler, this.observeScheduler);
    }

    @Override
    public void submitPayment(@NonNull String accountId, @NonNull String fromAccountId, @NonNull OnyxSubmitPaymentRequest onyxSubmitPaymentRequest, @NonNull Consumer<OnyxSubmitPaymentResponse> successConsumer, @NonNull Consumer<Throwable> errorConsumer) {
        // The payment is submitted once per call, with no caching or retry.
        Single<OnyxSubmitPaymentResponse> submitCreditCardPayment = this.service.submitCreditCardPayment(accountId, fromAccountId, onyxSubmitPaymentRequest);
        Scheduler scheduler = this.subscribeScheduler;
        if (scheduler == null) {
            scheduler = Schedulers.io();
        }
        submitCreditCardPayment.subscribeOn(scheduler).observeOn(this.observeScheduler != null ? this.observeScheduler : AndroidSchedulers.mainThread()).subscribe(new LoggingSingleObserver<OnyxSubmitPaymentResponse>() {
            @Override
            public void onError(Throwable error) {
                errorConsumer.accept(error);
            }

            @Override
            public void onSuccess(OnyxSubmitPaymentResponse onyxSubmitPaymentResponse) {
                // Both invalidations run before successConsumer, so anything the consumer reloads
                // runs after them.
                AccountsCacheProvider.getAccountsCache().invalidateCacheAccountData();
                ApiClient.getInstance().apiExtended().invalidateCache();
                successConsumer.accept(onyxSubmitPaymentResponse);
            }
        });
    }

    @Override
    public DisposableSingleObserver<AccountDetailPageData> fetchAccountDetailPage(@NonNull Account account, @Nullable CharSequence charSequence, @NonNull Consumer<AccountDetailPageData> successConsumer, @NonNull Consumer<Throwable> errorConsumer) {
        // subscribeWith returns the observer it was given, so the caller can dispose of it to drop
        // the callbacks and cancel the zipped requests.
        return fetchDetailPageSingle(account, charSequence).subscribeWith(new DisposableSingleObserver<AccountDetailPageData>() {
            @Override
            public void onError(Throwable error) {
                errorConsumer.accept(error);
            }

            @Override
            public void onSuccess(AccountDetailPageData accountDetailPageData) {
                successConsumer.accept(accountDetailPageData);
            }
        });
    }

    @Override
    public Single<AccountTransactions> fetchAccountTransactionsCached(@NonNull Account account) {
        // Goes through the posted-transaction cache with a null period, so it shares a request
        // with the detail page and with fetchTransactions(account, null, ...).
        return fetchTransactionsSingle(account, this.subscribeScheduler, this.observeScheduler);
    }

    @Override
    public void fetchBillingPeriods(@NonNull String accountId, @NonNull Consumer<List<BillingPeriod>> successConsumer, @NonNull Consumer<Throwable> errorConsumer) {
        // The subject comes from the per-account cache, so concurrent calls share one request.
        Observable<CcaBillingPeriods> billingPeriods = getBillingPeriodsSubject(accountId);
        Scheduler scheduler = this.subscribeScheduler;
        if (scheduler == null) {
            scheduler = Schedulers.io();
        }
        billingPeriods.subscribeOn(scheduler).observeOn(this.observeScheduler != null ? this.observeScheduler : AndroidSchedulers.mainThread()).subscribe(new NoOpObserver<CcaBillingPeriods>() {
            @Override
            public void onNext(CcaBillingPeriods ccaBillingPeriods) {
                // Only the list of periods is handed on, not the CcaBillingPeriods wrapper.
                successConsumer.accept(ccaBillingPeriods.billingPeriods());
            }

            @Override
            public void onError(Throwable error) {
                errorConsumer.accept(error);
                // A failed request leaves the cache so the next call starts a new one.
                billingPeriodsCache.remove(accountId).dispose();
            }
        });
    }

    public final Single<AccountTransactions> fetchTransactionsSingle(@NonNull Account account, @Nullable Scheduler subscribeOnScheduler, @Nullable Scheduler observeOnScheduler) {
        // Deferred: the cache is consulted when the Single is subscribed, not when it is built, so
        // an entry created between the two is reused.
        return Single.create(emitter -> emitTransactions(account, subscribeOnScheduler, observeOnScheduler, emitter));
    }
}
