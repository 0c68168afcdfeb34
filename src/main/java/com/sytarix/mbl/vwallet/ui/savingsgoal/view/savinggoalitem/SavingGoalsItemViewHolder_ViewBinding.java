/*
 * Binds a SavingGoalsItemViewHolder to its row view. It fills the progress and options container
 * fields, wires each of the add, transfer and edit options to its click handler on the holder, and
 * loads the format and label strings. unbind nulls the view fields, detaches the three click
 * listeners, and throws if it runs a second time; the string fields are left set.
 */
package com.sytarix.mbl.vwallet.ui.savingsgoal.view.savinggoalitem;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.view.VWSavingsGoalProgressView;

public class SavingGoalsItemViewHolder_ViewBinding implements Unbinder
{
    private SavingGoalsItemViewHolder target;

    public SavingGoalsItemViewHolder_ViewBinding(SavingGoalsItemViewHolder target, View view)
    {
        this.target = target;


        target.vwGoalProgressView = Utils.findRequiredViewAsType(view, R.id.vw_goal_progress_view, "field 'vwGoalProgressView'", VWSavingsGoalProgressView.class);
        target.vwGoalOptionsView = Utils.findRequiredViewAsType(view, R.id.vw_goal_options_view, "field 'vwGoalOptionsView'", LinearLayout.class);

        // Each option is found once as a plain View, cast for the field, and kept in this binding
        // so its listener can still be removed after the target's field is gone.
        View view1 = Utils.findRequiredView(view, R.id.vw_goal_options_add, "field 'vwGoalOptionAdd' and method 'onClickAddMoney'");
        target.vwGoalOptionAdd = Utils.castView(view1, R.id.vw_goal_options_add, "field 'vwGoalOptionAdd'", LinearLayout.class);
        this.addOptionView = view1;
        // Debouncing listeners filter rapid repeat taps, so a double tap does not run the click
        // handler, its status change and its analytics event twice.
        view1.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClickAddMoney();
            }
        });

        View view2 = Utils.findRequiredView(view, R.id.vw_goal_options_transfer, "field 'vwGoalOptionTransfer' and method 'onClickTransfer'");
        target.vwGoalOptionTransfer = Utils.castView(view2, R.id.vw_goal_options_transfer, "field 'vwGoalOptionTransfer'", LinearLayout.class);
        this.transferOptionView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClickTransfer();
            }
        });


        View view3 = Utils.findRequiredView(view, R.id.vw_goal_options_edit, "field 'vwGoalOptionEdit' and method 'onClickEdit'");
        target.vwGoalOptionEdit = Utils.castView(view3, R.id.vw_goal_options_edit, "field 'vwGoalOptionEdit'", LinearLayout.class);
        this.editOptionView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClickEdit();
            }
        });


        // Strings are read once from the row's context into the holder's fields.
        Resources res = view.getContext().getResources();
        target.goalProgressValueFormatString = res.getString(R.string.vw_goal_progress_value_format);
        target.savingsGoalOutputDateFormat = res.getString(R.string.vw_savings_goals_output_date_format);
        target.savingsGoalInputDateFormat = res.getString(R.string.vw_savings_goals_input_date_format);
        target.goalReductionAmount = res.getString(R.string.vw_goal_reduction_amount);
    }

    @Override
    public void unbind()
    {
        SavingGoalsItemViewHolder target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // this.target is cleared before the fields, so a second call fails the null check above.
        this.target = null;

        target.vwGoalProgressView = null;
        target.vwGoalOptionsView = null;
        target.vwGoalOptionAdd = null;
        target.vwGoalOptionTransfer = null;
        target.vwGoalOptionEdit = null;

        // Listeners are removed through the views stored in this binding, since the holder's
        // option fields were nulled just above.
        this.addOptionView.setOnClickListener(null);
        this.addOptionView = null;

        this.transferOptionView.setOnClickListener(null);
        this.transferOptionView = null;

        this.editOptionView.setOnClickListener(null);
        this.editOptionView = null;
    }

    private View addOptionView;
    private View transferOptionView;
    private View editOptionView;
}
