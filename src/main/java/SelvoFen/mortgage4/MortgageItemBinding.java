/*
 * Data binding class for a mortgage item layout with a ConstraintLayout root and one image view,
 * and no binding variables or observed fields. The constructor taking only a view maps the root
 * into a two-slot array, using sViewsWithIds to place itemImage at slot 1. The other constructor
 * hands that image to the parent binding and keeps the root from slot 0. mDirtyFlags tracks
 * whether a rebind is pending: invalidateAll sets it and schedules a rebind, and executeBindings
 * only clears it because nothing is bound.
 */
package SelvoFen.mortgage4;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.mortgage.MortgageResources;

public class MortgageItemBinding extends MortgageImageBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    // view id -> index in the bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(MortgageResources.Ids.itemImage, 1);
    }

    public MortgageItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The count 2 sizes the array: slot 0 for the root and slot 1 for itemImage, matching the
        // index put in sViewsWithIds.
        this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    public MortgageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]);
        // Starts with all bits set; invalidateAll, called at the end of construction, then
        // replaces this with 1.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clearing the root's tag before setRootTag leaves the binding itself as the root's tag.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under the lock on this, since the rebind runs later than
        // the call that requested it.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound to views, so this only marks the binding as up to date, and
            // hasPendingBindings then returns false.
            this.mDirtyFlags = 0L;
        }
    }
}
