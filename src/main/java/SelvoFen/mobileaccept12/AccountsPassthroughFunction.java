/*
 * Maps a merchant-accounts response to the Accounts object given at construction and ignores the
 * response itself. updateAccounts uses it as its last map step, so its Single yields the caller's
 * own Accounts once the store has been refreshed.
 */
package SelvoFen.mobileaccept12;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.accounts.response.MobileAcceptMerchantAccountsMapResponseData;
import com.sytarix.mbl.android.module.models.account.model.Accounts;

import io.reactivex.rxjava3.functions.Function;

import org.jetbrains.annotations.NotNull;

public final class AccountsPassthroughFunction<T, R> implements Function<ResponseDto<MobileAcceptMerchantAccountsMapResponseData>, Accounts> {
    public final Accounts accounts;

    public AccountsPassthroughFunction(Accounts accounts) {
        this.accounts = accounts;
    }

    @Override
    public final Accounts apply(final @NotNull ResponseDto<MobileAcceptMerchantAccountsMapResponseData> it) {
        return this.accounts;
    }
}
