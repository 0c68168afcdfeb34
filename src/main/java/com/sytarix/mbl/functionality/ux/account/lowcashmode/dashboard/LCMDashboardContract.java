package com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.viewhelpers.LoadableView;

import android.content.Context;

import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMDashboardSummary;

/*
 * Defines what the LCM Dashboard can do and reveal about itself.
 */
public interface LCMDashboardContract {

    /**
     * Implemented by DashboardView, which receives its presenter through setPresenter.
     */
    interface View extends LoadableView<Presenter> {

        /**
         * Shows the loading indicator for the entire View
         */
        void showLoading();

        /**
         * Hides the loading indicator for the entire View
         */
        void hideLoading();

        /**
         * Sets whether all child views accept user input.
         */
        void setClickabilityOfAllViews(boolean areClickable);

        /**
         * Sets up the Overdraft Protection tile for the given opt-in state.
         */
        void setUpOverdraftProtectionTile(boolean optedIn);

        /**
         * Sets the visibility of the Overdraft Protection card
         * and all of its child views
         */
        void setOverdraftVisible(boolean isVisible);

        /**
         * Sets the visibility of the Scheduled Return card
         * and all of its child views
         */
        void setScheduledReturnVisible(boolean isVisible);

        /**
         * Sets the visibility of the Payment Controls card
         * and all of its child views
         */
        void setPaymentControlsVisible(boolean isVisible);

        /**
         * Sets the visibility of the Incoming Deposits card
         * and all of its child views
         */
        void setIncomingDepositsVisible(boolean isVisible);

        /**
         * Sets the clickability for the Payment Controls card
         */
        void setPaymentControlTileClickability(boolean isClickable);

        /**
         * Sets the clickability for the help center card
         */
        void setHelpCenterTileClickability(boolean isClickable);

        /**
         * Sets the clickability for the Incoming Deposits card
         */
        void setIncomingDepositsTileClickability(boolean isClickable);

        /**
         * Sets the clickability for the Settings card
         */
        void setSettingsTileClickability(boolean isClickable);

        /**
         * Sets up the Scheduled Return tile for the given opt-in state.
         */
        void setupScheduledReturnTile(boolean in);

        /**
         * Resets the tiles to their initial state.
         */
        void resetTiles();

        /**
         * The error, empty, retry and content states below replace the whole dashboard body.
         */
        void showError();

        /**
         * The contract identifier may be null; the error text never is.
         */
        void showContractMessage(@Nullable String mdmContractIdentifier, @NonNull String error);

        void showEmptyState();

        void showRetry();

        void showContent();
    }

    /**
     * The fragment calls setSummary before any other call that reads the summary state.
     */
    interface Presenter {
        void onStart();

        void onResume();

        void onPause();

        void onDestroy();

        /**
         * @return true if the account balance is negative.
         */
        boolean isNegativeBalance();

        /**
         * Expected to load the summary again after showRetry.
         */
        void onRetry();

        void loadSummary();

        void refreshTiles();

        /**
         * Called on each page show, after the balance presenter is created.
         */
        void updateFeeDetails();

        /**
         * Called only when returning from history, with the current negative-balance flag.
         */
        void updateOverdraftState(boolean isOptedIn);

        /**
         * Called on every flow change, before the tiles are reset and made unclickable.
         */
        void reset();

        void setSummary(LCMDashboardSummary summary);

        void onTileClicked();

        void onSettingsClicked();

        /**
         * Takes a Context because the page may not own one when the tile is clicked.
         */
        void onHelpCenterClicked(Context context);
    }
}
