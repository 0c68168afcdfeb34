package com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard;

import SelvoFen.binding3.DashboardBalanceBinding;

import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMDashboardOverdraftFee;

import java.util.List;

/**
 * Splits the dashboard balance section into a view and a presenter that loads its overdraft fees.
 */
public interface LCMDashboardBalanceContract {
    interface Presenter {
        /**
         * Starts loading the fees. Can be called again after unsubscribe.
         */
        void subscribe();

        /**
         * Drops any load in flight. The fragment calls this on every flow change.
         */
        void unsubscribe();
    }

    interface View {
        /**
         * The fragment writes the account name, balance and countdown fields straight through this
         * binding.
         */
        DashboardBalanceBinding getViewBinding();

        /**
         * Shows the number of overdraft transactions and their total sum.
         *
         * @param count number of overdraft transactions
         * @param sum   total sum of the overdraft transactions
         */
        void showFeeCount(int count, String sum);

        /**
         * Updates the overdraft summary tile once loading has ended.
         *
         * @param isVisible true to hide the loader and show the summary, false to hide the time run out message.
         */
        void setLoadingVisible(boolean isVisible);

        /**
         * Show list of overdraft fees.
         *
         * @param fees List of overdraft fees.
         */
        void showOverdraftFees(List<LCMDashboardOverdraftFee> fees);
    }
}
