package SelvoFen.VirtualWalletGrowth;

import androidx.annotation.StringRes;

import java.util.List;

/**
 * Contract between the growth activity screen and its presenter.
 */
public interface GrowthContract {
    interface View2 {
        /**
         * currentIndex is 0 for the debit tab and 1 for the credit card tab, as
         * GrowthActivityPresenter passes them.
         */
        void showItems(List<ListItem> items, int currentIndex);

        String getString(@StringRes int id);
    }

    interface Presenter {
        /**
         * Update list of transaction to display debit card transactions
         */
        void showDebitTab();

        /**
         * Update list of transaction to display credit card transactions
         */
        void showCreditCardTab();

        /**
         * Configures the view with the transactional data received.
         *
         * @param activityData The transactional data.
         */
        void setData(GrowthActivityData activityData);

        /**
         * Gets the title of the screen
         * 
         * @return The title
         */
        String getTitle();
    }
}
