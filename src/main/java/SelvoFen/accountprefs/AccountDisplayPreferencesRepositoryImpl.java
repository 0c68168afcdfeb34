/*
 * Sends account display preference changes to a remote API and reads them back, returning both as
 * RxJava Singles that subscribe on the IO scheduler and deliver on the Android main thread. The
 * API service is created lazily from the injected ApiFactory on the first getApi call. A boolean
 * read once in the constructor picks which of two update endpoints and request shapes is used.
 * After a successful update, updateAccountsCache rewrites matching accounts in the shared
 * AccountsCache singleton, finding each by index with AccountIdPredicate, which calls back into
 * matchesAccountId. Reading preferences never touches the cache.
 */
package SelvoFen.accountprefs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function0;
import SelvoFen.network6.ApiFactory;
import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import retrofit2.Response;
import SelvoFen.accountdisplay.AccountPreferencesApi;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.displayhideaccounts.model.request.AccountPreferenceRequest;
import com.sytarix.mbl.android.module.displayhideaccounts.model.request.AccountPreferencesOuterRequest;
import com.sytarix.mbl.android.module.displayhideaccounts.model.response.AccountPreferencesOuterResponse;
import com.sytarix.mbl.android.module.models.account.cache.AccountsCache;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.AccountDisplayPreference;
import com.sytarix.mbl.android.module.models.account.model.AccountPreference;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.stream.IntStream;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

@SourceDebugExtension("SMAP\nAccountDisplayPreferencesRepositoryImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AccountDisplayPreferencesRepositoryImpl.kt\ncom/pnc/mbl/android/module/displayhideaccounts/repository/AccountDisplayPreferencesRepositoryImpl\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,121:1\n1549#2:122\n1620#2,3:123\n1549#2:126\n1620#2,3:127\n*S KotlinDebug\n*F\n+ 1 AccountDisplayPreferencesRepositoryImpl.kt\ncom/pnc/mbl/android/module/displayhideaccounts/repository/AccountDisplayPreferencesRepositoryImpl\n*L\n100#1:122\n100#1:123,3\n114#1:126\n114#1:127,3\n*E\n")
public final class AccountDisplayPreferencesRepositoryImpl implements AccountPreferencesRepository {

    /**
     * Lazy holder for the API service; LazyKt.lazy defaults to synchronized mode, so the loader
     * runs at most once per instance even if getApi is first called from several threads.
     */
    @NotNull
    public final Lazy apiLazy$delegate;
    @NotNull
    public final ApiFactory apiProvider;
    /**
     * Fixed at construction from the supplier, so later changes in what the supplier returns do
     * not affect this instance; true selects the outer-request endpoint in
     * updateAccountPreferences.
     */
    public final boolean outerApiEnabled;

    public AccountDisplayPreferencesRepositoryImpl(@NotNull ApiFactory apiProvider, @NotNull Supplier<Boolean> outerApiSupplier) {
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        Intrinsics.checkNotNullParameter(outerApiSupplier, "outerApiSupplier");
        this.apiProvider = apiProvider;
        // Creates the API service on first use.
        final class ApiLoader extends Lambda<AccountPreferencesApi> implements Function0<AccountPreferencesApi> {
            public ApiLoader() {
                super(0);
            }

            @Override
            @NotNull
            public final AccountPreferencesApi invoke() {
                return AccountDisplayPreferencesRepositoryImpl.access$getApiProvider$p(AccountDisplayPreferencesRepositoryImpl.this).api(AccountPreferencesApi.class);
            }
        }
        this.apiLazy$delegate = LazyKt.lazy(new ApiLoader());
        // The supplier is called exactly once, here; a null result makes
        // checkNotNullExpressionValue throw, so construction fails rather than defaulting to
        // false.
        Boolean bl = outerApiSupplier.get();
        Intrinsics.checkNotNullExpressionValue(bl, "get(...)");
        this.outerApiEnabled = bl.booleanValue();
    }

    /**
     * Every call returns the same service instance; only the first call runs ApiLoader.
     */
    public final AccountPreferencesApi getApi() {
        return (AccountPreferencesApi)this.apiLazy$delegate.getValue();
    }

