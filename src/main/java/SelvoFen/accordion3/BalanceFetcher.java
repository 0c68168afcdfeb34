/*
 * Loads the free balance for one account and reports progress to a BalanceListener. When free
 * balance is enabled for the account, it shows loading and subscribes to VirtualWalletBalanceCache
 * with an observer that forwards success or failure to the listener. Otherwise it only hides
 * loading.
 */
package SelvoFen.accordion3;

import SelvoFen.accountdetail.AccountUtils;
import SelvoFen.AccountData.VirtualWalletBalanceCache;
import SelvoFen.AccountData.VirtualWalletBalanceObserver;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;

import java.util.Objects;

public class BalanceFetcher implements AccordionCallbacks.AccountCallback {
    public final AccordionCallbacks.BalanceListener listener;

    public BalanceFetcher(AccordionCallbacks.BalanceListener listener) {
        this.listener = listener;
    }

    @Override
    public void fetchBalance(Account account) {
        if (AccountUtils.isFreeBalanceEnabled(account)) {
            listener.showLoading();
            // The subscription is keyed by the spend account identifier. A missing spend
            // sub-account throws before subscribing, after showLoading has already run.
            VirtualWalletBalanceCache.subscribeBalance(
                    Objects.requireNonNull(account.spend()).getAccountIdentifier(),
                    new VirtualWalletBalanceObserver() {
                        @Override
                        public void onBalanceSuccess(VirtualWalletBalance virtualWalletBalance) {
                            listener.onBalanceLoaded(virtualWalletBalance);
                        }

                        @Override
                        public void onBalanceFailure(Throwable throwable) {
                            listener.onBalanceError(throwable);
                        }
                    }
            );
        } else {
            listener.hideLoading();
        }
    }
}
