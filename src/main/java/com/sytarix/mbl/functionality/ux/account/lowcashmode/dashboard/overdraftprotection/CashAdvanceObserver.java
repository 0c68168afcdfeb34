/*
 * Handles the single account-detail request made when exactly one protecting account is a credit
 * account. On success it stores the returned cash advance on the target account, using zero when
 * none is returned. It then clears the loading state and opens the overdraft protection detail
 * screen with both protecting accounts. On failure it clears loading and shows the shared
 * overdraft error, and the screen is not opened.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.overdraftprotection;

import SelvoFen.OverdraftError.OverdraftErrorKt;
import SelvoFen.rxobserver.LoggingSingleObserver;

import androidx.annotation.NonNull;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.AccountDetail;
import com.sytarix.mbl.functionality.model.overdraftsolution.OverdraftProtectingAccount;

import java.math.BigDecimal;

public final class CashAdvanceObserver extends LoggingSingleObserver<AccountDetail> {
    /**
     * In loadSingleDetail this is the same object as primary or secondary, so the page opened on
     * success carries the updated amount.
     */
    private final OverdraftProtectingAccount target;

    public CashAdvanceObserver(
            OverdraftProtectingAccount target,
            OverdraftProtectionPresenter presenter,
            Account account,
            String accountId,
            OverdraftProtectingAccount primary,
            OverdraftProtectingAccount secondary) {

        this.target = target;
        this.presenter = presenter;
        this.account = account;
        this.accountId = accountId;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * presenter supplies the view and the navigation step. account, accountId, primary and
     * secondary are only passed through to navigateToOverdraftScreen.
     */
    private final OverdraftProtectionPresenter presenter;

    private final Account account;
    private final String accountId;
    private final OverdraftProtectingAccount primary;
    private final OverdraftProtectingAccount secondary;

    @Override
    public void onSuccess(@NonNull AccountDetail response) {
        OverdraftProtectingAccount target = this.target;
        BigDecimal cashAdvance = response.cashAdvanceAvailable();
        target.setCashAdvanceAvailable(cashAdvance != null ? cashAdvance : new BigDecimal(0.0));
        presenter.view.setLoading(false);
        presenter.navigateToOverdraftScreen(account, accountId, primary, secondary);
    }

    @Override
    public void onError(@NonNull Throwable error) {
        presenter.view.setLoading(false);
        OverdraftErrorKt.showError$default(presenter.view, null, 1, null);
    }
}
