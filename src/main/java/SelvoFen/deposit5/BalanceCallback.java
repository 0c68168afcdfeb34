/*
 * Adapts balance-fetch results to a VirtualWalletBalanceListener. A successful
 * VirtualWalletBalance goes straight to onBalanceLoaded. A failure is logged through
 * UndeliverableErrorLogger and answered with onRefresh, so the listener hears back on either
 * outcome.
 */
package SelvoFen.deposit5;

import SelvoFen.AccountData.VirtualWalletBalanceObserver;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.deposithub.VirtualWalletBalanceListener;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;

public final class BalanceCallback extends VirtualWalletBalanceObserver {
    public final VirtualWalletBalanceListener uiUpdater;

    public BalanceCallback(VirtualWalletBalanceListener virtualWalletBalanceListener) {
        this.uiUpdater = virtualWalletBalanceListener;
    }

    @Override
    public void onBalanceFailure(@NotNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // The error is logged before onRefresh runs, so it is recorded even if the listener's
        // callback throws.
        UndeliverableErrorLogger.logUndeliverable(throwable);
        this.uiUpdater.onRefresh();
    }

    @Override
    public void onBalanceSuccess(@NotNull VirtualWalletBalance virtualWalletBalance) {
        Intrinsics.checkNotNullParameter(virtualWalletBalance, "balance");
        this.uiUpdater.onBalanceLoaded(virtualWalletBalance);
    }
}
