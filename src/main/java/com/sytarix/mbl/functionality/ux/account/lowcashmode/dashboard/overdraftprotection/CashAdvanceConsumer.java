/*
 * Copies an account detail's available cash advance onto the protecting account this consumer was
 * built with, and uses zero when the detail has none. fetchAccountDetail attaches it as a success
 * side effect, so the amount is set before the zip in loadBothDetails combines the results.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.overdraftprotection;

import com.sytarix.mbl.android.module.models.account.model.AccountDetail;
import com.sytarix.mbl.functionality.model.overdraftsolution.OverdraftProtectingAccount;

import io.reactivex.rxjava3.functions.Consumer;

import java.math.BigDecimal;

public final class CashAdvanceConsumer<T> implements Consumer<AccountDetail> {
    private final OverdraftProtectingAccount account;

    public CashAdvanceConsumer(OverdraftProtectingAccount account) {
        this.account = account;
    }

    @Override public void accept(AccountDetail detail) {
        final BigDecimal cashAdvance = detail.cashAdvanceAvailable();
        account.setCashAdvanceAvailable(cashAdvance != null ? cashAdvance : new BigDecimal(0.0));
    }
}
