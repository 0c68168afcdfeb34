/*
 * Ties a chart layout to a data-binding object. The constructor maps the layout's tagged views
 * into a two-slot array, hands the chart component and container to the superclass, then marks
 * itself dirty and requests a rebind. A dirty-flag field, guarded by synchronizing on this, is
 * what hasPendingBindings reports; invalidateAll sets it and executeBindings clears it without
 * touching any view. The presenter arrives through setVariable or setViewModel and is only stored.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.barchart.component.BarChartComponent;
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.barchart.BarChartContract;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BarChartBinding extends SpendingBarChartBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 of the mapped array receives the chart component view; slot 0 is filled from the
        // layout's own tags and read as the FrameLayout container.
        sViewsWithIds.put(R.id.chart_component, 1);
    }

    /**
     * Starts nonzero so hasPendingBindings reports pending work until executeBindings clears it.
     */
    public long mDirtyFlags = -1;

    public BarChartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 must exceed the highest slot used, here 1 from sViewsWithIds, or reading
        // bindings[1] in the other constructor would go out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public BarChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BarChartComponent) bindings[1]
            , (FrameLayout) bindings[0]
        );
        // Clearing the tag drops the layout marker the mapping step read, and setRootTag then
        // links root back to this binding.
        this.chartContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 78 is the id of the presenter variable
        if (78 == variableId) {
            setViewModel((BarChartContract.Presenter) variable);
        } else {
            // Any other id returns false so the caller can tell that no field here accepts the
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BarChartContract.Presenter ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
