/*
 * Presenter and view contract for the savings-goal tile, extending the shared savings-goals
 * contract with button text, navigation, empty state, preview trimming and state updates.
 */
package SelvoFen.savingsgoal5;

import com.sytarix.mbl.android.module.models.app.vwallet.widget.SavingsGoalPageData;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse;
import com.sytarix.mbl.vwallet.ui.savingsgoal.SavingsGoalsContract;

import java.util.List;

public interface SavingsGoalContract extends SavingsGoalsContract {
    interface View2 extends SavingsGoalsContract.View2 {
        /**
         * The view keeps buttonAction and passes it back to openGoal, and a hiddenGoalsCount of 0
         * selects the text without a count argument.
         */
        void setButtonText(int buttonAction, int textResId, int hiddenGoalsCount);

        void navigateToSavingsGoal(SavingsGoalPageData savingsGoalPageData);

        void setEmptyStateVisible(boolean visible);
    }

    interface Presenter extends SavingsGoalsContract.Presenter {
        boolean hasGoals(VWSavingsGoalsResponse response);

        /**
         * A null goalId is passed when the action button, not a single goal, is tapped.
         */
        void openGoal(int buttonAction, String goalId);

        List<VWSavingsGoal> getPreviewGoals(List<VWSavingsGoal> goals);

        /**
         * A viewType of 100 forces the empty state regardless of the response.
         */
        void updateGoalsState(int viewType, VWSavingsGoalsResponse response);
    }
}
