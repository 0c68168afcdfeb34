/*
 * Concrete binding for bill_pay_fragment. mapBindings fills two slots, the ConstraintLayout root
 * at 0 and the fragment_container view at 1, and the array constructor wraps slot 1 in a
 * FragmentContainerBinding for the superclass. With no variables, the dirty flag only moves from 1
 * after invalidateAll to 0 after executeBindings.
 */
package SelvoFen.billpay4;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.billpay.R;

public class BillPaySummaryBinding2 extends BillPayFragmentBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    @Nonnull
    public final ConstraintLayout constraintLayout;

    public long dirtyFlags = -1L;

    public BillPaySummaryBinding2(@Nullable DataBindingComponent bindingComponent, @Nonnull View root) {
        // Two slots are enough because the largest index in viewsWithIds is 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    static {
        viewsWithIds.put(R.id.fragment_container, 1);
    }

    public BillPaySummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // When no fragment_container view was found, null is passed instead of calling bind, so
        // fragmentContainer is null.
        super(bindingComponent, root, 0, bindings[1] != null ? FragmentContainerBinding.bind((View) bindings[1]) : null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapBindings has put it in slot 0.
        this.constraintLayout.setTag((Object) null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so hasPendingBindings is true until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.dirtyFlags != 0;
        }
        return z;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
