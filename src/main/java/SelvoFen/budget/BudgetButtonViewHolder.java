/*
 * Binds a create-budget button inside a RecyclerView row; tapping it clears the navigation stack
 * and opens CreateBudgetFragment as a fresh page.
 */
package SelvoFen.budget;

import SelvoFen.binding3.CreateBudgetButtonBinding;
import SelvoFen.gs.NavigationEngine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BudgetButtonViewHolder extends RecyclerView.ViewHolder {

    public BudgetButtonViewHolder(View itemView) {
        super(itemView);

        CreateBudgetButtonBinding binding = CreateBudgetButtonBinding.bind(itemView);

        binding.createBudgetButton.setOnClickListener(BudgetButtonViewHolder::openCreateBudget);
    }

    /**
     * The static method reference means the listener holds no reference to the holder or its row
     * view.
     */
    private static void openCreateBudget(View view) {
        NavigationEngine.newAction().clearStack().navigateTo(CreateBudgetFragment.class).commit();
    }
}
