/*
 * Data-binding implementation for the budget editing screen. The constructor maps the inflated
 * tree into a nine-slot array, passes the eight id-mapped views to the parent binding and keeps
 * the GlobalPage root in its own field. invalidateAll marks work as pending and requests a rebind.
 * executeBindings later just clears the dirty bits, because no view here depends on a variable.
 * setVariable accepts only the budget presenter, and onFieldChange observes nothing.
 */
package SelvoFen.binding3;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;

public class EditBudgetBindingImpl extends EditBudgetBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array filled by mapBindings; slot 0 is left to the
        // root, so the ids start at 1. For example, six_months_budget_graph maps to 7, so
        // bindings[7] is that LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vs_aa_edit_budget_form_layout, 1);
        sViewsWithIds.put(R.id.vw_aa_category_label, 2);
        sViewsWithIds.put(R.id.vw_aa_category_name, 3);
        sViewsWithIds.put(R.id.vw_edit_budget_amount, 4);
        sViewsWithIds.put(R.id.vw_aa_average_spent_info, 5);
        sViewsWithIds.put(R.id.vw_aa_amount_error_text_view, 6);
        sViewsWithIds.put(R.id.six_months_budget_graph, 7);
        sViewsWithIds.put(R.id.vw_aa_edit_budget_save_button, 8);
    }
    @androidx.annotation.NonNull
    public final com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage globalPage;

    public long mDirtyFlags = -1L;
    public EditBudgetBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The slot count 9 is the root plus the eight ids above; sIncludes is null, so no included
        // layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public EditBudgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the number of observed local fields, which matches
        // onFieldChange ignoring every change. Views are passed in the parent's parameter order,
        // not in slot order: slot 7 comes first and slot 4 last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton) bindings[8]
            , (com.sytarix.mbl.vwallet.ui.view.VWAmountEntryView) bindings[4]
            );
        this.globalPage = (com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage) bindings[0];
        // Clears the tag the root carried into mapping; setRootTag then records this binding on
        // root.
        this.globalPage.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the scheduled executeBindings sees a
        // fully built binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that executeBindings uses to clear them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set. Per the flag mapping below it stands for no variable, so it
                // only marks the binding as pending until executeBindings() runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 78 is recognised; any other id leaves the binding untouched and returns false. A
        // value of another type makes the cast throw ClassCastException.
        if (78 == variableId) {
            setBudget((SelvoFen.accountactivity.BudgetEditContract.PresenterContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBudget(@androidx.annotation.Nullable SelvoFen.accountactivity.BudgetEditContract.PresenterContract budget) {
        // Only stores the field. No dirty bit is set, and executeBindings() reads no variable, so no view is
        // refreshed from it here.
        this.budget = budget;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing reads the flags before they are cleared, so a run only ends the pending
            // state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): budget
        flag 1 (0x2L): null
    flag mapping end*/
}
