/*
 * Declares the two halves of the bill-pay savings prompt. The view contract extends the shared
 * savings-rules view with bottom-sheet, balance and transfer-state displays. The presenter
 * contract extends the shared presenter with account labels, a refreshing flag, transfer
 * submission and a confirm step.
 */
package SelvoFen.billpayprompt;

import SelvoFen.scheduledrules.ScheduledRuleItem;

public interface SavingsRulesContract {

    interface SavingsRulesViewContract extends SelvoFen.savings.SavingsRulesContract.View2 {
        void showSpendBalance(String formattedString);

        /**
         * The presenter asks this before it cancels an open sheet or shows it again.
         */
        boolean isDialogShowing();

        void showTransferError();

        void notifyDismissed();

        void showFreeBalance(String formattedAmount);

        void showTransferSuccess();

        void showTransferInProgress();

        void showInfo(String accountAmount, String accountName);

        void dismissDialog();

        void showTileData(ScheduledRuleItem data);

        void showBottomSheet();

        void onCancelled();

        void hideFreeBalance();

        void showAccountBalance(String formattedBalance);
    }

    interface SavingsRulesPresenter extends SelvoFen.savings.SavingsRulesContract.Presenter {
        void setGrowthLabel(String growthLabel);

        void setReserveLabel(String reserveLabel);

        void submitTransfer();

        void setRefreshing(boolean refreshing);

        @Override
        void loadSavingsRules();

        void onConfirm();
    }
}
