/*
 * Binds the mortgage layout, which has no variables or observed fields, so at runtime this class
 * only tracks the dirty flag. The constructor maps the layout's views into a two-slot array and
 * wraps slot 1 in a MortgageContainerBinding. It then calls invalidateAll, which sets the flag and
 * asks for a rebind. executeBindings only clears the flag, under the same lock that
 * hasPendingBindings and invalidateAll use.
 */
package SelvoFen.mortgage4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytarix.mbl.android.module.mortgage.R;

public class MortgageBindingImpl extends MortgageBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout constraintLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 of the array built by mapBindings holds the view with this id, and slot 0 holds
        // the root ConstraintLayout.
        sparseIntArray.put(R.id.mortgage_container, 1);
    }

    public MortgageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit in mDirtyFlags means pending work, and executeBindings clears it back to zero.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every flag with the single bit 1 before requestRebind runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted, and the value is not stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int mLocalFieldId, Object observable, int fieldId) {
        // No observable fields are registered, since the count passed to super is 0, so no field
        // change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public MortgageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, bindings[1] != null ? MortgageContainerBinding.bind((View) bindings[1]) : null);
        // This write is made without the lock, and invalidateAll at the end of the constructor resets the
        // flags to 1.
        this.mDirtyFlags = -1L;
        this.constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the view's tag once the view has been located.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
