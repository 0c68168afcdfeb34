/*
 * Binds SavingGoalsPageController's recycler view and six strings, and gives the base binding only
 * the Context. Strings come straight from the source view's resources. unbind nulls only the
 * recycler view field, leaves the strings set, and then calls the base unbind.
 */
package com.sytarix.mbl.vwallet.ui.savingsgoal;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.base.VWBasePageController_ViewBinding;
import com.sytarix.mbl.vwallet.ui.view.custom_recycler_view.VWCustomRecyclerView;

public class SavingGoalsPageController_ViewBinding extends VWBasePageController_ViewBinding {

    private SavingGoalsPageController target;

    public SavingGoalsPageController_ViewBinding(SavingGoalsPageController target, View source) {
        // The base constructor receives only the Context, not the source view.
        super(target, source.getContext());

        this.target = target;

        // The lookup is required and typed, so a missing id or a view that is not a
        // VWCustomRecyclerView throws here.
        target.savingsGoalRecyclerView = Utils.findRequiredViewAsType(source, R.id.vw_savings_goals_recycler_view, "field 'savingsGoalRecyclerView'", VWCustomRecyclerView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.savingsGoal = res.getString(R.string.vw_goals_heading_savings_goal);
        target.growthAccTitle = res.getString(R.string.vw_goals_heading_growth);
        target.reserveAccTitle = res.getString(R.string.vw_goals_heading_reserve);
        target.goalReductionHelpTitle = res.getString(R.string.vw_goal_reduction_help_title);
        target.goalReductionHelpBody = res.getString(R.string.vw_goal_reduction_help_body);
        target.dateFormat = res.getString(R.string.vw_savings_goals_reduced_output_date_format);
    }

    @Override
    public void unbind() {
        SavingGoalsPageController target = this.target;
        // A second unbind throws because target was cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.savingsGoalRecyclerView = null;

        super.unbind();
    }
}
