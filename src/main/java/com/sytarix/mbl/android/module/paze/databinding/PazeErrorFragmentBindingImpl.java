/*
 * Concrete binding for the error screen. The first constructor maps the root's views into a
 * five-slot array with ViewDataBinding.mapBindings, and the second casts them into the base fields
 * in a different order from their slots. No variables are bound, so the dirty-flag cycle never
 * writes a view: invalidateAll sets the flag and requests a rebind, and executeBindings only
 * clears it.
 */
package com.sytarix.mbl.android.module.paze.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.paze.PazeResources;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class PazeErrorFragmentBindingImpl extends PazeErrorFragmentBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table, filled once by the static block and read by mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set until the constructor's invalidateAll assigns 1; it is accessed only under this
     * object's monitor.
     */
    public long mDirtyFlags = -1L;
    /**
     * The root ConstraintLayout from slot 0, kept only here.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        // Slot 0 is the root. Slots 1 to 4 hold the message, title, primary button and secondary
        // button, and must match the casts in the second constructor.
        sViewsWithIds.put(PazeResources.Id.error_fragment_message_text, 1);
        sViewsWithIds.put(PazeResources.Id.error_fragment_title_text, 2);
        sViewsWithIds.put(PazeResources.Id.error_fragment_primary_button, 3);
        sViewsWithIds.put(PazeResources.Id.error_fragment_secondary_button, 4);
    }

    public PazeErrorFragmentBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 5 is the array length: the root plus the four id-mapped views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    public PazeErrorFragmentBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
        // Reorders slots 3, 4, 2, 1 into the base order of primary, secondary, title, message.
        // Swapping 1 and 2 here would put the message text into titleText.
        super(dataBindingComponent, root, 0, (RippleButton) objArr[3], (RippleButton) objArr[4], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[1]);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        // The root's tag is cleared, then setRootTag records this binding on root.
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        // Runs last, after all fields are set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending whenever the flag is nonzero.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment, since there is only one flag bit.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Stores nothing and returns true for any id.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is written.
            this.mDirtyFlags = 0L;
        }
    }
}
