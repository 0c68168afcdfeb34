/*
 * Concrete binding for the remove-card result fragment layout; it locates its views once and then
 * has no values to update. The constructor maps the layout into an array of eight slots. It passes
 * seven of them to the parent as typed views and keeps slot 0 as the root. No observable field or
 * variable is tracked, so the dirty flags only record whether invalidateAll has run since the last
 * executeBindings, which clears them.
 */
package com.sytarix.mbl.android.module.paze.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.sytarix.mbl.android.module.paze.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class PazeRemoveCardResultFragmentBindingImpl extends PazeRemoveCardResultFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // seven ids take 1 through 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.subtitleText, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.tertiaryButton, 4);
        sViewsWithIds.put(R.id.secondaryButton, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.primaryButton, 7);
    }
    @NonNull
    public final ConstraintLayout mRoot;
    /**
     * Starts at -1 so every bit counts as dirty until the first executeBindings.
     */
    public long mDirtyFlags = -1;

    public PazeRemoveCardResultFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public PazeRemoveCardResultFragmentBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slot indexes must match sViewsWithIds. For example, guideline was put at 6, so
        // bindings[6] is cast to Guideline. The 0 is the local field count, since nothing is
        // observed.
        super(bindingComponent, root, 0,
                (Guideline) bindings[6],
                (RippleButton) bindings[7],
                (RippleButton) bindings[5],
                (AppCompatImageView) bindings[1],
                (RippleButton) bindings[4],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]);
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on root.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that guards every write to mDirtyFlags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used here; any nonzero value makes hasPendingBindings return
            // true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No field is registered, so no id, 0 included, leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flags is all a rebind does
            // here.
            mDirtyFlags = 0;
        }
    }
}
