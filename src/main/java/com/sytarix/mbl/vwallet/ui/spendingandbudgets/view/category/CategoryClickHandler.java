package com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.category;

import androidx.annotation.NonNull;
import SelvoFen.activity.SpendingBudgetActivity;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.spendingbudgets.BudgetEditFragment;
import SelvoFen.spendingbudgets.BudgetItemState;
import SelvoFen.spendingbudgets2.SpendingAndBudgetsSubcategoryFragment;

/**
 * Handles click events of a category item
 */
public class CategoryClickHandler implements CategoryContracts.CategoryClickListener {

    public CategoryClickHandler(CategoryContracts.CategoryBindListener viewModel) {
        // Nothing to do.
    }

    /**
     * Handles the click events of an item
     *
     * @param data the data clicked
     */
    @Override
    public void onItemClicked(@NonNull SpendingBudgetActivity data) {
        // Any non-null subcategory list, even an empty one, opens the subcategory screen. A null
        // list opens budget editing. getCategory must not return null here.
        if (data.getCategory().subCategories() != null) {
            openSubCategories(data);
        } else {
            openDetails(data);
        }
    }

    public final void openDetails(@NonNull SpendingBudgetActivity data) {
        // This expanded flag is what onBind checks to wire clicks. It is cleared before editing
        // and set before opening subcategories.
        data.setExpanded(false);
        NavigationEngine.newAction()
                .getPreviousPageControllerClass()
                .navigate(new BudgetItemState(data, false))
                .to(BudgetEditFragment.class)
                .start();
    }

    /**
     * Opens the sub categories
     *
     * @param data the data to send
     */
    public final void openSubCategories(@NonNull SpendingBudgetActivity data) {
        data.setExpanded(true);
        NavigationEngine.newAction()
                .getPreviousPageControllerClass()
                .navigate(data)
                .to(SpendingAndBudgetsSubcategoryFragment.class)
                .start();
    }
}
