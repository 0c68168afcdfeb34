/*
 * Data-binding class for the edit-category layout, built on the budget-categories list binding.
 * The static table maps the layout's view ids to slots 1 to 8, and mapBindings fills those slots
 * with the views it finds. The constructor hands slots 1 to 8 to the parent class and keeps slot 0
 * as editCategoryLayout. mDirtyFlags tracks pending work: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 * setVariable routes one variable id to setModel, which stores the model without touching any
 * view.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.github.mikephil.charting.charts.PieChart;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.view.custom_recycler_view.VWCustomRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VwAaEditCategoryBinding extends VwBudgetCategoriesListBinding {

    /**
     * Null means there are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot indexes in the bindings array. No id maps to slot 0,
     * which the constructor reads as the root layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vw_aa_transactions_edit_category_layout, 1);
        sViewsWithIds.put(R.id.vw_aa_transactions_edit_category_chart, 2);
        sViewsWithIds.put(R.id.vw_aa_transactions_edit_category_name, 3);
        sViewsWithIds.put(R.id.vw_aa_transactions_edit_category_text, 4);
        sViewsWithIds.put(R.id.vw_aa_transactions_edit_budget, 5);
        sViewsWithIds.put(R.id.vw_aa_category_arrow, 6);
        sViewsWithIds.put(R.id.vw_aa_transactions_category_header, 7);
        sViewsWithIds.put(R.id.selectCategoryListView, 8);
    }

    @NonNull
    public final RelativeLayout editCategoryLayout;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true even before invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1L;

    public VwAaEditCategoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 9 slots, one more than the highest index in sViewsWithIds, so indexes 0
        // through 8 are all valid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public VwAaEditCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the parent constructor takes them, not in index order, and
        // each cast matches only its own slot's view type. Reordering them would fail or hand the
        // wrong views to the parent.
        super(bindingComponent, root, 0
                , (VWCustomRecyclerView) bindings[8]
                , (ImageView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (PieChart) bindings[2]
                , (CardView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.editCategoryLayout = (RelativeLayout) bindings[0];
        this.editCategoryLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings hold when they write
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, replacing any earlier value such as the initial -1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 78 is handled. A non-null value of another type makes the cast throw
        // ClassCastException. Any other id returns false, telling the caller the variable was not
        // consumed.
        if (78 == variableId) {
            setModel((SelvoFen.budgetcategories.BudgetCategoriesContract.CategoryPageModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable SelvoFen.budgetcategories.BudgetCategoriesContract.CategoryPageModel model) {
        // Writes only the inherited model field. It sets no dirty bit and requests no rebind.
        this.model = model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for every field, whatever the arguments.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears all flags without writing anything to the views, so after a rebind
            // hasPendingBindings returns false.
            mDirtyFlags = 0x0L;
        }
    }
}
