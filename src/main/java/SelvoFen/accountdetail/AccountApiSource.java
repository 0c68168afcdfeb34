package SelvoFen.accountdetail;

import javax.annotation.Nonnull;
import com.sytarix.mbl.android.module.accounts.data.api.AccountRoutingApi;

import com.sytarix.mbl.android.module.accounts.data.api.AccountDetailApi;
import com.sytarix.mbl.android.module.accounts.data.api.AccountSummaryApi;
import com.sytarix.mbl.android.module.accounts.data.api.AccountTransactionApi;
import com.sytarix.mbl.android.module.accounts.data.repository.AccountsRepositoryCore;

/**
 * Declares the four service getters that the account repositories provide, each marked non-null: a
 * routing API getter plus the three it overrides from AccountsRepositoryCore. Implementations in
 * this package answer every getter through AccountApiProviders.
 */
public interface AccountApiSource extends AccountsRepositoryCore {
    @Nonnull
    public AccountRoutingApi getRoutingApi();

    @Override
    @Nonnull
    AccountDetailApi getAccountDetailApi();

    @Override
    @Nonnull
    AccountSummaryApi getAccountSummaryApi();

    @Override
    @Nonnull
    AccountTransactionApi getAccountTransactionApi();
}
