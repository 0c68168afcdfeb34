/*
 * A list view holder that binds an add-money chip and the current amount through its
 * SavingGoalsAddMoneyView.
 */
package SelvoFen.savingsgoal;

import SelvoFen.SavingsGoals.AddMoneyModel;
import SelvoFen.recyclerholder.CampusViewHolder;

import android.view.View;

import com.sytarix.mbl.vwallet.ui.savingsgoal.view.add.SavingGoalsAddMoneyView;

import java.math.BigDecimal;

/**
 * View holder for the add money list
 */
public class SavingsGoalAddMoneyHolder extends CampusViewHolder {
    public final SavingGoalsAddMoneyView view;

    public SavingsGoalAddMoneyHolder(View itemView) {
        super(itemView);
        // The cast throws ClassCastException if the item view is not a SavingGoalsAddMoneyView.
        view = (SavingGoalsAddMoneyView) itemView;
    }

    public void bindAmount(AddMoneyModel chip, BigDecimal currentAmount){
        // Passes this holder along, so the view can refer back to it.
        view.initialize(this, chip, currentAmount);
    }
}
