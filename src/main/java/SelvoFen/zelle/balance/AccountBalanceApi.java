package SelvoFen.zelle.balance;

import SelvoFen.gM.l;

import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.AccountBalance;

import io.reactivex.rxjava3.core.Single;

/**
 * Looks up the balance for one account identifier, delivered as a Single.
 */
public interface AccountBalanceApi {
    @l
    Single<AccountBalance> fetchAccountBalance(@l String str);
}
