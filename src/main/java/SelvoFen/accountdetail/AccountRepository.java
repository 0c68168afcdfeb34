/*
 * Defines the account data source as an AccountApiSource that also returns RxJava Single results
 * for the account summary and for routing info. The nested Companion picks the implementation:
 * create returns the OuterAccountRepository singleton when the flag is true and the
 * DefaultAccountRepository singleton otherwise. The Companion implements the API getters as well,
 * sends each to AccountApiProviders, and is exposed through the static Companion field.
 */
package SelvoFen.accountdetail;

import kotlin.jvm.JvmStatic;
import javax.annotation.Nonnull;
import com.sytarix.mbl.android.module.accounts.data.api.AccountRoutingApi;

import com.sytarix.mbl.android.module.accounts.data.api.AccountDetailApi;
import com.sytarix.mbl.android.module.accounts.data.api.AccountSummaryApi;
import com.sytarix.mbl.android.module.accounts.data.api.AccountTransactionApi;
import com.sytarix.mbl.android.module.accounts.model.AccountRoutingInfo;
import com.sytarix.mbl.android.module.models.account.model.Accounts;

import io.reactivex.rxjava3.core.Single;

public interface AccountRepository extends AccountApiSource{

    final class Companion implements AccountApiSource {
        public static final Companion INSTANCE = new Companion();

        @Override
        public AccountRoutingApi getRoutingApi() {
            return AccountApiProviders.provideRoutingApi(this);
        }

        @JvmStatic
        @Nonnull
        public final AccountRepository create(boolean isOuterAccountsEnabled) {
            // Both results are shared singletons, so every caller that passes the same flag gets
            // the same object.
            if (isOuterAccountsEnabled) {
                return OuterAccountRepository.INSTANCE;
            }
            return DefaultAccountRepository.INSTANCE;
        }

        @Override
        public AccountDetailApi getAccountDetailApi() {
            return AccountApiProviders.provideAccountDetailApi(this);
        }

        @Override
        public AccountSummaryApi getAccountSummaryApi() {
            return AccountApiProviders.provideAccountSummaryApi(this);
        }

        @Override
        public AccountTransactionApi getAccountTransactionApi() {
            return AccountApiProviders.provideAccountTransactionApi(this);
        }
    }

    /**
     * DefaultAccountRepository forwards this flag to the API call, while OuterAccountRepository
     * does not read it and only uses this overload to pick a different mapper.
     */
    @Nonnull
    public Single<Accounts> accountsSummary(boolean excludeZeroBalanceAndSecured);

    @Nonnull
    public Single<Accounts> accountsSummary();

    @Nonnull
    public Single<AccountRoutingInfo> accountRoutingInfo(@Nonnull String accountId, @Nonnull String accountRoutingToken);

    @Nonnull
    public static final AccountRepository.Companion Companion = AccountRepository.Companion.INSTANCE;
}