    /**
     * Builds the body for the list endpoint, one entry per preference in input order, each
     * carrying the single account id and the raw suppression value; an empty input gives an empty
     * list.
     */
    public final List<AccountPreferenceRequest> toPreferenceRequests(List<AccountPreference> preferences) {
        Iterable<AccountPreference> iterable = preferences;
        // collectionSizeOrDefault presizes to the input's size, falling back to 10 only when the
        // iterable is not a Collection.
        ArrayList<AccountPreferenceRequest> requests = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (AccountPreference preference : iterable) {
            requests.add(new AccountPreferenceRequest(preference.getAccountId(), preference.getSuppressionValue()));
        }
        return requests;
    }

    /**
     * Builds the body for the outer endpoint: each preference contributes its list of account ids
     * and its suppression value converted through fromLegacySuppressionValue, all wrapped in one
     * AccountPreferencesOuterRequest.
     */
    public final AccountPreferencesOuterRequest toOuterRequest(List<AccountPreference> preferences) {
        Iterable<AccountPreference> iterable = preferences;
        ArrayList<AccountPreferencesOuterRequest.PreferencesList> preferencesLists = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (AccountPreference preference : iterable) {
            preferencesLists.add(new AccountPreferencesOuterRequest.PreferencesList(preference.getAccountIds(),
                    AccountDisplayPreference.Companion.fromLegacySuppressionValue(preference.getSuppressionValue())));
        }
        return new AccountPreferencesOuterRequest(preferencesLists);
    }

    /**
     * Returns the lowest index whose account matches accountId under matchesAccountId, or -1 when
     * none does or the list is empty; for example, identifiers ["a", "b", "b"] with key "b" give
     * 1.
     */
    public final int indexOfAccount(String accountId, List<? extends Account> list) {
        return IntStream.range(0, list.size()).filter(new AccountIdPredicate(list, accountId)).findFirst().orElse(-1);
    }

    public final void updateAccountsCache(List<AccountPreference> list) {
        // Works on a mutable copy of the cached accounts so the cache is replaced by a single
        // update call after every preference has been applied.
        List accounts = CollectionsKt.toMutableList(AccountsCache.Companion.getInstance().getAccounts());
        for (AccountPreference accountPreference : list) {
            // component1 is the lookup key, and component3 is what gets passed to
            // getUpdatedAccount.
            String accountId = accountPreference.component1();
            List<String> accountIds = accountPreference.component3();
            int n = indexOfAccount(accountId, accounts);
            // Preferences whose key matches no cached account are skipped without error.
            if (n < 0) continue;
            Account account = ((Account)accounts.get(n)).getUpdatedAccount(accountIds);
            Intrinsics.checkNotNullExpressionValue(account, "getUpdatedAccount(...)");
            // Because the entry is replaced in place, a second preference for the same account is
            // applied to the already updated account, not to the cached original.
            accounts.set(n, account);
        }
        AccountsCache.Companion.getInstance().update(accounts);
    }

    /**
     * Static entry used by AccountIdPredicate; forwards its arguments unchanged to
     * matchesAccountId.
     */
    public static boolean access$matchesAccountId(List $list, String $key, int position) {
        return AccountDisplayPreferencesRepositoryImpl.matchesAccountId($list, $key, position);
    }

    /**
     * Lets the nested ApiLoader reach apiProvider.
     */
    public static final ApiFactory access$getApiProvider$p(AccountDisplayPreferencesRepositoryImpl $this) {
        return $this.apiProvider;
    }

    /**
     * Lets the doOnSuccess consumers run updateAccountsCache.
     */
    public static final void access$applyPreferences(AccountDisplayPreferencesRepositoryImpl $this, List $preferences) {
        $this.updateAccountsCache($preferences);
    }

    /**
     * Tests the account at position against key, using the account's own identifier or, for a
     * virtual wallet, the identifier of its spend account. A null element, or a virtual wallet
     * with a null spend account, makes the checkNotNull calls throw. areEqual compares with equals
     * and treats two nulls as equal.
     */
    public static final boolean matchesAccountId(List list, String key, int position) {
        Intrinsics.checkNotNullParameter(list, "$list");
        Intrinsics.checkNotNullParameter(key, "$key");
        Account account = (Account) list.get(position);
        Intrinsics.checkNotNull(account);
        boolean virtualWallet = account.isVirtualWallet();
        Object item = list.get(position);
        Intrinsics.checkNotNull(item);
        Account current = (Account) item;
        String accountIdentifier;
        // Virtual wallet accounts are matched by the identifier of their spend account.
        if (virtualWallet) {
            VirtualWalletAccount spendAccount = current.spend();
            Intrinsics.checkNotNull(spendAccount);
            accountIdentifier = spendAccount.getAccountIdentifier();
        } else {
            accountIdentifier = current.getAccountIdentifier();
        }
        return Intrinsics.areEqual(accountIdentifier, key);
    }

