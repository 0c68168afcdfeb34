/*
 * Callbacks that link a goal item to its account: GoalCallback takes the item, and
 * AccountCallbacks receives either the account that was found or notice that none can be used.
 */
package SelvoFen.savingsgoal4;

import SelvoFen.SavingsGoals.BalanceItem;

import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;

/**
 * Shared Interfaces
 */
public interface VirtualWalletListeners {
    interface AccountCallbacks {
        void onAccountLoaded(VirtualWalletAccount account);

        void onNoAccount();
    }

    interface GoalCallback {
        void onGoalReady(BalanceItem item);
    }
}
