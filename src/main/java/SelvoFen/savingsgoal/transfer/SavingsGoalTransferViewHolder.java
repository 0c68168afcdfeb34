/*
 * Wraps a list item view that must be a SavingGoalsTransferView, casting it once in the
 * constructor and forwarding each bind call to that view together with this holder. Any other view
 * type throws ClassCastException.
 */
package SelvoFen.savingsgoal.transfer;

import SelvoFen.SavingsGoals.TransferModel;

import SelvoFen.recyclerholder.CampusViewHolder;

import android.view.View;

import com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingGoalsTransferView;

/**
 * Responsible for binding a savings goals transfer model to a view holder
 */
public class SavingsGoalTransferViewHolder extends CampusViewHolder {

    public final SavingGoalsTransferView view;

    public SavingsGoalTransferViewHolder(View itemView) {
        super(itemView);
        this.view = (SavingGoalsTransferView) itemView;
    }

    public void bind(TransferModel model) {
        this.view.bindModel(this, model);
    }

}
