/*
 * Binds a SavingGoalsHeaderViewHolder to its row view. It fills the view fields, wires the
 * create-goal tile's clicks to onClickCreateGoal, and loads the form padding in pixels. unbind
 * clears those fields, detaches the click listener, and throws if called twice.
 */
package com.sytarix.mbl.vwallet.ui.savingsgoal.view.header;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class SavingGoalsHeaderViewHolder_ViewBinding implements Unbinder
{
    private SavingGoalsHeaderViewHolder target;

    public SavingGoalsHeaderViewHolder_ViewBinding(SavingGoalsHeaderViewHolder target, View view)
    {
        this.target = target;


        target.availableBalanceView = Utils.findRequiredViewAsType(view, R.id.vw_available_balance_value, "field 'availableBalanceView'", TextView.class);
        target.savedBalanceView = Utils.findRequiredViewAsType(view, R.id.vw_saved_value, "field 'savedBalanceView'", TextView.class);
        target.designatedValueView = Utils.findRequiredViewAsType(view, R.id.vw_designate_value, "field 'designatedValueView'", TextView.class);
        View view1 = Utils.findRequiredView(view, R.id.vw_create_goal_tile, "field 'createGoalTile' and method 'onClickCreateGoal'");
        target.createGoalTile = Utils.castView(view1, R.id.vw_create_goal_tile, "field 'createGoalTile'", TextView.class);
        // The tile view is also kept here so unbind can remove its click listener after the
        // target's field has been nulled.
        this.createGoalTileView = view1;
        // The debouncing listener filters rapid repeat taps, so one gesture does not trigger the
        // create action twice.
        view1.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClickCreateGoal();
            }
        });
        target.createGoalContainer = Utils.findRequiredViewAsType(view, R.id.vw_create_goal_container, "field 'createGoalContainer'", LinearLayout.class);

        Resources res = view.getContext().getResources();
        // getDimensionPixelSize converts the dimension to whole pixels, as setPaddingRelative
        // expects.
        target.createGoalViewPadding = res.getDimensionPixelSize(R.dimen.material_margin_extra_tiny);
    }

    @Override
    public void unbind()
    {
        SavingGoalsHeaderViewHolder target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this.target first makes a second unbind fail the null check.
        this.target = null;

        target.availableBalanceView = null;
        target.savedBalanceView = null;
        target.designatedValueView = null;
        target.createGoalTile = null;
        target.createGoalContainer = null;

        this.createGoalTileView.setOnClickListener(null);
        this.createGoalTileView = null;
    }

    private View createGoalTileView;
}
