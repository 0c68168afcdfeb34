/*
 * Holds one row's state: a category plus selected, enabled and selectable flags. Only the selected
 * flag can change after construction, and CategoryAdapter toggles it to keep one selection.
 */
package SelvoFen.budgetcategories;

import SelvoFen.activity.SpendingBudgetActivity;

/**
 * Category Selection Item
 */
public class CategorySelectionItem {

    public final SpendingBudgetActivity mCategory;
    public boolean mSelected;
    public final boolean mEnabled;
    public final boolean mSelectable;

    /**
     * The arguments come in the order selected, selectable, enabled, which differs from the order
     * of the fields.
     */
    public CategorySelectionItem(SpendingBudgetActivity category, boolean selected, boolean selectable, boolean enabled) {
        this.mCategory = category;
        this.mSelected = selected;
        this.mSelectable = selectable;
        this.mEnabled = enabled;
    }

    public SpendingBudgetActivity getCategory() {
        return mCategory;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public boolean isSelectable() {
        return mSelectable;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }
}
