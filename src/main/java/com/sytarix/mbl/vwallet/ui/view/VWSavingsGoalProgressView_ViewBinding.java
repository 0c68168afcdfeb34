/*
 * Fills a VWSavingsGoalProgressView's fields from its layout: seven child views are found by id
 * and checked against their declared types, and two date format strings are read from the app
 * resources. unbind clears the view fields once and throws on a second call, while the two format
 * strings stay set on the target.
 */
package com.sytarix.mbl.vwallet.ui.view;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.CustomProgressBar;

public class VWSavingsGoalProgressView_ViewBinding implements Unbinder {

    private VWSavingsGoalProgressView target;

    public VWSavingsGoalProgressView_ViewBinding(VWSavingsGoalProgressView target) {
        this(target, target);
    }

    public VWSavingsGoalProgressView_ViewBinding(VWSavingsGoalProgressView target, View view) {
        this.target = target;

        // Each lookup throws an IllegalStateException naming the field when the id is absent or
        // the view has another type, so the layout must contain all seven ids.
        target.goalNameText = Utils.findRequiredViewAsType(view, R.id.vw_goal_name, "field 'goalNameText'", TextView.class);
        target.goalDateText = Utils.findRequiredViewAsType(view, R.id.vw_goal_date, "field 'goalDateText'", TextView.class);
        target.goalValueText = Utils.findRequiredViewAsType(view, R.id.vw_goal_values, "field 'goalValueText'", TextView.class);
        target.goalProgressBar = Utils.findRequiredViewAsType(view, R.id.vw_goal_progress, "field 'goalProgressBar'", CustomProgressBar.class);
        target.goalReductionLayout = Utils.findRequiredViewAsType(view, R.id.vw_goal_reduction_layout, "field 'goalReductionLayout'", ViewGroup.class);
        target.goalReductionAmountText = Utils.findRequiredViewAsType(view, R.id.vw_goal_reduction_amount, "field 'goalReductionAmountText'", TextView.class);
        target.goalReductionInfoText = Utils.findRequiredViewAsType(view, R.id.vw_goal_reduction_info, "field 'goalReductionInfoText'", TextView.class);

        // Strings are resolved through the root view's context, so they follow that context's
        // configuration.
        Resources resources = view.getContext().getResources();
        target.savingsGoalOutputDateFormat = resources.getString(R.string.vw_savings_goals_output_date_format);
        target.savingsGoalInputDateFormat = resources.getString(R.string.vw_savings_goals_input_date_format);
    }

    @Override
    public void unbind() {
        VWSavingsGoalProgressView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing the reference before nulling the fields makes any later unbind hit the guard
        // above.
        this.target = null;

        target.goalNameText = null;
        target.goalDateText = null;
        target.goalValueText = null;
        target.goalProgressBar = null;
        target.goalReductionLayout = null;
        target.goalReductionAmountText = null;
        target.goalReductionInfoText = null;
    }
}
