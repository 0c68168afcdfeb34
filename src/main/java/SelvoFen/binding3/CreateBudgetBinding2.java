/*
 * Binds the create-budget layout's ten id-tagged views to typed superclass fields and holds a
 * budget presenter as the view model, without writing any values into the views. The constructor
 * that takes a view has ViewDataBinding.mapBindings walk the inflated tree into an 11-slot array,
 * and the second constructor casts each slot into the matching field. Rebinding is tracked by
 * mDirtyFlags: invalidateAll marks it dirty and requests a rebind, and executeBindings only clears
 * it.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.vwallet.ui.view.VWAmountEntryView;

import SelvoFen.budget.CreateBudgetContract;

public class CreateBudgetBinding2 extends CreateBudgetBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final IncludedLayouts includes = null;

    /**
     * Filled once by the static block and then only read; it maps each view id to the array slot
     * where mapBindings stores that view.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final GlobalPage rootLayout;

    /**
     * Nonzero while a rebind is pending; each method here reads or writes it while holding this
     * binding's monitor.
     */
    public long mDirtyFlags;

    static {
        // Slots start at 1 because mapBindings puts the root in slot 0; for example,
        // vw_create_budget_amount lands in slot 6, which the array constructor casts to
        // VWAmountEntryView.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.create_budget_form_layout, 1);
        viewsWithIds.put(R.id.lblView, 2);
        viewsWithIds.put(R.id.category_name, 3);
        viewsWithIds.put(R.id.view_more_btn, 4);
        viewsWithIds.put(R.id.divider, 5);
        viewsWithIds.put(R.id.vw_create_budget_amount, 6);
        viewsWithIds.put(R.id.average_spent_info, 7);
        viewsWithIds.put(R.id.amount_error_text_view, 8);
        viewsWithIds.put(R.id.six_months_budget_graph, 9);
        viewsWithIds.put(R.id.vw_create_budget_save_btn, 10);
    }


    public CreateBudgetBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        // 11 is the slot count: the root plus the ten mapped ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, includes, viewsWithIds));
    }

    public CreateBudgetBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The superclass takes its views in a different order than the slots, so each index must
        // match viewsWithIds; the 0 means no observable fields are tracked.
        super(component, root, 0, (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[3], (LinearLayout) bindings[1], (View) bindings[5], (AppCompatTextView) bindings[2], (LinearLayout) bindings[9], (AppCompatImageView) bindings[4], (VWAmountEntryView) bindings[6], (RippleButton) bindings[10]);
        // -1 sets every bit, and invalidateAll then replaces it with 2.
        this.mDirtyFlags = -1;
        this.rootLayout = (GlobalPage) bindings[0];
        this.rootLayout.setTag((Object) null);
        // setRootTag attaches this binding to the root view, so the library can look the binding
        // up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 78 is handled, and any other id returns false to report that nothing
        // was set; a value for 78 that is not a presenter fails the cast.
        if (78 != variableId) {
            return false;
        }
        setViewModel((CreateBudgetContract.Presenter) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }

    @Override
    public void setViewModel(@Nullable CreateBudgetContract.Presenter viewModel2) {
        // Only stores the presenter; it neither sets a dirty flag nor requests a rebind.
        this.viewModel = viewModel2;
    }

    @Override
    public void executeBindings() {
        // No expressions are evaluated; clearing the flags only makes hasPendingBindings return
        // false until the next invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
