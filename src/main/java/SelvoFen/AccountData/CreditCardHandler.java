/*
 * Declares one fetch that combines a credit card account's detail and transactions into page data,
 * returned as a Single for the caller to subscribe to.
 */
package SelvoFen.AccountData;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.functionality.model.account.AccountDetailPageData;

import io.reactivex.rxjava3.core.Single;

public interface CreditCardHandler {

    @NotNull
    Single<AccountDetailPageData> fetchAccountDetailPage(@NotNull Account account, @NotNull CharSequence accountTitle);
}
