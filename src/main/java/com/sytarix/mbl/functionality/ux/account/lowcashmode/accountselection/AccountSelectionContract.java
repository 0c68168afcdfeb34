/*
 * Pairs the view and presenter interfaces for the low cash mode account selection screen. The view
 * draws account tiles and dialogs and forwards taps and readiness. The presenter loads
 * preferences, keeps the chosen account bundle, and navigates.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.accountselection;

import androidx.annotation.NonNull;
import SelvoFen.lowcashmode3.AlertPreferencesList;
import SelvoFen.lowcashmode3.LowCashModeAlert;

public class AccountSelectionContract {
    public interface AccountSelectionView {
        void setPresenter(AccountSelectionPresenter presenter);

        /**
         * accountIndex is the tile's position in the list and is the same index later passed to
         * setAccountSelectionLoading.
         */
        void addAccountView(int accountIndex, LowCashModeAlert alert);

        void onViewReady();

        void showServiceUnavailable();

        void showError(final @NonNull String message);

        void clearAccountViews();

        void showLoading();

        void setAccountSelectionLoading(int accountIndex, boolean isLoading);
    }

    public interface AccountSelectionPresenter {
        void dispose();

        void loadAccounts();

        /**
         * position is the index the tile was added with, so the presenter can later target that
         * tile's loading state.
         */
        void onAccountSelected(LowCashModeAlert alert, int position);

        void onClose();

        void setAccountBundle(final AlertPreferencesList account);

        void loadPreferences();
    }
}
