/*
 * Data binding class for a deposit confirmation success layout, extending DepositLoadingBinding
 * and binding no variables or expressions. Construction maps the view tree into a two-slot array,
 * hands the slots to the superclass, tags the root and marks the binding dirty. executeBindings
 * then only clears the dirty flag, so the view state is whatever the layout itself defines.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.sytarix.ecommerce.mobile.R;

public class DepositConfirmSuccessBinding extends DepositLoadingBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps the animation view's id to slot 1 of the array that mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.deposit_confirm_success_animation_view, 1);
    }
    /**
     * Dirty bits guarded by this; starts as -1 (all bits set), the constructor's invalidateAll
     * sets it to 1, and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public DepositConfirmSuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: slot 0 is cast to CoordinatorLayout and slot 1 to ImageView in the
        // next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public DepositConfirmSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (CoordinatorLayout) bindings[0]
        , (ImageView) bindings[1]
        );
        // Clears the coordinator's tag after mapping; setRootTag then tags root with this binding.
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }




    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit, then schedules a rebind outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }

}
