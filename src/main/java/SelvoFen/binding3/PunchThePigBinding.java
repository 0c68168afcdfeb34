/*
 * Concrete data binding for a layout with two mapped views, a root FrameLayout used as container
 * and a VWPunchThePigView, and with no variables or observed fields. Its only state is a dirty
 * flag: construction and invalidateAll mark it, and executeBindings clears it without updating any
 * view.
 */
package SelvoFen.binding3;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.punchthepig.view.VWPunchThePigView;

public class PunchThePigBinding extends PunchThePigFullViewBinding {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Read and written under synchronized(this) in hasPendingBindings, invalidateAll and
     * executeBindings.
     */
    public long mDirtyFlags;

    static {
        // punch_the_pig_view is registered at index 1. The constructor reads bindings[1] as
        // VWPunchThePigView and bindings[0] as the root FrameLayout, and the 2 passed to mapBindings
        // matches those two slots.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.punch_the_pig_view, 1);
    }

    public PunchThePigBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // sIncludes is null, so mapBindings binds no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public PunchThePigBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observable fields, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0, (VWPunchThePigView) bindings[1], (FrameLayout) bindings[0]);
        // -1 marks every bit dirty, though the invalidateAll call below replaces it with 1.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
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
            // Any nonzero value counts as dirty in hasPendingBindings, and executeBindings clears it back to 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any id and stores nothing, since this binding has no variable fields to
        // hold.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
