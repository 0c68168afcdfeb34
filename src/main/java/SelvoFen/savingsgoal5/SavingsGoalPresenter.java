/*
 * Presenter for the savings-goal tile that turns a goals response into view calls. When loading
 * finishes it passes the response and its view type to showGoals, and the view then calls back
 * into updateGoalsState, hasGoals and getPreviewGoals to pick the empty state, the button text and
 * the goals to show. openGoal and onLoadError route navigation and failures back to the same view,
 * and the account id, account type and goalsResponse fields come from the base presenter.
 */
package SelvoFen.savingsgoal5;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.vwallet.widget.SavingsGoalPageData;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse;
import com.sytarix.mbl.vwallet.ui.savingsgoal.SavingsGoalsBasePresenter;

import java.util.List;

public class SavingsGoalPresenter extends SavingsGoalsBasePresenter implements SavingsGoalContract.Presenter {
    public static final int MAX_PREVIEW_GOALS = 3;
    public final SavingsGoalContract.View2 view;

    public SavingsGoalPresenter(SavingsGoalContract.View2 view) {
        super(view);
        this.view = view;
    }

    @Override
    public void updateGoalsState(int viewType, VWSavingsGoalsResponse response) {
        List<VWSavingsGoal> list;
        // A viewType of 100, a null response, a null list or an empty list all give the empty
        // state and the create-goal button with action 100.
        if (viewType == 100 || response == null || (list = response.getSavingsGoals()) == null || list.size() == 0) {
            this.view.setEmptyStateVisible(true);
            this.view.setButtonText(100, R.string.vw_create_goal, 0);
            return;
        }
        // Counts goals beyond the three previews: 3 goals give 0 and the singular text without a
        // count, while 5 goals give 2 and the plural text with 2.
        int size = list.size() - 3;
        if (size <= 0) {
            this.view.setEmptyStateVisible(false);
            this.view.setButtonText(101, R.string.vw_view_more_goal, 0);
            return;
        }
        this.view.setEmptyStateVisible(false);
        this.view.setButtonText(101, R.string.vw_view_more_goals, size);
    }

    @Override
    public List<VWSavingsGoal> getPreviewGoals(List<VWSavingsGoal> list) {
        if (list == null || list.size() <= 3) {
            return list;
        }
        // Returns a view backed by the given list holding its first three goals, and a null or
        // short list is returned as is.
        return list.subList(0, 3);
    }

    @Override
    public void onGoalsLoaded(VWSavingsGoalsResponse response) {
        this.view.showGoals(getGoalsViewType(response), response);
    }

    @Override
    public void openGoal(int buttonAction, String goalId) {
        // Builds page data from the inherited account fields and response plus the clicked action
        // and optional goal id.
        this.view.navigateToSavingsGoal(SavingsGoalPageData.create(this.accountId, buttonAction, this.accountType, this.goalsResponse, goalId));
    }

    @Override
    public void onLoadError(Throwable error) {
        this.view.hideLoading();
        this.view.showError(error);
    }

    @Override
    public boolean hasGoals(VWSavingsGoalsResponse response) {
        // True whenever the response holds a non-null list, even an empty one.
        return (response == null || response.getSavingsGoals() == null) ? false : true;
    }
}
