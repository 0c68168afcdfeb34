/*
 * Concrete data-binding class for a layout with a root ConstraintLayout, an icon image and two
 * text views, with no bindable variables. The constructor maps the inflated view tree into a
 * four-slot array, hands slots 1 to 3 to the ImageTextViewBinding fields and keeps slot 0 as
 * rootLayout. The dirtyFlags field only tracks pending work: invalidateAll sets it to 1,
 * hasPendingBindings reports whether it is nonzero, and executeBindings clears it because there
 * are no expressions to evaluate.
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

public class ConstraintImageTextBinding extends ImageTextViewBinding {

    @Nullable
    public static final IncludedLayouts includes = null;

    /**
     * Maps view ids to slots in the bindings array; slot 0 holds the root view, as the constructor
     * reads it, so the three children take 1, 2 and 3.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1, with every bit set, so a new binding reports pending work even before
     * invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(ResourceIds.id.image_text_view_icon, 1);
        viewIdMap.put(ResourceIds.id.image_text_view_value, 2);
        viewIdMap.put(ResourceIds.id.image_text_view_title, 3);
    }

    public ConstraintImageTextBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 4, includes, viewIdMap));
    }

    public ConstraintImageTextBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The base constructor takes icon, title and value in that order, so slot 1 (icon id)
        // becomes icon, slot 3 (title id) becomes title and slot 2 (value id) becomes value.
        super(component, view, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared only after mapBindings has read the view tree; setRootTag then
        // ties the root view to this binding.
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
        // Returns true for any id even though nothing is stored, so callers never see a variable
        // rejected.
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
