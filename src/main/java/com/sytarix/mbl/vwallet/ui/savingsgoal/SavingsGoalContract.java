/*
 * Declares the calls between the single savings goal page's presenter and its view. Each interface
 * extends its SavingsGoalsContract counterpart, so the page adds these calls on top of the shared
 * ones.
 */
package com.sytarix.mbl.vwallet.ui.savingsgoal;

import SelvoFen.SavingsGoal.GoalViewHolder;
import SelvoFen.ActionItems.ItemType;

import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.app.vwallet.widget.SavingsGoalPageData;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;

import java.time.OffsetDateTime;

import java.util.List;

public interface SavingsGoalContract {

    interface Presenter extends SavingsGoalsContract.Presenter {

        int getHeadingResId();

        /**
         * The implementation treats viewMode 1 as rebuilding from the response already in the
         * data; any other value reuses that response when present and otherwise fetches the goals.
         */
        void loadGoal(SavingsGoalPageData data, @SavingsGoalListPresenter.DisplayMode int viewMode);

        void setPageData(SavingsGoalPageData pageData);

        void loadData(SavingsGoalPageData data);

        void resetGoal(GoalViewHolder holder);

        void populateItems();
    }

    interface View2 extends SavingsGoalsContract.View2 {

        void showSavingsGoals(List<ItemType> items, VirtualWalletAccount.Type type, String accountNum, List<VWSavingsGoal> savingsGoals);

        /**
         * selectedIndex counts rows of the items list given to showSavingsGoals, not positions in
         * savingsGoals; the presenter sends 0 when no goal matches.
         */
        void setSelectedIndex(int selectedIndex);

        /**
         * position is the adapter position read when the reset was requested.
         */
        void onGoalReset(int position);

        void setLastAccessedDate(OffsetDateTime lastAccessedDate);
    }
}
