package SelvoFen.savingsgoal4;

import SelvoFen.SavingsGoals.BalanceItem;
import SelvoFen.session.SessionStorageKt;

import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;

/**
 * Passes the Virtual Wallet account of a goal to the account callbacks
 */
public class GoalSelectionHandler implements VirtualWalletListeners.GoalCallback {

    public final VirtualWalletListeners.AccountCallbacks callbacks;

    public GoalSelectionHandler(VirtualWalletListeners.AccountCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onGoalReady(BalanceItem item) {
        // If the session marks the account as unavailable, the holder falls back to the goal
        // item's own figures.
        if (SessionStorageKt.getSessionStorage().isAccountUnavailable()) {
            callbacks.onNoAccount();
            return;
        }
        VirtualWalletAccount vwa = VirtualWalletAccount.getVirtualWalletAccount(item.getAccountType(),
                item.getLabel());
        // If either balance is null, the holder falls back as for an unavailable account.
        if (vwa.balance() != null && item.getBalance() != null) {
            callbacks.onAccountLoaded(vwa);
        } else {
            callbacks.onNoAccount();
        }
    }
}
