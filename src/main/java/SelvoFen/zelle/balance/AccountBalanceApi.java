/*
 * Declares one call that asynchronously returns the account balance for the given identifier
 * string.
 */
package SelvoFen.zelle.balance;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.AccountBalance;

import io.reactivex.rxjava3.core.Single;

public interface AccountBalanceApi {
    @NotNull
    Single<AccountBalance> fetchAccountBalance(@NotNull String str);
}
