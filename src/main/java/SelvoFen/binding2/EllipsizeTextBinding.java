package SelvoFen.binding2;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;

/**
 * The ellipsize text binding.
 */
public class EllipsizeTextBinding extends EllipsizeTextBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sparseIncludes = null;
    /**
     * Any non-zero value means dirty, and only executeBindings sets it to 0. Reads and writes are guarded by
     * this.
     */
    public long dirtyFlags = -1;

    public EllipsizeTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] rootViews) {
        // The count 2 matches indices 0 and 1 read by the next constructor. includes and
        // sparseIncludes are null, so no included layouts are passed.
        this(bindingComponent, rootViews, ViewDataBinding.mapBindings(bindingComponent, rootViews, 2, includes, sparseIncludes));
    }

    public EllipsizeTextBinding(DataBindingComponent bindingComponent, View[] rootViews, Object[] objects) {
        // objects[0] must be a TextView and objects[1] an EllipsizeTextView, or the casts throw.
        super(
                bindingComponent,
                rootViews[0],
                0,
                (TextView)objects[0],
                (EllipsizeTextView)objects[1]);

        primaryText.setTag(null);
        ellipsizeText.setTag(null);
        setRootTag(rootViews);

        // dirtyFlags starts at -1 and invalidateAll sets it to 1, so hasPendingBindings reports dirty until executeBindings clears it.
        invalidateAll();
    }

    // Reports whether any dirty flag is set.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    // Marks the binding dirty, then requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }

        requestRebind();
    }

    // Accepts any variable.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        return true;
    }

    // There are no observed fields.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Clears the dirty flags; there is nothing else to bind.
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
