/*
 * Declares one asynchronous lookup: given an account id and an optional secondary id, it yields a
 * MortgageAccountsModel or an error through an RxJava Single.
 */
package SelvoFen.mortgage3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.module.mortgage.data.api.v1.eligibleaccounts.response.MortgageAccountsModel;

import io.reactivex.rxjava3.core.Single;

/**
 *  Repository for obtaining Mortgage eligible accounts
 */
public interface MortgageAccountRepository {

    @NotNull
    Single<MortgageAccountsModel> getEligibleAccounts(@NotNull String accountId, @Nullable String secondaryId);
}
