/*
 * Declares one call that yields the list of accounts asynchronously as an RxJava Single.
 */
package SelvoFen.depositeligibility;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.account.model.Account;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface AccountSource {
    @NotNull Single<List<Account>> getAccounts();
}
