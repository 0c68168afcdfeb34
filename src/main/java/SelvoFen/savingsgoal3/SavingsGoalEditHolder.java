/*
 * Holds a list row whose root view is itself a SavingGoalsEditView. bind passes this holder and
 * the goal model to that view. The constructor's cast fails if the view is of any other type.
 */
package SelvoFen.savingsgoal3;

import SelvoFen.SavingsGoals.EditGoalModel;
import SelvoFen.recyclerholder.CampusViewHolder;

import android.view.View;

import com.sytarix.mbl.vwallet.ui.savingsgoal.view.edit.SavingGoalsEditView;

public class SavingsGoalEditHolder extends CampusViewHolder {

  public final SavingGoalsEditView editView;

  public SavingsGoalEditHolder(final View view) {
    super(view);
    editView = (SavingGoalsEditView) view;
  }

  public void bind(final EditGoalModel goal) {
    editView.bind(this, goal);
  }
}
