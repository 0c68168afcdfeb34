/*
 * Defines the callback pair between an accordion row and its balance loader: one side asks for an
 * account's balance, the other receives loading, result and error signals.
 */
package SelvoFen.accordion3;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;

public interface AccordionCallbacks {
    interface AccountCallback {
        void fetchBalance(Account account);
    }

    interface BalanceListener {
        void showLoading();

        void hideLoading();

        void onBalanceLoaded(VirtualWalletBalance balance);

        void onBalanceError(Throwable error);
    }
}
