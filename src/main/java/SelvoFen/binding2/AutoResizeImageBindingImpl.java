/*
 * Concrete data binding for auto_resize_image. Its constructor maps the root and ID-marked views
 * into a four-slot array, passes them to the base fields and marks the binding dirty. No variables
 * or observed fields are handled, so executeBindings only clears the dirty flag.
 */
package SelvoFen.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.uicomponents.R;
import com.sytarix.mbl.android.module.uicomponents.textview.AutoResizeTextView;

public class AutoResizeImageBindingImpl extends AutoResizeImageBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Guarded by this object's monitor; 0x1 means a rebind is pending and zero means bound.
     */
    public long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps each child ID to its slot in the bindings array. Slot 0 is left for the container
        // root, which mapBindings finds by its tag, hence the array size of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.autoResizeLeftIcon, 1);
        sViewsWithIds.put(R.id.autoResizeText, 2);
        sViewsWithIds.put(R.id.autoResizeRightIcon, 3);
    }

    public AutoResizeImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, AutoResizeImageBindingImpl.sIncludes, AutoResizeImageBindingImpl.sViewsWithIds));
    }

    public AutoResizeImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 0 container, 1 left icon, 2 text, 3 right icon, matching sViewsWithIds.
        super(bindingComponent, root, 0, (AppCompatImageView)bindings[1], (AppCompatImageView)bindings[3], (ConstraintLayout)bindings[0], (AutoResizeTextView)bindings[2]);
        // Starts with all bits set, so the binding counts as pending even before invalidateAll
        // narrows it to 0x1.
        mDirtyFlags = -1L;
        // Clears the tag used for mapping; setRootTag then records this binding on the root so
        // later binds of the same view can find it.
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block; requestRebind schedules executeBindings rather
        // than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding step, after which hasPendingBindings reports
            // false.
            mDirtyFlags = 0L;
        }
    }
}
