/*
 * Concrete data binding for image_text. The constructor fills a four-slot array from the root and
 * three ID-marked views, hands the casts to the base class and marks the binding dirty.
 * executeBindings then only clears that flag, because no variables or observed fields are handled.
 */
package SelvoFen.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.uicomponents.R;

public class ImageTextBindingImpl extends ImageTextBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Guarded by this object's monitor; non-zero means a rebind is pending.
     */
    public long mDirtyFlags;

    static {
        sIncludes = null;
        // Assigns slots 1 to 3 to the child IDs; slot 0 belongs to the container root, found
        // through its tag, so mapBindings gets a size of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageTextLeftIcon, 1);
        sViewsWithIds.put(R.id.imageTextLabel, 2);
        sViewsWithIds.put(R.id.imageTextRightIcon, 3);
    }

    public ImageTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, ImageTextBindingImpl.sIncludes, ImageTextBindingImpl.sViewsWithIds));
    }

    public ImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 0 container, 1 left icon, 2 label, 3 right icon, matching sViewsWithIds.
        super(bindingComponent, root, 0, (AppCompatImageView)bindings[1], (AppCompatImageView)bindings[3], (AppCompatTextView)bindings[2], (ConstraintLayout)bindings[0]);
        // All bits set marks the binding pending before invalidateAll narrows the value to 0x1.
        mDirtyFlags = -1L;
        // Removes the mapping tag from the container, then setRootTag stores this binding on the
        // root view.
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released; requestRebind schedules executeBindings.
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
        // Returns true for every id without keeping the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The only work done is clearing the flag, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0L;
        }
    }
}
