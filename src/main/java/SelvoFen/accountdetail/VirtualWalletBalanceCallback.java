/*
 * Forwards one account's wallet balance result to a BalanceCallback, a Boolean single and the
 * balance repository. On success the callback gets the balance as loaded and updated, plus a
 * pending-account message when the spotlight check passes and a name is found. Balances with
 * danger days are cached by account id, TRUE is emitted and retrieval status 4 is recorded. On
 * failure FALSE is emitted, the error is logged, the callback is told the balance is empty and
 * complete, and status 1 is recorded.
 */
package SelvoFen.accountdetail;

import SelvoFen.AccountData.VirtualWalletBalanceObserver;
import javax.annotation.Nullable;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.vwallet.dao.repository.VWVirtualWalletBalanceRepository;

import io.reactivex.rxjava3.core.SingleEmitter;

public class VirtualWalletBalanceCallback extends VirtualWalletBalanceObserver {
    private final String accountId;
    private final AccountSummaryContract.AccountSummaryView.BalanceCallback balanceCallback;
    private final VWVirtualWalletBalanceRepository repository;
    private final SingleEmitter emitter;
    private final AccountSummaryPresenterImpl presenter;

    public VirtualWalletBalanceCallback(
            AccountSummaryPresenterImpl presenter,
            AccountSummaryContract.AccountSummaryView.BalanceCallback balanceCallback,
            String accountId,
            SingleEmitter emitter,
            VWVirtualWalletBalanceRepository repository) {
        this.presenter = presenter;
        this.balanceCallback = balanceCallback;
        this.accountId = accountId;
        this.emitter = emitter;
        this.repository = repository;
    }

    @Override
    public void onBalanceFailure(Throwable e) {
        // On this path the emitter is signalled before the callbacks and the status update run,
        // unlike success, where emission follows the callbacks.
        emitter.onSuccess(Boolean.FALSE);
        UndeliverableErrorLogger.logUndeliverable(e);
        this.balanceCallback.onBalanceEmpty();
        this.balanceCallback.onBalanceComplete();
        repository.setFreeBalanceRetrievalStatus(
                accountId, 1);
    }

    @Override
    public void onBalanceSuccess(final VirtualWalletBalance virtualWalletBalance) {
        this.balanceCallback.onBalanceLoaded(virtualWalletBalance);
        this.balanceCallback.onBalanceUpdated(virtualWalletBalance);

        if(AccountUtils.shouldShowBbvaSpotlight()) {
            @Nullable String pendingAccountName = AccountUtils.findPendingAccountName(accountId);

            if (pendingAccountName != null) {
                this.balanceCallback.onBalanceWithMessage(virtualWalletBalance, pendingAccountName);
            }
        }

        // Cache balances that have danger days
        if (virtualWalletBalance.hasDangerDays()) {
            // Written through the repository singleton rather than the injected repository field.
            VWVirtualWalletBalanceRepository.getInstance()
                    .setVirtualWalletBalanceWithDangerDaysMap(accountId, virtualWalletBalance);

        }
        emitter.onSuccess(Boolean.TRUE);
        repository.setFreeBalanceRetrievalStatus(
                accountId, 4);
    }
}
