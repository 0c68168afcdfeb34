/*
 * Concrete page fragment binding. It maps the root and one container view into a two-slot array,
 * wraps the container in its own binding, and keeps a dirty flag recording whether a rebind was
 * requested. executeBindings updates no view and only clears that flag.
 */
package com.sytarix.mbl.android.module.paze.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.paze.PazeResources;

public class PazePageFragmentBindingImpl extends PazePageFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        // The container id goes to slot 1. Slot 0 is the root, which is found by its tag rather
        // than by id.
        sViewsWithIds.put(PazeResources.Id.containerView, 1);
    }

    @NonNull
    public final ConstraintLayout mboundView0;

    public PazePageFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public PazePageFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is wrapped with PazeFragmentContainerViewBinding.bind. When no view carries the
        // container id, containerBinding is null.
        super(bindingComponent, root, 0
                , bindings[1] != null ? PazeFragmentContainerViewBinding.bind((View) bindings[1]) : null
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the tag used during mapping, then setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, so hasPendingBindings stays true
        // until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Set to all ones after the superclass constructor returns, then to 1 by invalidateAll in the
     * constructor, and back to 0 by executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
