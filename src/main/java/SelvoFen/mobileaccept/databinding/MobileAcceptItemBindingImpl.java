/*
 * Builds a data binding over a layout whose eight views are located by id into slots 1 to 8 of a
 * nine-slot array, with the root in slot 0, and hands them to MobileAcceptBaseBinding. It declares
 * no variables, and it watches no fields. A rebind is requested from the constructor through
 * invalidateAll, and executeBindings only clears mDirtyFlags, so no view is written by binding.
 */
package SelvoFen.mobileaccept.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.lib.materialcalendarview.MaterialCalendarView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class MobileAcceptItemBindingImpl extends MobileAcceptBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot, and the constructor reads the same slot numbers when it casts
        // the views, so both places must change together.
        sViewsWithIds.put(ResourceIds.id.title_text, 1);
        sViewsWithIds.put(ResourceIds.id.subtitle_text, 2);
        sViewsWithIds.put(ResourceIds.id.calendar_view, 3);
        sViewsWithIds.put(ResourceIds.id.first_value_text, 4);
        sViewsWithIds.put(ResourceIds.id.second_value_text, 5);
        sViewsWithIds.put(ResourceIds.id.first_label_text, 6);
        sViewsWithIds.put(ResourceIds.id.second_label_text, 7);
        sViewsWithIds.put(ResourceIds.id.action_button, 8);
    }

    public MobileAcceptItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root plus the eight id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MobileAcceptItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order the base constructor declares, not in slot order: slots 1,
        // 2, 8, 0, 3, 6, 7, 4, 5.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (RippleButton) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (MaterialCalendarView) bindings[3]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
        );
        // Clears the binding tag on this view after mapping, and setRootTag then associates the
        // root with this binding.
        this.mContentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the one full invalidation this binding has; the initial
                // all-ones value is replaced here during construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending flags inside the lock, so hasPendingBindings reports false
            // afterwards; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
