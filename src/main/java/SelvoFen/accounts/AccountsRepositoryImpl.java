/*
 * Fetches the account summary from the API and unwraps it to a plain list of accounts. On each
 * successful result it writes that list into the account cache, then passes the list on to the
 * subscriber. The extractor and the cache updater are stateless singletons that plug into the
 * reactive chain as a map step and a side-effect step, so nothing runs until the returned Single
 * is subscribed. A failed API call skips the cache update and reaches the subscriber as an error.
 */
package SelvoFen.accounts;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.depositeligibility.AccountSource;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.accounts.data.api.AccountSummaryApi;
import com.sytarix.mbl.android.module.models.account.cache.AccountsCache;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.Accounts;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class AccountsRepositoryImpl implements AccountSource {

    @NotNull
    public final AccountSummaryApi accountsApi;

    public AccountsRepositoryImpl(@NotNull AccountSummaryApi accountsApi) {
        Intrinsics.checkNotNullParameter(accountsApi, "accountsApi");
        this.accountsApi = accountsApi;
    }

    @Override // SelvoFen.depositeligibility.AccountSource
    @NotNull
    public Single<List<Account>> getAccounts() {
        // The map step runs before doOnSuccess, so the cache receives the unwrapped list and not
        // the Accounts wrapper.
        Single map = this.accountsApi.accountsSummary().map(AccountsExtractor.INSTANCE);
        Single<List<Account>> doOnSuccess = map.doOnSuccess(CacheUpdater.UPDATER);
        Intrinsics.checkNotNullExpressionValue(doOnSuccess, "doOnSuccess(...)");
        return doOnSuccess;
    }

    /**
     * Stateless mapping step shared through INSTANCE; apply casts its input to Accounts, so it
     * only fits a chain that emits Accounts.
     */
    public static final class AccountsExtractor<T, R> implements Function {
        public static final AccountsExtractor INSTANCE = new AccountsExtractor<>();

        @NotNull
        public final List<Account> extractAccounts(@NotNull Accounts it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return it.accounts();
        }

        @Override // io.reactivex.rxjava3.functions.Function
        public Object apply(Object o) {
            return extractAccounts((Accounts) o);
        }
    }

    /**
     * Stateless side-effect step shared through UPDATER; it only runs on success, so an error
     * never touches the cache.
     */
    public static final class CacheUpdater<T> implements Consumer {
        public static final CacheUpdater UPDATER = new CacheUpdater<>();

        public final void updateCache(@NotNull List<Account> accounts) {
            Intrinsics.checkNotNullParameter(accounts, "accounts");
            // Writes through the cache returned by getInstance, so any code reading that same
            // instance sees the most recently fetched list.
            AccountsCache.Companion.getInstance().update(accounts);
        }

        @Override // io.reactivex.rxjava3.functions.Consumer
        public void accept(Object o) {
            updateCache((List) o);
        }
    }
}
