/*
 * Carries a day's savings goals and four amounts for an expandable day view row. The label formats
 * totalSavings, and the child count is the number of goals. None of the amounts is derived from
 * another or from the goal list: each is stored exactly as set, so a caller that changes goals
 * must also set the amounts.
 */
package SelvoFen.dayview.activity;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import SelvoFen.activityitems.BaseActivityItem;

import java.math.BigDecimal;
import java.util.List;

public class SavingsGoalsDayViewItem extends BaseActivityItem implements DayViewItem {

    /**
     * Each goal becomes one child row; null means no rows.
     */
    public List<VWSavingsGoal> goals;
    public BigDecimal targetAmount;
    public BigDecimal savedAmount;
    public BigDecimal totalSavings;
    public BigDecimal remainingAmount;

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    public int getTextStyleRes() {
        return R.color.blue_header;
    }

    /**
     * Only totalSavings feeds the label; targetAmount, savedAmount and remainingAmount are read
     * only by callers through their getters.
     */
    @Override
    public String getLabelText() {
        return ModelViewUtil.formatBalanceCurrency(getTotalSavings());
    }

    @Override
    public int getTextColorRes() {
        return R.string.vw_dayview_saving_goals_header;
    }

    @Override
    public int getImportance() {
        return 3;
    }

    @Override
    public int getActivityType() {
        return 16;
    }

    /**
     * With five goals this returns 5; with a null list, 0.
     */
    @Override
    public int getItemCount() {
        return goals != null ? goals.size() : 0;
    }

    @Override
    public boolean isExpandable() {
        return true;
    }

    public BigDecimal getRemainingAmount() {
        return remainingAmount;
    }

    public BigDecimal getSavedAmount() {
        return savedAmount;
    }

    public List<VWSavingsGoal> getGoals() {
        return goals;
    }

    public BigDecimal getTotalSavings() {
        return totalSavings;
    }

    public BigDecimal getTargetAmount() {
        return targetAmount;
    }

    public void setRemainingAmount(BigDecimal remainingAmount) {
        this.remainingAmount = remainingAmount;
    }

    public void setSavedAmount(BigDecimal savedAmount) {
        this.savedAmount = savedAmount;
    }

    public void setGoals(List<VWSavingsGoal> goals) {
        this.goals = goals;
    }

    public void setTotalSavings(BigDecimal totalSavings) {
        this.totalSavings = totalSavings;
    }

    public void setTargetAmount(BigDecimal targetAmount) {
        this.targetAmount = targetAmount;
    }
}
