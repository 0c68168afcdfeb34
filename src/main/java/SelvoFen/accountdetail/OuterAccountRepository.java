/*
 * Serves account data from the outer account endpoints of AccountSummaryApi and converts each
 * response with a Function mapper before the caller receives it. Both summary overloads call
 * outerAccountSummary and differ only in the mapper: OuterAccountsSummaryMapper for the
 * no-argument form and OuterAccountsSummaryAltMapper for the flagged one. Routing info comes from
 * outerAccountInfo, not from the routing API.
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

public final class OuterAccountRepository implements AccountRepository {

    @Nonnull
    public static final OuterAccountRepository INSTANCE = new OuterAccountRepository();

    @Override
    @Nonnull
    public Single<Accounts> accountsSummary() {
        // The mapping runs when the Single emits. As a side effect, the mapper writes the FICO
        // status and the accounts into AccountsCache.
        Single map = getAccountSummaryApi().outerAccountSummary().map(OuterAccountsSummaryMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    @Override
    @Nonnull
    public Single<AccountRoutingInfo> accountRoutingInfo(@Nonnull String accountId, @Nonnull String password) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(password, "password");
        Single map = getAccountSummaryApi().outerAccountInfo(accountId).map(OuterRoutingInfoMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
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
        // The flag value is not read; only the choice of mapper differs from the no-argument
        // overload.
        Single map = getAccountSummaryApi().outerAccountSummary().map(OuterAccountsSummaryAltMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    @Override
    public AccountRoutingApi getRoutingApi() {
        return AccountApiProviders.provideRoutingApi(this);
    }


}
