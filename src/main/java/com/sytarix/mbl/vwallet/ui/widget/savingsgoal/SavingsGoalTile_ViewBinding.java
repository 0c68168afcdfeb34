/*
 * Connects a SavingsGoalTile to its inflated layout. The constructor looks up each required view
 * by id and assigns it to the tile's field. It routes clicks on items_action_layout to
 * onClickViewMore through a debouncing listener and loads the go-to-goals string. unbind clears
 * those view fields and the listener, and works once; a second call throws IllegalStateException.
 */
package com.sytarix.mbl.vwallet.ui.widget.savingsgoal;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class SavingsGoalTile_ViewBinding implements Unbinder {
    private SavingsGoalTile target;
    /**
     * Kept so unbind can remove the click listener.
     */
    private View itemsActionView;

    public SavingsGoalTile_ViewBinding(SavingsGoalTile target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.savings_goal_widget = Utils.findRequiredViewAsType(source, R.id.savings_goal_widget, "field 'savings_goal_widget'", LinearLayout.class);
        target.noGoalsText = Utils.findRequiredViewAsType(source, R.id.no_goals_text, "field 'noGoalsText'", TextView.class);
        target.tileActionText = Utils.findRequiredViewAsType(source, R.id.tile_action_text, "field 'tileActionText'", TextView.class);
        target.goalsContainer = Utils.findRequiredViewAsType(source, R.id.goal_container, "field 'goalsContainer'", LinearLayout.class);
        target.savingsGoalsUnavailableOverlay = Utils.findRequiredViewAsType(source, R.id.savings_goal_unavailable_label_tv, "field 'savingsGoalsUnavailableOverlay'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.items_action_layout, "method 'onClickViewMore'");
        itemsActionView = view;
        // DebouncingOnClickListener ignores further clicks that come right after one it has
        // handled, so a quick double tap calls onClickViewMore once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {

                target.onClickViewMore();
            }
        });
        Resources res = source.getContext().getResources();

        target.goToGoals = res.getString(R.string.vw_go_to_goals);
    }

    @Override
    public void unbind() {
        SavingsGoalTile target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so a second unbind reaches the exception above.
        this.target = null;

        // Only view fields are nulled; goToGoals keeps its string.
        target.savings_goal_widget = null;
        target.noGoalsText = null;
        target.tileActionText = null;
        target.goalsContainer = null;
        target.savingsGoalsUnavailableOverlay = null;

        itemsActionView.setOnClickListener(null);
        itemsActionView = null;
    }
}
