/*
 * Declares the retry callback the overdraft presenter implements and the view operations it drives
 * for errors and the loading state.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.overdraftprotection;

public interface OverdraftProtectionContract {

    interface RetryListener {
        void onRetry();
    }

    interface OverdraftProtectionView {
        void showError(String message);

        void setLoading(boolean isLoading);
    }
}
