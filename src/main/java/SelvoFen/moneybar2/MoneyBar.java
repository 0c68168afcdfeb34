package SelvoFen.moneybar2;

import SelvoFen.amounts.AmountSummary;

/**
 * The money bar widget: the view controller that lays out the balance, savings and scheduled
 * amounts (MoneyBarPresenter) and the model that decides which layout the account gets
 * (MoneyBarPresenterImpl).
 */
public interface MoneyBar {

    /** The layouts the money bar can take. */
    interface MoneyBarContract {
        void showBalanceLayout();

        void showSavingsListLayout();

        void showSavingsLayout();

        void hideSavingsLayout();

        void showContainer();

        void hideContainer();
    }

    /** Picks the layout for the signed-in account and its amounts. */
    interface EligibleCardModel {
        void onShowSkeleton();

        void onCheckTutorial();

        void onUpdateAmounts(AmountSummary amounts);
    }
}
