/*
 * Called by CategoryAdapter with the category of an enabled row once that row is the only one
 * selected.
 */
package SelvoFen.budgetcategories;

import androidx.annotation.NonNull;
import SelvoFen.activity.SpendingBudgetActivity;

public interface CategorySelectionListener {
    void onCategorySelected(@NonNull SpendingBudgetActivity category);
}
