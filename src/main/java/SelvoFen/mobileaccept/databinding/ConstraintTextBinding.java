/*
 * Concrete binding for the image-text layout whose root ConstraintLayout is reached through
 * ImageTextLayoutBinding.rootLayout; it has no bindable variables. mapBindings fills a four-slot
 * array, and the constructor passes slot 3 as icon, 1 as title, 0 as root and 2 as value to the
 * base class. dirtyFlags only marks whether a rebind is pending, and executeBindings just resets
 * it to zero.
 */
package SelvoFen.mobileaccept.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ConstraintTextBinding extends ImageTextLayoutBinding {

    @Nullable
    public static final IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * An initial value of -1 makes hasPendingBindings return true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(ResourceIds.id.image_text_layout_title, 1);
        viewIdMap.put(ResourceIds.id.image_text_layout_value, 2);
        viewIdMap.put(ResourceIds.id.image_text_layout_icon, 3);
    }

    public ConstraintTextBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 4, includes, viewIdMap));
    }

    public ConstraintTextBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[1], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[2]);
        // rootLayout is assigned by the super call, so it can be used here; its tag is cleared
        // only after mapBindings has read the tags.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