    /**
     * The request body is built and the API obtained as soon as this method is called, but the
     * network call waits for subscription. The cache is updated before the response reaches the
     * subscriber. A non-successful response is still emitted as a success value with the cache
     * untouched, and transport errors arrive through onError with no cache change.
     */
    @Override
    @NotNull
    public Single<Response<Void>> updateAccountPreferences(@NotNull final List<AccountPreference> accountPreferences) {
        Intrinsics.checkNotNullParameter(accountPreferences, "accountPreferences");
        Single<Response<Void>> single = (this.outerApiEnabled ? this.getApi().updateAccountPreferences(this.toOuterRequest(accountPreferences)).map(OuterUpdateResultIdentity.INSTANCE).doOnSuccess(new Consumer<Response<Void>>(){

            @Override
            public final void accept(@NotNull Response<Void> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // isSuccessful is Retrofit's 2xx check; the list captured from the method call is
                // the one applied, so edits made to it before the response arrives reach the
                // cache.
                if (it.isSuccessful()) AccountDisplayPreferencesRepositoryImpl.access$applyPreferences(AccountDisplayPreferencesRepositoryImpl.this, accountPreferences);
            }
        }) : this.getApi().updateAccountPreferenceList(this.toPreferenceRequests(accountPreferences)).map(ListUpdateResultIdentity.INSTANCE).doOnSuccess(new Consumer<Response<Void>>(){

            @Override
            public final void accept(@NotNull Response<Void> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                if (it.isSuccessful()) AccountDisplayPreferencesRepositoryImpl.access$applyPreferences(AccountDisplayPreferencesRepositoryImpl.this, accountPreferences);
            }
        })).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(single, "observeOn(...)");
        return single;
    }

    /**
     * Fetches stored preferences with the same scheduler setup as updates; the map step passes the
     * value through unchanged.
     */
    @Override
    @NotNull
    public Single<ResponseDto<AccountPreferencesOuterResponse>> getAccountPreferences() {
        Single<ResponseDto<AccountPreferencesOuterResponse>> single = this.getApi().getAccountPreferences().map(AccountPreferencesResponseIdentity.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(single, "observeOn(...)");
        return single;
    }

    /**
     * Shared pass-through mapper: apply returns its argument after the non-null check.
     */
    public static final class AccountPreferencesResponseIdentity
    implements Function<ResponseDto<AccountPreferencesOuterResponse>, ResponseDto<AccountPreferencesOuterResponse>> {
        public static final AccountPreferencesResponseIdentity INSTANCE = new AccountPreferencesResponseIdentity();

        public AccountPreferencesResponseIdentity() {
        }

        @Override
        @NotNull
        public final ResponseDto<AccountPreferencesOuterResponse> apply(@NotNull ResponseDto<AccountPreferencesOuterResponse> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return it;
        }
    }

    /**
     * Pass-through for outer-endpoint update responses.
     */
    public static final class OuterUpdateResultIdentity
    implements Function<Response<Void>, Response<Void>> {
        public static final OuterUpdateResultIdentity INSTANCE = new OuterUpdateResultIdentity();

        public OuterUpdateResultIdentity() {
        }

        @Override
        @NotNull
        public final Response<Void> apply(@NotNull Response<Void> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return it;
        }
    }

    /**
     * Pass-through for list-endpoint update responses.
     */
    public static final class ListUpdateResultIdentity
    implements Function<Response<Void>, Response<Void>> {
        public static final ListUpdateResultIdentity INSTANCE = new ListUpdateResultIdentity();

        public ListUpdateResultIdentity() {
        }

        @Override
        @NotNull
        public final Response<Void> apply(@NotNull Response<Void> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return it;
        }
    }
}
