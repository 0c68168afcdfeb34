/*
 * Shows one savings goal as a name, an optional target date, a saved amount, and a progress bar
 * when the goal has a positive target. initViews inflates the layout into this view and marks the
 * name as an accessibility heading. setGoal then fills the views and builds a single content
 * description for this layout from the same pieces. The goal-reduction views are only exposed
 * through getters, and setGoal leaves them unchanged.
 */
package com.sytarix.mbl.vwallet.ui.view;

import androidx.core.view.ViewCompat;
import androidx.annotation.Nullable;
import SelvoFen.binding3.GoalProgressBinding;
import SelvoFen.helpers.WalletUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.framework.ux.components.CustomProgressBar;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.time.Instant;

import java.math.BigDecimal;

public class VWSavingsGoalProgressView extends LinearLayout {
    public TextView goalNameText;
    public TextView goalDateText;
    public TextView goalValueText;
    public CustomProgressBar goalProgressBar;
    public ViewGroup goalReductionLayout;
    public TextView goalReductionAmountText;
    public TextView goalReductionInfoText;
    public VWSavingsGoal goal;

    public VWSavingsGoalProgressView(Context context) {
        super(context);
        initViews();
    }

    public VWSavingsGoalProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public VWSavingsGoalProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        GoalProgressBinding binding = GoalProgressBinding.inflate(LayoutInflater.from(getContext()), this, true);
        goalNameText = binding.goalName;
        goalDateText = binding.goalDate;
        goalValueText = binding.goalValues;
        goalProgressBar = binding.goalProgress;
        goalReductionLayout = binding.goalReductionLayout;
        goalReductionAmountText = binding.goalReductionAmount;
        goalReductionInfoText = binding.goalReductionInfo;

        ViewCompat.setAccessibilityHeading(goalNameText, true);
    }

    public VWSavingsGoal getGoal() {
        return goal;
    }

    public TextView getGoalDateText() {
        return goalDateText;
    }

    public TextView getGoalNameText() {
        return goalNameText;
    }

    public CustomProgressBar getGoalProgressBar() {
        return goalProgressBar;
    }

    public TextView getGoalReductionAmountText() {
        return goalReductionAmountText;
    }

    public TextView getGoalReductionInfoText() {
        return goalReductionInfoText;
    }

    public ViewGroup getGoalReductionLayout() {
        return goalReductionLayout;
    }

    public TextView getGoalValueText() {
        return goalValueText;
    }

    public void setGoal(VWSavingsGoal goal) {
        this.goal = goal;
        // The name, the date and the progress-bar label are each added through
        // content_description_single_word_with_comma; the value text is appended last without that
        // format.
        StringBuilder contentDescription = new StringBuilder();
        goalNameText.setText(this.goal.getGoalName());
        contentDescription.append(getContext().getString(R.string.content_description_single_word_with_comma, this.goal.getGoalName()));
        Instant dateInstant = this.goal.getSavingsGoalDate();
        if (dateInstant != null) {
            // The Instant goes to WalletUtils as its ISO-8601 text from toString, with the
            // vw_savings_goals_view_date_format pattern. A goal with no date hides the date view
            // and adds nothing to the description.
            String date = WalletUtils.reformatDate(dateInstant.toString(), getContext().getString(R.string.vw_savings_goals_view_date_format));
            goalDateText.setVisibility(View.VISIBLE);
            goalDateText.setText(date);
            contentDescription.append(getContext().getString(R.string.content_description_single_word_with_comma, date));
        } else {
            goalDateText.setVisibility(View.GONE);
        }

        // A positive total shows the bar and fills vw_goal_progress_value_format with the saved
        // and total amounts. A total of zero or less hides the bar and shows only the saved
        // amount.
        if (goal.getTotalAmountNeeded().compareTo(BigDecimal.ZERO) > 0) {
            goalProgressBar.setVisibility(VISIBLE);

            String value = getContext().getString(R.string.vw_goal_progress_value_format,
                    ModelViewUtil.formatBalanceCurrency(this.goal.getAmountSavedSoFar()),
                    ModelViewUtil.formatBalanceCurrency(this.goal.getTotalAmountNeeded()));
            goalValueText.setText(value);
            // Progress is set only in this branch, so a hidden bar keeps whatever progress it had
            // before.
            goalProgressBar.setProgress(this.goal.getProgress());
            contentDescription.append(getContext().getString(R.string.content_description_single_word_with_comma,
                    getContext().getString(R.string.vw_goal_progress_bar)));
            contentDescription.append(value);
        } else {
            String value = ModelViewUtil.formatBalanceCurrency(this.goal.getAmountSavedSoFar());
            goalProgressBar.setVisibility(GONE);
            contentDescription.append(value);
            goalValueText.setText(value);
        }

        setContentDescription(contentDescription.toString());
    }
}
