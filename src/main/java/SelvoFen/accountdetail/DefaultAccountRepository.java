/*
 * Serves account data straight from the service interfaces. Each summary overload forwards to the
 * matching AccountSummaryApi call, and routing info goes to AccountRoutingApi. Each getter asks
 * AccountApiProviders again on every call instead of keeping a field, so the object holds no state
 * and the single INSTANCE can be shared.
 */
package SelvoFen.accountdetail;

import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;
import com.sytarix.mbl.android.module.accounts.data.api.AccountRoutingApi;

import com.sytarix.mbl.android.module.accounts.data.api.AccountDetailApi;
import com.sytarix.mbl.android.module.accounts.data.api.AccountSummaryApi;
import com.sytarix.mbl.android.module.accounts.data.api.AccountTransactionApi;
import com.sytarix.mbl.android.module.accounts.model.AccountRoutingInfo;
import com.sytarix.mbl.android.module.models.account.model.Accounts;

import io.reactivex.rxjava3.core.Single;

public final class DefaultAccountRepository implements AccountRepository {

    @Nonnull
    public static final DefaultAccountRepository INSTANCE = new DefaultAccountRepository();

    @Override
    @Nonnull
    public Single<Accounts> accountsSummary() {
        return getAccountSummaryApi().accountsSummary();
    }

    @Override
    @Nonnull
    public Single<AccountRoutingInfo> accountRoutingInfo(@Nonnull String accountIdentifier, @Nonnull String password) {
        Intrinsics.checkNotNullParameter(accountIdentifier, "accountIdentifier");
        Intrinsics.checkNotNullParameter(password, "password");
        Single<AccountRoutingInfo> accountRoutingInfo = getRoutingApi().getAccountRoutingNumbersInfo(accountIdentifier, password);
        Intrinsics.checkNotNullExpressionValue(accountRoutingInfo, "accountRoutingNumbersInfo(...)");
        return accountRoutingInfo;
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

    @Override
    @Nonnull
    public Single<Accounts> accountsSummary(boolean excludeZeroBalanceAndSecured) {
        return getAccountSummaryApi().accountsSummary(excludeZeroBalanceAndSecured);
    }

    @Override
    public AccountRoutingApi getRoutingApi() {
        return AccountApiProviders.provideRoutingApi(this);
    }
}
